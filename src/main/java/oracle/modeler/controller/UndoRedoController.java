/*
 * Runs the IDE's Undo and Redo commands and keeps their menu state current. handleEvent and update
 * both branch on the action's command id: 5 goes to the CommandProcessor's undo side and 6 to its
 * redo side. Any other id returns false, leaving the command to other controllers. Both paths go
 * through getHackedContext, so the enabled state and label are worked out against the same context
 * the command later runs in.
 */
package oracle.modeler.controller;

import javax.swing.Action;

import oracle.ide.Context;
import oracle.ide.controller.CommandProcessor;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.resource.IdeArb;
import oracle.ide.util.Assert;

/**
 * Controller to handle Undo/Redo commands
 */
public class UndoRedoController implements Controller {

    /**
     * Handle Undo/Redo commands
     * @param action
     * @param context
     * @return true if the CommandId is Undo or Redo
     */
    public boolean handleEvent(IdeAction action, Context context) {
        int cmdID = action.getCommandId();
        // Command id 5 runs undo and id 6 runs redo.
        if ( cmdID == 5 ) {
            Context cx = getHackedContext( context );
            CommandProcessor cp = CommandProcessor.getInstance();
            try {
                cp.undo( cx );
            } catch (Exception e ) {
                // Any failure is only printed; the method still returns true, so the command
                // counts as handled.
                Assert.printStackTrace( e );
            }         
            return true;
        } else if ( cmdID == 6 ) {
            Context cx = getHackedContext( context );
            CommandProcessor cp = CommandProcessor.getInstance();
            try {
                cp.redo( cx );
            } catch (Exception e ) {
                Assert.printStackTrace( e );
            }         
            return true;
        }
        return false;
    }
    
    /**
     * Update labels and enable/disable accelerators
     * @param action
     * @param context
     * @return true if the Command ID is Undo or Redo
     */
    public boolean update( IdeAction action, Context context ) {

        int cmdID = action.getCommandId();
        if ( cmdID == 5 ) {
            Context cx = getHackedContext( context );
            CommandProcessor cp = CommandProcessor.getInstance();

            boolean canUndo = cp.canUndo( cx );
            // The action is enabled exactly when the processor reports something to undo for this
            // context.
            action.setEnabled( canUndo );

            // When nothing can be undone the label part is empty, but the name is still
            // reformatted so no stale label remains.
            String whatToUndo = canUndo ? cp.getUndoLabel( cx ) : "";
            // The menu name is rebuilt from IDE resource entry 80, filled in with the undo label.
            action.putValue( Action.NAME, IdeArb.format( 80,
                                                         whatToUndo ) );

            return true; //Message was processed
        } else if ( cmdID == 6 ) {
            Context cx = getHackedContext( context );
            CommandProcessor cp = CommandProcessor.getInstance();

            // Same as the undo branch, using canRedo, getRedoLabel and resource entry 83.
            boolean canRedo = cp.canRedo( cx );
            action.setEnabled( canRedo );

            String whatToRedo = canRedo ? cp.getRedoLabel( cx ) : "";
            action.putValue( Action.NAME, IdeArb.format( 83,
                                                         whatToRedo ) );
            return true; //Message was processed
        }

        return false;
    }

    /**
     * Makes a new Context from the source and sets its element to the source's node. Undo and redo
     * are then asked about the node rather than about whatever element was selected.
     */
    protected Context getHackedContext( Context src ) {
        Context context = new Context( src );
        context.setElement( src.getNode() );
        return context;
    }
}
