// Stand-in for ilog.views.swing.IlvJComponentGraphic: a graphic that hosts a Swing component in a box; the component is not painted here; holds only what this project calls.
package ilog.views.swing;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;
import javax.swing.JComponent;

public class IlvJComponentGraphic extends IlvGraphic {
    private final JComponent component;

    public IlvJComponentGraphic(IlvRect rect, JComponent component) {
        this.component = component;
        moveResize(rect);
    }

    public JComponent getComponent() {
        return component;
    }
}
