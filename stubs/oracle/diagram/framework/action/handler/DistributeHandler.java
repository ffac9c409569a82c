// Stand-in for oracle.diagram.framework.action.handler.DistributeHandler: asks the direction (a chooser of HORIZONTAL, VERTICAL) and has the diagram's DistributePlugin spread the selection evenly; the editor registers it for Actions.CMD_DISTRIBUTE; holds only what this project calls.
package oracle.diagram.framework.action.handler;

import ilog.views.IlvManagerView;

import javax.swing.JOptionPane;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.graphic.features.DistributePlugin;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;

public class DistributeHandler implements Controller {
  private static final String[] CHOICES = { "HORIZONTAL", "VERTICAL" };

  public DistributeHandler() {
  }

  private static DistributePlugin plugin(Context context) {
    IlvManagerView view = ZoomPercentageHandler.managerView(context);
    DiagramContext dc = view != null ? DiagramContext.getDiagramContext(view) : null;
    Object p = dc != null ? dc.getPlugin(DistributePlugin.class) : null;
    return p instanceof DistributePlugin ? (DistributePlugin) p : null;
  }

  public boolean handleEvent(IdeAction action, Context context) {
    DistributePlugin p = plugin(context);
    if (p == null || !p.canDistribute()) {
      return false;
    }
    Object choice = JOptionPane.showInputDialog(ZoomPercentageHandler.managerView(context), "Direction:", "Distribute",
                                                JOptionPane.QUESTION_MESSAGE, null, CHOICES, CHOICES[0]);
    if (choice != null) {
      p.distribute(CHOICES[0].equals(choice));
    }
    return true;
  }

  public boolean update(IdeAction action, Context context) {
    DistributePlugin p = plugin(context);
    action.setEnabled(p != null && p.canDistribute());
    return true;
  }
}
