// Stand-in for oracle.diagram.framework.controller.modular.ModularControllerPlugin: the diagram's controller plugin, a table from command id to controller; holds only what this project calls.
package oracle.diagram.framework.controller.modular;

import oracle.diagram.core.plugin.Plugin;
import oracle.diagram.core.plugin.PluginManager;
import oracle.diagram.framework.controller.ControllerPlugin;
import oracle.ide.controller.Controller;

public class ModularControllerPlugin extends ModularController implements ControllerPlugin {
  public ModularControllerPlugin() {
  }

  public void registerHandler(int commandId, Controller controller) {
    register(commandId, controller);
  }

  public Controller getHandler(int commandId) {
    return lookup(commandId);
  }

  public void attach(PluginManager pluginManager, Class<? extends Plugin> pluginType) {
  }

  public void detach(PluginManager pluginManager, Class<? extends Plugin> pluginType) {
  }
}
