/*
 * Hides the selection as one undoable step by running every configured member and shape hide
 * handler against the grouper. handle opens an undo transaction, runs member handlers before shape
 * handlers and closes the transaction later on the event queue. canHandle asks the same handlers,
 * and isAvailable counts selected graphics that carry either extension.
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

public class HideShapeController extends ModelerController {
    /**
     * Undo label, read once at class load from the hide.text key of the undo resource bundle.
     */
    private static final String HIDE_DESCRIPTION;

    static {
        ResourceBundle rb =
            BundleLoader.getBundle("oracle.modeler.res.ModelerUndoResources");
        HIDE_DESCRIPTION = rb.getString("hide.text");
    }

    /**
     * The multiple-selection type lets the grouper hold several selected graphics at once.
     */
    public HideShapeController() {
        super(ControllerType.MULTIPLE_SELECTION);
    }

    /**
     * Handler used when controller is UIActionListener.
     *
     * @param context Context of the diagram selection
     * @param grouper GraphicGrouper instance to get the groups of graphics for diagram selection
     */
    @Override
    protected void handle(Context context, GraphicGrouper grouper) {
        // Returns before any undo transaction opens when the diagram cannot be written.
        if (!ReadOnlyUtil.checkWritable(getDiagramContext(context)))
            return;
        
        // Taken from the grouper's context, so the changes of all handlers join one transaction.
        final ModelerUndoableStepManager usm = ModelerUndoableStepManager.getUndoableStepManager(grouper.getContext());

        try {
            usm.beginTransaction(HIDE_DESCRIPTION);

            Collection<MemberHideShowHandler> memberHandlers =
                getMemberHandlers(grouper);
            if (memberHandlers != null) {
                // Each handler receives the whole grouper rather than a filtered list of graphics.
                for (MemberHideShowHandler handler : memberHandlers) {
                    handler.handleHide(grouper);
                }
            }
    
            Collection<ShapeHideShowHandler> shapeHandlers =
                getShapeHandlers(grouper);
            if (shapeHandlers != null) {
                for (ShapeHideShowHandler handler : shapeHandlers) {
                    handler.handleHide(grouper);
                }
            }
        }
        finally {
            // Closed in finally, so a throwing handler still ends the transaction; invokeLater
            // defers endTransaction until events already queued on the event thread have run,
            // keeping the transaction open for them.
            EventQueue.invokeLater(new Runnable() {
                                       @Override
                                       public void run() {
                                           usm.endTransaction();
                                       }
                                   });
        }
    }

    /**
     * Handler used when controller is UpdateListener.
     *
     * @param context Context of the diagram selection
     * @param grouper GraphicGrouper instance to get the groups of graphics for diagram selection
     */
    @Override
    protected boolean canHandle(Context context, GraphicGrouper grouper) {
        // True at the first handler that accepts the hide; member handlers are asked first and a
        // null collection is skipped.
        Collection<MemberHideShowHandler> memberHandlers =
            getMemberHandlers(grouper);
        if (memberHandlers != null) {
            for (MemberHideShowHandler handler : memberHandlers) {
                if (handler.canHandleHide(grouper)) {
                    return true;
                }
            }
        }

        Collection<ShapeHideShowHandler> shapeHandlers =
            getShapeHandlers(grouper);
        if (shapeHandlers != null) {
            for (ShapeHideShowHandler handler : shapeHandlers) {
                if (handler.canHandleHide(grouper)) {
                    return true;
                }
            }
        }
        
        return false;
    }


    /**
     * Handler used when controller is AvailabilityController
     *
     * @param context Context of the diagram selection
     * @param grouper GraphicGrouper instance to get the groups of graphics for diagram selection
     */
    @Override
    protected boolean isAvailable(Context context, GraphicGrouper grouper) {
        // Shape extensions count in the main selection and member extensions in the subselection;
        // for example 0 shapes plus 2 subselected members gives 2, so the action shows.
        int count = grouper.getExtensionClassGraphics(ShapeHideShowHandler.class, GraphicGrouper.GroupType.MAIN_SELECTION).size()
            +   grouper.getExtensionClassGraphics(MemberHideShowHandler.class, GraphicGrouper.GroupType.SUBSELECTION).size();

        return (count > 0);
    }
    /**
     * Asks the grouper's ConfigManager for every registered extension of the handler interface;
     * callers treat a null result as none.
     */
    private Collection<MemberHideShowHandler> getMemberHandlers(GraphicGrouper grouper) {
        ConfigManager cm = grouper.getConfigManager();
        Collection<MemberHideShowHandler> handlers =
            cm.getExtensionsByClass(MemberHideShowHandler.class);
        return handlers;
    }

    private Collection<ShapeHideShowHandler> getShapeHandlers(GraphicGrouper grouper) {
        ConfigManager cm = grouper.getConfigManager();
        Collection<ShapeHideShowHandler> handlers =
            cm.getExtensionsByClass(ShapeHideShowHandler.class);
        return handlers;
    }
}
