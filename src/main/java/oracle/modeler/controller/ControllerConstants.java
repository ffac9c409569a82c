/*
 * Registers the modeler's command ids and their IDE actions as static constants. Each command id
 * is looked up or created from its string name. Its action is then created lazily through
 * ActionUtil, using the ActionResources bundle, this class's class loader and the command's
 * registered name. Static initializers run in textual order, so every CMD field must be declared
 * above the action field that reads it; otherwise the action would be built from the default value
 * 0.
 */
package oracle.modeler.controller;

import oracle.diagram.framework.action.ActionUtil;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;

/**
 * A list of public constants to be used by oracle.modeler subpackages.<br>
 * These constants include ids of commands and the corresponding actions.<br>
 */
public class ControllerConstants extends CommonControllerConstants {

  public final static int CMD_LOCATE_ELEMENT = Ide.findOrCreateCmdID("oracle.modeler.locate");

  public final static IdeAction LOCATE_ELEMENT = findOrCreateLazyAction(CMD_LOCATE_ELEMENT, ActionUtil.ACTION_CATEGORY_DIAGRAM);

  public final static int CMD_MOVE_CHILDREN = Ide.findOrCreateCmdID("oracle.modeler.moveChildren");

  /**
   * ACTION_CATEGORY_MODELER is inherited; the locate, show-hidden and transform actions use the
   * diagram category from ActionUtil instead.
   */
  public final static IdeAction MOVE_CHILDREN = findOrCreateLazyAction(CMD_MOVE_CHILDREN, ACTION_CATEGORY_MODELER);

  public final static int CMD_MANAGE_CHILDREN = Ide.findOrCreateCmdID("oracle.modeler.manageChildren");

  public final static IdeAction MANAGE_CHILDREN = findOrCreateLazyAction(CMD_MANAGE_CHILDREN, ACTION_CATEGORY_MODELER);

  public final static int CMD_SHOW_ALL_HIDDEN_MEMBERS = Ide.findOrCreateCmdID("oracle.modeler.showAllHiddenMembers");

  public final static IdeAction SHOW_ALL_HIDDEN_MEMBERS = findOrCreateLazyAction(CMD_SHOW_ALL_HIDDEN_MEMBERS, ActionUtil.ACTION_CATEGORY_DIAGRAM);

  public final static int CMD_SHOW_ALL_HIDDEN_EDGES = Ide.findOrCreateCmdID("oracle.modeler.showAllHiddenEdges");

  public final static IdeAction SHOW_ALL_HIDDEN_EDGES = findOrCreateLazyAction(CMD_SHOW_ALL_HIDDEN_EDGES, ActionUtil.ACTION_CATEGORY_DIAGRAM);

  /**
   * Looks up an existing action by its numeric command id; unlike the other fields, no lazy action
   * is created here.
   */
  public final static IdeAction REMOVE_FROM_DIAGRAM = IdeAction.find(20);

  public final static IdeAction DELETE_FROM_MODEL = IdeAction.find(47);
  
  public static int CMD_TRANSFORM_MODEL_ONLY = Ide.findOrCreateCmdID("oracle.modeler.transformModelOnly");
 
  public static IdeAction TRANSFORM_MODEL_ONLY = findOrCreateLazyAction(CMD_TRANSFORM_MODEL_ONLY, ActionUtil.ACTION_CATEGORY_DIAGRAM);

  public static int CMD_TRANSFORM_SAME_DIAGRAM  =    Ide.findOrCreateCmdID("oracle.modeler.transformSameDiagram");
  
  public static IdeAction TRANSFORM_SAME_DIAGRAM = findOrCreateLazyAction(CMD_TRANSFORM_SAME_DIAGRAM, ActionUtil.ACTION_CATEGORY_DIAGRAM);  
  
  public static int CMD_TRANSFORM_NEW_DIAGRAM  =    Ide.findOrCreateCmdID("oracle.modeler.transformNewDiagram");
  
  public static IdeAction TRANSFORM_NEW_DIAGRAM = findOrCreateLazyAction(CMD_TRANSFORM_NEW_DIAGRAM, ActionUtil.ACTION_CATEGORY_DIAGRAM);

  public static int CMD_COPY_VISUAL_PROPERTIES = Ide.findOrCreateCmdID("oracle.modeler.copyVisualProperties");

  public final static IdeAction COPY_VISUAL_PROPERTIES = findOrCreateLazyAction(CMD_COPY_VISUAL_PROPERTIES, ACTION_CATEGORY_MODELER);

  public static int CMD_PASTE_VISUAL_PROPERTIES = Ide.findOrCreateCmdID("oracle.modeler.pasteVisualProperties");

  public final static IdeAction PASTE_VISUAL_PROPERTIES = findOrCreateLazyAction(CMD_PASTE_VISUAL_PROPERTIES, ACTION_CATEGORY_MODELER);

  // Create the lazy action (cmdId)
  public static IdeAction findOrCreateLazyAction(int cmdId, String category) {
    // Every modeler action uses the same bundle and class loader; the name that Ide.findCmdName
    // gives for the command id is passed as the last argument.
    return ActionUtil.findOrCreateLazyAction(cmdId, category, ControllerConstants.class.getClassLoader(), "oracle.modeler.res.ActionResources", Ide.findCmdName(cmdId));
  } 
  
  /**
   * Variant for actions in a radio group: the group string is passed through to ActionUtil's
   * radio-action factory, and the rest matches the two-argument form.
   */
  public static IdeAction findOrCreateLazyAction(int cmdId, String category, String group) {
    return ActionUtil.findOrCreateLazyRadioAction(cmdId, category, group, ControllerConstants.class.getClassLoader(), "oracle.modeler.res.ActionResources", Ide.findCmdName(cmdId));
  } 
}
