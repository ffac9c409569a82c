package oracle.modeler.controller;

import ilog.views.IlvManager;

import oracle.ide.Context;
import oracle.ide.controller.IdeAction;

/**
 * This interface defines methods to update a specified action, determine whether
 * children can be moved from a given parent, obtain help topics, prompt and
 * move the children.
 * 
 */
public interface MoveChildrenHandler {
    /**
     * Update the specified action for a given target.
     * @param action to update
     * @param target to use to update action.
     */
    void updateAction(IdeAction action, IlvManager target);
    /**
     * Indicate whether children can be moved for a given parent.
     * @param parent to consider moving children from.
     * @return <code>true</code> if children can be moved, <code>false</code> otherwise.
     */
    boolean canMoveChildren(IlvManager parent);

    /**
     * Retrieve title for the children move operation dialog box.
     * @return Title to use when children move operation is required.
     */
    String getMoveChildrenDialogTitle();


    /**
     *
     * @return help topic to use when only one parent is offered as a source for children
     * to be re-parented.
     */
    String getSingleParentHelpTopic();

    /**
     *
     * @return help topic to use when more than one parent can be selected as a source for children
     * to be re-parented.
     */
    String getMultipleParentHelpTopic();

    /**
     *
     * @param context context used to prompt for choice of single parent.
     * @param parent parent that child objects would be moved from.
     * @return prompt to use when asking for a choice of single parent.
     */
    String getSingleParentPrompt(Context context, IlvManager parent);

    /**
     *
     * @return prompt to use when asking for a choice of multiple parents.
     */
    String getMultipleParentPrompt();

    /**
     * Move children for a given parent.
     * @param parent parent to move children from.
     */
    void moveChildren(IlvManager parent);

}
