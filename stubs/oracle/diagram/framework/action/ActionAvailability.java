// Stand-in for oracle.diagram.framework.action.ActionAvailability: a controller that tells whether an action should be offered at all in a context; holds only what this project calls.
package oracle.diagram.framework.action;

import oracle.ide.Context;
import oracle.ide.controller.IdeAction;

public interface ActionAvailability {
  boolean isAvailable(IdeAction action, Context context);
}
