package oracle.modeler.controller.core;

import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.GraphicGrouper.GroupType;

/**
 * Controller type. Determines how a controller will be handled or checked for availability.
 */
public enum ControllerType {
    /** ANY (no selection condition) */
    ANY {
        @Override
        protected boolean checkCondition(GraphicGrouper grouper) {
            return true;
        }
    },
    /** EDITOR (nothing selected) */
    EDITOR {
        @Override
        protected boolean checkCondition(GraphicGrouper grouper) {
            // Both groups must be empty, so any main or sub selection rules out EDITOR
            // controllers.
            return grouper.getGraphicCount(GroupType.MAIN_SELECTION) == 0 &&
                   grouper.getGraphicCount(GroupType.SUBSELECTION) == 0;
        }
    },
    /** SINGLE_SELECTION (exactly one selected) */
    SINGLE_SELECTION {
        @Override
        protected boolean checkCondition(GraphicGrouper grouper) {
            // Main and sub selections are counted together. One main plus one sub-selected graphic
            // gives 2, which fails.
            int count = grouper.getGraphicCount(GroupType.MAIN_SELECTION) + grouper.getGraphicCount(GroupType.SUBSELECTION);
            return count == 1;
        }

        @Override
        protected boolean checkAvailableCondition(GraphicGrouper grouper) {
            // Availability is wider than the enable condition. With several graphics selected the
            // item still appears in menus, but checkCondition leaves it disabled.
            return MULTIPLE_SELECTION.checkAvailableCondition(grouper);
        }
    },
    /** SINGLE_PARENT_SELECTION (exactly one selected) */
    SINGLE_PARENT_SELECTION {
        @Override
        protected boolean checkCondition(GraphicGrouper grouper) {
            // Uses the same count test as SINGLE_SELECTION, so the two constants behave alike
            // here.
            return SINGLE_SELECTION.checkCondition(grouper);
        }

        @Override
        protected boolean checkAvailableCondition(GraphicGrouper grouper) {
            return MULTIPLE_SELECTION.checkAvailableCondition(grouper);
        }
    },
    /** MULTIPLE_SELECTION (one or more selected) */
    MULTIPLE_SELECTION {
        @Override
        protected boolean checkCondition(GraphicGrouper grouper) {
            int count = grouper.getGraphicCount(GroupType.MAIN_SELECTION) + grouper.getGraphicCount(GroupType.SUBSELECTION);
            return count > 0;
        }
    };

    /**
     * Handles the specified context and grouper.
     *
     * @param controller the controller
     * @param context the context or null (batch)
     * @param grouper the graphic grouper
     */
    void handle(ModelerController controller, Context context, GraphicGrouper grouper) {
        // If the condition fails, the action is dropped silently and the caller gets no error.
        if (checkCondition(grouper)) {
            // handle context
            controller.handle(context, grouper);
        }
    }

    /**
     * Checks whether the specified context and grouper can be handled.
     *
     * @param controller the controller
     * @param context the context or null (batch)
     * @param grouper the graphic grouper
     * @return true if context can be handled; false, otherwise
     */
    boolean canHandle(ModelerController controller, Context context, GraphicGrouper grouper) {
        // The selection count is tested first, so controller.canHandle runs only when the count
        // matches.
        return checkCondition(grouper) && controller.canHandle(context, grouper);
    }

    /**
     * Checks whether the specified context and grouper can be made available.
     *
     * @param controller the controller
     * @param context the context or null (batch)
     * @param grouper the graphic grouper
     * @return true if action should be available; false, otherwise
     */
    boolean isAvailable(ModelerController controller, Context context, GraphicGrouper grouper) {
        return checkAvailableCondition(grouper) && controller.isAvailable(context, grouper);
    }

    /**
     * Checks whether the specified context and grouper can be handled.
     *
     * @param grouper the graphic grouper
     * @return true if context can be handled; false, otherwise
     */
    protected abstract boolean checkCondition(GraphicGrouper grouper);

    /**
     * Checks whether the specified context and grouper can be made available.
     *
     * @param grouper the graphic grouper
     * @return true if action should be available; false, otherwise
     */
    protected boolean checkAvailableCondition(GraphicGrouper grouper) {
        // By default availability equals the handle condition. Constants override this to widen
        // it.
        return checkCondition(grouper);
    }
}
