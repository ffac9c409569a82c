// Stand-in for oracle.diagram.framework.dragdrop.DiagramDropPlugin: receives the drags and drops made on a diagram; holds only what this project calls.
package oracle.diagram.framework.dragdrop;

import java.awt.datatransfer.DataFlavor;

import oracle.diagram.core.plugin.Plugin;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDragEvent;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetEvent;
import oracle.diagram.framework.dragdrop.handler.DropHandler;

public interface DiagramDropPlugin extends Plugin {
  void dragEnter(DiagramDropTargetDragEvent event);

  void dragOver(DiagramDropTargetDragEvent event);

  void dropActionChanged(DiagramDropTargetDragEvent event);

  void dragExit(DiagramDropTargetEvent event);

  void drop(DiagramDropTargetDropEvent event);

  DropHandler getDropHandler(DataFlavor flavor);
}
