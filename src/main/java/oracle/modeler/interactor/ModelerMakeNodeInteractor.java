/*
 * Creates nodes from a palette item by dragging, and adds three things to the base interactor.
 * Highlighting goes through a ShapeHighlighter decorator when the diagram has that plugin. The
 * dragged rectangle is clamped by a MakeNodeSizeSpecifier extension. When the current target is a
 * ConstantModeGrapher, that target is reshaped to grow around the new node. The target's bounding
 * box and enclosure are captured on the first resize of a drag and reused for every later resize,
 * then cleared on button release. The cursor shows whether the current target accepts the palette
 * item.
 */
package oracle.modeler.interactor;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.dnd.DragSource;
import java.awt.event.MouseEvent;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.palette.PaletteTask;
import oracle.diagram.framework.palette.interactor.MakeNodeInteractor;
import oracle.diagram.framework.palette.interactor.NodeItemFactory;
import oracle.ide.palette2.PaletteItem;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.shape.graphic.ConstantModeGrapher;
import oracle.modeler.util.CoordUtil;

/**
  Implementation of {@link MakeNodeInteractor} that performs custom update of {@link ConstantModeGrapher}'s constant mode
  (top-left) when resizing.
 */
public class ModelerMakeNodeInteractor extends MakeNodeInteractor
{
  private ShapeHighlighterDecorator m_highlighter;
  /**
   * Enclosure of the ConstantModeGrapher target, taken at the first resize of the current drag; it
   * is null between drags.
   */
  private IlvRect m_origEnclosure;
  /**
   * Bounding box of that target, taken at the same moment; each new box for the target is derived
   * from it.
   */
  private IlvRect m_origBoundingBox;

  public ModelerMakeNodeInteractor(PaletteTask task, NodeItemFactory factory)
  {
    super(task, factory);
  }

  protected void attach(IlvManagerView managerView)
  {
    super.attach(managerView);

    DiagramContext dc = DiagramContext.getDiagramContext(managerView);
    if (dc != null)
    {
      ShapeHighlighter highlighter = (ShapeHighlighter)dc.getPlugin(ShapeHighlighter.class);
      if (highlighter != null)
      {
        m_highlighter = new ShapeHighlighterDecorator(highlighter);

        m_highlighter.reset();
        m_highlighter.showHighlighters(true);
      }
    }
  }
  protected void detach()
  {
    super.detach();
    if (m_highlighter != null)
    {
      m_highlighter.reset();
      m_highlighter = null;
    }
  }

  protected void highlight(IlvGraphic target)
  {
    if (!canHighlight(target))
    {
      return;
    }

    if (m_highlighter != null)
      m_highlighter.highlightGraphic(target,true);
    else
      super.highlight(target);
  }

  protected void unhighlight(IlvGraphic target)
  {
    if (m_highlighter != null)
      m_highlighter.unhighlightGraphic(target,true);
    else
      super.unhighlight(target);
  }

  /**
   * Allow implementors inhibit highlighting of certain graphics.
   */
  protected boolean canHighlight(IlvGraphic target)
  {
    // Do not highlight managers that are not themselves in a manager.
    if (target instanceof IlvManager && ManagerUtil.getManager(target) == null)
      return false;

    return true;
  }

  protected boolean isValidTarget(IlvGraphic target)
  {
    // With no target the item can never be placed, so the factory is not asked.
    if (target == null)
      return false;
    
    PaletteTask paletteTask = getPaletteTask();
    PaletteItem pItem = paletteTask.getPaletteItem();
    return getNodeItemFactory().isValidContext(pItem, target);
  }

  protected void updateCursor(IlvGraphic target, boolean valid)
  {
    if (!valid)
    {
      getManagerView().setCursor(DragSource.DefaultMoveNoDrop);
    }
    else
    {
      getManagerView().setCursor(Cursor.getDefaultCursor());
    }
  }

  @Override
  protected boolean handleButtonUp(MouseEvent e)
  {
    // Clearing both here makes the next drag capture its own baseline in resizeObject instead of
    // reusing this drag's values.
    m_origEnclosure = null;
    m_origBoundingBox = null;
    return super.handleButtonUp(e);
  }

  /**
   * Returns the union of graphicRect and the original enclosure, so m_origEnclosure must be set
   * first. For example, rect (10,10,20,20) with enclosure (0,0,15,15) gives right max(30,15)=30
   * and bottom 30, so the result is (0,0,30,30).
   */
  private IlvRect calcNewEnclosure(IlvRect graphicRect)
  {
    IlvRect newEncl = new IlvRect();
    newEncl.x = Math.min(graphicRect.x, m_origEnclosure.x);
    newEncl.y = Math.min(graphicRect.y, m_origEnclosure.y);
    final float right =
      Math.max(graphicRect.x + graphicRect.width,
               m_origEnclosure.x + m_origEnclosure.width);
    final float bottom =
      Math.max(graphicRect.y + graphicRect.height,
               m_origEnclosure.y + m_origEnclosure.height);

    newEncl.width = right - newEncl.x;
    newEncl.height = bottom - newEncl.y;
    return newEncl;
  }
  
  
  protected void resizeObject(IlvGraphic g, IlvRect rect)
  {
    // Marks the node's current area for repaint before its size changes.
    invalidateGraphicRegion(g);
    IlvRect newRect = new IlvRect(rect);

    // clamp to maximum size
    ModelerConfig config = ModelerConfig.getConfig(g);
    MakeNodeSizeSpecifier nmss =
      config.getExtension(MakeNodeSizeSpecifier.class);
    
    if (nmss != null)
    {
      // The clamp is measured from the drag start point, which keeps that corner fixed. When the
      // rect extends left of the start, its left edge moves right. For example, start x 100 and
      // rect x 20 give width 80; with max width 50, x becomes 50 and width 50, so the rect still
      // ends at 100.
      IlvPoint startPoint = getStartPoint();
      Dimension maxSize = nmss.getMaximumSize();
      if (newRect.x < startPoint.x)
      {
        float width = startPoint.x - newRect.x;
        if (width > maxSize.width)
        {
          newRect.x += width - maxSize.width;
          newRect.width = maxSize.width;
        }
      }
      else
      {
        newRect.width = Math.min(maxSize.width, newRect.width);
      }
      // The same rule applies vertically, using the start y and the maximum height.
      if (newRect.y < startPoint.y)
      {
        float height = startPoint.y - newRect.y;
        if (height > maxSize.height)
        {
          newRect.y += height - maxSize.height;
          newRect.height = maxSize.height;
        }
      }
      else
      {
        newRect.height = Math.min(maxSize.height, newRect.height);
      }
    }

    // Only a ConstantModeGrapher target is reshaped; any other target is left as it is.
    IlvGraphic target = getCurrentTarget();
    if (target instanceof ConstantModeGrapher)
    {
      ConstantModeGrapher grapher = (ConstantModeGrapher)target;
      // The baseline is captured once per drag, so each resize is computed from the original size
      // rather than from the previous resize.
      if (m_origBoundingBox == null)
        m_origBoundingBox = grapher.boundingBox();
      if (m_origEnclosure == null)
        m_origEnclosure = grapher.calcEnclosure(null);
      // newRect is in view coordinates, while the enclosure math is done in the grapher's manager
      // coordinates.
      IlvRect mgrRect = CoordUtil.viewToManager(newRect, grapher);
      IlvRect newEnclosure = calcNewEnclosure(mgrRect);
      IlvGraphicBag parent = target.getGraphicBag();
      // Moves and grows the original box by the change in enclosure. For example, box (0,0,100,80)
      // with enclosure (10,10,80,60) becoming (10,10,120,60) gives x 0+10-10=0, width
      // 100+120-80=140 and height 80, so the new box is (0,0,140,80).
      IlvRect box =
        // transform, adjust with different between the new and old enclosure:
        new IlvRect(m_origBoundingBox.x + newEnclosure.x - m_origEnclosure.x,
                    m_origBoundingBox.y + newEnclosure.y - m_origEnclosure.y,
                    m_origBoundingBox.width +
                    newEnclosure.width - m_origEnclosure.width,
                    m_origBoundingBox.height +
                    newEnclosure.height - m_origEnclosure.height);
      invalidateGraphicRegion(target);
      if (parent != null)
        parent.reshapeObject(target, box, true);
      else
        grapher.moveResize(box);
    }
    // The node being created gets the clamped rect, not the rect passed in.
    super.resizeObject(g, newRect);
  }

  /**
   * Obtain a region of an IlvGraphic slightly larger than its bounding box.
   */
  private IlvRect getGraphicRegion(IlvGraphic g)
  {
    // Only width and height grow, by 4, so the extra margin lies on the right and bottom edges.
    IlvRect r = g.boundingBox();
    r.width += 4;
    r.height += 4;
    return r;
  }
  private void invalidateGraphicRegion(IlvGraphic g)
  {
    IlvRect r = getGraphicRegion(g);
    IlvManagerView managerView = getManagerView();
    
    // transform to view coords
    IlvTransformer t = managerView.getTransformer();
    // The region is in manager coordinates. It is converted with the view's transformer, when
    // there is one, before being invalidated.
    if (t != null)
      t.apply(r);

    // invalidate
    managerView.invalidateRect(r);
  }
}
