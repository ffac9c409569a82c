// Stand-in for oracle.diagram.framework.link.connector.ClipLinkConnector: the connector a node installs for the links attached to it; link ends show clipped to the node's bounding box (not its exact outline); holds only what this project calls.
package oracle.diagram.framework.link.connector;

import ilog.views.IlvGraphic;

import oracle.diagram.framework.graphic.GraphicConnector;

public class ClipLinkConnector extends GraphicConnector {
    public ClipLinkConnector(IlvGraphic node) {
        super(node, true);
        clipping = true;
    }
}
