// Stand-in for oracle.diagram.framework.link.features.StraightenLinkPlugin: straightens the selected links of a diagram; holds only what this project calls.
package oracle.diagram.framework.link.features;

import oracle.diagram.core.plugin.Plugin;

public interface StraightenLinkPlugin extends Plugin {
    /** True when a selected link has intermediate points. */
    boolean canStraighten();

    void straighten();
}
