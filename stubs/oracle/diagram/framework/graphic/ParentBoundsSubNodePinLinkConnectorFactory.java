// Stand-in for oracle.diagram.framework.graphic.ParentBoundsSubNodePinLinkConnectorFactory: links to a part of a node attach on the node's left or right side, level with the part; holds only what this project calls.
package oracle.diagram.framework.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;

public class ParentBoundsSubNodePinLinkConnectorFactory extends SubNodePinLinkConnectorFactory {
    public GraphicConnector createConnector(IlvGraphic subNode) {
        return new GraphicConnector(subNode) {
            protected IlvPoint getDefaultConnectionPoint(IlvLinkImage link, boolean origin) {
                IlvGraphic node = getLinkEndNode(link);
                IlvRect part = getGraphic().boundingBox();
                IlvRect outer = node == null ? part : node.boundingBox();
                IlvGraphic other = origin ? link.getTo() : link.getFrom();
                boolean right = other != null && other.boundingBox().getCenterX() > outer.getCenterX();
                float y = Math.max(outer.y, Math.min(outer.y + outer.height, (float) part.getCenterY()));
                return new IlvPoint(right ? outer.x + outer.width : outer.x, y);
            }
        };
    }
}
