// Stand-in for ilog.views.event.ManagerContentChangedEvent: a change in a manager's contents, with its type (1 inserted, 2 removed, 4 bounding box, 8 visibility, 32 adjustment ended) and adjusting flag; holds only what this project calls.
package ilog.views.event;

import ilog.views.IlvManager;
import java.util.EventObject;

public class ManagerContentChangedEvent extends EventObject {
    public static final int OBJECT_ADDED = 1;
    public static final int OBJECT_REMOVED = 2;
    public static final int OBJECT_BBOX_CHANGED = 4;
    public static final int OBJECT_VISIBILITY_CHANGED = 8;
    public static final int ADJUSTMENT_END = 32;

    private final int type;
    private final boolean adjusting;

    public ManagerContentChangedEvent(IlvManager manager, int type, boolean adjusting) {
        super(manager);
        this.type = type;
        this.adjusting = adjusting;
    }

    public IlvManager getManager() {
        return (IlvManager) getSource();
    }

    public int getType() {
        return type;
    }

    public boolean isAdjusting() {
        return adjusting;
    }
}
