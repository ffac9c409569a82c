// Stand-in for oracle.diagram.framework.view.ViewUtil: scrolls and zooms a manager view onto graphics or areas; holds only what this project calls.
package oracle.diagram.framework.view;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import oracle.diagram.framework.manager.ManagerUtil;

public final class ViewUtil {
    private static final float MARGIN = 10f;

    private ViewUtil() {
    }

    // The part of the top manager the view shows; false when the view has no size yet.
    public static boolean getVisibleBounds(IlvManagerView view, IlvRect result) {
        result.setRect(0, 0, view.getWidth(), view.getHeight());
        if (view.getTransformer() != null) {
            view.getTransformer().inverse(result);
        }
        return view.getWidth() > 0 && view.getHeight() > 0;
    }

    // The centre of what the view shows, in the grapher's coordinates.
    public static IlvPoint getCenterOfView(IlvGrapher grapher, IlvManagerView view) {
        IlvRect r = new IlvRect();
        getVisibleBounds(view, r);
        IlvPoint p = new IlvPoint((float)r.getCenterX(), (float)r.getCenterY());
        ManagerUtil.getConversionTransformer(grapher, ManagerUtil.getTopManager(grapher)).apply(p);
        return p;
    }

    public static void ensureVisible(IlvManagerView view, IlvGraphic g, boolean redraw) {
        ensureVisible(view, g, redraw, false);
    }

    public static void ensureVisible(IlvManagerView view, IlvGraphic g, boolean redraw, boolean center) {
        ensureVisible(view, topBounds(g), redraw, center);
    }

    public static void ensureVisible(IlvManagerView view, IlvGraphicEnumeration graphics, boolean redraw) {
        IlvRect r = union(graphics);
        if (r != null) {
            ensureVisible(view, r, redraw, false);
        }
    }

    // Scrolls the view (keeping its zoom) so that the area, in top-manager coordinates, is shown;
    // with center the area is put in the middle of the view.
    public static void ensureVisible(IlvManagerView view, IlvRect area, boolean redraw, boolean center) {
        IlvRect visible = new IlvRect();
        if (!getVisibleBounds(view, visible) || area == null) {
            return;
        }
        if (!center && visible.contains(area)) {
            return;
        }
        IlvTransformer t = view.getTransformer() == null ? new IlvTransformer() : new IlvTransformer(view.getTransformer());
        IlvRect shown = new IlvRect(area);
        t.apply(shown);
        double dx;
        double dy;
        if (center) {
            dx = view.getWidth() / 2.0 - shown.getCenterX();
            dy = view.getHeight() / 2.0 - shown.getCenterY();
        } else {
            dx = shown.x < 0 ? MARGIN - shown.x : Math.min(0, view.getWidth() - MARGIN - (shown.x + shown.width));
            dy = shown.y < 0 ? MARGIN - shown.y : Math.min(0, view.getHeight() - MARGIN - (shown.y + shown.height));
        }
        t.setValues(t.getx0() + dx, t.gety0() + dy);
        view.setTransformer(t);
        if (redraw) {
            view.repaint();
        }
    }

    // Zooms (up to maxZoom) and scrolls so the selected graphics fill the view.
    public static void zoomSelected(IlvManagerView view, double maxZoom, boolean redraw) {
        IlvManager mgr = view.getManager();
        IlvRect r = mgr == null ? null : union(mgr.getSelectedObjects(true));
        if (r == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return;
        }
        double zoom = Math.min(maxZoom, Math.min((view.getWidth() - 2 * MARGIN) / Math.max(1f, r.width),
                                                 (view.getHeight() - 2 * MARGIN) / Math.max(1f, r.height)));
        IlvTransformer t = new IlvTransformer(zoom, 0, 0, zoom,
                                              view.getWidth() / 2.0 - r.getCenterX() * zoom,
                                              view.getHeight() / 2.0 - r.getCenterY() * zoom);
        view.setTransformer(t);
        if (redraw) {
            view.repaint();
        }
    }

    private static IlvRect topBounds(IlvGraphic g) {
        IlvRect r = new IlvRect(g.boundingBox(null));
        ManagerUtil.getConversionTransformer(ManagerUtil.getTopManager(g), ManagerUtil.getManager(g)).apply(r);
        return r;
    }

    private static IlvRect union(IlvGraphicEnumeration graphics) {
        IlvRect result = null;
        while (graphics.hasMoreElements()) {
            IlvRect r = topBounds(graphics.nextElement());
            if (result == null) {
                result = r;
            } else {
                result.add(r);
            }
        }
        return result;
    }
}
