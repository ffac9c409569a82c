// Stand-in for oracle.diagram.framework.accessibility.DefaultAccessibleGraphicPlugin: the default accessibility support; plain stand-in: assistive-technology wiring is left out; holds only what this project calls.
package oracle.diagram.framework.accessibility;

import oracle.diagram.core.plugin.AbstractPlugin;

public class DefaultAccessibleGraphicPlugin extends AbstractPlugin implements AccessibleGraphicPlugin {
  public DefaultAccessibleGraphicPlugin() {
  }
}
