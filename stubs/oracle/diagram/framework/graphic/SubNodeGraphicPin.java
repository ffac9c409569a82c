// Stand-in for oracle.diagram.framework.graphic.SubNodeGraphicPin: a link end attached to a part inside a node; holds only what this project calls.
package oracle.diagram.framework.graphic;

import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;

public class SubNodeGraphicPin extends GraphicPin {
    public SubNodeGraphicPin(GraphicConnector connector, IlvLinkImage link, boolean origin, IlvPoint point) {
        super(connector, link, origin, point);
    }
}
