// Stand-in for oracle.diagram.framework.dragdrop.handler.DropHandler: handles drags and drops of one data flavor on a diagram; holds only what this project calls.
package oracle.diagram.framework.dragdrop.handler;

import java.awt.datatransfer.DataFlavor;

import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDragEvent;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetEvent;

public interface DropHandler {
  DataFlavor getDataFlavor();

  void dragEnter(DiagramDropTargetDragEvent event);

  void dragOver(DiagramDropTargetDragEvent event);

  void dropActionChanged(DiagramDropTargetDragEvent event);

  void dragExit(DiagramDropTargetEvent event);

  void drop(DiagramDropTargetDropEvent event);
}
