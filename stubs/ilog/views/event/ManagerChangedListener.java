// Stand-in for ilog.views.event.ManagerChangedListener: told when a view's manager is replaced; holds only what this project calls.
package ilog.views.event;

import java.util.EventListener;

public interface ManagerChangedListener extends EventListener {
    void managerChanged(ManagerChangedEvent event);
}
