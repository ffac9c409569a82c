// Stand-in for oracle.diagram.framework.graphic.GraphicPin: where one end of a link is attached (the graphic, possibly a part of a node, its connector and the point); holds only what this project calls.
package oracle.diagram.framework.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;

public abstract class GraphicPin {
    private static final String FROM = "GraphicPin.from";
    private static final String TO = "GraphicPin.to";
    private final GraphicConnector connector;
    private final IlvLinkImage link;
    private final boolean origin;
    private IlvPoint point;
    // The graphic's box when the point was set; the point keeps its place in the box as it moves or resizes.
    private IlvRect box;

    protected GraphicPin(GraphicConnector connector, IlvLinkImage link, boolean origin, IlvPoint point) {
        this.connector = connector;
        this.link = link;
        this.origin = origin;
        setConnectionPoint(point);
    }

    /** The pin of a link end; a link end attached without a connector gets a node pin on first look. */
    public static GraphicPin findPin(IlvLinkImage link, boolean origin) {
        if (link == null) {
            return null;
        }
        GraphicPin pin = (GraphicPin) link.getProperty(origin ? FROM : TO);
        if (pin == null) {
            IlvGraphic end = origin ? link.getFrom() : link.getTo();
            if (end == null) {
                return null;
            }
            pin = new NodeGraphicPin(GraphicConnector.findOrCreateConnector(end), link, origin, null);
            pin.attach();
        }
        return pin;
    }

    void attach() {
        GraphicPin old = (GraphicPin) link.getProperty(origin ? FROM : TO);
        if (old != null && old != this) {
            old.disconnect();
        }
        link.setProperty(origin ? FROM : TO, this);
        connector.addPin(this);
    }

    void setConnectionPoint(IlvPoint p) {
        point = p == null ? null : new IlvPoint(p);
        box = getGraphic() == null ? null : getGraphic().boundingBox(null);
    }

    public GraphicConnector getConnector() {
        return connector;
    }

    /** The graphic the link end is attached to. */
    public IlvGraphic getGraphic() {
        return connector.getGraphic();
    }

    public IlvLinkImage getLink() {
        return link;
    }

    public boolean isOrigin() {
        return origin;
    }

    /** The attach point; the link's own end point when none was given. */
    public IlvPoint getConnectionPoint() {
        if (point != null && box != null) {
            IlvRect r = getGraphic().boundingBox(null);
            float sx = box.width > 0 ? r.width / box.width : 1, sy = box.height > 0 ? r.height / box.height : 1;
            return new IlvPoint(r.x + (point.x - box.x) * sx, r.y + (point.y - box.y) * sy);
        }
        if (point != null) {
            return new IlvPoint(point);
        }
        IlvPoint[] pts = link.getLinkPoints(null);
        return pts == null || pts.length == 0 ? null : pts[origin ? 0 : pts.length - 1];
    }

    /** Detaches the pin from its connector and its link. */
    public void disconnect() {
        connector.removePin(this);
        if (link.getProperty(origin ? FROM : TO) == this) {
            link.removeProperty(origin ? FROM : TO);
        }
    }
}
