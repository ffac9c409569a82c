// Stand-in for oracle.ide.controller.ContextMenuListener: told before a context menu shows and hides, and asked for the default action; holds only what this project calls.
package oracle.ide.controller;

import oracle.ide.Context;

public interface ContextMenuListener {
    void menuWillShow(ContextMenu contextMenu);

    void menuWillHide(ContextMenu contextMenu);

    boolean handleDefaultAction(Context context);
}
