// Stand-in for ilog.views.linkconnector.IlvClippingLinkConnector: plain stand-in, no clipping: a link connector for a node that pins link ends where they are given, like its base; holds only what this project calls.
package ilog.views.linkconnector;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkConnector;

public class IlvClippingLinkConnector extends IlvLinkConnector {
    public IlvClippingLinkConnector(IlvGraphic node) {
        super(node);
    }
}
