// Stand-in for oracle.diagram.framework.dragdrop.handler.CommonDropHandler: a drop handler that accepts a drag when shouldAccept says so; holds only what this project calls.
package oracle.diagram.framework.dragdrop.handler;

import oracle.diagram.framework.dragdrop.event.DiagramDropTargetCommonEvent;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDragEvent;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetEvent;

public abstract class CommonDropHandler implements DropHandler {
  protected abstract boolean shouldAccept(DiagramDropTargetCommonEvent event);

  public void dragEnter(DiagramDropTargetDragEvent event) {
    checkDrag(event);
  }

  public void dragOver(DiagramDropTargetDragEvent event) {
    checkDrag(event);
  }

  public void dropActionChanged(DiagramDropTargetDragEvent event) {
    checkDrag(event);
  }

  public void dragExit(DiagramDropTargetEvent event) {
  }

  private void checkDrag(DiagramDropTargetDragEvent event) {
    if (shouldAccept(event)) {
      event.acceptDrag(event.getDropAction());
    } else {
      event.rejectDrag();
    }
  }
}
