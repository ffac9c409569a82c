// Stand-in for ilog.views.IlvTransformer: a 2D affine transform (x' = x11 x + x12 y + x0, y' = x21 x + x22 y + y0) with real arithmetic; holds only what this project calls.
package ilog.views;

import java.awt.geom.AffineTransform;
import java.util.Objects;

public class IlvTransformer {
    private double x11 = 1, x12, x21, x22 = 1, x0, y0;

    public IlvTransformer() {
    }

    public IlvTransformer(IlvTransformer t) {
        if (t != null) set(t.x11, t.x12, t.x21, t.x22, t.x0, t.y0);
    }

    public IlvTransformer(double x11, double x12, double x21, double x22, double x0, double y0) {
        set(x11, x12, x21, x22, x0, y0);
    }

    private void set(double a, double b, double c, double d, double e, double f) {
        x11 = a; x12 = b; x21 = c; x22 = d; x0 = e; y0 = f;
    }

    public double getx11() { return x11; }
    public double getx22() { return x22; }
    public double getx0() { return x0; }
    public double gety0() { return y0; }

    // Sets the translation part.
    public void setValues(double x0, double y0) {
        this.x0 = x0;
        this.y0 = y0;
    }

    public boolean isIdentity() {
        return x11 == 1 && x12 == 0 && x21 == 0 && x22 == 1 && x0 == 0 && y0 == 0;
    }

    // True when there is no rotation or shear, only scale (and translation).
    public boolean isScale() {
        return x12 == 0 && x21 == 0;
    }

    public double zoomXFactor() {
        return Math.hypot(x11, x21);
    }

    public double zoomYFactor() {
        return Math.hypot(x12, x22);
    }

    public double zoomFactor() {
        return Math.sqrt(Math.abs(x11 * x22 - x12 * x21));
    }

    public void apply(IlvPoint p) {
        double px = p.x, py = p.y;
        p.x = (float) (x11 * px + x12 * py + x0);
        p.y = (float) (x21 * px + x22 * py + y0);
    }

    public void inverse(IlvPoint p) {
        double det = x11 * x22 - x12 * x21;
        if (det == 0) return;
        double px = p.x - x0, py = p.y - y0;
        p.x = (float) ((x22 * px - x12 * py) / det);
        p.y = (float) ((-x21 * px + x11 * py) / det);
    }

    // Replaces r by the bounding box of its transformed corners.
    public void apply(IlvRect r) {
        corners(r, false);
    }

    public void inverse(IlvRect r) {
        corners(r, true);
    }

    private void corners(IlvRect r, boolean inv) {
        float[][] c = {{r.x, r.y}, {r.x + r.width, r.y}, {r.x, r.y + r.height}, {r.x + r.width, r.y + r.height}};
        float minX = java.lang.Float.MAX_VALUE, minY = minX, maxX = -minX, maxY = -minX;
        IlvPoint p = new IlvPoint();
        for (float[] k : c) {
            p.x = k[0];
            p.y = k[1];
            if (inv) inverse(p); else apply(p);
            minX = Math.min(minX, p.x); minY = Math.min(minY, p.y);
            maxX = Math.max(maxX, p.x); maxY = Math.max(maxY, p.y);
        }
        r.setRect(minX, minY, maxX - minX, maxY - minY);
    }

    // The inverse transform (identity if this one is singular).
    IlvTransformer inverted() {
        double det = x11 * x22 - x12 * x21;
        if (det == 0) return new IlvTransformer();
        double a = x22 / det, b = -x12 / det, c = -x21 / det, d = x11 / det;
        return new IlvTransformer(a, b, c, d, -(a * x0 + b * y0), -(c * x0 + d * y0));
    }

    // this := this followed by t.
    public void compose(IlvTransformer t) {
        if (t == null) return;
        set(t.x11 * x11 + t.x12 * x21, t.x11 * x12 + t.x12 * x22,
            t.x21 * x11 + t.x22 * x21, t.x21 * x12 + t.x22 * x22,
            t.x11 * x0 + t.x12 * y0 + t.x0, t.x21 * x0 + t.x22 * y0 + t.y0);
    }

    public AffineTransform getAffineTransform(AffineTransform at) {
        if (at == null) at = new AffineTransform();
        at.setTransform(x11, x21, x12, x22, x0, y0);
        return at;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof IlvTransformer)) return false;
        IlvTransformer t = (IlvTransformer) o;
        return x11 == t.x11 && x12 == t.x12 && x21 == t.x21 && x22 == t.x22 && x0 == t.x0 && y0 == t.y0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(x11, x12, x21, x22, x0, y0);
    }
}
