// Stand-in for oracle.diagram.framework.selection.SubSelectionChangedEvent: one part of a shape selected or deselected; holds only what this project calls.
package oracle.diagram.framework.selection;

import ilog.views.IlvGraphic;

import java.util.EventObject;

public class SubSelectionChangedEvent extends EventObject {
    public enum EventType {
        OBJECT_SELECTED, OBJECT_DESELECTED
    }

    private final EventType type;
    private final IlvGraphic graphic;
    private final IlvGraphic container;

    public SubSelectionChangedEvent(Object source, EventType type, IlvGraphic graphic, IlvGraphic container) {
        super(source);
        this.type = type;
        this.graphic = graphic;
        this.container = container;
    }

    public EventType getType() {
        return type;
    }

    /** The selected or deselected part. */
    public IlvGraphic getGraphic() {
        return graphic;
    }

    /** The managed shape that holds the part. */
    public IlvGraphic getContainer() {
        return container;
    }
}
