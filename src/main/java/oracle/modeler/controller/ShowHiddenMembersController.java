/*
 * Shows the hidden members of the selected graphics. Each MemberHideShowHandler extension is asked
 * canHandleShow and told handleShow through the two hooks that the batch base class calls. The
 * whole run sits inside one undo transaction whose label comes from the modeler undo resource
 * bundle.
 */
package oracle.modeler.controller;

import java.awt.EventQueue;
import java.util.ResourceBundle;

import oracle.ide.Context;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.controller.core.BatchSelectionController;
import oracle.modeler.undo.ModelerUndoableStepManager;

public class ShowHiddenMembersController
    extends BatchSelectionController<MemberHideShowHandler> {

  /**
   * Loaded once when the class initialises; a missing "show.text" key throws
   * MissingResourceException and the class fails to load.
   */
  private static final String SHOW_DESCRIPTION;

  static {
    ResourceBundle rb = BundleLoader.getBundle( "oracle.modeler.res.ModelerUndoResources" );
    SHOW_DESCRIPTION = rb.getString( "show.text" );
  }

  public ShowHiddenMembersController() {
    super( MemberHideShowHandler.class );
  }

  @Override
  protected void handle( Context context, GraphicGrouper grouper ) {
    // wrap the entire action in a transaction so that the user selection
    // can be undone/redone in a single step
    final ModelerUndoableStepManager usm =
        ModelerUndoableStepManager.getUndoableStepManager( grouper.getContext() );
    try {
      usm.beginTransaction( SHOW_DESCRIPTION );
      // The base class dispatches to handleImpl, so every handler's changes fall inside the open
      // transaction.
      super.handle( context, grouper );
    } finally {
      // The transaction is closed on a later event-queue turn, and also when handling throws.
      // Runnables that handlers queued with invokeLater before this point run first, so their
      // edits join the same undo step.
      EventQueue.invokeLater(
          new Runnable() {
            public void run() {
              usm.endTransaction();
            }
          } );
    }
  }

  @Override
  protected void handleImpl( Context context, GraphicGrouper grouper,
      MemberHideShowHandler extension ) {
    extension.handleShow( grouper );
  }

  @Override
  protected boolean canHandleImpl( Context context, GraphicGrouper grouper,
      MemberHideShowHandler extension ) {
    return extension.canHandleShow( grouper );
  }
}
