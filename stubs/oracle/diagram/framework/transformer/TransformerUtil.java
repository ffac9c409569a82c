// Stand-in for oracle.diagram.framework.transformer.TransformerUtil: helpers that apply IlvTransformers to lengths, shapes and Java2D graphics; holds only what this project calls.
package oracle.diagram.framework.transformer;

import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;
import java.awt.geom.Rectangle2D;

import oracle.diagram.framework.geom.DimensionFloat;

public final class TransformerUtil {
    public static final IlvTransformer IDENTITY_TRANSFORMER = new IlvTransformer();
    public static final AffineTransform JAVA2D_IDENTITY_TRANSFORMER = new AffineTransform();

    private TransformerUtil() {
    }

    public static AffineTransform getAffineTransform(IlvTransformer t) {
        return t == null ? new AffineTransform() : t.getAffineTransform(null);
    }

    // A length scaled by the transformer's zoom.
    public static float getApplied(IlvTransformer t, float length) {
        return t == null ? length : (float)(length * t.zoomFactor());
    }

    // The rectangle as an area, transformed.
    public static Area getApplied(IlvTransformer t, IlvRect r) {
        return getApplied(t, new Area(r));
    }

    public static Area getApplied(IlvTransformer t, Area area) {
        return t == null ? new Area(area) : area.createTransformedArea(getAffineTransform(t));
    }

    // Scales the size in place.
    public static void apply(IlvTransformer t, DimensionFloat size) {
        if (t != null) {
            size.width = (float)(size.width * t.zoomXFactor());
            size.height = (float)(size.height * t.zoomYFactor());
        }
    }

    // Maps the rectangle from transformed back to untransformed coordinates, in place.
    public static void inverse(IlvTransformer t, Rectangle2D.Float r) {
        if (t == null) {
            return;
        }
        IlvRect ir = new IlvRect(r);
        t.inverse(ir);
        r.setRect(ir.x, ir.y, ir.width, ir.height);
    }

    // Makes the graphics draw in untransformed coordinates; returns the transform to restore.
    public static AffineTransform applyTransformer(Graphics2D g, IlvTransformer t, boolean replace) {
        AffineTransform old = g.getTransform();
        if (t != null) {
            if (replace) {
                g.setTransform(getAffineTransform(t));
            } else {
                g.transform(getAffineTransform(t));
            }
        }
        return old;
    }
}
