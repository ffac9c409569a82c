// Stand-in for oracle.diagram.framework.action.handler.AlignHandler: asks which alignment (a chooser of LEFT, CENTER, RIGHT, TOP, MIDDLE, BOTTOM) and has the diagram's AlignPlugin align the selection; the editor registers it for Actions.CMD_ALIGN; holds only what this project calls.
package oracle.diagram.framework.action.handler;

import ilog.views.IlvManagerView;

import javax.swing.JOptionPane;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.graphic.features.AlignPlugin;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;

public class AlignHandler implements Controller {
  public AlignHandler() {
  }

  private static AlignPlugin plugin(Context context) {
    IlvManagerView view = ZoomPercentageHandler.managerView(context);
    DiagramContext dc = view != null ? DiagramContext.getDiagramContext(view) : null;
    Object p = dc != null ? dc.getPlugin(AlignPlugin.class) : null;
    return p instanceof AlignPlugin ? (AlignPlugin) p : null;
  }

  public boolean handleEvent(IdeAction action, Context context) {
    AlignPlugin p = plugin(context);
    if (p == null || !p.canAlign()) {
      return false;
    }
    AlignPlugin.Alignment[] choices = AlignPlugin.Alignment.values();
    Object choice = JOptionPane.showInputDialog(ZoomPercentageHandler.managerView(context), "Alignment:", "Align",
                                                JOptionPane.QUESTION_MESSAGE, null, choices, choices[0]);
    if (choice instanceof AlignPlugin.Alignment) {
      p.align((AlignPlugin.Alignment) choice);
    }
    return true;
  }

  public boolean update(IdeAction action, Context context) {
    AlignPlugin p = plugin(context);
    action.setEnabled(p != null && p.canAlign());
    return true;
  }
}
