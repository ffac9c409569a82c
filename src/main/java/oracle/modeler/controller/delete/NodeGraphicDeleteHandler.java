/*
 * Extends the default node rule to sub-selected graphics. Besides the main selection, any
 * sub-selected graphic of this handler that has an element reference enables the action. Such a
 * graphic is also added to the semantic set, unless one of its ancestors is already selected for
 * deletion.
 */
package oracle.modeler.controller.delete;

import ilog.views.IlvGraphic;

import java.util.Collection;
import java.util.Set;

import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.ref.ElementReferenceManager;

/**
 * Node delete handler.
 */
public class NodeGraphicDeleteHandler extends DefaultGraphicDeleteHandler {
    public NodeGraphicDeleteHandler() {
        super();
    }
    
    @Override
    public boolean canDiagramDelete(GraphicGrouper grouper) {
        // The main selection is checked first; only when it yields nothing are sub-selected
        // graphics with an element reference considered.
        if (super.canDiagramDelete(grouper)) {
            return true;
        }
        
        Collection<IlvGraphic> graphics =
            grouper.getExtensionGraphics(this, GraphicGrouper.GroupType.SUBSELECTION);
        for (IlvGraphic graphic : graphics) {
            if (ElementReferenceManager.getElementReference(graphic) != null) {
                return true;
            }
        }
        return false;
    }
    

    @Override
    public void findDeletables(GraphicGrouper grouper,
                               Set<IlvGraphic> semanticDeletes,
                               Set<IlvGraphic> diagramDeletes) {
        super.findDeletables(grouper, semanticDeletes, diagramDeletes);
        Collection<IlvGraphic> allGraphics =
            grouper.getExtensionClassGraphics(GraphicDeleteHandler.class,
                                              GraphicGrouper.GroupType.MAIN_SELECTION);
        Collection<IlvGraphic> graphics =
            grouper.getExtensionGraphics(this, GraphicGrouper.GroupType.SUBSELECTION);
        for (IlvGraphic graphic : graphics) {
            // The ancestor check starts at the graphic's bag, so only a selected ancestor excludes
            // it; a graphic with a null bag is still added.
            if (ElementReferenceManager.getElementReference(graphic) != null &&
                !nodeDeleted(allGraphics, graphic.getGraphicBag()))
                semanticDeletes.add(graphic);
        }
    }
}
