// Stand-in for oracle.ide.controls.RadioMenuItem: a radio-button menu item for an action; holds only what this project calls.
package oracle.ide.controls;

import javax.swing.Action;
import javax.swing.JRadioButtonMenuItem;

public class RadioMenuItem extends JRadioButtonMenuItem {
    public RadioMenuItem(Action action) {
        super(action);
    }
}
