// Stand-in for ilog.views.event.ManagerSelectionListener: told when graphics are selected or deselected in a manager; holds only what this project calls.
package ilog.views.event;

import java.util.EventListener;

public interface ManagerSelectionListener extends EventListener {
    void selectionChanged(ManagerSelectionChangedEvent event);
}
