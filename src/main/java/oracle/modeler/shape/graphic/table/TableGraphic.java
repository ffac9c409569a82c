/*
 * Groups a table shape, an optional header and an invisible sizing rectangle in a list-laid-out
 * container, and forwards scrolling, font, delegate and row queries to the table shape. setupTable
 * rebuilds the child list and its layout constraints whenever header visibility changes. Scrolling
 * is driven by a first-visible-row index and a visible-row extent, which ensureRowsVisible and
 * ensureSubShapeIsVisible use either to grow the graphic or to move the first visible row. Undo
 * steps combine a snapshot of the table shape's columns with the container's own step.
 */
package oracle.modeler.shape.graphic.table;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.graphic.IlvRectangle;

import java.awt.Color;
import java.awt.Font;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.ContainerGraphic;
import oracle.diagram.framework.graphic.layout.Anchor;
import oracle.diagram.framework.graphic.layout.Fill;
import oracle.diagram.framework.graphic.layout.LayoutListener;
import oracle.diagram.framework.graphic.layout.ListConstraint;
import oracle.diagram.framework.graphic.layout.ListLayout;
import oracle.diagram.framework.graphic.undo.AbstractApplyObjectUndoableStep;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.diagram.framework.undo.CompositeUndoableStep;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.modeler.shape.graphic.ScrollableGraphic;
import oracle.modeler.shape.preference.VisualProperty;

/**
 * Reports itself as always scrollable, and hands most visual properties to the table shape; fill
 * and line colors are fixed at null.
 */
public class TableGraphic extends ContainerGraphic implements ScrollableGraphic, VisualProperty {
    
    public static final String HEADER = "header";

    public static final String TABLE = "table";

    public static final String COLUMNS = "columns";
    
    /**
     * Invisible, unselectable rectangle that setupTable always places first in the child list.
     */
    private IlvRectangle m_sizeShape;
    private TableShape m_tableShape;
    private TableHeader m_tableHeader;
    /**
     * Starts false, so the constructor's setupTable call builds only two children and the header
     * is not laid out.
     */
    private boolean m_headerVisible = false;

    public TableGraphic() {
        super(new ListLayout(1.0f, 0.0f, 1.0f, 0.0f));
        m_tableShape = new TableShape();
        addObject(m_tableShape, false);
        // The 24-pixel height given here does not survive, because the TableHeader constructor
        // forces its height to its own fixed constant.
        m_tableHeader = new TableHeader(m_tableShape, new IlvRect(0, 0, 50, 24));
        addObject(m_tableHeader, false);
        m_sizeShape = new IlvRectangle();
        m_sizeShape.setVisible(false);
        // None of the three parts can be sub-selected themselves; sub-shapes are instead resolved
        // to rows by getSubShapeImpl.
        SubSelectionManager.setSelectable(m_sizeShape, false);
        SubSelectionManager.setSelectable(m_tableHeader, false);
        SubSelectionManager.setSelectable(m_tableShape, false);
        setupTable();
        setObjectInteractor(new TableColumnResizer());
    }
    
    public final TableHeader getTableHeader() {
        return m_tableHeader;
    }
    
    public final TableShape getTableShape() {
        return m_tableShape;
    }
    
    public boolean isHeaderVisible() {
        return m_headerVisible;
    }
    
    public void showHeader(boolean show) {
        // The child list is rebuilt only on an actual change, so repeated calls with the same
        // value do nothing.
        if (show != m_headerVisible) {
            m_headerVisible = show;
            setupTable();
        }
    }

    private void setupTable() {
        // Child order is size shape, then header if shown, then table shape. Constraints are set
        // by child index, so the table shape sits at index 2 with a header and at index 1 without
        // one.
        IlvGraphic[] children = new IlvGraphic[m_headerVisible ? 3 : 2];
        int i = 0;
        children[i++] = m_sizeShape;        
        if (m_headerVisible) {
            children[i] = m_tableHeader;
            setConstraints(i++, ListConstraint.create(Anchor.CENTER, Fill.HORIZONTAL));
        }
        children[i] = m_tableShape;
        setConstraints(i++, ListConstraint.create(Anchor.CENTER, Fill.BOTH));
        setChildren(children);
    }

    @Override
    public UndoableStep createUndoableStep() {
        // The column snapshot step is added before the container's own step, so both are recorded
        // in one composite.
        CompositeUndoableStep undoStep = new CompositeUndoableStep(true);
        undoStep.addUndoableStep(new TableUndoableStep());
        UndoableStep tmp = super.createUndoableStep();
        if (tmp != null) {
            undoStep.addUndoableStep(tmp);
        }
        // Null is returned when the composite reports that it holds no steps.
        return undoStep.hasSteps() ? undoStep : null;
    }
    
    //-------------------------------------------------------------------------------------
    //----------------------------Scrollable Graphic Implementation-------------------------------------
    //-------------------------------------------------------------------------------------
    
    @Override
    public int getFirstVisibleIndex() {
        return m_tableShape.getFirstVisibleRow();
    }

    @Override
    public void setFirstVisibleIndex(int index) {
        m_tableShape.setFirstVisibleRow(index);
    }
    
    @Override
    public int getVisibleExtent() {
        // Counts fully shown rows; a row just past this extent may be partly drawn, which
        // ensureSubShapeIsVisible handles separately.
        return m_tableShape.getFullVisibleRowExtent();
    }

    @Override
    public int getSize() {
        return m_tableShape.getCardinal();
    }
    
    @Override
    public void removeLayoutListener(LayoutListener listener) {
        m_tableShape.removeLayoutListener(listener);
    }
    
    @Override
    public void addLayoutListener(LayoutListener listener) {
        m_tableShape.addLayoutListener(listener);
    }
    //-------------------------------------------------------------------------------------
    //--------------------------------Scrollable Graphic Ends----------------------------------------
    //-------------------------------------------------------------------------------------
    
    /*
     * just pass it off to the table shape -
     * it's the "actor"
     */
    @Override
    public IlvRect getScrollableRect() {
        return m_tableShape.boundingBox();
    }
    
    @Override
    public boolean contains(IlvPoint p) {
        // only accept the point if it is within the rows of the table and
        // not over any portion of the header.
        IlvManager mgr = ManagerUtil.getTransformingManager(this);
        // Without a transforming manager there is nothing to map against, so the point is
        // rejected.
        if (mgr != null) {
            // First test if the shape is visible
            if (isVisible() && isScrollable()) {
                IlvTransformer topLevelTransformer = mgr.getTopLevelTransformer();
                // Only the table shape's bounds are tested, mapped through the top-level
                // transformer, so a point over the header or the hidden size shape is not
                // contained.
                IlvRect bbox = m_tableShape.boundingBox(null);
                topLevelTransformer.apply(bbox);
                if (bbox.contains(p)) {
                    return true;
                }
            }
        }
        return false;
    }
    
    @Override
    public boolean isScrollable() {
        return true;
    }

    /**
     * A null argument is replaced with a new object; the result is the container's preferred size.
     */
    private DimensionFloat calcExpandedSize(DimensionFloat size) {
        if (size == null) {
            size = new DimensionFloat();
        }
        DimensionFloat expandedSize = getPreferedSize(size);
        return expandedSize;
    }

    private void reshape(IlvRect r, boolean redraw) {
        IlvGraphicBag bag = getGraphicBag();
        // When the graphic is in a bag, the bag performs the reshape; otherwise the bounds are
        // changed directly.
        if (bag != null) {
            bag.reshapeObject(this, r, redraw);
        } else {
            moveResize(r);
        }
    }
    
    public DimensionFloat ensureRowsVisible(DimensionFloat deltaSize, boolean horizontal, boolean vertical, boolean redraw) {
        
        // deltaSize is reused if given and reset to zero, so it reports only growth applied by
        // this call.
        if (deltaSize == null) {
            deltaSize = new DimensionFloat();
        } else {
            deltaSize.setSize(0, 0);
        }

        final int firstVisibleRow = getFirstVisibleIndex();
        final int numRows = getSize();
        // Growth is attempted only when the table is scrolled to the top and all rows fit within
        // the preferred row count; otherwise the table scrolls instead.
        if (firstVisibleRow == 0 && numRows <= getPreferredNumberOfVisibleRows()) {

            IlvRect currBounds = boundingBox();
            DimensionFloat prefSize = calcExpandedSize(new DimensionFloat());
            // Only positive differences are applied, so the graphic grows but never shrinks here.
            float dh = prefSize.width - currBounds.width; // unit is pixel
            float dv = prefSize.height - currBounds.height; // unit is pixel

            if (horizontal && dh > 0.0f) {
                currBounds.width += dh;
                deltaSize.width = dh;
            }

            if (vertical && dv > 0.0f) {
                currBounds.height += dv;
                deltaSize.height = dv;
            }

            // Called even when neither dimension changed, using the current bounds.
            reshape(currBounds, redraw);
        } else if (vertical && isScrollable()) {
            final int numVisibleRows = getVisibleExtent();

            // just make sure the last row is visible by pushing
            // up the first visible line by the row delta of the
            // expansion.
            int firstVisibleIndex = Math.max(0, numRows - numVisibleRows);

            setFirstVisibleIndex(firstVisibleIndex);
        }
        
        return deltaSize;
    }
    
    public boolean ensureSubShapeIsVisible(IlvGraphic graphic) {
        final TableShape tableShape = m_tableShape;
        boolean isVisible = false;
        // The graphic must be a TableRow or the cast fails; an index of -1 means the row is not in
        // this table and the result stays false.
        final int index = tableShape.getRowIndex((TableRow)graphic);
        if (index != -1) {
            if (isScrollable()) { // only something we can do
                if (index < getFirstVisibleIndex()) {
                    setFirstVisibleIndex(index);
                } else if (index >= getFirstVisibleIndex() + getVisibleExtent()) {
                    // Example: first visible 10, extent 5, index 17 gives 17 - 5 + 1 = 13, so rows
                    // 13 to 17 are shown with the target last.
                    setFirstVisibleIndex(index - getVisibleExtent() + 1);
                }
            }
            // The row just past the fully visible range is judged by geometric overlap with this
            // graphic, because it may be partly drawn.
            if (index == getFirstVisibleIndex() + getVisibleExtent()) {
                // special case; it's the last row - it
                // may be a partial row, so it could be
                // outside the shape.
                isVisible = boundingBox().intersects(graphic.boundingBox());
            } else {
                isVisible = index >= getFirstVisibleIndex() && index < (getFirstVisibleIndex() + getVisibleExtent());
            }
        }
        
        return isVisible;

    }

    public final void setDelegate(TableShapeDelegate delegate) {
        m_tableShape.setDelegate(delegate);
    }

    public final TableShapeDelegate getDelegate() {
        return m_tableShape.getDelegate();
    }

    public int getRowIndex(TableRow tableRow) {
        return m_tableShape.getRowIndex(tableRow);
    }

    public TableRow[] getRows(TableRow[] rows) {
        return m_tableShape.getRows(rows);
    }


    public void setInsertionRowId(String name) {
        m_tableShape.setInsertionRowId(name);
    }


    public void setColumnsToPreferredWidth(boolean redraw) {
        m_tableShape.setColumnsToPreferredWidth(redraw);
    }


    protected IlvGraphic getSubShapeImpl(IlvPoint point, IlvTransformer tx) {

        // Convert point position inside the Viewer to position of the IlvManager:
        final TableShape tableShape = m_tableShape;

        IlvPoint p = new IlvPoint(point);
        // The point is mapped back through the inverse of tx before the row lookup, so findRow
        // receives untransformed coordinates.
        tx.inverse(p);
        TableRow row = tableShape.findRow(p);
        return row;

    }

    @Override
    public Color getShapeFillColor() {
        // The setter below ignores its argument, so this always reports no fill color.
        return null;
    }

    @Override
    public void setShapeFillColor(Color color) {
        // no background color for the TableGraphic
    }

    @Override
    public Font getShapeFont() {
        return m_tableShape.getShapeFont();
    }

    @Override
    public void setShapeFont(Font font) {
        m_tableShape.setShapeFont(font);
    }

    @Override
    public Color getShapeLineColor() {
        return null;
    }

    @Override
    public void setShapeLineColor(Color color) {
        // no outline for the TableGraphic
    }

    @Override
    public Color getShapeFontColor() {
        return m_tableShape.getShapeFontColor();
    }

    @Override
    public void setShapeFontColor(Color color) {
        m_tableShape.setShapeFontColor(color);
    }

    public void setPreferredNumberOfVisibleRows(int numOfVisibleRows) {
        m_tableShape.setPreferredNumberOfVisibleRows(numOfVisibleRows);
    }

    public int getPreferredNumberOfVisibleRows() {
        return m_tableShape.getPreferredNumberOfVisibleRows();
    }

    /**
     * Records the table shape's columns as cloned copies before and after an edit, and rebuilds
     * the column list from either copy.
     */
    private class TableUndoableStep extends AbstractApplyObjectUndoableStep {

        private int m_oldNumCols;
        private int m_newNumCols;
        private TableColumn[] m_oldColumns;
        private TableColumn[] m_newColumns;

        TableUndoableStep() {
            super(TableGraphic.this);
        }

        @Override
        public void storeUndoState() {
            // Clones keep the snapshot as separate objects from the live columns that later edits
            // change.
            m_oldNumCols = m_tableShape.getColumnCount();
            TableColumn[] columns = new TableColumn[m_oldNumCols];
            try {
                for (int i=0; i < m_oldNumCols; i++) {
                    columns[i] = (TableColumn)m_tableShape.getColumn(i).clone();
                }
                m_oldColumns = columns;
            } catch (CloneNotSupportedException e) {
                /* ignore */
            }
        }

        @Override
        public void storeRedoState() {
            m_newNumCols = m_tableShape.getColumnCount();
            TableColumn[] columns = new TableColumn[m_newNumCols];
            try {
                for (int i=0; i < m_newNumCols; i++) {
                    columns[i] = (TableColumn)m_tableShape.getColumn(i).clone();
                }
                m_newColumns = columns;
            } catch (CloneNotSupportedException e) {
                /* ignore */
            }
        }

        protected void undoImpl() {
            // All columns are removed and the snapshot instances are added back in their saved
            // order.
            m_tableShape.removeAllColumns();
            for (int i=0; i < m_oldNumCols; i++) {
                m_tableShape.addColumn(m_oldColumns[i]);
            }
        }

        protected void redoImpl() {
            m_tableShape.removeAllColumns();
            for (int i=0; i < m_newNumCols; i++) {
                m_tableShape.addColumn(m_newColumns[i]);
            }
        }
    };
}
