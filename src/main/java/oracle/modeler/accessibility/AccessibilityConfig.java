/*
 * Configures a modeler for keyboard accessibility. initConfig registers a context-menu listener
 * that adds a Navigate menu. install adds navigation, presentation and accessibility plugins to
 * each diagram context it is given.
 */
package oracle.modeler.accessibility;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.accessibility.AccessibleGraphicPlugin;
import oracle.diagram.framework.accessibility.DefaultAccessibleGraphicPlugin;
import oracle.diagram.framework.accessibility.NavigableGraphicPlugin;
import oracle.diagram.framework.accessibility.PresentableGraphicPlugin;
import oracle.ide.controller.ContextMenuListener;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;

public class AccessibilityConfig extends ModelerConfig {
  @Override
  public void initConfig() {
    super.initConfig();
    putExtension(ContextMenuListener.class, new AccessibilityMenuListener());
  }

  @Override
  public void install(DiagramContext diagramContext) {
    // Register the navigation, presentation and accessibility plugins
    diagramContext.addPlugin(NavigableGraphicPlugin.class, new ModelerNavigableGraphicPlugin());
    // The presentation plugin is built with the IDE context of the modeler that owns this diagram,
    // and its constructor throws IllegalArgumentException when that context is null.
    diagramContext.addPlugin(PresentableGraphicPlugin.class, new ModelerPresentableGraphicPlugin(ModelerContext.getContext(diagramContext).getIdeContext()));
    diagramContext.addPlugin(AccessibleGraphicPlugin.class, new DefaultAccessibleGraphicPlugin());
  }  
}
