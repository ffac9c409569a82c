// Stand-in for oracle.diagram.framework.graphic.GraphicConnector: the connector of one graphic (a node, a part of a node, or a link) holding the pins of the links attached to it; holds only what this project calls.
package oracle.diagram.framework.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvLinkConnector;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GraphicConnector extends IlvLinkConnector {
    private static final String KEY = "GraphicConnector";
    private final IlvGraphic graphic;
    private final List<GraphicPin> pins = new ArrayList<GraphicPin>();

    /** A connector that keeps the pins of the graphic; the node's own link connector, if any, stays in place. */
    public GraphicConnector(IlvGraphic graphic) {
        this(graphic, false);
    }

    /** With install, this also becomes the link connector of the graphic. */
    protected GraphicConnector(IlvGraphic graphic, boolean install) {
        super(install ? graphic : null);
        this.graphic = graphic;
        if (graphic != null) {
            graphic.setProperty(KEY, this);
        }
    }

    public static GraphicConnector findConnector(IlvGraphic g) {
        return g == null ? null : (GraphicConnector) g.getProperty(KEY);
    }

    /** The graphic's connector; a new one comes from the factory of an enclosing node, else is plain. */
    public static GraphicConnector findOrCreateConnector(IlvGraphic g) {
        GraphicConnector gc = findConnector(g);
        if (gc != null || g == null) {
            return gc;
        }
        if (g instanceof IlvLinkImage) {
            return new EdgeGraphicConnector((IlvLinkImage) g);
        }
        for (IlvGraphicBag b = g.getGraphicBag(); b instanceof IlvGraphic && !(b instanceof IlvManager); b = b.getGraphicBag()) {
            SubNodePinLinkConnectorFactory f = SubNodePinLinkConnectorFactory.Util.getFactory((IlvGraphic) b);
            if (f != null) {
                return f.createConnector(g);
            }
        }
        return new GraphicConnector(g);
    }

    public IlvGraphic getGraphic() {
        return graphic;
    }

    /** The pins of the links attached here (the live collection). */
    public Collection<GraphicPin> getPins() {
        return pins;
    }

    void addPin(GraphicPin pin) {
        if (!pins.contains(pin)) {
            pins.add(pin);
        }
    }

    void removePin(GraphicPin pin) {
        pins.remove(pin);
    }

    /** The node the grapher attaches the link to: the graphic itself, or the node that holds it. */
    protected IlvGraphic getLinkEndNode(IlvLinkImage link) {
        return GraphicUtils.getManagedParent(graphic);
    }

    /** Where a link end attaches when no point is given: the centre of the graphic. */
    protected IlvPoint getDefaultConnectionPoint(IlvLinkImage link, boolean origin) {
        IlvRect r = graphic.boundingBox();
        return new IlvPoint((float) r.getCenterX(), (float) r.getCenterY());
    }

    /** Attaches an end of the link to this graphic at p (the centre when p is null). */
    public void connectLink(IlvLinkImage link, IlvPoint p, boolean origin, IlvTransformer t) {
        IlvGraphic node = getLinkEndNode(link);
        if (node != null && (origin ? link.getFrom() : link.getTo()) != node) {
            if (origin) {
                link.setFrom(node);
            } else {
                link.setTo(node);
            }
        }
        if (p == null) {
            p = getDefaultConnectionPoint(link, origin);
            t = null;
        }
        GraphicPin pin = node == graphic || node == null
            ? new NodeGraphicPin(this, link, origin, p) : new SubNodeGraphicPin(this, link, origin, p);
        pin.attach();
        super.connectLink(link, p, origin, t);
    }

    /** Re-attaches every pinned link end at the default point (after the graphic moved). */
    void reconnectPins() {
        for (GraphicPin pin : new ArrayList<GraphicPin>(pins)) {
            IlvPoint p = getDefaultConnectionPoint(pin.getLink(), pin.isOrigin());
            pin.setConnectionPoint(p);
            super.connectLink(pin.getLink(), p, pin.isOrigin(), null);
        }
    }
}
