/*
 * Draws a diagram frame made of a filled, outlined outer shape, a light-gray dotted inner border
 * and, while the manager holds no objects, a gray centered hint text, with a single composite
 * graphic placed at the left edge. draw fills and strokes the outline from calcOuterShape, then
 * calls drawDottedBorder before drawHintText, because drawDottedBorder stores the inner rectangle
 * in the shared static BORDER that drawHintText reads. It then positions the composite with
 * layoutGraphic and draws it. The class also acts as the composite's graphic bag, so the
 * composite's redraw requests repaint the whole parent manager.
 */
package oracle.modeler.shape.graphic;

import ilog.views.IlvApplyObject;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;
import ilog.views.IlvManagerFrame;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvRegion;
import ilog.views.IlvTransformer;
import ilog.views.graphic.IlvText;
import ilog.views.graphic.composite.IlvCompositeGraphic;
import ilog.views.linkconnector.IlvShapePath;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.PathIterator;
import java.awt.geom.Rectangle2D;

import oracle.diagram.framework.graphic.DiagramRenderingHints;
import oracle.diagram.framework.transformer.TransformerUtil;
import oracle.diagram.thumbnail.ThumbnailConstants;

public abstract class CompositeManagerFrame extends ConstantModeManagerFrame
                                            implements IlvGraphicBag,
                                                       IlvShapePath {
    /**
     * Shared scratch buffer that getPathBBox fills from each path segment; up to six coordinates
     * cover a cubic segment.
     */
    private static final float[] PTS = new float[6];
    /**
     * View-space dotted-border rectangle written by drawDottedBorder and then read by drawHintText
     * in the same draw pass.
     */
    private static final IlvRect BORDER = new IlvRect();
    private static final Stroke DOTTED_STROKE =
        new BasicStroke(0.8f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 2.0f, new float[] { 3, 3 },
                        0);
    private IlvCompositeGraphic _frameGraphic;
    private IlvManager _parent;
    /**
     * Dirty flag set by setHintString so getHintTextGraphic resets the label only after the string
     * changes.
     */
    private boolean _isHintStringChanged = false;
    private String _hintString;
    private IlvText _hintTextGraphic;
    private static final Font HINT_FONT =
        new Font("SansSerif", java.awt.Font.PLAIN, 11);
    private static final java.awt.Color IHINT_FOREGROUND = Color.gray;
    private static final float HINT_WRAPPING_WIDTH = 85.0f;

    public CompositeManagerFrame(IlvCompositeGraphic compositeGraphic,
                                 IlvManager parent) {
        super();

        _frameGraphic = compositeGraphic;
        _parent = parent;
        // Registering this frame as the composite's bag sends the composite's redraw requests to
        // reDrawObj and reDrawRegion.
        if (_frameGraphic != null)
            _frameGraphic.setGraphicBag(this);

        // Only the top, bottom and right margins are set here; the left margin keeps whatever the
        // superclass provides.
        setTopMargin(10);
        setBottomMargin(10);
        setRightMargin(10);
    }

    public IlvCompositeGraphic getFrameGraphic() {
        return _frameGraphic;
    }

    public abstract IlvManagerFrame copy();

    public boolean isOpaque(IlvManager manager) {
        return false;
    }

    public void setHintString(String hintString) {
        _hintString = hintString;
        _isHintStringChanged = true;
    }

    public String getHintString() {
        return _hintString;
    }

    public void draw(IlvManager manager, IlvRect bbox, java.awt.Graphics g,
                     IlvTransformer t) {
        if (_frameGraphic != null) {
            Graphics2D g2d = (Graphics2D)g;
            IlvRect bounds = getFrameGraphicBounds(t);
            Shape shape = calcOuterShape(t, bbox, bounds);
            float penThickness = TransformerUtil.getApplied(t, 1.0f);
            // Draw the background
            g2d.setPaint(getBackground());
            g2d.fill(shape);
            // Draw the border
            g2d.setStroke(new BasicStroke(penThickness));
            g2d.setColor(getForeground());
            g2d.draw(shape);
            // Draw the dotted border and hint text unless rendering a thumbnail
            if (!Boolean.TRUE.equals(g2d.getRenderingHint(ThumbnailConstants.THUMBNAIL_RENDERING_HINT))) {
                drawDottedBorder(manager, g2d, bbox, t);
                drawHintText(manager, g2d, bbox, t);
            }

            // If shadows are on, they are switched off while the composite is drawn and the
            // original hint is put back afterwards. The outer shape above was already drawn with
            // the caller's hint.
            Object shadowHint = g2d.getRenderingHint(DiagramRenderingHints.KEY_SHAPE_SHADOW);
            if (DiagramRenderingHints.VALUE_SHAPE_SHADOW_ON.equals(shadowHint)) {
                // Turn off shadow so that it is not drawn for any of the children
                g2d.setRenderingHint(DiagramRenderingHints.KEY_SHAPE_SHADOW,
                                     DiagramRenderingHints.VALUE_SHAPE_SHADOW_OFF);
            } else {
                // Nothing to restore except set variable to null
                shadowHint = null;
            }
            layoutGraphic(t, bbox);
            _frameGraphic.draw(g, t);
            if (shadowHint != null) {
                g2d.setRenderingHint(DiagramRenderingHints.KEY_SHAPE_SHADOW, shadowHint);
            }
        }
    }

    /**
     * Uses the bounds of the shape path from child 1 when that child is an IlvShapePath, otherwise
     * the composite's own bounding box; returns null when there is no composite.
     */
    public IlvRect getFrameGraphicBounds(IlvTransformer t) {
        IlvCompositeGraphic frameGraphic = getFrameGraphic();
        if (frameGraphic == null)
            return null;
        IlvGraphic graphic = frameGraphic.getChildren(1);
        if (graphic instanceof IlvShapePath) {
            PathIterator pi = ((IlvShapePath)graphic).getShapePath(t);
            return getPathBBox(pi);
        } else
            return frameGraphic.boundingBox(t);
    }

    protected void drawHintText(IlvManager mgr, Graphics2D g, IlvRect bbox,
                                IlvTransformer t) {
        // Runs only when the manager has no objects and a hint is set. BORDER must already have
        // been filled by drawDottedBorder in this pass.
        if (mgr.getCardinal() == 0 && getHintString() != null) {
            IlvRect r = new IlvRect(BORDER);
            r.expand(-1f);
            // BORDER is in view coordinates, but the text graphic is moved in manager coordinates
            // and then drawn through t, so the rectangle is inverted first.
            t.inverse(r);
            IlvText graphic = getHintTextGraphic();
            IlvRect graphicRect = graphic.boundingBox();
            // Centers the text and clamps the offset at zero. For example, with r.width 200 and a
            // 80-wide text, x = r.x + 60; a 300-wide text gets an offset of 0 and starts at the
            // left edge, overflowing to the right.
            float x =
                r.x + Math.max(0.0f, r.width / 2.0f - graphicRect.width / 2.0f);
            float y =
                r.y + Math.max(0.0f, r.height / 2.0f - graphicRect.height / 2.0f);
            graphic.move(x, y);
            // The text should be drawn inside the dotted border box.
            Shape oldClip = g.getClip();
            r.setRect(BORDER); // Restoring the original rectangle
            r.expand(-1f); // Ensure the clip region is fully inside the border
            // Drawing is skipped when the existing clip does not reach the border; otherwise the
            // clip is narrowed to the border and restored afterwards.
            if (oldClip == null || oldClip.intersects(r)) {
                // We are going to change the clip, we should restore it.
                g.clip(r);
                graphic.draw(g, t);
                g.setClip(oldClip);
            }
        }
    }


    protected void drawDottedBorder(IlvManager mgr, Graphics2D g,
                                    IlvRect bbox,
                                    IlvTransformer t) {
        // Insets the bbox by the margins, then pushes the border 2 view units back out on each
        // side. For example, with bbox (0,0,100,80), left 20, right 10, top 10, bottom 10 and an
        // inset of 2, the result is x=18, y=8, width 74, height 64.
        float dashedBorderInset = TransformerUtil.getApplied(t, 2.0f);
        float left = getLeftMargin(mgr, t);
        float right = getRightMargin(mgr, t);
        float bottom = getBottomMargin(mgr, t);
        float top = getTopMargin(mgr, t);
        BORDER.setFrame(bbox.x, bbox.y, bbox.width, bbox.height);
        BORDER.x += left - dashedBorderInset;
        BORDER.y += top - dashedBorderInset;
        BORDER.width -= left + right - 2 * dashedBorderInset;
        BORDER.height -= top + bottom - 2 * dashedBorderInset;
        // Use light gray
        g.setPaint(Color.LIGHT_GRAY);
        // Use dotted line
        Stroke oldStroke = g.getStroke();
        g.setStroke(DOTTED_STROKE);
        g.draw(BORDER);
        g.setStroke(oldStroke);
    }

    protected abstract Shape calcOuterShape(IlvTransformer t, Rectangle2D.Float bbox,
                                            Rectangle2D.Float frameBounds);

    public void layoutGraphic(IlvTransformer t, IlvRect bbox) {
        IlvGraphic frameGraphic = getFrameGraphic();
        if (frameGraphic == null)
            return;
        // Works in view coordinates: x is set to the bbox's left edge and y centers the composite
        // vertically, then the box is inverted to manager coordinates when t is not the identity.
        IlvRect frameBBox = frameGraphic.boundingBox(t);
        IlvRect rLastFrameBBox = new IlvRect(frameBBox);
        frameBBox.x = bbox.x;
        // place the frame graphic at the left edge, centered vertically
        frameBBox.y = bbox.y + (bbox.height - frameBBox.height) / 2.0f;
        if (!t.isIdentity()) {
            t.inverse(frameBBox);
        }

        // moveResize is called only when the computed box differs from the current one, so an
        // unchanged layout does not trigger more redraws.
        if (!frameBBox.equals(rLastFrameBBox)) {
            frameGraphic.moveResize(frameBBox);
        }
    }

    public boolean contains(IlvManager manager, IlvPoint p, IlvPoint tp,
                            IlvTransformer t) {
        // Hit testing also records the manager as _parent, which reDrawObj, reDrawRegion and
        // getGraphicBag then use.
        _parent = manager;
        IlvRect bounds = manager.boundingBox(t);
        IlvRect frameBounds = getFrameGraphicBounds(t);

        if (frameBounds != null) {
            // Without a composite, the test falls back to the manager's bounding box; otherwise it
            // uses the same outer shape that draw fills.
            return calcOuterShape(t, bounds, frameBounds).contains(tp);
        } else {
            return bounds.contains(tp);
        }
    }

    /**
     * Ignores the graphic and repaints the whole parent; nothing happens until a parent has been
     * given or recorded by contains.
     */
    public void reDrawObj(IlvGraphic graphic) {
        if (_parent != null) {
            _parent.reDraw();
        }
    }

    public void reDrawRegion(IlvRegion region) {
        if (_parent != null) {
            _parent.reDraw();
        }
    }


    public void applyToObject(IlvGraphic graphic, IlvApplyObject f,
                              Object arg, boolean redraw) {
        // This bag accepts only the single composite. The redraw flag is not used, and the
        // function is applied with no further notification.
        if (this._frameGraphic != graphic)
            throw new IllegalArgumentException("Object " + _frameGraphic +
                                               " not in this bag");
        f.apply(graphic, arg);
    }

    public void addObject(IlvGraphic graphic, boolean redraw) {
        // do nothing, we just have one object
    }

    public void removeObject(IlvGraphic object, boolean redraw) {
        // do nothing, we just have one object
    }

    public ilog.views.IlvGraphicEnumeration getObjects() {
        return null; // There is no iterator to iterate objects
    }


    public void reshapeObject(IlvGraphic g, IlvRect newrect, boolean redraw) {
        // don't need to do this
    }

    public void moveObject(IlvGraphic graphic, float x, float y,
                           boolean redraw) {
        // don't need to do this
    }


    public boolean setObjectName(IlvGraphic graphic, String name) {
        return false;
    }

    /**
     * Name lookup is delegated to the composite; setObjectName always returns false, so names
     * cannot be set through this bag.
     */
    public IlvGraphic getObject(String name) {
        // do the same with the frame graphic
        return _frameGraphic.getObject(name);
    }

    public IlvGraphicBag getGraphicBag() {
        return _parent;
    }

    /**
     * Return a bounding box of this path
     * @param pi - the path iterator
     */

    protected IlvRect getPathBBox(PathIterator pi) {
        // The box includes the control points of quadratic and cubic segments, so it can be larger
        // than the drawn curve; close segments add no points.
        IlvRect r = new IlvRect();
        float maxX = -Float.MAX_VALUE;
        float minX = Float.MAX_VALUE;
        float maxY = -Float.MAX_VALUE;
        float minY = Float.MAX_VALUE;

        while (!pi.isDone()) {
            int segType = pi.currentSegment(PTS);
            switch (segType) {
            case PathIterator.SEG_MOVETO:
            case PathIterator.SEG_LINETO:
                maxX = Math.max(PTS[0], maxX);
                minX = Math.min(PTS[0], minX);
                maxY = Math.max(PTS[1], maxY);
                minY = Math.min(PTS[1], minY);
                break;
            case PathIterator.SEG_QUADTO:
                maxX = Math.max(PTS[0], maxX);
                minX = Math.min(PTS[0], minX);
                maxY = Math.max(PTS[1], maxY);
                minY = Math.min(PTS[1], minY);

                maxX = Math.max(PTS[2], maxX);
                minX = Math.min(PTS[2], minX);
                maxY = Math.max(PTS[3], maxY);
                minY = Math.min(PTS[3], minY);
                break;
            case PathIterator.SEG_CUBICTO:
                maxX = Math.max(PTS[0], maxX);
                minX = Math.min(PTS[0], minX);
                maxY = Math.max(PTS[1], maxY);
                minY = Math.min(PTS[1], minY);

                maxX = Math.max(PTS[2], maxX);
                minX = Math.min(PTS[2], minX);
                maxY = Math.max(PTS[3], maxY);
                minY = Math.min(PTS[3], minY);

                maxX = Math.max(PTS[4], maxX);
                minX = Math.min(PTS[4], minX);
                maxY = Math.max(PTS[5], maxY);
                minY = Math.min(PTS[5], minY);
                break;
            }
            pi.next();
        }

        // For an empty path the extremes are never updated, so minX is Float.MAX_VALUE and maxX -
        // minX overflows to negative infinity.
        r.setRect(minX, minY, maxX - minX, maxY - minY);

        return r;
    }

    /**
     * Builds the hint graphic with antialiasing, a fixed font and gray color, wrapping at
     * HINT_WRAPPING_WIDTH, with fractional metrics turned off.
     */
    protected IlvText createHintTextGraphic() {
        IlvText hintTextGraphic = new IlvText();
        hintTextGraphic.setAntialiasing(true);
        hintTextGraphic.setFont(HINT_FONT);
        hintTextGraphic.setForeground(IHINT_FOREGROUND);
        hintTextGraphic.setAlignment(16);
        hintTextGraphic.setWrappingMode((short) 1);
        hintTextGraphic.setWrappingWidth(HINT_WRAPPING_WIDTH);
        hintTextGraphic.setFractionalMetrics(false);

        return hintTextGraphic;
    }

    /** Return the IlvText object used to display the hint text in the graphic
     *
     * @return IlvText
     */
    private IlvText getHintTextGraphic() {
        // The graphic is created lazily on first use, and its label is copied from the hint string
        // only when the dirty flag is set, then the flag is cleared.
        if (_hintTextGraphic == null) {
            _hintTextGraphic = createHintTextGraphic();
        }
        if (_isHintStringChanged) {
            _hintTextGraphic.setLabel(getHintString());
            _isHintStringChanged = false;
        }
        return _hintTextGraphic;
    }
}
