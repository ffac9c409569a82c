// Stand-in for oracle.diagram.framework.action.Actions: the framework's own diagram actions and their command ids; holds only what this project calls.
package oracle.diagram.framework.action;

import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;

public final class Actions {
  private Actions() {
  }

  private static IdeAction create(int commandId, String label) {
    IdeAction a = new IdeAction(commandId, label);
    a.putValue("Category", ActionUtil.ACTION_CATEGORY_DIAGRAM);
    return a;
  }

  public static final int CMD_ALIGN = Ide.findOrCreateCmdID("oracle.diagram.align");
  public static final int CMD_DISTRIBUTE = Ide.findOrCreateCmdID("oracle.diagram.distribute");
  public static final int CMD_STRAIGHTEN_LINK = Ide.findOrCreateCmdID("oracle.diagram.straightenLink");
  public static final int CMD_BRING_TO_FRONT = Ide.findOrCreateCmdID("oracle.diagram.bringToFront");
  public static final int CMD_SEND_TO_BACK = Ide.findOrCreateCmdID("oracle.diagram.sendToBack");
  public static final int CMD_ZOOM_IN = Ide.findOrCreateCmdID("oracle.diagram.zoomIn");
  public static final int CMD_ZOOM_OUT = Ide.findOrCreateCmdID("oracle.diagram.zoomOut");
  public static final int CMD_ZOOM_SELECTED = Ide.findOrCreateCmdID("oracle.diagram.zoomSelected");
  public static final int CMD_ZOOM_FIT_TO_WINDOW = Ide.findOrCreateCmdID("oracle.diagram.zoomFitToWindow");
  public static final int CMD_ZOOM_400_PERCENT = Ide.findOrCreateCmdID("oracle.diagram.zoom400");
  public static final int CMD_ZOOM_200_PERCENT = Ide.findOrCreateCmdID("oracle.diagram.zoom200");
  public static final int CMD_ZOOM_150_PERCENT = Ide.findOrCreateCmdID("oracle.diagram.zoom150");
  public static final int CMD_ZOOM_125_PERCENT = Ide.findOrCreateCmdID("oracle.diagram.zoom125");
  public static final int CMD_ZOOM_100_PERCENT = Ide.findOrCreateCmdID("oracle.diagram.zoom100");
  public static final int CMD_ZOOM_75_PERCENT = Ide.findOrCreateCmdID("oracle.diagram.zoom75");
  public static final int CMD_ZOOM_50_PERCENT = Ide.findOrCreateCmdID("oracle.diagram.zoom50");
  public static final int CMD_ZOOM_40_PERCENT = Ide.findOrCreateCmdID("oracle.diagram.zoom40");
  public static final int CMD_ZOOM_25_PERCENT = Ide.findOrCreateCmdID("oracle.diagram.zoom25");
  public static final int CMD_ZOOM_15_PERCENT = Ide.findOrCreateCmdID("oracle.diagram.zoom15");
  public static final int CMD_ZOOM_10_PERCENT = Ide.findOrCreateCmdID("oracle.diagram.zoom10");
  public static final int CMD_ZOOM_5_PERCENT = Ide.findOrCreateCmdID("oracle.diagram.zoom5");
  public static final int CMD_PUBLISH_DIAGRAM = Ide.findOrCreateCmdID("oracle.diagram.publish");
  public static final int CMD_EDIT_PROPERTIES = Ide.findOrCreateCmdID("oracle.diagram.editProperties");
  public static final int CMD_EDIT_VISUAL_PROPERTIES = Ide.findOrCreateCmdID("oracle.diagram.editVisualProperties");

  public static final IdeAction ALIGN = create(CMD_ALIGN, "Align...");
  public static final IdeAction DISTRIBUTE = create(CMD_DISTRIBUTE, "Distribute...");
  public static final IdeAction STRAIGHTEN_LINK = create(CMD_STRAIGHTEN_LINK, "Straighten Lines");
  public static final IdeAction BRING_TO_FRONT = create(CMD_BRING_TO_FRONT, "Bring to Front");
  public static final IdeAction SEND_TO_BACK = create(CMD_SEND_TO_BACK, "Send to Back");
  public static final IdeAction ZOOM_IN = create(CMD_ZOOM_IN, "Zoom In");
  public static final IdeAction ZOOM_OUT = create(CMD_ZOOM_OUT, "Zoom Out");
  public static final IdeAction ZOOM_SELECTED = create(CMD_ZOOM_SELECTED, "Zoom to Selected");
  public static final IdeAction ZOOM_FIT_TO_WINDOW = create(CMD_ZOOM_FIT_TO_WINDOW, "Fit to Window");
  public static final IdeAction ZOOM_400_PERCENT = create(CMD_ZOOM_400_PERCENT, "400%");
  public static final IdeAction ZOOM_200_PERCENT = create(CMD_ZOOM_200_PERCENT, "200%");
  public static final IdeAction ZOOM_150_PERCENT = create(CMD_ZOOM_150_PERCENT, "150%");
  public static final IdeAction ZOOM_125_PERCENT = create(CMD_ZOOM_125_PERCENT, "125%");
  public static final IdeAction ZOOM_100_PERCENT = create(CMD_ZOOM_100_PERCENT, "100%");
  public static final IdeAction ZOOM_75_PERCENT = create(CMD_ZOOM_75_PERCENT, "75%");
  public static final IdeAction ZOOM_50_PERCENT = create(CMD_ZOOM_50_PERCENT, "50%");
  public static final IdeAction ZOOM_40_PERCENT = create(CMD_ZOOM_40_PERCENT, "40%");
  public static final IdeAction ZOOM_25_PERCENT = create(CMD_ZOOM_25_PERCENT, "25%");
  public static final IdeAction ZOOM_15_PERCENT = create(CMD_ZOOM_15_PERCENT, "15%");
  public static final IdeAction ZOOM_10_PERCENT = create(CMD_ZOOM_10_PERCENT, "10%");
  public static final IdeAction ZOOM_5_PERCENT = create(CMD_ZOOM_5_PERCENT, "5%");
  public static final IdeAction PUBLISH_DIAGRAM = create(CMD_PUBLISH_DIAGRAM, "Publish Diagram...");
  public static final IdeAction EDIT_PROPERTIES = create(CMD_EDIT_PROPERTIES, "Properties...");
  public static final IdeAction EDIT_VISUAL_PROPERTIES = create(CMD_EDIT_VISUAL_PROPERTIES, "Visual Properties...");
}
