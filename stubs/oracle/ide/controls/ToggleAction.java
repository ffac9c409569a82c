// Stand-in for oracle.ide.controls.ToggleAction: a Swing action with a name and an icon, run by subclasses; holds only what this project calls.
package oracle.ide.controls;

import javax.swing.AbstractAction;
import javax.swing.Icon;

public abstract class ToggleAction extends AbstractAction {
    public ToggleAction(String name, Icon icon) {
        super(name, icon);
    }
}
