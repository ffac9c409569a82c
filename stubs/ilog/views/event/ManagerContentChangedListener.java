// Stand-in for ilog.views.event.ManagerContentChangedListener: told of changes in a manager's contents; holds only what this project calls.
package ilog.views.event;

import java.util.EventListener;

public interface ManagerContentChangedListener extends EventListener {
    void contentsChanged(ManagerContentChangedEvent event);
}
