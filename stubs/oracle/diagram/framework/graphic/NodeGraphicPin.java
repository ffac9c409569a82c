// Stand-in for oracle.diagram.framework.graphic.NodeGraphicPin: a link end attached to the node itself; holds only what this project calls.
package oracle.diagram.framework.graphic;

import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;

public class NodeGraphicPin extends GraphicPin {
    public NodeGraphicPin(GraphicConnector connector, IlvLinkImage link, boolean origin, IlvPoint point) {
        super(connector, link, origin, point);
    }
}
