package oracle.modeler.controller.core;

import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.GraphicGrouper.GroupType;

/**
 * SelectionController.
 * Modeler selection controller. Generic selection controller class for modelers.
 *
 * The ControllerType member determines when an action will be enabled.
 *
 * @param <T> ModelerConfig extension type
 */
public abstract class SelectionController<T> extends ModelerController {
    /**
     * Set once in the constructor and never null.
     */
    private final Class<T> m_extensionClass;

    /**
     * Constructor.
     * Uses MULTIPLE_SELECTION and the specified extension class.
     *
     * @param extensionClass the ModelerConfig extension class
     */
    public SelectionController(Class<T> extensionClass) {
        this(ControllerType.MULTIPLE_SELECTION, extensionClass);
    }

    /**
     * Constructor.
     * Uses the specified ControllerType and extension class.
     *
     * @param type ControllerType
     * @param extensionClass the ModelerConfig extension class
     */
    public SelectionController(ControllerType type, Class<T> extensionClass) {
        super(type);
        // Checked after super, so a null type is reported before a null class.
        if (extensionClass == null) {
            throw new IllegalArgumentException("Missing extension class");
        }

        m_extensionClass = extensionClass;
    }

    /**
     * Checks if the specified context and grouper can be made available.
     *
     * @param context the context or null (batch)
     * @param grouper the graphic grouper
     * @return true if action should be available; false, otherwise
     */
    @Override
    protected boolean isAvailable(Context context, GraphicGrouper grouper) {
        // count extension class graphics in main selection and subselection
        int count = grouper.getExtensionClassGraphics(getExtensionClass(), GroupType.MAIN_SELECTION).size() +
                    grouper.getExtensionClassGraphics(getExtensionClass(), GroupType.SUBSELECTION).size();
        // Counts graphics of the extension class in both groups, and one in either is enough. This
        // gate is separate from canHandle, so an available action may still be disabled.
        return count > 0;
    }

    /**
     * Retrieves the extension class.
     *
     * @return the extension class
     */
    protected Class<T> getExtensionClass() {
        return m_extensionClass;
    }
}
