// Stand-in for ilog.views.event.ObjectRemovedEvent: a graphic removed from a manager; holds only what this project calls.
package ilog.views.event;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

public class ObjectRemovedEvent extends ManagerContentChangedEvent {
    private final IlvGraphic graphic;

    public ObjectRemovedEvent(IlvManager manager, IlvGraphic graphic, boolean adjusting) {
        super(manager, OBJECT_REMOVED, adjusting);
        this.graphic = graphic;
    }

    public IlvGraphic getGraphicObject() {
        return graphic;
    }
}
