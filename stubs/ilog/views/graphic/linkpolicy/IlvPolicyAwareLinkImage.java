// Stand-in for ilog.views.graphic.linkpolicy.IlvPolicyAwareLinkImage: a link that takes a shape policy, the bag's default one when it enters a bag without a policy; holds only what this project calls.
package ilog.views.graphic.linkpolicy;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;

public class IlvPolicyAwareLinkImage extends IlvLinkImage {
    private IlvLinkShapePolicy linkShapePolicy;

    public IlvPolicyAwareLinkImage(IlvGraphic from, IlvGraphic to, boolean oriented, IlvPoint[] points) {
        super(from, to, oriented, points);
    }

    public IlvPolicyAwareLinkImage(IlvPolicyAwareLinkImage source) {
        super(source);
        linkShapePolicy = source.linkShapePolicy;
    }

    @Override
    public IlvGraphic copy() {
        return new IlvPolicyAwareLinkImage(this);
    }

    public IlvLinkShapePolicy getLinkShapePolicy() {
        return linkShapePolicy;
    }

    // No default policy in this base; subclasses supply one.
    protected IlvLinkShapePolicy getDefaultLinkShapePolicy(IlvGraphicBag bag) {
        return null;
    }

    @Override
    public void setGraphicBag(IlvGraphicBag bag) {
        super.setGraphicBag(bag);
        if (bag != null && linkShapePolicy == null) {
            linkShapePolicy = getDefaultLinkShapePolicy(bag);
        }
    }
}
