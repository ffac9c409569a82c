// Stand-in for oracle.diagram.framework.action.handler.ZoomPercentageHandler: sets the view's zoom to the percentage its command names (5% to 400%), keeping the view centre in place; holds only what this project calls.
package oracle.diagram.framework.action.handler;

import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.util.HashMap;
import java.util.Map;

import oracle.diagram.core.context.DiagramView;
import oracle.diagram.framework.action.Actions;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.view.View;

public class ZoomPercentageHandler implements Controller {
  private static final Map<Integer, Integer> PERCENTS = new HashMap<>();

  static {
    int[][] p = { { Actions.CMD_ZOOM_400_PERCENT, 400 }, { Actions.CMD_ZOOM_200_PERCENT, 200 },
                  { Actions.CMD_ZOOM_150_PERCENT, 150 }, { Actions.CMD_ZOOM_125_PERCENT, 125 },
                  { Actions.CMD_ZOOM_100_PERCENT, 100 }, { Actions.CMD_ZOOM_75_PERCENT, 75 },
                  { Actions.CMD_ZOOM_50_PERCENT, 50 }, { Actions.CMD_ZOOM_40_PERCENT, 40 },
                  { Actions.CMD_ZOOM_25_PERCENT, 25 }, { Actions.CMD_ZOOM_15_PERCENT, 15 },
                  { Actions.CMD_ZOOM_10_PERCENT, 10 }, { Actions.CMD_ZOOM_5_PERCENT, 5 } };
    for (int[] e : p) {
      PERCENTS.put(e[0], e[1]);
    }
  }

  public ZoomPercentageHandler() {
  }

  public boolean handleEvent(IdeAction action, Context context) {
    IlvManagerView view = managerView(context);
    Integer percent = action != null ? PERCENTS.get(action.getCommandId()) : null;
    if (view == null || percent == null) {
      return false;
    }
    setZoom(view, percent / 100.0);
    return true;
  }

  public boolean update(IdeAction action, Context context) {
    IlvManagerView view = managerView(context);
    boolean known = action != null && PERCENTS.containsKey(action.getCommandId());
    action.setEnabled(view != null && known);
    if (view != null && known) {
      IlvTransformer t = view.getTransformer();
      double zoom = t != null ? t.zoomFactor() : 1;
      action.setState(Math.abs(zoom * 100 - PERCENTS.get(action.getCommandId())) < 0.5);
    }
    return true;
  }

  static IlvManagerView managerView(Context context) {
    View v = context != null ? context.getView() : null;
    return v instanceof DiagramView ? ((DiagramView) v).getActiveManagerView() : null;
  }

  /** Scales by factor about the view point (cx, cy), which stays where it is. */
  static void zoomBy(IlvManagerView view, double factor, double cx, double cy) {
    IlvTransformer t = view.getTransformer();
    if (t == null) {
      t = new IlvTransformer();
    }
    view.setTransformer(new IlvTransformer(t.getx11() * factor, 0, 0, t.getx22() * factor,
                                           cx - (cx - t.getx0()) * factor, cy - (cy - t.gety0()) * factor));
  }

  /** Sets the absolute scale, keeping the view's centre in place. */
  static void setZoom(IlvManagerView view, double scale) {
    IlvTransformer t = view.getTransformer();
    double current = t != null ? t.zoomFactor() : 1;
    if (current > 0) {
      zoomBy(view, scale / current, view.getWidth() / 2.0, view.getHeight() / 2.0);
    }
  }

  /** Makes the manager rectangle r fill the view, centred, with a small margin. */
  static void fit(IlvManagerView view, IlvRect r) {
    if (r == null || r.width <= 0 || r.height <= 0) {
      return;
    }
    double w = Math.max(1, view.getWidth() - 20);
    double h = Math.max(1, view.getHeight() - 20);
    double scale = Math.min(w / r.width, h / r.height);
    IlvPoint c = new IlvPoint(r.x + r.width / 2, r.y + r.height / 2);
    view.setTransformer(new IlvTransformer(scale, 0, 0, scale, view.getWidth() / 2.0 - c.x * scale,
                                           view.getHeight() / 2.0 - c.y * scale));
  }
}
