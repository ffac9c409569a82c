// Stand-in for oracle.ide.controls.ActionMenuToolButton: a toolbar button for one action that offers a menu of other actions; choosing one makes it the button's action; holds only what this project calls.
package oracle.ide.controls;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JPopupMenu;

public class ActionMenuToolButton extends JButton {
    private Action[] menuActions = new Action[0];
    private final JPopupMenu menu = new JPopupMenu();

    public void setMenuActions(Action[] actions) {
        menuActions = actions == null ? new Action[0] : actions.clone();
        menu.removeAll();
        for (Action a : menuActions) {
            menu.add(new AbstractAction((String) a.getValue(Action.NAME), (Icon) a.getValue(Action.SMALL_ICON)) {
                public void actionPerformed(ActionEvent e) {
                    setAction(a);
                    a.actionPerformed(e);
                }
            });
        }
    }

    public Action[] getMenuActions() {
        return menuActions.clone();
    }

    public JPopupMenu getMenu() {
        return menu;
    }
}
