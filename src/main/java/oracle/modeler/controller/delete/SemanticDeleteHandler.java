package oracle.modeler.controller.delete;

import ilog.views.IlvGraphic;

import java.util.Collection;

import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.core.BatchHandler;

/**
 * Support deletion of semantics.
 * <p>
 * A Modeler extension should has an implementation of this interface, if the semantics of the element(s)
 * can be deleted. Each extension then learn about when to enable or disable the delete action, and 
 * whether there is only one element selected, which determine whether to show one message for deletion of
 * a single element or by the batch message template.
 */
public interface SemanticDeleteHandler {
    /**
     * Called to decide whether to enable the action.
     * @param grouper the grouper of the selection.
     * @return true if there is one graphic in the selection that can be semantic deleted.
     */
    boolean canSemanticDelete(GraphicGrouper grouper);
    
    /**
     * Get the delete handler to handle the actions or undo/redo.
     * @param grouper the grouper of the selection.
     * @return BatchHandler for the graphics that can be semantic deleted.
     */
    BatchHandler batchSemanticDelete(GraphicGrouper grouper);

    /**
     * Get the delete handler for the given graphics.
     * @param context the modeler context.
     * @param semanticDeletes the graphics to be semantic deleted.
     * @return BatchHandler for the given graphics.
     */
    BatchHandler batchSemanticDelete(ModelerContext context, Collection<IlvGraphic> semanticDeletes);
}
