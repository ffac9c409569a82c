// Stand-in for oracle.ide.controller.Controller: handles and updates IDE actions for a view; holds only what this project calls.
package oracle.ide.controller;

import oracle.ide.Context;

public interface Controller {
    boolean handleEvent(IdeAction action, Context context);

    boolean update(IdeAction action, Context context);
}
