package oracle.modeler.controller.core;

import ilog.views.IlvGraphic;

import java.util.Collection;

import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.GraphicGrouper.GroupType;

/**
 * SimpleSelectionChecker.
 * Checks if there are specific objects selected.
 *
 * @param <T> the extension type
 */
public abstract class SimpleSelectionChecker<T> {
    /**
     * May be null for batch use; it is passed to canHandle unchanged.
     */
    private Context m_context;
    private GraphicGrouper m_grouper;
    private Class<T> m_extensionClass;

    /**
     * Constructor.
     * Uses the specified context, grouper and extension class.
     *
     * @param context ide context
     * @param grouper graphic grouper
     * @param extensionClass the extension class
     */
    public SimpleSelectionChecker(Context context, GraphicGrouper grouper, Class<T> extensionClass) {
        m_context = context;
        m_grouper = grouper;

        m_extensionClass = extensionClass;
    }

    /**
     * Checks if the specified context, grouper and extension class can be made available.
     *
     * @return true if action should be available; false, otherwise
     */
    public boolean canHandle() {
        // Looks only at the main selection, so sub-selected graphics never make this true.
        Collection<T> extensions = m_grouper.getConfigManager().getExtensionsByClass(m_extensionClass);
        for (T extension : extensions) {
            Collection<IlvGraphic> graphics = m_grouper.getExtensionGraphics(extension, GroupType.MAIN_SELECTION);
            for (IlvGraphic graphic : graphics) {
                // Stops at the first graphic that any extension accepts. Extensions are visited in
                // config manager order.
                if (canHandle(m_context, graphic, extension)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Checks if the specified context, graphic and extension class can be made available.
     *
     * @param context ide context
     * @param graphic the diagram graphic
     * @param extension the extension
     * @return true if action should be available; false, otherwise
     */
    abstract public boolean canHandle(Context context, IlvGraphic graphic, T extension);
}
