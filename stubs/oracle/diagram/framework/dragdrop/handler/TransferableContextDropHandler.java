// Stand-in for oracle.diagram.framework.dragdrop.handler.TransferableContextDropHandler: the modular drop handler for IDE context drags (the navigator's selected nodes); holds only what this project calls.
package oracle.diagram.framework.dragdrop.handler;

import java.awt.datatransfer.DataFlavor;

import oracle.ide.datatransfer.TransferableContext;

public class TransferableContextDropHandler extends ModularDropHandler {
  public TransferableContextDropHandler() {
  }

  public DataFlavor getDataFlavor() {
    return TransferableContext.contextFlavor;
  }
}
