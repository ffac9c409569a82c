// Stand-in for oracle.ide.controls.WaitCursor: shows the wait cursor on a component until hidden; holds only what this project calls.
package oracle.ide.controls;

import java.awt.Component;
import java.awt.Cursor;

public class WaitCursor {
    private final Component component;
    private Cursor previous;

    public WaitCursor(Component component) {
        this.component = component;
    }

    /** Shows the wait cursor (at once: the delay is not waited for). */
    public void show(int delay) {
        if (component != null && previous == null) {
            previous = component.getCursor();
            component.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        }
    }

    public void hide() {
        if (component != null && previous != null) {
            component.setCursor(previous);
            previous = null;
        }
    }

    public void dispose() {
        hide();
    }
}
