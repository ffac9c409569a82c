// Stand-in for oracle.diagram.framework.dragdrop.event.DiagramDropTargetDragEvent: a drag over a diagram, accepted or rejected by a drop handler; holds only what this project calls.
package oracle.diagram.framework.dragdrop.event;

import java.awt.Point;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DropTargetDragEvent;

import oracle.diagram.core.context.DiagramContext;

public class DiagramDropTargetDragEvent extends DiagramDropTargetCommonEvent {
  public DiagramDropTargetDragEvent(DiagramContext context, DropTargetDragEvent awtEvent, Transferable transferable,
                                    Point location, int dropAction) {
    super(context, awtEvent, transferable, location, dropAction);
  }

  public void acceptDrag(int dropAction) {
    if (getAwtEvent() instanceof DropTargetDragEvent) {
      ((DropTargetDragEvent) getAwtEvent()).acceptDrag(dropAction);
    }
  }

  public void rejectDrag() {
    if (getAwtEvent() instanceof DropTargetDragEvent) {
      ((DropTargetDragEvent) getAwtEvent()).rejectDrag();
    }
  }
}
