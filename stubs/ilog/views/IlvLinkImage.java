// Stand-in for ilog.views.IlvLinkImage: a link between two nodes with editable intermediate points; its ends sit at the nodes' centres unless pinned, a pinned end keeping its place on its node as the node moves or resizes; draws nothing; holds only what this project calls.
package ilog.views;

import java.awt.geom.Line2D;
import java.util.ArrayList;
import java.util.List;

public class IlvLinkImage extends IlvGraphic implements IlvPolyPointsInterface {
    private IlvGraphic from, to;
    private boolean oriented;
    private IlvPoint fromPin, toPin;
    // The end node's box (in this link's coordinates) when the end was pinned; null until first read.
    private IlvRect fromPinBox, toPinBox;
    private List<IlvPoint> middle = new ArrayList<>();

    public IlvLinkImage(IlvGraphic from, IlvGraphic to, boolean oriented) {
        this.from = from;
        this.to = to;
        this.oriented = oriented;
    }

    // The points are the intermediate points; the ends stay at the nodes.
    public IlvLinkImage(IlvGraphic from, IlvGraphic to, boolean oriented, IlvPoint[] points) {
        this(from, to, oriented);
        setIntermediateLinkPoints(points, 0, points == null ? 0 : points.length);
    }

    public IlvLinkImage(IlvLinkImage source) {
        super(source);
        from = source.from;
        to = source.to;
        oriented = source.oriented;
        fromPin = source.fromPin == null ? null : new IlvPoint(source.fromPin);
        toPin = source.toPin == null ? null : new IlvPoint(source.toPin);
        fromPinBox = source.fromPinBox == null ? null : new IlvRect(source.fromPinBox);
        toPinBox = source.toPinBox == null ? null : new IlvRect(source.toPinBox);
        for (IlvPoint p : source.middle) middle.add(new IlvPoint(p));
    }

    @Override
    public IlvGraphic copy() {
        return new IlvLinkImage(this);
    }

    public IlvGraphic getFrom() {
        return from;
    }

    public void setFrom(IlvGraphic from) {
        this.from = from;
    }

    public IlvGraphic getTo() {
        return to;
    }

    public void setTo(IlvGraphic to) {
        this.to = to;
    }

    public void setOriented(boolean oriented) {
        this.oriented = oriented;
    }

    // The end node itself, or its nearest shown ancestor when it is hidden or inside a collapsed manager.
    public IlvGraphic getVisibleFrom() {
        return visible(from);
    }

    public IlvGraphic getVisibleTo() {
        return visible(to);
    }

    private static IlvGraphic visible(IlvGraphic g) {
        IlvGraphic shown = g;
        for (IlvGraphic c = g; c != null; ) {
            IlvGraphicBag bag = c.getGraphicBag();
            if (!c.isVisible() || (bag instanceof IlvManager && ((IlvManager) bag).isCollapsed()))
                shown = bag instanceof IlvGraphic ? (IlvGraphic) bag : shown;
            c = bag instanceof IlvGraphic ? (IlvGraphic) bag : null;
        }
        return shown;
    }

    // ---- coordinates of the ends ----

    private static IlvTransformer toTop(IlvGraphic g) {
        IlvGraphicBag bag = g == null ? null : g.getGraphicBag();
        return bag instanceof IlvManager ? ((IlvManager) bag).getTopLevelTransformer() : new IlvTransformer();
    }

    // Maps the coordinates of an end node's manager into this link's, then applies t.
    private IlvTransformer endTransformer(IlvGraphic node, IlvTransformer t) {
        IlvTransformer r = toTop(node);
        r.compose(toTop(this).inverted());
        if (t != null) r.compose(t);
        return r;
    }

    public IlvTransformer getFromTransformer(IlvTransformer t) {
        return endTransformer(from, t);
    }

    public IlvTransformer getToTransformer(IlvTransformer t) {
        return endTransformer(to, t);
    }

    public IlvRect getFromBoundingBox(IlvTransformer t) {
        return from == null ? null : from.boundingBox(getFromTransformer(t));
    }

    public IlvRect getToBoundingBox(IlvTransformer t) {
        return to == null ? null : to.boundingBox(getToTransformer(t));
    }

    private IlvPoint end(boolean origin) {
        IlvPoint pin = origin ? fromPin : toPin;
        IlvGraphic n = origin ? from : to;
        if (n == null) return pin != null ? new IlvPoint(pin) : new IlvPoint();
        IlvRect r = n.boundingBox(endTransformer(n, null));
        if (pin == null) return new IlvPoint((float) r.getCenterX(), (float) r.getCenterY());
        IlvRect was = origin ? fromPinBox : toPinBox;
        if (was == null) {
            pinBox(origin, r);
            return new IlvPoint(pin);
        }
        float sx = was.width > 0 ? r.width / was.width : 1, sy = was.height > 0 ? r.height / was.height : 1;
        return new IlvPoint(r.x + (pin.x - was.x) * sx, r.y + (pin.y - was.y) * sy);
    }

    private void pinBox(boolean origin, IlvRect r) {
        if (origin) fromPinBox = r == null ? null : new IlvRect(r);
        else toPinBox = r == null ? null : new IlvRect(r);
    }

    private IlvRect nodeBox(boolean origin) {
        IlvGraphic n = origin ? from : to;
        return n == null ? null : n.boundingBox(endTransformer(n, null));
    }

    // Pins an end at p, given in this link's coordinates (used by link connectors).
    void pinEnd(boolean origin, IlvPoint p) {
        if (origin) fromPin = new IlvPoint(p);
        else toPin = new IlvPoint(p);
        pinBox(origin, nodeBox(origin));
    }

    // ---- points ----

    public IlvPoint[] getLinkPoints(IlvTransformer t) {
        IlvPoint[] pts = new IlvPoint[middle.size() + 2];
        pts[0] = end(true);
        for (int i = 0; i < middle.size(); i++) pts[i + 1] = new IlvPoint(middle.get(i));
        pts[pts.length - 1] = end(false);
        clip(pts, 0, 1, true);
        clip(pts, pts.length - 1, pts.length - 2, false);
        if (t != null) for (IlvPoint p : pts) t.apply(p);
        return pts;
    }

    // An end inside its node's box, whose neighbour point is outside, is moved to where the segment leaves the box, when the node's connector clips.
    private void clip(IlvPoint[] pts, int end, int next, boolean origin) {
        IlvGraphic n = origin ? from : to;
        IlvLinkConnector c = IlvLinkConnector.Get(this, origin);
        if (n == null || c == null || !c.clipping) return;
        IlvRect r = n.boundingBox(endTransformer(n, null));
        IlvPoint a = pts[end], b = pts[next];
        if (!r.contains(a) || r.contains(b)) return;
        float lo = 0, hi = 1;
        for (int i = 0; i < 30; i++) {
            float m = (lo + hi) / 2;
            if (r.contains(new IlvPoint(a.x + (b.x - a.x) * m, a.y + (b.y - a.y) * m))) lo = m;
            else hi = m;
        }
        pts[end] = new IlvPoint(a.x + (b.x - a.x) * hi, a.y + (b.y - a.y) * hi);
    }

    // Fills src and dst with the two end points under t.
    public void getConnectionPoints(IlvPoint src, IlvPoint dst, IlvTransformer t) {
        IlvPoint[] pts = getLinkPoints(t);
        src.setLocation(pts[0]);
        dst.setLocation(pts[pts.length - 1]);
    }

    public int getPointsCardinal() {
        return middle.size() + 2;
    }

    public IlvPoint getPointAt(int index, IlvTransformer t) {
        return getLinkPoints(t)[index];
    }

    private static IlvPoint untransformed(float x, float y, IlvTransformer t) {
        IlvPoint p = new IlvPoint(x, y);
        if (t != null) t.inverse(p);
        return p;
    }

    public void movePoint(int index, float x, float y, IlvTransformer t) {
        IlvPoint p = untransformed(x, y, t);
        if (index <= 0) pinEnd(true, p);
        else if (index >= middle.size() + 1) pinEnd(false, p);
        else middle.set(index - 1, p);
    }

    public void insertPoint(int index, float x, float y, IlvTransformer t) {
        int i = Math.max(0, Math.min(middle.size(), index - 1));
        middle.add(i, untransformed(x, y, t));
    }

    public void removePoint(int index, IlvTransformer t) {
        if (index >= 1 && index <= middle.size()) middle.remove(index - 1);
    }

    // Replaces the intermediate points by points[index .. index+length-1].
    public void setIntermediateLinkPoints(IlvPoint[] points, int index, int length) {
        middle.clear();
        for (int i = index; i < index + length && points != null && i < points.length; i++) middle.add(new IlvPoint(points[i]));
    }

    // ---- as a graphic ----

    @Override
    public IlvRect boundingBox(IlvTransformer t) {
        IlvPoint[] pts = getLinkPoints(t);
        IlvRect r = new IlvRect(pts[0].x, pts[0].y, 0, 0);
        for (IlvPoint p : pts) r.add(p.x, p.y);
        return r;
    }

    // Moves the intermediate points; the ends, pinned or not, stay where they are on their nodes.
    @Override
    public void applyTransform(IlvTransformer t) {
        if (t == null) return;
        for (IlvPoint p : middle) t.apply(p);
        if (fromPin != null) t.apply(fromPin);
        if (toPin != null) t.apply(toPin);
        if (fromPinBox != null) t.apply(fromPinBox);
        if (toPinBox != null) t.apply(toPinBox);
    }

    @Override
    public boolean contains(IlvPoint p, IlvPoint tp, IlvTransformer t) {
        IlvPoint[] pts = getLinkPoints(t);
        for (int i = 0; i + 1 < pts.length; i++)
            if (Line2D.ptSegDist(pts[i].x, pts[i].y, pts[i + 1].x, pts[i + 1].y, tp.x, tp.y) <= 3) return true;
        return false;
    }
}
