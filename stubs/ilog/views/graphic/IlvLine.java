// Stand-in for ilog.views.graphic.IlvLine: a straight line between two points; its box spans them; holds only what this project calls.
package ilog.views.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

public class IlvLine extends IlvGraphic {
    private IlvPoint from = new IlvPoint();
    private IlvPoint to = new IlvPoint();
    private float lineWidth = 1;

    public IlvLine() {
    }

    @Override
    public IlvGraphic copy() {
        IlvLine c = (IlvLine) super.copy();
        c.from = new IlvPoint(from);
        c.to = new IlvPoint(to);
        return c;
    }

    public IlvPoint getFrom() {
        return new IlvPoint(from);
    }

    public void setFrom(IlvPoint p) {
        from.setLocation(p.x, p.y);
    }

    public IlvPoint getTo() {
        return new IlvPoint(to);
    }

    public void setTo(IlvPoint p) {
        to.setLocation(p.x, p.y);
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    @Override
    public IlvRect boundingBox(IlvTransformer t) {
        IlvPoint a = new IlvPoint(from), b = new IlvPoint(to);
        if (t != null) {
            t.apply(a);
            t.apply(b);
        }
        return new IlvRect(Math.min(a.x, b.x), Math.min(a.y, b.y), Math.abs(a.x - b.x), Math.abs(a.y - b.y));
    }

    @Override
    public void applyTransform(IlvTransformer t) {
        if (t != null) {
            t.apply(from);
            t.apply(to);
        }
    }
}
