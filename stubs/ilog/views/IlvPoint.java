// Stand-in for ilog.views.IlvPoint: a float point (a Point2D.Float); holds only what this project calls.
package ilog.views;

import java.awt.geom.Point2D;

public class IlvPoint extends Point2D.Float {
    public IlvPoint() {
    }

    public IlvPoint(float x, float y) {
        super(x, y);
    }

    public IlvPoint(Point2D p) {
        super((float) p.getX(), (float) p.getY());
    }

    public void setLocation(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void move(float x, float y) {
        setLocation(x, y);
    }

    public void setLocation(IlvPoint p) {
        setLocation(p.x, p.y);
    }
}
