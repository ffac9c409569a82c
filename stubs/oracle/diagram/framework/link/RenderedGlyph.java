// Stand-in for oracle.diagram.framework.link.RenderedGlyph: a link-end glyph given as a Java2D shape laid along the last segment (its box and outline are real; paints nothing); holds only what this project calls.
package oracle.diagram.framework.link;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Shape;
import java.awt.geom.AffineTransform;

public abstract class RenderedGlyph extends Glyph {
    private Color foreground = Color.black;

    /** The glyph with its tip at (0,0) pointing along +x, in view units. */
    protected abstract Shape getShape();

    public Color getForeground() {
        return foreground;
    }

    public void setForeground(Color c) {
        foreground = c;
    }

    /** The glyph placed at 'to' (points in link coordinates, mapped by t), pointing along from -> to. */
    public Shape getTransformedShape(IlvGraphic node, IlvPoint from, IlvPoint to, IlvTransformer t, float lineWidth) {
        IlvPoint a = new IlvPoint(from), b = new IlvPoint(to);
        if (t != null) {
            t.apply(a);
            t.apply(b);
        }
        AffineTransform at = AffineTransform.getTranslateInstance(b.x, b.y);
        at.rotate(Math.atan2(b.y - a.y, b.x - a.x));
        return at.createTransformedShape(getShape());
    }

    public IlvRect boundingBox(IlvGraphic node, IlvPoint from, IlvPoint to, IlvTransformer t) {
        return new IlvRect(getTransformedShape(node, from, to, t, 0f).getBounds2D());
    }

    public void draw(Graphics g, IlvGraphic node, IlvPoint from, IlvPoint to, IlvTransformer t, float lineWidth) {
        // paints nothing (stand-in)
    }
}
