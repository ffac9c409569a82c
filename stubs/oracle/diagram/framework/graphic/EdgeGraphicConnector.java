// Stand-in for oracle.diagram.framework.graphic.EdgeGraphicConnector: the connector of a link that other links attach to (their grapher end is its FakeNode); holds only what this project calls.
package oracle.diagram.framework.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;

public class EdgeGraphicConnector extends GraphicConnector {
    public EdgeGraphicConnector(IlvLinkImage link) {
        super(link);
    }

    protected IlvGraphic getLinkEndNode(IlvLinkImage link) {
        IlvGraphic bag = link.getGraphicBag() instanceof IlvGraphic ? (IlvGraphic) link.getGraphicBag() : null;
        return bag == null ? null : FakeNode.find(bag, true);
    }

    /** The middle of the target link's path. */
    protected IlvPoint getDefaultConnectionPoint(IlvLinkImage link, boolean origin) {
        IlvPoint[] pts = ((IlvLinkImage) getGraphic()).getLinkPoints(null);
        if (pts == null || pts.length == 0) {
            return super.getDefaultConnectionPoint(link, origin);
        }
        if (pts.length % 2 == 1) {
            return new IlvPoint(pts[pts.length / 2]);
        }
        IlvPoint a = pts[pts.length / 2 - 1], b = pts[pts.length / 2];
        return new IlvPoint((a.x + b.x) / 2, (a.y + b.y) / 2);
    }
}
