// Stand-in for oracle.diagram.framework.graphic.DerivedShapeOutline: a graphic whose outline is a Java2D shape derived from its bounds (fill, gradient, colours, thickness); paints nothing; holds only what this project calls.
package oracle.diagram.framework.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.io.IlvInputStream;
import ilog.views.io.IlvOutputStream;
import ilog.views.io.IlvReadFileException;
import ilog.views.linkconnector.IlvShapePath;

import java.awt.Color;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.PathIterator;
import java.io.IOException;

/**
 * Subclasses supply the outline through getShape: path iteration maps it by the transformer's
 * affine form and hit tests use it untransformed, while bounding boxes and transforms act only on
 * the stored rectangle, and the colour, fill and thickness settings are only held.
 */
public abstract class DerivedShapeOutline extends IlvGraphic implements IlvShapePath {
    protected IlvRect _bounds;
    private Color background = Color.white;
    private Color foreground = Color.black;
    private boolean fillOn = true;
    private boolean gradientFillOn;
    private float thickness = 1f;

    public DerivedShapeOutline(IlvRect rect) {
        _bounds = new IlvRect(rect);
    }

    public DerivedShapeOutline(DerivedShapeOutline source) {
        super(source);
        _bounds = new IlvRect(source._bounds);
        background = source.background;
        foreground = source.foreground;
        fillOn = source.fillOn;
        gradientFillOn = source.gradientFillOn;
        thickness = source.thickness;
    }

    /** Plain stand-in: reads no fields of its own. */
    public DerivedShapeOutline(IlvInputStream stream) throws IlvReadFileException {
        this(new IlvRect());
    }

    /** Plain stand-in: writes no fields of its own. */
    public void write(IlvOutputStream stream) throws IOException {
    }

    /** The outline in untransformed coordinates. */
    public abstract Shape getShape();

    public PathIterator getShapePath(IlvTransformer t) {
        AffineTransform at = new AffineTransform();
        if (t != null) {
            t.getAffineTransform(at);
        }
        return getShape().getPathIterator(at);
    }

    public IlvRect boundingBox(IlvTransformer t) {
        IlvRect r = new IlvRect(_bounds);
        if (t != null) {
            t.apply(r);
        }
        return r;
    }

    public void applyTransform(IlvTransformer t) {
        if (t != null) {
            t.apply(_bounds);
        }
    }

    public boolean contains(IlvPoint p, IlvPoint tp, IlvTransformer t) {
        return getShape().contains(p);
    }

    public Color getBackground() {
        return background;
    }

    public void setBackground(Color c) {
        background = c;
    }

    public Color getForeground() {
        return foreground;
    }

    public void setForeground(Color c) {
        foreground = c;
    }

    public void setFillOn(boolean on) {
        fillOn = on;
    }

    public void setGradientFillOn(boolean on) {
        gradientFillOn = on;
    }

    public void setThickness(float thickness) {
        this.thickness = thickness;
    }
}
