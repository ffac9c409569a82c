// Stand-in for oracle.diagram.framework.link.policy.InvokablePolicy: a link shape policy that can be run on a link on demand; holds only what this project calls.
package oracle.diagram.framework.link.policy;

import ilog.views.IlvLinkImage;

public interface InvokablePolicy {
    void invoke(IlvLinkImage link);
}
