// Stand-in for ilog.views.graphic.linkpolicy.IlvAbstractLinkShapePolicy: a link shape policy that wraps a child policy; holds only what this project calls.
package ilog.views.graphic.linkpolicy;

public abstract class IlvAbstractLinkShapePolicy implements IlvLinkShapePolicy {
    private IlvLinkShapePolicy childPolicy;

    public IlvAbstractLinkShapePolicy() {
    }

    public IlvAbstractLinkShapePolicy(IlvLinkShapePolicy childPolicy) {
        this.childPolicy = childPolicy;
    }

    public IlvLinkShapePolicy getChildPolicy() {
        return childPolicy;
    }
}
