// Stand-in for oracle.diagram.framework.action.handler.ZoomOutHandler: halves the view's zoom about its centre; holds only what this project calls.
package oracle.diagram.framework.action.handler;

import ilog.views.IlvManagerView;

import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;

public class ZoomOutHandler implements Controller {
  public ZoomOutHandler() {
  }

  public boolean handleEvent(IdeAction action, Context context) {
    IlvManagerView view = ZoomPercentageHandler.managerView(context);
    if (view == null) {
      return false;
    }
    ZoomPercentageHandler.zoomBy(view, 0.5, view.getWidth() / 2.0, view.getHeight() / 2.0);
    return true;
  }

  public boolean update(IdeAction action, Context context) {
    action.setEnabled(ZoomPercentageHandler.managerView(context) != null);
    return true;
  }
}
