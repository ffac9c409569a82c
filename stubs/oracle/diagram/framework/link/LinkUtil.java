// Stand-in for oracle.diagram.framework.link.LinkUtil: link geometry helpers (pinned end points, crossing of a line with an outline); holds only what this project calls.
package oracle.diagram.framework.link;

import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;
import ilog.views.IlvTransformer;

import java.awt.geom.FlatteningPathIterator;
import java.awt.geom.Line2D;
import java.awt.geom.PathIterator;

import oracle.diagram.framework.graphic.GraphicPin;

public final class LinkUtil {
    private LinkUtil() {
    }

    private static IlvPoint pinPoint(IlvLinkImage link, boolean origin, IlvTransformer t, IlvPoint[] pts) {
        GraphicPin pin = GraphicPin.findPin(link, origin);
        IlvPoint p = pin == null ? null : pin.getConnectionPoint();
        if (p == null) {
            IlvPoint[] all = pts != null && pts.length >= 2 ? pts : link.getLinkPoints(t);
            return new IlvPoint(all[origin ? 0 : all.length - 1]);
        }
        if (t != null) {
            t.apply(p);
        }
        return p;
    }

    /** The origin's attach point before clipping to the node's outline. */
    public static IlvPoint getOriginConnectionPoint(IlvLinkImage link, IlvTransformer t, IlvPoint[] pts) {
        return pinPoint(link, true, t, pts);
    }

    public static IlvPoint getDestinationConnectionPoint(IlvLinkImage link, IlvTransformer t, IlvPoint[] pts) {
        return pinPoint(link, false, t, pts);
    }

    /** The link's points with both ends at their unclipped attach points. */
    public static IlvPoint[] getLinkPointsUnclipped(IlvLinkImage link, IlvTransformer t) {
        IlvPoint[] pts = link.getLinkPoints(t);
        if (pts != null && pts.length >= 2) {
            pts[0] = getOriginConnectionPoint(link, t, pts);
            pts[pts.length - 1] = getDestinationConnectionPoint(link, t, pts);
        }
        return pts;
    }

    /** Where the line through from and to crosses the outline, nearest to 'from'; null when it does not. */
    public static IlvPoint getClosestIntersectionPoint(IlvPoint from, IlvPoint to, PathIterator path) {
        FlatteningPathIterator it = new FlatteningPathIterator(path, 0.5);
        double[] c = new double[6];
        double sx = 0, sy = 0, lx = 0, ly = 0, best = Double.MAX_VALUE;
        IlvPoint result = null;
        while (!it.isDone()) {
            int type = it.currentSegment(c);
            double x = c[0], y = c[1];
            if (type == PathIterator.SEG_MOVETO) {
                sx = lx = x;
                sy = ly = y;
            } else {
                if (type == PathIterator.SEG_CLOSE) {
                    x = sx;
                    y = sy;
                }
                IlvPoint p = intersect(from, to, lx, ly, x, y);
                if (p != null) {
                    double d = p.distance(from);
                    if (d < best) {
                        best = d;
                        result = p;
                    }
                }
                lx = x;
                ly = y;
            }
            it.next();
        }
        return result;
    }

    // Where the line through a and b crosses the outline's segment (x3,y3)-(x4,y4); null when it does not.
    private static IlvPoint intersect(IlvPoint a, IlvPoint b, double x3, double y3, double x4, double y4) {
        double d = (a.x - b.x) * (y3 - y4) - (a.y - b.y) * (x3 - x4);
        if (d == 0) {
            return Line2D.ptLineDist(a.x, a.y, b.x, b.y, x3, y3) == 0 ? new IlvPoint((float) x3, (float) y3) : null;
        }
        double s = ((a.x - b.x) * (a.y - y3) - (a.y - b.y) * (a.x - x3)) / -d;
        if (s < 0 || s > 1) {
            return null;
        }
        double u = ((a.x - x3) * (y3 - y4) - (a.y - y3) * (x3 - x4)) / d;
        return new IlvPoint((float) (a.x + u * (b.x - a.x)), (float) (a.y + u * (b.y - a.y)));
    }
}
