/*
 * Builds a batch operation that semantic-deletes the graphics of a selection. Each graphic is
 * mapped to its element reference and keyed by that reference's id, and graphics without a
 * reference are dropped. The returned BatchHandler exposes that list and, when run, passes it to
 * doIt. After doIt, the undo manager is told that a non-undoable step was performed.
 */
package oracle.modeler.controller.delete;

import ilog.views.IlvGraphic;

import java.util.ArrayList;
import java.util.Collection;

import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.core.BatchHandler;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.undo.ModelerUndoableStepManager;
import oracle.modeler.util.IsoclassObject;

/**
 * The default semantic delete handler.
 * <p>
 * Bascially does nothing, and doesn't support undo/redo.
 */
public class DefaultSemanticDeleteHandler extends IsoclassObject implements SemanticDeleteHandler {
    @Override
    public boolean canSemanticDelete(GraphicGrouper grouper) {
        // Enabled when at least one main-selection graphic belongs to this handler.
        return grouper.getExtensionGraphics(this, GraphicGrouper.GroupType.MAIN_SELECTION).size() > 0;
    }

    @Override
    public BatchHandler batchSemanticDelete(GraphicGrouper grouper) {
        // Delegates to the collection overload, using the grouper's context and this handler's
        // main-selection graphics.
        return batchSemanticDelete(grouper.getContext(), 
                                   grouper.getExtensionGraphics(this, 
                                                                GraphicGrouper.GroupType.MAIN_SELECTION));
    }

    @Override
    public BatchHandler batchSemanticDelete(ModelerContext context, Collection<IlvGraphic> semanticDeletes) {
        // The list is built here, before the batch runs, and the anonymous handler reads this same
        // list both for getSelectedObjects and for doIt.
        final Collection<BatchHandler.SelectedObject<ElementReference>> ers = new ArrayList<BatchHandler.SelectedObject<ElementReference>>();
        for (IlvGraphic semanticDelete : semanticDeletes) {
            ElementReference er = ElementReferenceManager.getElementReference(semanticDelete);
            if (er != null) {
                ers.add(new BatchHandler.SelectedObject<ElementReference>(er.getId(), er));
            }
        }
        return new BatchHandler() {
            @Override
            public Collection<? extends BatchHandler.SelectedObject<?>> getSelectedObjects() {
                return ers;
            }

            @Override
            public Collection<BatchHandler.ActionException> doIt() {
                try {
                    return DefaultSemanticDeleteHandler.this.doIt(ers);
                } finally {
                    ModelerUndoableStepManager usm =
                        context.getExtension(ModelerUndoableStepManager.class);
                    if (usm != null) usm.nonUndoableStepPerformed();
                }
            }
        };
    }
    
    /**
     * Prints each selected object and returns null as the batch's exception collection; subclasses
     * override this to perform the real deletion.
     */
    protected Collection<BatchHandler.ActionException> doIt(Collection<BatchHandler.SelectedObject<ElementReference>> objects) {
        for (BatchHandler.SelectedObject<ElementReference> object : objects) {
            System.out.println("Delete: " + object);
        }
        return null;
    }
}
