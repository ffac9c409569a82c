// Stand-in for ilog.views.event.ObjectVisibilityChangedEvent: a change of a graphic's visibility in a manager; holds only what this project calls.
package ilog.views.event;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

public class ObjectVisibilityChangedEvent extends ManagerContentChangedEvent {
    private final IlvGraphic graphic;

    public ObjectVisibilityChangedEvent(IlvManager manager, IlvGraphic graphic, boolean adjusting) {
        super(manager, OBJECT_VISIBILITY_CHANGED, adjusting);
        this.graphic = graphic;
    }

    public IlvGraphic getGraphicObject() {
        return graphic;
    }
}
