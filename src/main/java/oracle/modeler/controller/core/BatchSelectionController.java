package oracle.modeler.controller.core;

import oracle.diagram.framework.readonly.ReadOnlyUtil;
import oracle.ide.Context;
import oracle.modeler.config.ConfigManager;
import oracle.modeler.config.GraphicGrouper;

/**
 * Modeler selection controller for batch actions.
 *
 * @param <T> the extension type
 */
public abstract class BatchSelectionController<T> extends SelectionController<T> {
    /**
     * Constructor.
     *
     * @param extensionClass the extension class
     */
    public BatchSelectionController(Class<T> extensionClass) {
        super(extensionClass);
    }

    /**
     * Constructor.
     *
     * @param type the controller type
     * @param extensionClass the extension class
     */
    public BatchSelectionController(ControllerType type, Class<T> extensionClass) {
        super(type, extensionClass);
    }

    /**
     * Handles the specified context and grouper.
     *
     * @param context the context or null (batch)
     * @param grouper the graphic grouper
     */
    @Override
    protected void handle(Context context, GraphicGrouper grouper) {
        // Writability is checked once for the whole batch, and only when the first extension that
        // canHandleImpl accepts is found. If no extension qualifies, no check is made.
        boolean checkedWritable = false;

        ConfigManager cm = grouper.getConfigManager();

        // Extensions are visited in the order the config manager returns them. Each one is
        // retested with canHandleImpl, and every one that passes is handled.
        for (T key : cm.getExtensionsByClass(getExtensionClass())) {
            if (canHandleImpl(context, grouper, key)) {
                // check writable as a group
                if (!checkedWritable) {
                    // This check comes before the first handleImpl call, so a read-only diagram
                    // leaves every extension unhandled.
                    if (!ReadOnlyUtil.checkWritable(getDiagramContext(context))) {
                        break;
                    }
                    checkedWritable = true;
                }

                handleImpl(context, grouper, key);
            }
        }
    }

    /**
     * Checks whether the specified context and grouper can be handled.
     *
     * @param context the context or null (batch)
     * @param grouper the graphic grouper
     * @return true if context can be handled; false, otherwise
     */
    @Override
    protected boolean canHandle(Context context, GraphicGrouper grouper) {
        ConfigManager cm = grouper.getConfigManager();

        // True as soon as any one extension accepts; handle applies the same per-extension test.
        for (T key : cm.getExtensionsByClass(getExtensionClass())) {
            if (canHandleImpl(context, grouper, key)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles the specified context, grouper and extension.
     *
     * @param context the context or null (batch)
     * @param grouper the grouper
     * @param extension the extension
     */
    abstract protected void handleImpl(Context context, GraphicGrouper grouper, T extension);

    /**
     * Checks whether the specified context, grouper and extension can be handled.
     *
     * @param context the context or null (batch)
     * @param grouper the grouper
     * @param extension the extension
     * @return true if context, grouper and extension can be handled; false, otherwise
     */
    abstract protected boolean canHandleImpl(Context context, GraphicGrouper grouper, T extension);
}
