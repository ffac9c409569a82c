// Stand-in for oracle.diagram.framework.accessibility.AccessibleGraphicPlugin: the accessibility support of a diagram's graphics; holds only what this project calls.
package oracle.diagram.framework.accessibility;

import oracle.diagram.core.plugin.Plugin;

public interface AccessibleGraphicPlugin extends Plugin {
}
