// Stand-in for oracle.diagram.framework.dragdrop.event.DiagramDropTargetEvent: a drag-and-drop event on a diagram (its context and view); holds only what this project calls.
package oracle.diagram.framework.dragdrop.event;

import ilog.views.IlvManagerView;

import java.awt.dnd.DropTargetEvent;
import java.util.EventObject;

import oracle.diagram.core.context.DiagramContext;

public class DiagramDropTargetEvent extends EventObject {
  private final DropTargetEvent m_awtEvent;

  /** awtEvent is the AWT event this one stands for, or null when a drop is played without AWT. */
  public DiagramDropTargetEvent(DiagramContext context, DropTargetEvent awtEvent) {
    super(context);
    m_awtEvent = awtEvent;
  }

  public DiagramContext getDiagramContext() {
    return (DiagramContext) getSource();
  }

  public IlvManagerView getView() {
    return getDiagramContext().getManagerView();
  }

  DropTargetEvent getAwtEvent() {
    return m_awtEvent;
  }
}
