// Stand-in for oracle.diagram.framework.action.handler.ZoomSelectedHandler: zooms and scrolls the view so that the selected graphics fill it; holds only what this project calls.
package oracle.diagram.framework.action.handler;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManagerView;
import ilog.views.IlvRect;

import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;

public class ZoomSelectedHandler implements Controller {
  public ZoomSelectedHandler() {
  }

  private static IlvRect selectionBox(IlvManagerView view) {
    if (view == null || view.getManager() == null) {
      return null;
    }
    IlvRect box = null;
    IlvGraphicEnumeration e = view.getManager().getSelectedObjects();
    while (e != null && e.hasMoreElements()) {
      IlvGraphic g = e.nextElement();
      IlvRect r = g.boundingBox(null);
      if (box == null) {
        box = new IlvRect(r);
      } else {
        box.add(r);
      }
    }
    return box;
  }

  public boolean handleEvent(IdeAction action, Context context) {
    IlvManagerView view = ZoomPercentageHandler.managerView(context);
    IlvRect box = selectionBox(view);
    if (box == null) {
      return false;
    }
    ZoomPercentageHandler.fit(view, box);
    return true;
  }

  public boolean update(IdeAction action, Context context) {
    action.setEnabled(selectionBox(ZoomPercentageHandler.managerView(context)) != null);
    return true;
  }
}
