// Stand-in for ilog.views.graphlayout.recursive.IlvRecursiveMultipleLayout: runs up to three layouts one after another on a grapher and on each nested grapher, innermost first; holds only what this project calls.
package ilog.views.graphlayout.recursive;

import ilog.views.graphlayout.IlvGraphLayout;
import ilog.views.graphlayout.IlvGraphLayoutException;
import ilog.views.graphlayout.multiple.IlvMultipleLayout;

public class IlvRecursiveMultipleLayout extends IlvMultipleLayout {
    public IlvRecursiveMultipleLayout(IlvGraphLayout first, IlvGraphLayout second, IlvGraphLayout third) {
        super(first, second, third);
    }

    @Override
    public void performLayout(boolean recursive, boolean keepFixedNodes, boolean setInitialLinkingPoints)
            throws IlvGraphLayoutException {
        super.performLayout(true, keepFixedNodes, setInitialLinkingPoints);
    }
}
