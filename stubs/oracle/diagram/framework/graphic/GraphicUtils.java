// Stand-in for oracle.diagram.framework.graphic.GraphicUtils: helpers over the nesting of graphics in bags and managers; holds only what this project calls.
package oracle.diagram.framework.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.BasicStroke;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;

public final class GraphicUtils {
    private GraphicUtils() {
    }

    public static final Stroke DOTTED_STROKE =
        new BasicStroke(1f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10f, new float[] {1f, 2f}, 0f);

    /**
     * The graphic itself or its enclosing graphic that sits directly in a manager; null when none.
     * A graphic held by a manager's frame counts as part of that manager (a graphic itself).
     */
    public static IlvGraphic getManagedParent(IlvGraphic g) {
        IlvGraphic candidate = g;
        boolean viaGraphic = true;
        for (IlvGraphicBag bag = g == null ? null : g.getGraphicBag(); bag != null; bag = bag.getGraphicBag()) {
            if (bag instanceof IlvManager && viaGraphic) {
                return candidate;
            }
            viaGraphic = bag instanceof IlvGraphic;
            if (viaGraphic) {
                candidate = (IlvGraphic) bag;
            }
        }
        return null;
    }

    /** Whether the managed graphic holding g is selected in its manager. */
    public static boolean isParentSelected(IlvGraphic g) {
        IlvGraphic p = getManagedParent(g);
        return p != null && ((IlvManager) p.getGraphicBag()).isSelected(p);
    }

    public static boolean isAncestorOf(IlvGraphic ancestor, IlvGraphic g) {
        for (IlvGraphicBag b = g == null ? null : g.getGraphicBag(); b != null; b = b.getGraphicBag()) {
            if (b == ancestor) {
                return true;
            }
        }
        return false;
    }

    public static AffineTransform createAffineTransform(IlvTransformer t) {
        return t == null ? new AffineTransform() : t.getAffineTransform(new AffineTransform());
    }

    /** From the coordinates of the graphic's manager to those of the top manager. */
    public static IlvTransformer getTopTransformer(IlvGraphic g) {
        IlvTransformer t = new IlvTransformer();
        IlvGraphicBag b = g == null ? null : g.getGraphicBag();
        while (b != null) {
            if (b instanceof IlvManager && b.getGraphicBag() != null) {
                t.compose(((IlvManager) b).getTransformer());
            }
            b = b.getGraphicBag();
        }
        return t;
    }

    /** Where g's top-left goes when the point src (on it) is dragged to dst; t maps g's coordinates to those of the points. */
    public static IlvPoint calcRelativeOffset(IlvGraphic g, IlvPoint src, IlvPoint dst, IlvTransformer t) {
        IlvRect r = g.boundingBox(t);
        IlvPoint p = new IlvPoint(r.x + dst.x - src.x, r.y + dst.y - src.y);
        if (t != null) {
            t.inverse(p);
        }
        return p;
    }
}
