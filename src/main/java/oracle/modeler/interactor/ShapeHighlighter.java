/*
 * Draws highlight outlines over the graphics of one IlvManagerView as a view decoration. Each
 * instance registers itself in a static map by view, so the static highlight and unhighlight calls
 * reach it, and they do nothing for views without one. Requests are reference-counted per graphic
 * in proxies. Each change invalidates a padded area around the graphic, and paint later draws
 * every proxy that meets the clip, either through a HighlightHelper from the graphic's nearest
 * ModelerConfig or as a light-gray rounded outline. Proxies whose graphic has no manager are
 * dropped during paint.
 */
package oracle.modeler.interactor;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvManagerViewDecoration;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.linkconnector.IlvShapePath;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;
import java.util.IdentityHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import oracle.diagram.core.plugin.Plugin;
import oracle.diagram.core.plugin.PluginManager;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.transformer.TransformerUtil;
import oracle.modeler.config.ModelerConfig;

/**
 * Highlighter for IlvManager shapes, see highlight method.
 *
 */
public class ShapeHighlighter implements Plugin, IlvManagerViewDecoration {
    /**
     * Stroke width of the default outline, adjusted by the view transformer before drawing.
     */
    private static final float BORDER_THICKNESS = 4;
    /**
     * Offset of the rounded corners in createHighlighterShape, applied after the transform. It is
     * also the extra padding on each side of the area that repaint invalidates.
     */
    private static final float CORNER_SIZE = 4;
    private final IlvManagerView m_managerView;

    // if false, no highlights will be drawn
    private boolean m_enabled = true;
    // if false, highlight requests are ignored
    private boolean m_enableHighlightGraphic = true;

    /**
     * Scratch rectangle shared by all instances; each createHighlighterShape call overwrites it.
     */
    private static final IlvRect M_TEMPRECT = new IlvRect();
    private final Rectangle m_tempBounds = new Rectangle();

    /**
     * Identity keys: two distinct graphics that compare equal still get separate proxies and
     * counts.
     */
    private final Map<IlvGraphic, HighlighterProxy> m_highlightMap = new IdentityHashMap<>();
    /**
     * Filled during paint and emptied at its end, so removals happen after the loop over
     * m_highlightMap. Removing inside that loop would throw ConcurrentModificationException.
     */
    private final List<HighlighterProxy> m_invalidGraphics = new LinkedList<>();

    /**
     * One highlighter per view; constructing a second one for the same view replaces the first in
     * this map.
     */
    private static final Map<IlvManagerView, ShapeHighlighter> s_instances =
        new IdentityHashMap<>();

    public ShapeHighlighter(IlvManagerView view) {
        m_managerView = view;
        s_instances.put(view, this);
    }

    /**
     * After this, static highlight calls for the view find no instance and are ignored.
     */
    public void dispose() {
        m_highlightMap.clear();
        m_invalidGraphics.clear();
        s_instances.remove(m_managerView);
    }

    public static void highlight(IlvManagerView view, IlvGraphic g,
                                 boolean immediateRedraw) {
        ShapeHighlighter highlighter = s_instances.get(view);

        if (highlighter != null) {
            highlighter.highlightGraphic(g, immediateRedraw);
        }
    }

    public static void unhighlight(IlvManagerView view, IlvGraphic g,
                                   boolean immediateRedraw) {
        ShapeHighlighter highlighter = s_instances.get(view);

        if (highlighter != null) {
            highlighter.unhighlightGraphic(g, immediateRedraw);
        }
    }

    private static Shape createHighlighterShape(IlvGraphic graphic,
                                                IlvTransformer transformer) {
        GeneralPath shape = new GeneralPath();

        // Path graphics are outlined along their own transformed path rather than their bounding
        // box.
        if (graphic instanceof IlvShapePath) {
            PathIterator path = ((IlvShapePath) graphic).getShapePath(transformer);
            shape.append(path, false);
            return shape;
        }

        // Bounds are taken in manager coordinates, transformed, and traced as a rectangle with
        // quadratic corners. For r = (10, 20, 100, 50) the path starts at (14, 20), runs to (106,
        // 20), curves to (110, 24), and continues around back to its start.
        IlvRect r = calcHighlightingBounds(graphic, M_TEMPRECT);
        transformer.apply(r);
        shape.moveTo(r.x + CORNER_SIZE, r.y);
        shape.lineTo(r.x + r.width - CORNER_SIZE, r.y);
        shape.quadTo(r.x + r.width, r.y, r.x + r.width, r.y + CORNER_SIZE);
        shape.lineTo(r.x + r.width, r.y + r.height - CORNER_SIZE);
        shape.quadTo(r.x + r.width, r.y + r.height, r.x + r.width - CORNER_SIZE,
                     r.y + r.height);
        shape.lineTo(r.x + CORNER_SIZE, r.y + r.height);
        shape.quadTo(r.x, r.y + r.height, r.x, r.y + r.height - CORNER_SIZE);
        shape.lineTo(r.x, r.y + CORNER_SIZE);
        shape.quadTo(r.x, r.y, r.x + CORNER_SIZE, r.y);
        return shape;
    }

    private static IlvRect calcHighlightingBounds(IlvGraphic g, IlvRect rect) {
        IlvRect bBox = g.boundingBox();
        float border = 2;
        // Width and height shrink by 2 while x and y stay put, so a 100 x 50 box becomes 98 x 48
        // at the same origin.
        bBox.setFrame(bBox.x, bBox.y, bBox.width - border, bBox.height - border);

        // With no target rectangle, the bounding box object itself is returned.
        if (rect == null) {
            rect = bBox;
        } else {
            rect.setFrame(bBox);
        }

        return rect;
    }

    public void setHighlightGraphicEnabled(boolean enable) {
        m_enableHighlightGraphic = enable;
    }

    /**
     * Highlights this graphic. If already highlighted, then the highlight count is increased, see method unhighlightGraphic for decrement.
     * @param graphic The graphic to highlight
     */
    public void highlightGraphic(IlvGraphic graphic, boolean immediateRedraw) {
        // Null graphics, and any request made while highlight graphics are disabled, are ignored
        // without changing counts.
        if (!(graphic != null && m_enableHighlightGraphic)) {
            return;
        }

        HighlighterProxy proxy = this.m_highlightMap.get(graphic);

        if (proxy == null) {
            proxy = new HighlighterProxy();
            proxy.m_graphic = graphic;
            this.m_highlightMap.put(graphic, proxy);
        }

        // A graphic highlighted twice needs two unhighlight calls before its outline disappears.
        proxy.m_refCount++;
        this.repaintGraphic(proxy, immediateRedraw);
    }

    public void unhighlightGraphic(IlvGraphic graphic, boolean immediateRedraw) {
        if (!(graphic != null && m_enableHighlightGraphic)) {
            return;
        }

        HighlighterProxy proxy = this.m_highlightMap.get(graphic);

        if (proxy != null) {
            // At count zero the proxy leaves the map, but it is still repainted so that its old
            // outline area is invalidated and redrawn without it.
            if (--proxy.m_refCount == 0) {
                this.m_highlightMap.remove(graphic);
            }

            this.repaintGraphic(proxy, immediateRedraw);
        }
    }

    public void reset() {
        // Invalidation must run while the map still holds the proxies; clearing the map first
        // would leave nothing to repaint.
        this.repaintAll(false);
        this.m_highlightMap.clear();
    }

    private void repaintGraphic(HighlighterProxy proxy, boolean immediateRedraw) {
        // The current redraw mode is saved, then mode 1 or 0 is set according to immediateRedraw.
        // The finally block restores it, so reDrawViews runs even if repaint throws.
        int drawMode = this.m_managerView.getRedrawMode();
        this.m_managerView.setRedrawMode(immediateRedraw ? 1 : 0);

        try {
            proxy.repaint(this.m_managerView);
        } finally {
            this.m_managerView.reDrawViews();
            this.m_managerView.setRedrawMode(drawMode);
        }
    }

    private void repaintAll(boolean immediateRedraw) {
        int drawMode = this.m_managerView.getRedrawMode();
        // Each nested repaintGraphic reads the mode set here and restores that mode, so only this
        // finally block returns to the caller's mode.
        this.m_managerView.setRedrawMode(immediateRedraw ? 1 : 0);

        try {
            for (Map.Entry<IlvGraphic, HighlighterProxy> entry :
                 this.m_highlightMap.entrySet()) {
                HighlighterProxy proxy = entry.getValue();
                this.repaintGraphic(proxy, immediateRedraw);
            }

            this.m_managerView.reDrawViews();
        } finally {
            this.m_managerView.setRedrawMode(drawMode);
        }
    }

    public void hideHighlighters(boolean immediateRedraw) {
        // Counts and proxies stay; only painting stops, and repaintAll invalidates their areas so
        // the outlines vanish.
        this.m_enabled = false;
        this.repaintAll(immediateRedraw);
    }

    public void showHighlighters(boolean immediateRedraw) {
        this.m_enabled = true;
        this.repaintAll(immediateRedraw);
    }

    /**
     * No plugin work is done here. Registration in s_instances happens in the constructor and is
     * undone by dispose.
     */
    public void attach(PluginManager pluginManager,
                       Class<? extends Plugin> pluginType) {
    }

    public void detach(PluginManager pluginManager,
                       Class<? extends Plugin> pluginType) {
    }

    public void paint(Graphics graphics, IlvManagerView ilvManagerView) {
        if (!this.m_enabled) {
            return;
        }

        Graphics2D graphics2D = (Graphics2D) graphics;
        // The clip is read into a reused rectangle and passed to each proxy, so graphics outside
        // it are skipped.
        graphics2D.getClipBounds(this.m_tempBounds);

        for (Map.Entry<IlvGraphic, HighlighterProxy> entry :
             this.m_highlightMap.entrySet()) {
            HighlighterProxy proxy = entry.getValue();

            if (!proxy.drawHighlighted((Graphics2D) graphics, this.m_managerView,
                                       this.m_tempBounds)) {
                // the graphic is no longer in a manager - track the proxy in the invalid list for later removal
                this.m_invalidGraphics.add(proxy);
            }
        }

        // Flagged proxies are removed by their graphic, which ends their highlight whatever their
        // count.
        for (HighlighterProxy proxy : this.m_invalidGraphics) {
            this.m_highlightMap.remove(proxy.m_graphic);
        }

        this.m_invalidGraphics.clear();
    }

    /**
     * TEMPRECT is a scratch rectangle shared by every proxy, so its contents only hold until the
     * next bounds calculation.
     */
    private static class HighlighterProxy {
        private static final IlvRect TEMPRECT = new IlvRect();
        int m_refCount;
        HighlightHelper m_helper; // cache it
        IlvGraphic m_graphic;

        boolean invalid;

        /**
         * A found helper is cached. When no config or no extension is found, nothing is cached and
         * the lookup repeats on the next call.
         */
        private HighlightHelper getHelper(IlvGraphic g) {
            HighlightHelper helper = this.m_helper;

            if (helper != null) {
                return helper;
            }

            ModelerConfig config = ModelerConfig.getNearestConfig(g);

            if (config != null) {
                helper = config.getExtension(HighlightHelper.class);
                this.m_helper = helper;
                return helper;
            }

            return null;
        }

        void repaint(IlvManagerView managerView) {
            IlvRect r = this.calcHighlightingBounds(TEMPRECT);
            float border = 2;
            // The bounds are padded in manager coordinates before transforming. For bounds (10,
            // 20, 98, 48) the area becomes (8, 18, 107, 57) before the view transform.
            r.setFrame(r.getX() - border, r.getY() - border,
                       // for the CORNER_SIZE paint
                       CORNER_SIZE + r.getWidth() + 1 + CORNER_SIZE,
                       // for the CORNER_SIZE paint
                       CORNER_SIZE + r.getHeight() + 1 + CORNER_SIZE);

            IlvManager mgr = ManagerUtil.getTransformingManager(this.m_graphic);

            // Without a transforming manager, nothing is invalidated.
            if (mgr != null) {
                IlvTransformer viewTx = mgr.getDrawingTransformer(managerView);
                viewTx.apply(r);
                managerView.invalidateRect(r);
            }
        }

        boolean drawHighlighted(Graphics2D graphics2D,
                                IlvManagerView ilvManagerView,
                                Rectangle drawRect) {
            IlvGraphic g = this.m_graphic;
            IlvManager mgr = this.getManager();

            // Returning false tells paint to drop this proxy.
            if (mgr == null) {
                return false;
            }

            IlvTransformer viewTrans =
                ManagerUtil.getTransformingManager(this.m_graphic).getDrawingTransformer(ilvManagerView);

            IlvRect bBox = g.boundingBox(viewTrans);

            // Graphics outside the clip are skipped but still reported as valid.
            if (drawRect.intersects(bBox)) {
                HighlightHelper helper = this.getHelper(g);

                if (helper != null) {
                    this.calcHighlightingBounds(TEMPRECT);
                    viewTrans.apply(TEMPRECT);

                    // A true result means the helper drew the highlight; otherwise the default
                    // outline is drawn.
                    if (helper.drawHighlighted(graphics2D, mgr, g, TEMPRECT,
                                               viewTrans)) {
                        return true;
                    }
                }

                this.defaultHighlight(graphics2D, g, viewTrans);
            }

            return true;
        }

        private void defaultHighlight(Graphics2D graphics2D, IlvGraphic g,
                                      IlvTransformer viewTrans) {
            Shape shape = createHighlighterShape(g, viewTrans);
            float borderThickness =
                TransformerUtil.getApplied(viewTrans, BORDER_THICKNESS);
            // Only the stroke is saved and restored around the draw.
            Stroke savedStroke = graphics2D.getStroke();
            graphics2D.setStroke(new BasicStroke(borderThickness));
            graphics2D.setPaint(Color.lightGray);
            graphics2D.draw(shape);
            graphics2D.setStroke(savedStroke);
        }

        IlvManager getManager() {
            IlvManager mgr = ManagerUtil.getManager(this.m_graphic);
            return mgr;
        }

        IlvRect calcHighlightingBounds(IlvRect bounds) {
            if (bounds == null) {
                bounds = new IlvRect();
            }

            IlvGraphic g = this.m_graphic;
            HighlightHelper helper = this.getHelper(g);

            // A helper that returns true has filled the bounds itself; otherwise the static
            // calculation fills them.
            if (helper != null && helper.calcHighlightingBounds(g, bounds)) {
                return bounds;
            }

            return ShapeHighlighter.calcHighlightingBounds(g, bounds);
        }
    }
}
