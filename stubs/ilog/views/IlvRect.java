// Stand-in for ilog.views.IlvRect: a float rectangle (a Rectangle2D.Float) with in-place arithmetic; holds only what this project calls.
package ilog.views;

import java.awt.geom.Rectangle2D;

public class IlvRect extends Rectangle2D.Float {
    public IlvRect() {
    }

    public IlvRect(float x, float y, float width, float height) {
        super(x, y, width, height);
    }

    public IlvRect(Rectangle2D r) {
        super((float) r.getX(), (float) r.getY(), (float) r.getWidth(), (float) r.getHeight());
    }

    public void setRect(IlvRect r) {
        setRect(r.x, r.y, r.width, r.height);
    }

    public void setFrame(IlvRect r) {
        setRect(r.x, r.y, r.width, r.height);
    }

    public void add(IlvRect r) {
        if (r.width < 0 || r.height < 0) return;
        if (width < 0 || height < 0) { setRect(r); return; }
        Rectangle2D.union(this, r, this);
    }

    public boolean contains(IlvPoint p) {
        return p.x >= x && p.y >= y && p.x <= x + width && p.y <= y + height;
    }

    public boolean contains(IlvRect r) {
        return r.x >= x && r.y >= y && r.x + r.width <= x + width && r.y + r.height <= y + height;
    }

    // Grows the rectangle by d on every side (shrinks for a negative d).
    public void expand(float d) {
        expand(d, d);
    }

    public void expand(float dx, float dy) {
        x -= dx;
        y -= dy;
        width += 2 * dx;
        height += 2 * dy;
    }

    // Cuts this rectangle down to its overlap with r (empty if none).
    public void intersection(IlvRect r) {
        float x1 = Math.max(x, r.x), y1 = Math.max(y, r.y);
        float x2 = Math.min(x + width, r.x + r.width), y2 = Math.min(y + height, r.y + r.height);
        setRect(x1, y1, Math.max(0, x2 - x1), Math.max(0, y2 - y1));
    }

    public float heightFloor() {
        return (float) (Math.floor(y + height) - Math.floor(y));
    }

    public void resize(float w, float h) {
        width = w;
        height = h;
    }

    public boolean inside(float px, float py) {
        return contains(px, py);
    }

    public void reshape(float x, float y, float w, float h) {
        setRect(x, y, w, h);
    }

    public void translate(float dx, float dy) {
        x += dx;
        y += dy;
    }
}
