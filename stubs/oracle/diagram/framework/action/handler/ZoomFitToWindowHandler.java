// Stand-in for oracle.diagram.framework.action.handler.ZoomFitToWindowHandler: zooms and scrolls the view so that the whole diagram fills it; holds only what this project calls.
package oracle.diagram.framework.action.handler;

import ilog.views.IlvManagerView;

import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;

public class ZoomFitToWindowHandler implements Controller {
  public ZoomFitToWindowHandler() {
  }

  public boolean handleEvent(IdeAction action, Context context) {
    IlvManagerView view = ZoomPercentageHandler.managerView(context);
    if (view == null || view.getManager() == null) {
      return false;
    }
    ZoomPercentageHandler.fit(view, view.getManager().computeBBox(null));
    return true;
  }

  public boolean update(IdeAction action, Context context) {
    action.setEnabled(ZoomPercentageHandler.managerView(context) != null);
    return true;
  }
}
