// Stand-in for oracle.diagram.framework.dragdrop.DiagramManagerViewDragAndDropController: the diagram's drag-and-drop controller; it transfers nothing unless a subclass makes the transferable; holds only what this project calls.
package oracle.diagram.framework.dragdrop;

import ilog.views.IlvGraphicVector;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.Autoscroll;
import java.awt.dnd.DragSource;
import java.awt.dnd.DropTargetListener;

public class DiagramManagerViewDragAndDropController extends ManagerViewDragAndDropController {
  public DiagramManagerViewDragAndDropController(DragSource ds, IlvManagerView view, Autoscroll autoscrollComponent,
                                                 int actions, DataFlavor flavor, DropTargetListener dtl) {
    super(ds, view, autoscrollComponent, actions, flavor, dtl);
  }

  protected Transferable createTransferable(IlvManager manager, IlvGraphicVector selection, DataFlavor flavor)
    throws Exception {
    return null;
  }
}
