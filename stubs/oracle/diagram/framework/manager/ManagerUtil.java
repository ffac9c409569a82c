// Stand-in for oracle.diagram.framework.manager.ManagerUtil: helpers on nested managers (the manager of a graphic, the top one, coordinate conversion, views); holds only what this project calls.
package oracle.diagram.framework.manager;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;

public final class ManagerUtil {
    private ManagerUtil() {
    }

    // The nearest manager holding the graphic (through any composite graphics on the way).
    public static IlvManager getManager(IlvGraphic g) {
        IlvGraphicBag bag = g == null ? null : g.getGraphicBag();
        while (bag != null && !(bag instanceof IlvManager)) {
            bag = bag instanceof IlvGraphic ? ((IlvGraphic)bag).getGraphicBag() : null;
        }
        return (IlvManager)bag;
    }

    // The manager whose coordinates the graphic is drawn in.
    public static IlvManager getTransformingManager(IlvGraphic g) {
        return getManager(g);
    }

    // The outermost manager; a manager that is not nested is its own top manager.
    public static IlvManager getTopManager(IlvGraphic g) {
        IlvManager m = g instanceof IlvManager ? (IlvManager)g : getManager(g);
        if (m == null) {
            return null;
        }
        for (IlvManager p = getManager(m); p != null; p = getManager(m)) {
            m = p;
        }
        return m;
    }

    // The graphic itself or its ancestor that lies directly in a manager.
    public static IlvGraphic getManagedAncestor(IlvGraphic g) {
        IlvGraphic cur = g;
        while (cur != null) {
            IlvGraphicBag bag = cur.getGraphicBag();
            if (bag instanceof IlvManager) {
                return cur;
            }
            cur = bag instanceof IlvGraphic ? (IlvGraphic)bag : null;
        }
        return null;
    }

    // Whether the graphic lies inside the manager, at any depth.
    public static boolean isAncestor(IlvManager manager, IlvGraphic g) {
        for (IlvManager m = getManager(g); m != null; m = getManager(m)) {
            if (m == manager) {
                return true;
            }
        }
        return false;
    }

    // Whether a manager holding the graphic is itself selected.
    public static boolean hasSelectedAncestor(IlvGraphic g) {
        for (IlvManager m = getManager(g); m != null; m = getManager(m)) {
            IlvManager parent = getManager(m);
            if (parent != null && parent.isSelected(m)) {
                return true;
            }
        }
        return false;
    }

    // Maps coordinates of the source manager to those of the target manager.
    public static IlvTransformer getConversionTransformer(IlvManager target, IlvManager source) {
        IlvTransformer t = source == null ? new IlvTransformer() : source.getTopLevelTransformer();
        if (target != null) {
            try {
                AffineTransform inv = target.getTopLevelTransformer().getAffineTransform(null).createInverse();
                t.compose(new IlvTransformer(inv.getScaleX(), inv.getShearX(), inv.getShearY(), inv.getScaleY(),
                                             inv.getTranslateX(), inv.getTranslateY()));
            } catch (NoninvertibleTransformException e) {
                // a degenerate target keeps the source's top-level mapping
            }
        }
        return t;
    }

    public static void invalidateRegion(IlvGraphic g) {
        IlvManager m = getManager(g);
        if (m != null) {
            m.invalidateRegion(g);
        }
    }

    // The union of the graphics' boxes in the coordinates of the grapher.
    public static IlvRect calcEnclosingRectangle(IlvGrapher grapher, Collection<IlvGraphic> graphics) {
        IlvRect result = null;
        for (IlvGraphic g : graphics) {
            IlvRect r = new IlvRect(g.boundingBox(null));
            getConversionTransformer(grapher, getManager(g)).apply(r);
            if (result == null) {
                result = r;
            } else {
                result.add(r);
            }
        }
        return result == null ? new IlvRect() : result;
    }

    public static Collection<IlvManagerView> getViews(IlvManager manager) {
        Collection<IlvManagerView> views = new ArrayList<IlvManagerView>();
        for (Enumeration<IlvManagerView> e = manager.getViews(); e.hasMoreElements();) {
            views.add(e.nextElement());
        }
        return views;
    }

    public static void assignViewsToNewManager(IlvManager manager, Collection<IlvManagerView> views) {
        for (IlvManagerView v : views) {
            v.setManager(manager);
        }
    }
}
