/*
 * Shows diagram shapes that were hidden. It gathers every ShapeHideShowHandler extension from the
 * grouper's config manager and calls handleShow on each one, inside one undo transaction. The
 * command is enabled when any handler answers canHandleShow with true. The diagram's writable
 * check runs once before the first handler acts.
 */
package oracle.modeler.controller;

import java.awt.EventQueue;
import java.util.Collection;
import java.util.ResourceBundle;

import oracle.diagram.framework.readonly.ReadOnlyUtil;
import oracle.ide.Context;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.config.ConfigManager;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.controller.core.ControllerType;
import oracle.modeler.controller.core.ModelerController;
import oracle.modeler.undo.ModelerUndoableStepManager;

public class ShowHiddenShapeController extends ModelerController {

  private static final String SHOW_DESCRIPTION;

  static {
    ResourceBundle rb = BundleLoader.getBundle( "oracle.modeler.res.ModelerUndoResources" );
    SHOW_DESCRIPTION = rb.getString( "show.text" );
  }

  public ShowHiddenShapeController() {
    // Registered as an editor-level controller, so it acts on the diagram rather than on a
    // selection count.
    super( ControllerType.EDITOR );
  }

  @Override
  protected void handle( Context context, GraphicGrouper grouper ) {
    // wrap the entire action in a transaction so that the user selection
    // can be undone/redone in a single step
    final ModelerUndoableStepManager usm =
        ModelerUndoableStepManager.getUndoableStepManager( grouper.getContext() );
    try {
      usm.beginTransaction( SHOW_DESCRIPTION );

      // Null or empty means nothing is shown, but the transaction is still opened and closed.
      Collection<ShapeHideShowHandler> shapeHandlers = getShapeHandlers( grouper );
      if( shapeHandlers != null ) {
        // The writable check runs only if at least one handler exists, and runs once for the whole
        // loop.
        boolean checkedWritable = false;
        for( ShapeHideShowHandler handler : shapeHandlers ) {
          if( !checkedWritable ) {
            if( !ReadOnlyUtil.checkWritable( getDiagramContext( context ) ) ) {
              // Returning here still runs the finally block, so the transaction opened above is
              // ended.
              return;
            }
            checkedWritable = true;
          }
          // Each handler is called whatever its own canHandleShow answer; canHandle needs only one
          // handler to say yes.
          handler.handleShow( grouper );
        }
      }
    } finally {
      EventQueue.invokeLater(
          new Runnable() {
            public void run() {
              usm.endTransaction();
            }
          } );
    }
  }

  @Override
  protected boolean canHandle( Context context, GraphicGrouper grouper ) {
    // Returns true at the first handler that can show, and false when none can or none are
    // registered.
    Collection<ShapeHideShowHandler> shapeHandlers = getShapeHandlers( grouper );
    if( shapeHandlers != null ) {
      for( ShapeHideShowHandler handler : shapeHandlers ) {
        if( handler.canHandleShow( grouper ) ) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Returns the config manager's extension collection as is; callers treat null as no handlers.
   */
  private Collection<ShapeHideShowHandler> getShapeHandlers( GraphicGrouper grouper ) {
    ConfigManager cm = grouper.getConfigManager();
    Collection<ShapeHideShowHandler> handlers =
        cm.getExtensionsByClass( ShapeHideShowHandler.class );
    return handlers;
  }
}
