/*
 * Adds a Navigate submenu to a diagram's context menu only when exactly one graphic is selected,
 * counting the main selection and the sub-selection together. That graphic is read from the active
 * manager's selected objects, or from the sub-selection when none are selected, and is passed to a
 * shared menu builder.
 */
package oracle.modeler.accessibility;

import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;

import oracle.diagram.core.context.DiagramView;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerPlugin;

public class AccessibilityMenuListener implements ContextMenuListener {
  /**
   * One builder is created for each listener and reused for every menu it shows.
   */
  private ModelerNavigateMenuBuilder m_builder;

  public AccessibilityMenuListener() {
    super();
    m_builder = new ModelerNavigateMenuBuilder();
  }

  @Override
  public void menuWillShow(ContextMenu contextMenu) {
    DiagramView dv = (DiagramView)contextMenu.getContext().getView();
    ModelerPlugin plugin = ModelerPlugin.getPlugin(dv.getActiveManagerView());
    GraphicGrouper grouper = plugin.getExtension(GraphicGrouper.class);
    int count =
      grouper.getGraphicCount(GraphicGrouper.GroupType.MAIN_SELECTION) + grouper.getGraphicCount(GraphicGrouper.GroupType.SUBSELECTION);

    // Build a menu for navigation only for a single selected graphic
    if (count == 1) {
      IlvManager manager = dv.getActiveManagerView().getManager();
      IlvGraphicEnumeration selection = manager.getSelectedObjects(true);
      // With a count of one, an empty main selection means the single graphic is sub-selected, so
      // nextElement is read from the sub-selection instead.
      if (!selection.hasMoreElements()) {
        selection = SubSelectionManager.getInstance().getSelectedSubObjects(manager);
      }
      m_builder.buildAndAddNavigateMenu(contextMenu, selection.nextElement());
    }
  }

  @Override
  public void menuWillHide(ContextMenu contextMenu) {
  }

  @Override
  public boolean handleDefaultAction(oracle.ide.Context context) {
    return false;
  }
}
