/*
 * Registers the modeler's command ids with the IDE and builds an IdeAction for each one through
 * action(), which wires the id to its label in the modeler's action resource bundle. Each id is
 * created by its "oracle.modeler." name with Ide.findOrCreateCmdID. The plain helper gives a lazy
 * action, and the two group constants turn it into a radio action. Other code then reaches the
 * commands either through these fields or by running the name, as in "do
 * oracle.modeler.fillColor".
 */
package oracle.modeler.controller;

import oracle.diagram.framework.action.ActionUtil;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;

/**
 * The command ids and actions that ControllerConstants inherits and that the toolbar plugin uses.
 * Each id is registered under its "oracle.modeler." name, and each action follows its id, because
 * static fields initialise in textual order. Labels come from oracle.modeler.res.ActionResources,
 * keyed by the command name.
 */
public class CommonControllerConstants {

  /**
   * A compile-time constant, so action() sees "Modeler" during static initialisation even though
   * the helper is declared below every field that calls it.
   */
  public static final String ACTION_CATEGORY_MODELER = "Modeler";

  /**
   * Radio groups: only one action of a group is selected at a time.
   */
  public static final String VIEW_AS_GROUP = "oracle.modeler.viewAs";

  /**
   * Oblique and rectilinear share this group, so choosing one line style clears the other. The
   * three view modes share VIEW_AS_GROUP in the same way.
   */
  public static final String LINE_STYLE_GROUP = "oracle.modeler.lineStyle";

  /**
   * Every field of the CMD_ kind goes through Ide.findOrCreateCmdID with its full name. action()
   * later turns the int back into that name with Ide.findCmdName.
   */
  public final static int CMD_ADD_TO_DIAGRAM = Ide.findOrCreateCmdID("oracle.modeler.addToDiagram");

  /**
   * A null group makes action() take its non-radio branch. Every action below that has no group in
   * its line is built the same way.
   */
  public final static IdeAction ADD_TO_DIAGRAM = action(CMD_ADD_TO_DIAGRAM, null);

  public final static int CMD_DRILL_DOWN = Ide.findOrCreateCmdID("oracle.modeler.drillDown");

  public final static IdeAction DRILL_DOWN = action(CMD_DRILL_DOWN, null);

  public final static int CMD_EDIT_INLINE = Ide.findOrCreateCmdID("oracle.modeler.editInline");

  public final static IdeAction EDIT_INLINE = action(CMD_EDIT_INLINE, null);

  public final static int CMD_GO_TO_SOURCE = Ide.findOrCreateCmdID("oracle.modeler.goToSource");

  public final static IdeAction GO_TO_SOURCE = action(CMD_GO_TO_SOURCE, null);

  public final static int CMD_HIDE_SELECTED_SHAPES = Ide.findOrCreateCmdID("oracle.modeler.hideSelectedShapes");

  public final static IdeAction HIDE_SELECTED_SHAPES = action(CMD_HIDE_SELECTED_SHAPES, null);

  public final static int CMD_SELECT_ALL_THIS_TYPE = Ide.findOrCreateCmdID("oracle.modeler.selectAllThisType");

  public final static IdeAction SELECT_ALL_THIS_TYPE = action(CMD_SELECT_ALL_THIS_TYPE, null);

  public final static int CMD_SHOW_RELATED_ELEMENTS = Ide.findOrCreateCmdID("oracle.modeler.showRelatedElements");

  public final static IdeAction SHOW_RELATED_ELEMENTS = action(CMD_SHOW_RELATED_ELEMENTS, null);

  public final static int CMD_SHOW_IMPLEMENTATION_ELEMENTS = Ide.findOrCreateCmdID("oracle.modeler.showImplementationElements");

  public final static IdeAction SHOW_IMPLEMENTATION_ELEMENTS = action(CMD_SHOW_IMPLEMENTATION_ELEMENTS, null);

  public final static int CMD_VIEW_ICONIC = Ide.findOrCreateCmdID("oracle.modeler.viewIconic");

  /**
   * The three view modes are radio actions of one group, so selecting Symbolic or Expanded
   * deselects Iconic.
   */
  public final static IdeAction VIEW_ICONIC = action(CMD_VIEW_ICONIC, VIEW_AS_GROUP);

  public final static int CMD_VIEW_SYMBOLIC = Ide.findOrCreateCmdID("oracle.modeler.viewSymbolic");

  public final static IdeAction VIEW_SYMBOLIC = action(CMD_VIEW_SYMBOLIC, VIEW_AS_GROUP);

  public final static int CMD_VIEW_EXPANDED = Ide.findOrCreateCmdID("oracle.modeler.viewExpanded");

  public final static IdeAction VIEW_EXPANDED = action(CMD_VIEW_EXPANDED, VIEW_AS_GROUP);

  public final static int CMD_LINE_STYLE_OBLIQUE = Ide.findOrCreateCmdID("oracle.modeler.lineStyleOblique");

  public final static IdeAction LINE_STYLE_OBLIQUE = action(CMD_LINE_STYLE_OBLIQUE, LINE_STYLE_GROUP);

  public final static int CMD_LINE_STYLE_RECTILINEAR = Ide.findOrCreateCmdID("oracle.modeler.lineStyleRectilinear");

  public final static IdeAction LINE_STYLE_RECTILINEAR = action(CMD_LINE_STYLE_RECTILINEAR, LINE_STYLE_GROUP);

  /**
   * The three optimize commands are separate plain actions (both axes, height only, width only),
   * not a radio group.
   */
  public final static int CMD_OPTIMIZE_HEIGHT_AND_WIDTH = Ide.findOrCreateCmdID("oracle.modeler.optimizeHeightAndWidth");

  public final static IdeAction OPTIMIZE_HEIGHT_AND_WIDTH = action(CMD_OPTIMIZE_HEIGHT_AND_WIDTH, null);

  public final static int CMD_OPTIMIZE_HEIGHT = Ide.findOrCreateCmdID("oracle.modeler.optimizeHeight");

  public final static IdeAction OPTIMIZE_HEIGHT = action(CMD_OPTIMIZE_HEIGHT, null);

  public final static int CMD_OPTIMIZE_WIDTH = Ide.findOrCreateCmdID("oracle.modeler.optimizeWidth");

  public final static IdeAction OPTIMIZE_WIDTH = action(CMD_OPTIMIZE_WIDTH, null);

  /**
   * The four hierarchical layouts differ only by direction in their names (TB, BT, LR, RL). Each
   * is a plain action with its own id, so none excludes the others.
   */
  public final static int CMD_LAY_OUT_HIERARCHICAL_TB = Ide.findOrCreateCmdID("oracle.modeler.layOutHierarchicalTB");

  public final static IdeAction LAY_OUT_HIERARCHICAL_TB = action(CMD_LAY_OUT_HIERARCHICAL_TB, null);

  public final static int CMD_LAY_OUT_HIERARCHICAL_BT = Ide.findOrCreateCmdID("oracle.modeler.layOutHierarchicalBT");

  public final static IdeAction LAY_OUT_HIERARCHICAL_BT = action(CMD_LAY_OUT_HIERARCHICAL_BT, null);

  public final static int CMD_LAY_OUT_HIERARCHICAL_LR = Ide.findOrCreateCmdID("oracle.modeler.layOutHierarchicalLR");

  public final static IdeAction LAY_OUT_HIERARCHICAL_LR = action(CMD_LAY_OUT_HIERARCHICAL_LR, null);

  public final static int CMD_LAY_OUT_HIERARCHICAL_RL = Ide.findOrCreateCmdID("oracle.modeler.layOutHierarchicalRL");

  public final static IdeAction LAY_OUT_HIERARCHICAL_RL = action(CMD_LAY_OUT_HIERARCHICAL_RL, null);

  public final static int CMD_LAY_OUT_SYMMETRICAL = Ide.findOrCreateCmdID("oracle.modeler.layOutSymmetrical");

  public final static IdeAction LAY_OUT_SYMMETRICAL = action(CMD_LAY_OUT_SYMMETRICAL, null);

  public final static int CMD_LAY_OUT_GRID = Ide.findOrCreateCmdID("oracle.modeler.layOutGrid");

  public final static IdeAction LAY_OUT_GRID = action(CMD_LAY_OUT_GRID, null);

  public final static int CMD_LAY_OUT_ROW = Ide.findOrCreateCmdID("oracle.modeler.layOutRow");

  public final static IdeAction LAY_OUT_ROW = action(CMD_LAY_OUT_ROW, null);

  /**
   * The tests run this command by its full name with a colour argument, e.g. "do
   * oracle.modeler.fillColor #00ff00". That works only because the id is registered under exactly
   * this string.
   */
  public final static int CMD_FILL_COLOR = Ide.findOrCreateCmdID("oracle.modeler.fillColor");

  public final static IdeAction FILL_COLOR = action(CMD_FILL_COLOR, null);

  public final static int CMD_FONT = Ide.findOrCreateCmdID("oracle.modeler.font");

  public final static IdeAction FONT = action(CMD_FONT, null);

  public final static int CMD_FONT_SIZE = Ide.findOrCreateCmdID("oracle.modeler.fontSize");

  public final static IdeAction FONT_SIZE = action(CMD_FONT_SIZE, null);

  /**
   * Only the id is registered here; this class builds no IdeAction field for it.
   */
  public final static int CMD_DUPLICATE = Ide.findOrCreateCmdID("oracle.modeler.duplicate");

  /**
   * Creates the lazy action of a command in the modeler category; a radio action when a group is
   * given.
   */
  private static IdeAction action(int cmdId, String group) {
    // The bundle is resolved through this class's own loader, so the resource class has to be
    // visible to the loader that loaded CommonControllerConstants.
    ClassLoader loader = CommonControllerConstants.class.getClassLoader();
    // Every action shares this one bundle; only the key changes per command.
    String bundle = "oracle.modeler.res.ActionResources";
    // Both branches pass the same category, loader, bundle and key. For example, CMD_VIEW_ICONIC
    // goes to the radio branch with VIEW_AS_GROUP and the key "oracle.modeler.viewIconic", while
    // CMD_DRILL_DOWN goes to the plain branch with "oracle.modeler.drillDown".
    return group == null ?
      ActionUtil.findOrCreateLazyAction(cmdId, ACTION_CATEGORY_MODELER, loader, bundle, Ide.findCmdName(cmdId)) :
      ActionUtil.findOrCreateLazyRadioAction(cmdId, ACTION_CATEGORY_MODELER, group, loader, bundle, Ide.findCmdName(cmdId));
  }
}
