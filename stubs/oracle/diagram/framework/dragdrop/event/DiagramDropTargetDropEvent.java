// Stand-in for oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent: a drop on a diagram, accepted, rejected and completed by a drop handler; holds only what this project calls.
package oracle.diagram.framework.dragdrop.event;

import java.awt.Point;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DropTargetDropEvent;

import oracle.diagram.core.context.DiagramContext;

public class DiagramDropTargetDropEvent extends DiagramDropTargetCommonEvent {
  private final boolean m_alternate;

  /** alternateButton tells a drag made with the alternate (right) mouse button. */
  public DiagramDropTargetDropEvent(DiagramContext context, DropTargetDropEvent awtEvent, Transferable transferable,
                                    Point location, int dropAction, boolean alternateButton) {
    super(context, awtEvent, transferable, location, dropAction);
    m_alternate = alternateButton;
  }

  public boolean isAlternateMouseButtonDrag() {
    return m_alternate;
  }

  private DropTargetDropEvent awt() {
    return getAwtEvent() instanceof DropTargetDropEvent ? (DropTargetDropEvent) getAwtEvent() : null;
  }

  public void acceptDrop(int dropAction) {
    if (awt() != null) {
      awt().acceptDrop(dropAction);
    }
  }

  public void rejectDrop() {
    if (awt() != null) {
      awt().rejectDrop();
    }
  }

  public void dropComplete(boolean success) {
    if (awt() != null) {
      awt().dropComplete(success);
    }
  }
}
