// Stand-in for ilog.views.event.ManagerSelectionChangedEvent: a graphic selected (type 1) or deselected (type 2) in a manager; holds only what this project calls.
package ilog.views.event;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import java.util.EventObject;

public class ManagerSelectionChangedEvent extends EventObject {
    public static final int SELECTED = 1;
    public static final int DESELECTED = 2;

    private final IlvGraphic graphic;
    private final int type;

    public ManagerSelectionChangedEvent(IlvManager manager, IlvGraphic graphic, int type) {
        super(manager);
        this.graphic = graphic;
        this.type = type;
    }

    public IlvGraphic getGraphic() {
        return graphic;
    }

    public int getType() {
        return type;
    }
}
