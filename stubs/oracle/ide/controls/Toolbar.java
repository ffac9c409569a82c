// Stand-in for oracle.ide.controls.Toolbar: an IDE toolbar (a JToolBar) that can hold action-menu buttons; holds only what this project calls.
package oracle.ide.controls;

import javax.swing.Action;
import javax.swing.JToolBar;

public class Toolbar extends JToolBar {
    public ActionMenuToolButton addActionMenuButton(Action action) {
        ActionMenuToolButton b = new ActionMenuToolButton();
        b.setAction(action);
        add(b);
        return b;
    }
}
