// Stand-in for oracle.diagram.framework.link.policy.PartialOrthogonalLinkPolicy: a link shape policy wrapping another, run on demand; plain stand-in (link routing is not rebuilt: invoking it hands the link to the wrapped policy when that one can run); holds only what this project calls.
package oracle.diagram.framework.link.policy;

import ilog.views.IlvLinkImage;
import ilog.views.graphic.linkpolicy.IlvAbstractLinkShapePolicy;
import ilog.views.graphic.linkpolicy.IlvLinkShapePolicy;

public class PartialOrthogonalLinkPolicy extends IlvAbstractLinkShapePolicy implements InvokablePolicy {
    public PartialOrthogonalLinkPolicy(IlvLinkShapePolicy childPolicy) {
        super(childPolicy);
    }

    public void invoke(IlvLinkImage link) {
        if (getChildPolicy() instanceof InvokablePolicy) {
            ((InvokablePolicy) getChildPolicy()).invoke(link);
        }
    }
}
