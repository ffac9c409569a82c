/*
 * Extension contract for pasting visual properties from the clipboard onto the grouper's
 * selection. Callers pass both the clipboard and a snapshot set of its available flavors. They may
 * call handle without first calling canHandle.
 */
package oracle.modeler.controller;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.util.Set;

import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;

public interface VisualPropertyPasteHandler 
{
  public boolean canHandle( Clipboard clipboard, Set<DataFlavor> flavors, 
                            Context context, GraphicGrouper grouper );
  public void handle( Clipboard clipboard, Set<DataFlavor> flavors, 
                      Context context, GraphicGrouper grouper ); 
}
