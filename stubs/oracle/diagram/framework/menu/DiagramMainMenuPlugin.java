// Stand-in for oracle.diagram.framework.menu.DiagramMainMenuPlugin: adds a diagram's items to a menu of the IDE's main menu bar; holds only what this project calls.
package oracle.diagram.framework.menu;

import javax.swing.JMenu;

import oracle.diagram.core.plugin.Plugin;
import oracle.ide.controller.Menubar;

public interface DiagramMainMenuPlugin extends Plugin {
  void buildMenu(Menubar menubar, JMenu menu);
}
