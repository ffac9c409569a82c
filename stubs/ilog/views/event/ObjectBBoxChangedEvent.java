// Stand-in for ilog.views.event.ObjectBBoxChangedEvent: a change of a graphic's bounding box in a manager; holds only what this project calls.
package ilog.views.event;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

public class ObjectBBoxChangedEvent extends ManagerContentChangedEvent {
    private final IlvGraphic graphic;

    public ObjectBBoxChangedEvent(IlvManager manager, IlvGraphic graphic, boolean adjusting) {
        super(manager, OBJECT_BBOX_CHANGED, adjusting);
        this.graphic = graphic;
    }

    public IlvGraphic getGraphicObject() {
        return graphic;
    }
}
