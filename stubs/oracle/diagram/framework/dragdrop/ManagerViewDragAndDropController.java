// Stand-in for oracle.diagram.framework.dragdrop.ManagerViewDragAndDropController: makes a manager view a drop target and a drag source of its selection; plain stand-in: drag images and autoscroll are left out; holds only what this project calls.
package oracle.diagram.framework.dragdrop;

import ilog.views.IlvGraphicVector;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;

import java.awt.GraphicsEnvironment;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.Autoscroll;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragSource;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetListener;

public abstract class ManagerViewDragAndDropController {
  private final IlvManagerView m_view;
  private final DataFlavor m_flavor;

  protected ManagerViewDragAndDropController(DragSource ds, IlvManagerView view, Autoscroll autoscrollComponent,
                                             int actions, DataFlavor flavor, DropTargetListener dtl) {
    m_view = view;
    m_flavor = flavor;
    if (!GraphicsEnvironment.isHeadless() && view != null) {
      if (dtl != null) {
        new DropTarget(view, actions, dtl, true);
      }
      if (ds != null) {
        ds.createDefaultDragGestureRecognizer(view, actions, this::startDrag);
      }
    }
  }

  private void startDrag(DragGestureEvent e) {
    try {
      Transferable t = createTransferable(m_view.getManager(), null, m_flavor);
      if (t != null) {
        e.startDrag(null, t);
      }
    } catch (Exception ex) {
      // no drag when the selection cannot be transferred
    }
  }

  public IlvManagerView getView() {
    return m_view;
  }

  protected abstract Transferable createTransferable(IlvManager manager, IlvGraphicVector selection, DataFlavor flavor)
    throws Exception;
}
