/*
 * Drags the divider between two table columns to resize them. processEvent turns each mouse event
 * into manager coordinates and, while no drag is active, looks for a column divider under the
 * pointer. That divider index drives all later steps: move sets the resize cursor; press checks
 * that the table can be written, works out drag limits and starts a grey divider strip; drag
 * clamps the strip and repaints. On release, the width change moves from one column to its
 * neighbour and the change is recorded as one undoable step. The fields hold state for a single
 * drag, from press to release.
 */
package oracle.modeler.shape.graphic.table;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvObjectInteractor;
import ilog.views.IlvObjectInteractorContext;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.interaction.IdeObjectInteractorContext;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.readonly.ReadOnlyUtil;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.undo.ModelerUndoableStepManager;

//-----------------------------------------------------------------------------
//  NAME:  TableColumnResizer
//-----------------------------------------------------------------------------
public class TableColumnResizer extends IlvObjectInteractor
{
    /**
     * Label for the undo entry, loaded once from the undo resource bundle.
     */
    private static final String RESIZE_COLUMN_DESCRIPTION;

    private IlvPoint         m_pt                = new IlvPoint();
    private TableGraphic     m_tableGraphic;
    private boolean          m_dragging;
    private int              m_columnIndex;
    private IlvManager       m_manager;
    private IlvRect          m_draggedDivider;
    private float            m_leftLimit;
    private float            m_rightLimit;
    private float            m_dividerStartX;
    private IlvTransformer   m_topTransformer;
    private float            m_lastDrag;
    private UndoableStep     m_undoStep;

    static
    {
        ResourceBundle rb = BundleLoader.getBundle("oracle.modeler.res.ModelerUndoResources");

        RESIZE_COLUMN_DESCRIPTION = rb.getString("resizeColumn.text");
    }


    @Override
    public boolean processEvent(IlvGraphic g, AWTEvent awtEvent, IlvObjectInteractorContext interactorContext)
    {
        if ( g instanceof TableGraphic && awtEvent instanceof MouseEvent )
        {
            TableGraphic tableGraphic = (TableGraphic) g;
            TableShape ts = tableGraphic.getTableShape();

            MouseEvent mouseEvent = (MouseEvent) awtEvent;

            m_pt.x = mouseEvent.getX();
            m_pt.y = mouseEvent.getY();

            IlvTransformer t = interactorContext.getTransformer();
            // Maps the view pixel to manager coordinates, the same space as the table's bounding
            // boxes.
            t.inverse(m_pt);

            m_tableGraphic = tableGraphic;

            // Skipped while dragging, so the column chosen at press time is kept even when the
            // pointer leaves the divider.
            if ( !m_dragging )
            {
                IlvRect bounds = null;

                // Dividers are found only inside the header when it is shown, or anywhere in the
                // table when it is not.
                if ( tableGraphic.isHeaderVisible() )
                {
                    TableHeader th = tableGraphic.getTableHeader();
                    bounds = th.boundingBox();
                }
                else
                {
                    bounds = ts.boundingBox();
                }
                // -1 means there is no divider under the pointer; press and move do nothing then.
                m_columnIndex = -1;

                if ( bounds.contains(m_pt) )
                {
                    m_columnIndex = ts.findColumnGap((float) m_pt.x);
                }
            }

            switch ( awtEvent.getID() )
            {

                case MouseEvent.MOUSE_PRESSED:
                    return mousePressed(interactorContext);

                case MouseEvent.MOUSE_RELEASED:
                    return mouseReleased(interactorContext);

                case MouseEvent.MOUSE_MOVED:
                    return mouseMoved(interactorContext);

                case MouseEvent.MOUSE_DRAGGED:
                    return mouseDragged(interactorContext);
            }
        }
        return false;

    }
    
    private void createUndoableStep()
    {
        // Created on the first drag event only, so a press and release with no movement records no
        // undo step.
        if (m_undoStep == null)
        {
            m_undoStep = m_tableGraphic.createUndoableStep();
            if (m_undoStep != null)
                m_undoStep.storeUndoState();
        }
    }

    private boolean mousePressed(IlvObjectInteractorContext context)
    {
        if ( m_columnIndex != -1 )
        {
            // A read-only table refuses the press, so no drag starts.
            if ( !ReadOnlyUtil.checkWritableResizeNode(getDiagramContext(context), m_tableGraphic) )
            {
                return false;
            }
            calculateDragExtent();
            // Clears the step from any earlier drag, so a new one is created by this drag.
            m_undoStep = null;

            m_dragging = true;

            m_manager = ManagerUtil.getManager(m_tableGraphic);
            m_draggedDivider = m_tableGraphic.boundingBox();
            // A 2 unit wide strip centred on the pointer, as tall as the table.
            m_draggedDivider.x = m_pt.x - 1;
            m_draggedDivider.width = 2;

            m_topTransformer = m_manager.getTopLevelTransformer();
            m_lastDrag = (float)m_pt.x;
            return true;
        }
        return false;
    }


    private boolean mouseDragged(IlvObjectInteractorContext context)
    {
        if ( m_dragging )
        {
            createUndoableStep();
            // Limits are exclusive by one unit: if the left column is 60 wide with minimum 10 and
            // the divider is at 100, the left limit is 50, so a pointer at 45 puts the strip at
            // 51.
            if ( m_pt.x <= m_leftLimit )
            {
                m_lastDrag = m_leftLimit + 1;
            }
            else if ( m_pt.x >= m_rightLimit )
            {
                m_lastDrag = m_rightLimit - 1;
            }
            else
            {
                m_lastDrag = (float)m_pt.x;
            }

            m_draggedDivider.x = m_lastDrag - 1;
            repaint(context);
            return true;
        }
        return false;
    }

    private void repaint(IlvObjectInteractorContext context)
    {
        IlvRect box = m_tableGraphic.boundingBox();
        // Enlarge the box slightly around the table.
        box.x -= 2;
        box.y -= 2;
        box.width += 2;
        box.height += 2;

        // Composes the interactor transformer with the manager's top-level transformer to turn the
        // box into view pixels before repainting.
        IlvTransformer t = new IlvTransformer(context.getTransformer());
        t.compose(m_topTransformer);
        t.apply(box);
        context.repaint(box);
    }


    private boolean mouseReleased(IlvObjectInteractorContext context)
    {
        if ( m_dragging )
        {
            // Cleared before resizing, so handleExpose stops drawing the strip.
            m_dragging = false;
            m_draggedDivider = null;
            resizeColumns();

            if ( m_undoStep != null )
            {
                // The redo state is stored after resizeColumns, so undo and redo span exactly this
                // drag.
                m_undoStep.storeRedoState();
                ModelerUndoableStepManager usm = ModelerUndoableStepManager.getUndoableStepManager(m_tableGraphic);
                if ( usm != null )
                {
                    usm.addUndoableStep(m_undoStep, RESIZE_COLUMN_DESCRIPTION);
                }
            }
            repaint(context);
            return true;
        }
        return false;
    }


    private boolean mouseMoved(IlvObjectInteractorContext context)
    {
        if ( m_columnIndex != -1 )
        {
            Cursor cursor = Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR);
            context.setCursor(cursor);
            return true;
        }
        return false;
    }
    
    //-----------------------------------------------------------------------------
    //  METHOD:  handleExpose
    //-----------------------------------------------------------------------------
    @Override
    public void handleExpose(IlvGraphic graphic, Graphics g, IlvObjectInteractorContext context)
    {
        // Draws the strip only on the table being dragged, mapped to view pixels in the same way
        // as repaint.
        if ( graphic == m_tableGraphic && m_dragging )
        {
            IlvRect r = new IlvRect(m_draggedDivider);
            IlvTransformer t = new IlvTransformer(context.getTransformer());
            t.compose(m_topTransformer);
            t.apply(r);
            g.setColor(Color.LIGHT_GRAY);
            g.fillRect((int) r.x, (int) r.y, (int) r.width, (int) r.height);
        }
    }

    //-----------------------------------------------------------------------------
    //  METHOD:  calculateDragExtent
    //  DESC  : pre calculates the drag extent
    //-----------------------------------------------------------------------------
    private void calculateDragExtent()
    {
        TableShape ts = m_tableGraphic.getTableShape();

        TableColumn rightColumn = ts.getColumn(m_columnIndex);
        TableColumn leftColumn = ts.getColumn(m_columnIndex - 1);

        // The divider sits at the left edge of the column at m_columnIndex; the column before it
        // is the one on the left.
        m_dividerStartX = ts.getDividerPosition(m_columnIndex);

        //Check for fixed width columns
        if ( rightColumn.isFixedWidth() || leftColumn.isFixedWidth() )
        {
            // A fixed column collapses both limits to the start position, so a drag can move the
            // strip only one unit either way.
            m_rightLimit = m_dividerStartX;
            m_leftLimit = m_rightLimit;
        }
        else
        {
            // Each side can move until its column would drop to its minimum width; the 0 floor
            // stops a column already below its minimum from reversing the limit.
            m_rightLimit = (float)(m_dividerStartX + Math.max(0, rightColumn.getWidth() - rightColumn.getMinWidth()));
            m_leftLimit = (float)(m_dividerStartX - Math.max(0, leftColumn.getWidth() - leftColumn.getMinWidth()));
        }
    }


    
    private void resizeColumns()
    {
        TableShape ts = m_tableGraphic.getTableShape();
        
        // Half of the column gap is the smallest move that counts, so with a gap of 8 the divider
        // must move more than 4 units.
        float columnGap = ts.getColumnGap()/2;

        TableColumn leftColumn = ts.getColumn(m_columnIndex - 1);
        TableColumn rightColumn = ts.getColumn(m_columnIndex);

        float delta = m_lastDrag - m_dividerStartX;

        if ( Math.abs(delta) > columnGap )
        {
            float leftWidth = leftColumn.getWidth();
            float rightWidth = rightColumn.getWidth();

            // The left column gains what the right one loses, so the total width passed in stays
            // the same.
            leftWidth += delta;
            ts.setColumnWidth(leftColumn, leftWidth, false);
            rightWidth -= delta;
            ts.setColumnWidth(rightColumn, rightWidth, true);
        }
    }
    
    protected static final DiagramContext getDiagramContext(IlvObjectInteractorContext context)
    {
      // Works with a manager view or an IDE interactor context, taking its view; any other context
      // throws.
      if (context instanceof IlvManagerView)
      {
        return DiagramContext.getDiagramContext((IlvManagerView)context);
      }
      else if (context instanceof IdeObjectInteractorContext)
      {
        return DiagramContext.getDiagramContext(((IdeObjectInteractorContext)context).getView());
      }
      throw new IllegalStateException("Unable to determine view");
    }

}
