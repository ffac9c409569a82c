package oracle.modeler.controller.core;

import ilog.views.IlvGraphic;

import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;

/**
 * SimpleSelectionController.
 * Simplified version of ModelerController for controllers whose ControllerType is always SINGLE_SELECTION.
 *
 * @param <T> the extension type
 */
public abstract class SimpleSelectionController<T> extends SelectionController<T> {
    /**
     * Constructor.
     * Uses the specified extension class.
     *
     * @param extensionClass the extension class
     */
    public SimpleSelectionController(Class<T> extensionClass) {
        // Fixed to SINGLE_SELECTION, so it is enabled only with exactly one graphic selected, sub
        // selections included. Availability still allows several.
        super(ControllerType.SINGLE_SELECTION, extensionClass);
    }

    /**
     * Handles the specified context and grouper.
     *
     * @param context the context or null (batch)
     * @param grouper the graphic grouper
     */
    @Override
    protected void handle(Context context, GraphicGrouper grouper) {
        // create selection handler to handle with simple interface
        SimpleSelectionHandler<T> ssh = new SimpleSelectionHandler<T>(context, grouper, getExtensionClass()) {
            // A new handler is built per call with the current context and grouper.
            // SimpleSelectionHandler decides which graphics reach handleImpl.
            @Override
            public void handle(Context context, IlvGraphic graphic, T extension) {
                // delegate
                SimpleSelectionController.this.handleImpl(context, graphic, extension);
            }
        };

        // handle selection
        ssh.handle();
    }

    /**
     * Checks if the specified context and grouper can be handled.
     *
     * @param context the context or null (batch)
     * @param grouper the graphic grouper
     * @return true if context can be handled; false, otherwise
     */
    @Override
    protected boolean canHandle(Context context, GraphicGrouper grouper) {
        // The checker inspects only the main selection, so a lone sub-selected graphic passes the
        // type's count but still yields false here.
        SimpleSelectionChecker<T> ssc = new SimpleSelectionChecker<T>(context, grouper, getExtensionClass()) {
            @Override
            public boolean canHandle(Context context, IlvGraphic graphic, T extension) {
                // delegate
                return SimpleSelectionController.this.canHandleImpl(context, graphic, extension);
            }
        };

        // True once canHandleImpl accepts any main-selection graphic of any extension of the
        // class.
        return ssc.canHandle();
    }

    /**
     * Handles the selection.
     *
     * @param context the context or null (batch)
     * @param graphic the diagram graphic
     * @param extension the extension
     */
    abstract protected void handleImpl(Context context, IlvGraphic graphic, T extension);

    /**
     * Checks if the selection can be handled.
     *
     * @param context the context or null (batch)
     * @param graphic the diagram graphic
     * @param extension the extension
     * @return true if selection can be handled; false, otherwise
     */
    abstract protected boolean canHandleImpl(Context context, IlvGraphic graphic, T extension);
}
