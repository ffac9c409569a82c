/*
 * Grapher for modeler diagrams that widens repaint and hit areas by a 4-unit margin. When a
 * graphic is invalidated, each view's dirty region is extended right and down by that margin,
 * scaled by the view zoom. The insertion layer added in the constructor grows every intersection
 * query by the same margin on all sides, so graphics lying just outside a query rectangle are
 * still visited.
 */
package oracle.modeler.shape.graphic;

import ilog.views.IlvApplyObject;
import ilog.views.IlvGraphic;
import ilog.views.IlvManagerView;
import ilog.views.IlvRect;
import ilog.views.IlvRegion;
import ilog.views.IlvTransformer;
import ilog.views.io.IlvInputStream;
import ilog.views.io.IlvReadFileException;

import java.util.Enumeration;

import oracle.diagram.core.manager.CoreGrapher;
import oracle.diagram.core.manager.CoreManagerLayer;

public class ModelerGrapher
  extends CoreGrapher
{
  private static final float CREAT_SHAPE_OFFSET = 4.0F;

  public ModelerGrapher() {
    // Installs the insertion layer at the index that getInsertionLayer reports.
    addLayer(new InsertionLayer(), getInsertionLayer());
  }

  public void invalidateRegion(IlvGraphic o) {
    Enumeration views = getViews();
    super.invalidateRegion(o);
    if (!isVisible(o)) {
      return;
    }
    // Runs after super.invalidateRegion and only for visible graphics. Each view's dirty region
    // gains a rectangle at the same origin, wider and taller by 4 times the zoom; at zoom 2 that
    // is 8 more pixels on the right and bottom. Empty regions are left alone.
    views = getViews();
    while (views.hasMoreElements()) {
      IlvManagerView view = (IlvManagerView) views.nextElement();
      IlvRegion dirtyRgn = view.getRegion();
      IlvRect r = dirtyRgn.boundingBox();
      IlvTransformer t = view.getTransformer();
      if (r != null && !r.isEmpty()) {
        dirtyRgn.add(new IlvRect(r.x, r.y, r.width + (float) (CREAT_SHAPE_OFFSET * t.zoomXFactor()),
                                 r.height + (float) (CREAT_SHAPE_OFFSET * t.zoomYFactor())));
      }
    }
  }

  public boolean zoomable() {
    return true;
  }

  public static class InsertionLayer
    extends CoreManagerLayer
  {

    public InsertionLayer() {
    }

    public InsertionLayer(IlvInputStream stream) throws IlvReadFileException {
      super(stream);
    }

    public InsertionLayer(int maxInNode, int maxInList) {
      super(maxInNode, maxInList);
    }

    /**
     * The query rectangle grows by 4 on every side, so (10, 10, 20, 20) becomes (6, 6, 28, 28);
     * the given trect is ignored and recomputed by applying t to the grown rectangle.
     */
    public void mapIntersects(IlvRect rect, IlvRect trect, IlvApplyObject f, Object arg, IlvTransformer t) {
      IlvRect r1 = new IlvRect(rect.x - CREAT_SHAPE_OFFSET, rect.y - CREAT_SHAPE_OFFSET,
                               rect.width + CREAT_SHAPE_OFFSET + CREAT_SHAPE_OFFSET,
                               rect.height + CREAT_SHAPE_OFFSET + CREAT_SHAPE_OFFSET);
      IlvRect r2 = new IlvRect(r1);
      t.apply(r2);
      super.mapIntersects(r1, r2, f, arg, t);
    }

    /**
     * Same widening as the other overload, with traverse passed through unchanged.
     */
    public void mapIntersects(IlvRect rect, IlvRect trect, IlvApplyObject f, Object arg, IlvTransformer t,
                              boolean traverse) {
      IlvRect r1 = new IlvRect(rect.x - CREAT_SHAPE_OFFSET, rect.y - CREAT_SHAPE_OFFSET,
                               rect.width + CREAT_SHAPE_OFFSET + CREAT_SHAPE_OFFSET,
                               rect.height + CREAT_SHAPE_OFFSET + CREAT_SHAPE_OFFSET);
      IlvRect r2 = new IlvRect(r1);
      t.apply(r2);
      super.mapIntersects(r1, r2, f, arg, t, traverse);
    }
  }

}
