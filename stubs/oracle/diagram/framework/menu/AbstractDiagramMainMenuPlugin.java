// Stand-in for oracle.diagram.framework.menu.AbstractDiagramMainMenuPlugin: builds a main menu through the addMenuItems hook, then sorts it by label (without section separators) where shouldSort says so; holds only what this project calls.
package oracle.diagram.framework.menu;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;

import oracle.diagram.core.plugin.AbstractPlugin;
import oracle.ide.controller.Menubar;

public abstract class AbstractDiagramMainMenuPlugin extends AbstractPlugin implements DiagramMainMenuPlugin {
  protected AbstractDiagramMainMenuPlugin() {
  }

  protected abstract void addMenuItems(Menubar menubar, JMenu menu);

  protected boolean shouldSort(JMenu menu) {
    return false;
  }

  public void buildMenu(Menubar menubar, JMenu menu) {
    addMenuItems(menubar, menu);
    if (shouldSort(menu)) {
      List<JMenuItem> items = new ArrayList<>();
      for (Component c : menu.getMenuComponents()) {
        if (c instanceof JMenuItem) {
          items.add((JMenuItem) c);
        } else if (c instanceof JSeparator) {
          menu.remove(c);
        }
      }
      items.sort(Comparator.comparing(i -> i.getText() == null ? "" : i.getText()));
      for (JMenuItem i : items) {
        menu.remove(i);
        menu.add(i);
      }
    }
  }
}
