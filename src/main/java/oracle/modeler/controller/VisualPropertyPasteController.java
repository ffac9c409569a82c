/*
 * Pastes visual properties from the system clipboard onto the selected graphics. It snapshots the
 * clipboard's available data flavors and passes the clipboard, the snapshot, the context and the
 * grouper to every VisualPropertyPasteHandler from the grouper's config manager. The command is
 * enabled when the clipboard offers at least one flavor and any handler accepts it. The action
 * calls every handler.
 */
package oracle.modeler.controller;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import oracle.ide.Context;
import oracle.modeler.config.ConfigManager;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.controller.core.ControllerType;
import oracle.modeler.controller.core.SelectionController;

public class VisualPropertyPasteController
  extends SelectionController<VisualPropertyPasteHandler>
{
  public VisualPropertyPasteController()
  {
    // Registered as a multiple-selection controller for VisualPropertyPasteHandler extensions.
    super( ControllerType.MULTIPLE_SELECTION, VisualPropertyPasteHandler.class );
  }

  protected void handle( Context context, GraphicGrouper grouper )
  {
    Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
    if( clipboard != null )
    {
      Set<DataFlavor> flavorSet = getFlavorSet( clipboard );
      // An empty clipboard ends the action without asking any handler.
      if( !flavorSet.isEmpty() )
      {
        ConfigManager cm = grouper.getConfigManager();
        Collection<VisualPropertyPasteHandler> handlers = 
          cm.getExtensionsByClass( VisualPropertyPasteHandler.class );
        for( VisualPropertyPasteHandler ph : handlers )
        {
          // Every handler's handle is called without consulting its canHandle, so each handler
          // must ignore content it does not support.
          ph.handle( clipboard, flavorSet, context, grouper );
        }
      }
    }
  }

  protected boolean canHandle( Context context, GraphicGrouper grouper )
  {
    Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
    if( clipboard != null )
    {
      Set<DataFlavor> flavorSet = getFlavorSet( clipboard );
      if( flavorSet.isEmpty() )
      {
        return false;
      }
                                           
      ConfigManager cm = grouper.getConfigManager();
      Collection<VisualPropertyPasteHandler> handlers = 
        cm.getExtensionsByClass( VisualPropertyPasteHandler.class );
      for( VisualPropertyPasteHandler ph : handlers )
      {
        // Stops at the first handler that accepts; it returns false when no handler accepts or
        // none are registered.
        if( ph.canHandle( clipboard, flavorSet, context, grouper ) )
        {
          return true;
        }
      }
    }

    return false;
  }

  /**
   * Copies the flavors into an unmodifiable set, so handlers cannot change the snapshot;
   * duplicates collapse. With no flavors or no clipboard it returns the shared empty set, which is
   * never null.
   */
  private static Set<DataFlavor> getFlavorSet( Clipboard clipboard )
  {
    if( clipboard != null )
    {
      DataFlavor[] flavors = clipboard.getAvailableDataFlavors();
      if( flavors.length != 0 )
      {
        return Collections.unmodifiableSet( 
          new HashSet<DataFlavor>( Arrays.asList( flavors ) ) );
      }
    }
    return Collections.emptySet();
  }
}
