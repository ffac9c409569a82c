package oracle.modeler.controller.delete;

import ilog.views.IlvGraphic;

import java.util.Set;

import oracle.modeler.config.GraphicGrouper;

/**
 * Support deletion of graphics.
 * <p>
 * Since each container may support extremely complicated relationships, Modeler framework 
 * allows an extension to define whether to delete a selected graphic. <br>
 * The responsibility of GraphicDeleteHandler is not to actually delete the selection, but determine 
 * which graphic can be deleted, and classified them into two sets, the diagram deletable set, and the 
 * semantic deletable set. These two sets are determined and then handled differently.
 */
public interface GraphicDeleteHandler {
    /**
     * Called to decide whether to enable the action.
     * @param grouper the grouper of the selection.
     * @return true if there is one graphic in the selection that can be diagram deleted.
     */
    boolean canDiagramDelete(GraphicGrouper grouper);
    
    /**
     * Find the graphic that can be put into the diagram deletable set or the semantic deletable set.
     * @param grouper the grouper of the selection.
     * @param semanticDeletes the semantic deletable set.
     * @param diagramDeletes the diagram deletable set.
     */
    void findDeletables(GraphicGrouper grouper, 
                        Set<IlvGraphic> semanticDeletes, 
                        Set<IlvGraphic> diagramDeletes);
}
