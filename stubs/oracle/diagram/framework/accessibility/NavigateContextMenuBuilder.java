// Stand-in for oracle.diagram.framework.accessibility.NavigateContextMenuBuilder: adds a Navigate submenu to a context menu whose items select the graphic's parent and contents; holds only what this project calls.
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
      item.addActionListener(e -> select(g));
      menu.add(item);
    }
    if (menu.getMenuComponentCount() > 0) {
      contextMenu.add(menu, getNavigateSectionId());
    }
  }

  private static void select(IlvGraphic g) {
    IlvGraphicBag bag = g.getGraphicBag();
    if (bag instanceof IlvManager) {
      IlvManager m = (IlvManager) bag;
      m.deSelectAll(true);
      m.setSelected(g, true, true);
    }
  }
}
