// Stand-in for oracle.diagram.framework.controller.modular.ModularController: a controller that hands each action to the controller registered for its command id; holds only what this project calls.
package oracle.diagram.framework.controller.modular;

import java.util.HashMap;
import java.util.Map;

import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;

public class ModularController implements Controller {
  private final Map<Integer, Controller> m_controllers = new HashMap<>();

  public ModularController() {
  }

  public void register(int commandId, Controller controller) {
    if (controller == null) {
      m_controllers.remove(commandId);
    } else {
      m_controllers.put(commandId, controller);
    }
  }

  Controller lookup(int commandId) {
    return m_controllers.get(commandId);
  }

  public boolean handleEvent(IdeAction action, Context context) {
    Controller c = action != null ? lookup(action.getCommandId()) : null;
    return c != null && c.handleEvent(action, context);
  }

  public boolean update(IdeAction action, Context context) {
    Controller c = action != null ? lookup(action.getCommandId()) : null;
    return c != null && c.update(action, context);
  }
}
