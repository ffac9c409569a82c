// Stand-in for ilog.views.graphlayout.multiple.IlvMultipleLayout: runs up to three layouts one after another on the same graph model; holds only what this project calls.
package ilog.views.graphlayout.multiple;

import ilog.views.graphlayout.IlvGraphLayout;
import ilog.views.graphlayout.IlvGraphLayoutException;

public class IlvMultipleLayout extends IlvGraphLayout {
    private final IlvGraphLayout[] layouts;

    public IlvMultipleLayout(IlvGraphLayout first, IlvGraphLayout second, IlvGraphLayout third) {
        layouts = new IlvGraphLayout[] {first, second, third};
    }

    @Override
    protected void layout(boolean redraw) throws IlvGraphLayoutException {
        for (IlvGraphLayout l : layouts) {
            if (l != null) {
                l.attach(getGraphModel());
                try {
                    l.performLayout(false, isPreserveFixedNodes(), true);
                } finally {
                    l.detach();
                }
            }
        }
    }
}
