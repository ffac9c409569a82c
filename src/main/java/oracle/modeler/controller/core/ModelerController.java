package oracle.modeler.controller.core;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.context.DiagramView;
import oracle.diagram.framework.action.ActionAvailability;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.view.View;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerContext;

/**
 * Modeler controller.
 * Base Modeler controller class. Controller utilities.
 */
public abstract class ModelerController implements Controller, ActionAvailability {
    private ControllerType m_type;

    /**
     * Constructor. MULTIPLE_SELECTION
     */
    public ModelerController() {
        // MULTIPLE_SELECTION: enabled while anything is selected.
        this(ControllerType.MULTIPLE_SELECTION);
    }

    /**
     * Constructor. Customized ControllerType
     *
     * @param type a non-null ControllerType
     */
    public ModelerController(ControllerType type) {
        // Rejected early because every event, update and availability check delegates to the type.
        if (type == null) {
            throw new IllegalArgumentException("Missing type");
        }

        m_type = type;
    }

    /**
     * Handles the action.
     *
     * @param action the action
     * @param context the context
     * @return true if the action was handled; false, otherwise
     */
    public final boolean handleEvent(IdeAction action, Context context) {
        ModelerContext mc = ModelerContext.getContext(getDiagramContext(context));
        // Always reports handled, even when the type condition fails and nothing ran.
        m_type.handle(this, context, mc.getExtension(GraphicGrouper.class));
        return true;
    }

    /**
     * Updates the action.
     *
     * @param action the action
     * @param context the context
     * @return true if the action was updated; false, otherwise
     */
    public final boolean update(IdeAction action, Context context) {
        ModelerContext mc = ModelerContext.getContext(getDiagramContext(context));
        GraphicGrouper grouper = mc.getExtension(GraphicGrouper.class);

        // Runs before enablement is computed. Subclasses may adjust the action, but enabled and
        // state are always overwritten below.
        updateAction(action, context, grouper);
        boolean enable = m_type.canHandle(this, context, grouper);
        action.setEnabled(enable);
        // Toggle state shows only on an enabled action; a disabled action is never checked.
        action.setState(enable && isSelected(context, grouper));
        return true;
    }

    /**
     * Retrieves the ControllerType.
     * @return ControllerType
     */
    protected ControllerType getControllerType() {
        return m_type;
    }

    /**
     * Checks if currently selected.
     * Returns false. Override if the controller deals with toggle state.
     *
     * @param context the context
     * @param grouper the grouper
     * @return false, always
     */
    protected boolean isSelected(Context context, GraphicGrouper grouper) {
        return false;
    }

    /**
     * Handles the specified input context and Modeler Graphic Grouper.
     *
     * @param context the ide context
     * @param grouper the modeler graphic grouper
     */
    protected abstract void handle(Context context, GraphicGrouper grouper);

    /**
     * Checks if it is possible to handle the specified input context and Modeler Graphic Grouper.
     *
     * @param context the ide context
     * @param grouper the modeler graphic grouper
     * @return true if the action can be handled; false otherwise
     */
    protected abstract boolean canHandle(Context context, GraphicGrouper grouper);

    /**
     * DiagramController - Checks if the action is available.
     *
     * @param action the action
     * @param context the ide context
     * @return true if the action is available; false otherwise
     */
    @Override
    public final boolean isAvailable(IdeAction action, Context context) {
        // delegate with extra parameters
        ModelerContext mc = ModelerContext.getContext(getDiagramContext(context));
        // Both the type's availability condition and the subclass isAvailable must pass.
        return m_type.isAvailable(this, context, mc.getExtension(GraphicGrouper.class));
    }

    /**
     * Updates the action.
     *
     * @param action the action
     * @param context the ide context
     * @param grouper the modeler graphic grouper
     */
    protected void updateAction(IdeAction action, Context context, GraphicGrouper grouper) {
    }

    /**
     * Checks if it is possible to handle the specified input context and configuration manager.
     *
     * @param context the ide context
     * @param grouper the modeler graphic grouper
     * @return true if the action is available; false otherwise
     */
    protected boolean isAvailable(Context context, GraphicGrouper grouper) {
        // Defaults to available whenever the type's availability condition allows.
        return true;
    }

    /**
     * Retrieves the diagram context.
     *
     * @param context the context
     * @return the diagram context or null if context is not a diagram context
     */
    protected static final DiagramContext getDiagramContext(Context context) {
        // Context must be non-null. A view that is not a DiagramView yields null.
        View view = context.getView();
        if (view instanceof DiagramView) {
            return DiagramContext.getDiagramContext(((DiagramView)view).getActiveManagerView());
        }
        return null;
    }
}
