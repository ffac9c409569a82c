// Stand-in for ilog.views.IlvGrid: a view's grid settings (colour, origin, spacing, shown steps, visible, active); when active it snaps points to itself; draws nothing; holds only what this project calls.
package ilog.views;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

public class IlvGrid {
    private Color color = Color.lightGray;
    private IlvPoint origin = new IlvPoint();
    private int hSpacing = 10, vSpacing = 10, hShown = 1, vShown = 1;
    private boolean visible = true, active = true;

    public IlvGrid() {
    }

    public IlvGrid(Color color, IlvPoint origin, int hSpacing, int vSpacing, boolean visible, boolean active) {
        this.color = color;
        this.origin = new IlvPoint(origin);
        this.hSpacing = hSpacing;
        this.vSpacing = vSpacing;
        this.visible = visible;
        this.active = active;
    }

    protected void draw(Graphics g, IlvTransformer t, Rectangle clip) {
    }

    public Color getColor() { return color; }
    public void setColor(Color c) { color = c; }
    public IlvPoint getOrigin() { return new IlvPoint(origin); }
    public void setOrigin(IlvPoint p) { origin = new IlvPoint(p); }
    public int getHorizontalSpacing() { return hSpacing; }
    public void setHorizontalSpacing(int s) { hSpacing = s; }
    public int getVerticalSpacing() { return vSpacing; }
    public void setVerticalSpacing(int s) { vSpacing = s; }
    public int getHorizontalShown() { return hShown; }
    public void setHorizontalShown(int n) { hShown = n; }
    public int getVerticalShown() { return vShown; }
    public void setVerticalShown(int n) { vShown = n; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean v) { visible = v; }
    public boolean isActive() { return active; }
    public void setActive(boolean a) { active = a; }

    // When active, moves p (view coordinates; t maps the grid's, the view's manager's, to the view) to the nearest grid point.
    public void snap(IlvPoint p, IlvTransformer t) {
        if (!active) return;
        if (t != null) t.inverse(p);
        p.x = origin.x + Math.round((p.x - origin.x) / hSpacing) * hSpacing;
        p.y = origin.y + Math.round((p.y - origin.y) / vSpacing) * vSpacing;
        if (t != null) t.apply(p);
    }
}
