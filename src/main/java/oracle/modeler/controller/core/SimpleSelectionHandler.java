package oracle.modeler.controller.core;

import ilog.views.IlvGraphic;

import java.util.Collection;

import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;

/**
 * Finds all selected Modeler graphics for the particular extension class, and 
 * calls {@link #handle(Context, IlvGraphic, Object)} for each selected graphic.
 */
public abstract class SimpleSelectionHandler<T> {
    /**
     * Context is captured once at construction and passed unchanged to every per-graphic call.
     */
    private Context m_context;
    private GraphicGrouper m_grouper;
    private Class<T> m_extensionClass;
    
    /**
     * Constructor.
     * @param context the context for the callback.
     * @param grouper the grouper indicating the selection criteria.
     * @param extensionClass the class from which to find extensions.
     */
    public SimpleSelectionHandler(Context context, GraphicGrouper grouper, Class<T> extensionClass) {
        m_context = context;
        m_grouper = grouper;
        m_extensionClass = extensionClass;
    }
    
    /**
     * Loop through all Modeler graphics in the selection, and handle them.
     */
    public void handle() {
        // Visits every extension of the class, and for each one only the graphics in the main
        // selection grouped under it; an extension with no selected graphics produces no call.
        Collection<T> extensions = m_grouper.getConfigManager().getExtensionsByClass(m_extensionClass);
        for (T extension : extensions) {
            Collection<IlvGraphic> graphics = m_grouper.getExtensionGraphics(extension,
                    GraphicGrouper.GroupType.MAIN_SELECTION);
            for (IlvGraphic graphic : graphics) {
                // Order of calls follows the order of the two collections returned by the grouper.
                handle(m_context, graphic, extension);
            }
        }
    }
    
    /**
     * Handle one selected graphic.
     * @param context selection context.
     * @param graphic current graphic in the loop.
     * @param extension current extension.
     */
    public abstract void handle(Context context, IlvGraphic graphic, T extension);
}
