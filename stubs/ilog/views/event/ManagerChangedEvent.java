// Stand-in for ilog.views.event.ManagerChangedEvent: a view's manager replaced by another; holds only what this project calls.
package ilog.views.event;

import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import java.util.EventObject;

public class ManagerChangedEvent extends EventObject {
    private final IlvManager oldValue;
    private final IlvManager newValue;

    public ManagerChangedEvent(IlvManagerView view, IlvManager oldValue, IlvManager newValue) {
        super(view);
        this.oldValue = oldValue;
        this.newValue = newValue;
    }

    public IlvManager getOldValue() {
        return oldValue;
    }

    public IlvManager getNewValue() {
        return newValue;
    }
}
