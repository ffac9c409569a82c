// Stand-in for ilog.views.linkconnector.IlvClippingLinkConnector: a link connector for a node that pins link ends where they are given, like its base, and shows them clipped to the node's bounding box (not its exact outline); holds only what this project calls.
package ilog.views.linkconnector;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkConnector;

public class IlvClippingLinkConnector extends IlvLinkConnector {
    public IlvClippingLinkConnector(IlvGraphic node) {
        super(node);
        clipping = true;
    }
}
