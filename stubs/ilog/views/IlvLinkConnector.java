// Stand-in for ilog.views.IlvLinkConnector: decides where links attach to a node; this base pins the end at the point it is given (a clipping connector shows the end on the node's box); holds only what this project calls.
package ilog.views;

import java.util.Map;
import java.util.WeakHashMap;

public class IlvLinkConnector {
    private static final Map<IlvGraphic, IlvLinkConnector> BY_NODE = new WeakHashMap<>();
    // Set by the connectors that end their links on the node's outline rather than inside it.
    protected boolean clipping;

    public IlvLinkConnector() {
    }

    // Attaches this connector to a node; links ending there use it.
    public IlvLinkConnector(IlvGraphic node) {
        if (node != null) BY_NODE.put(node, this);
    }

    // The connector of the link's origin or destination node, or null.
    public static IlvLinkConnector Get(IlvLinkImage link, boolean origin) {
        IlvGraphic node = origin ? link.getFrom() : link.getTo();
        return node == null ? null : BY_NODE.get(node);
    }

    // Connects the link's end at p, given in the node's manager coordinates; t maps the link's coordinates to those.
    public void connectLink(IlvLinkImage link, IlvPoint p, boolean origin, IlvTransformer t) {
        IlvPoint q = new IlvPoint(p);
        if (t != null) t.inverse(q);
        link.pinEnd(origin, q);
    }
}
