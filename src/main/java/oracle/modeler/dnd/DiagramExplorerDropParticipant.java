package oracle.modeler.dnd;

import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.modeler.explorer.DiagramExplorerElement;

/**
 * The returned count is compared with the number of elements dropped to build the handler's error
 * message.
 */
public interface DiagramExplorerDropParticipant {
    /**
     * Processes the drop of the specified elements.
     * @param ddtde Drag and drop event to process.
     * @param elements Elements to drop.
     * @return Number of elements dropped.
     */
    public int dropElements(DiagramDropTargetDropEvent ddtde, DiagramExplorerElement[] elements);
}
