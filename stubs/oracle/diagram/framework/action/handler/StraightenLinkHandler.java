// Stand-in for oracle.diagram.framework.action.handler.StraightenLinkHandler: has the diagram's StraightenLinkPlugin straighten the selected links; the editor registers it for Actions.CMD_STRAIGHTEN_LINK; holds only what this project calls.
package oracle.diagram.framework.action.handler;

import ilog.views.IlvManagerView;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.link.features.StraightenLinkPlugin;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;

public class StraightenLinkHandler implements Controller {
  public StraightenLinkHandler() {
  }

  private static StraightenLinkPlugin plugin(Context context) {
    IlvManagerView view = ZoomPercentageHandler.managerView(context);
    DiagramContext dc = view != null ? DiagramContext.getDiagramContext(view) : null;
    Object p = dc != null ? dc.getPlugin(StraightenLinkPlugin.class) : null;
    return p instanceof StraightenLinkPlugin ? (StraightenLinkPlugin) p : null;
  }

  public boolean handleEvent(IdeAction action, Context context) {
    StraightenLinkPlugin p = plugin(context);
    if (p == null || !p.canStraighten()) {
      return false;
    }
    p.straighten();
    return true;
  }

  public boolean update(IdeAction action, Context context) {
    StraightenLinkPlugin p = plugin(context);
    action.setEnabled(p != null && p.canStraighten());
    return true;
  }
}
