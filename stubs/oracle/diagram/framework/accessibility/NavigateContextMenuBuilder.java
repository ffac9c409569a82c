// Stand-in for oracle.diagram.framework.accessibility.NavigateContextMenuBuilder: adds a Navigate submenu to a context menu whose items move the selection to the graphic's parent or one of its contents; holds only what this project calls.
package oracle.diagram.framework.accessibility;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.context.DiagramView;
import oracle.diagram.framework.graphic.GraphicDescriptor;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.ide.controller.ContextMenu;
import oracle.ide.view.View;

public class NavigateContextMenuBuilder {
  public NavigateContextMenuBuilder() {
  }

  protected float getNavigateSectionId() {
    return 0f;
  }

  protected float getNavigateWeight() {
    return 0f;
  }

  public void buildAndAddNavigateMenu(ContextMenu contextMenu, IlvGraphic graphic) {
    View v = contextMenu.getContext() != null ? contextMenu.getContext().getView() : null;
    IlvManagerView mv = v instanceof DiagramView ? ((DiagramView) v).getActiveManagerView() : null;
    DiagramContext dc = mv != null ? DiagramContext.getDiagramContext(mv) : null;
    if (dc == null || graphic == null) {
      return;
    }
    Object nav = dc.getPlugin(NavigableGraphicPlugin.class);
    Object pres = dc.getPlugin(PresentableGraphicPlugin.class);
    if (!(nav instanceof NavigableGraphicPlugin)) {
      return;
    }
    NavigableGraphicPlugin np = (NavigableGraphicPlugin) nav;
    List<IlvGraphic> targets = new ArrayList<>();
    IlvGraphic parent = np.getNavigableParent(graphic);
    if (parent != null) {
      targets.add(parent);
    }
    List<IlvGraphic> contents = np.getNavigableContents(graphic);
    if (contents != null) {
      targets.addAll(contents);
    }
    JMenu menu = contextMenu.createSubMenu("Navigate", null, getNavigateSectionId(), getNavigateWeight());
    for (IlvGraphic g : targets) {
      if (g == NavigableGraphicPlugin.SEPARATOR_GRAPHIC) {
        menu.addSeparator();
        continue;
      }
      GraphicDescriptor gd = pres instanceof PresentableGraphicPlugin
                             ? ((PresentableGraphicPlugin) pres).getGraphicDescriptor(g) : null;
      String label = gd != null && gd.getName() != null ? gd.getName() : g.getName();
      JMenuItem item = new JMenuItem(label != null ? label : g.getClass().getSimpleName());
      item.addActionListener(e -> select(mv.getManager(), g));
      menu.add(item);
    }
    if (menu.getMenuComponentCount() > 0) {
      contextMenu.add(menu, getNavigateSectionId());
    }
  }

  // Moves the whole selection (shapes and parts, in every nested manager) to the graphic: a shape
  // held by a manager is selected, a part of a shape is sub-selected.
  private static void select(IlvManager root, IlvGraphic g) {
    root.deSelectAll(true, true);
    SubSelectionManager.getInstance().deselectAll(root, true);
    IlvGraphicBag bag = g.getGraphicBag();
    if (bag instanceof IlvManager) {
      ((IlvManager) bag).setSelected(g, true, true);
    } else if (bag != null) {
      SubSelectionManager.getInstance().select(root, g, true, true);
    }
  }
}
