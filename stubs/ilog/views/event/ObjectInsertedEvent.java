// Stand-in for ilog.views.event.ObjectInsertedEvent: a graphic added to a manager; holds only what this project calls.
package ilog.views.event;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

public class ObjectInsertedEvent extends ManagerContentChangedEvent {
    private final IlvGraphic graphic;

    public ObjectInsertedEvent(IlvManager manager, IlvGraphic graphic, boolean adjusting) {
        super(manager, OBJECT_ADDED, adjusting);
        this.graphic = graphic;
    }

    public IlvGraphic getGraphicObject() {
        return graphic;
    }
}
