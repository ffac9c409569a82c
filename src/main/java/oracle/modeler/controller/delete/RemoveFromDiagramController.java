/*
 * Runs remove-from-diagram. Every registered GraphicDeleteHandler sorts the selection into shared
 * semantic-delete and diagram-delete sets, and the semantic set is then grouped by the
 * SemanticDeleteHandler of each graphic's managed parent. A DeleteDialogHandler subclass hands
 * each semantic handler only its own group. Afterwards, the diagram set is removed through the
 * graphic bridge while the top manager's selection and contents are marked as adjusting, and the
 * removal is recorded as a non-undoable step. The action is enabled when any handler can
 * diagram-delete.
 */
package oracle.modeler.controller.delete;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import oracle.bm.javatools.util.MultivaluedMap;
import oracle.diagram.framework.graphic.GraphicUtils;
import oracle.diagram.framework.readonly.ReadOnlyUtil;
import oracle.ide.Context;
import oracle.modeler.config.ConfigManager;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.core.BatchHandler;
import oracle.modeler.controller.core.ControllerType;
import oracle.modeler.controller.core.SelectionController;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * Remove from diagram controller.
 * <p>
 * It asks the added extension to decide whether a graphic shall be diagram deleted or not, and 
 * put the graphics into two sets, diagram deleted set and semantic deleted set, and use the 
 * existing classes to handle the selection.
 * 
 */
public class RemoveFromDiagramController extends SelectionController<GraphicDeleteHandler> {
    public RemoveFromDiagramController() {
        super(ControllerType.MULTIPLE_SELECTION, 
              GraphicDeleteHandler.class);
    }

    @Override
    protected void handle(Context context, GraphicGrouper grouper) {
        ConfigManager cm = grouper.getConfigManager();
        Collection<GraphicDeleteHandler> handlers = cm.getExtensionsByClass(GraphicDeleteHandler.class);
        if (handlers != null) {
            // Both sets are shared across all handlers, so a graphic added by several handlers
            // appears in each set at most once.
            Set<IlvGraphic> semanticDeletes = new HashSet<IlvGraphic>();
            Set<IlvGraphic> diagramDeletes = new HashSet<IlvGraphic>();
            for (GraphicDeleteHandler handler : handlers) {
                handler.findDeletables(grouper, semanticDeletes, diagramDeletes);
            }
            // Declared final so the anonymous dialog handler below can read it.
            final MultivaluedMap<SemanticDeleteHandler, IlvGraphic> sdMap = 
                groupExtensionGraphics(SemanticDeleteHandler.class, semanticDeletes);
            // The read-only check runs only when something is to be deleted; if both sets are
            // empty, it is skipped.
            if ((!semanticDeletes.isEmpty() || !diagramDeletes.isEmpty()) &&
                !ReadOnlyUtil.checkWritable(getDiagramContext(context)))
                return;

            new DeleteDialogHandler(context) {
                @Override
                protected BatchHandler createBatchHandler(Context context, 
                                                          GraphicGrouper grouper, 
                                                          SemanticDeleteHandler extension) {
                    // An extension with no graphics in the semantic set gets null instead of a
                    // batch handler.
                    Collection<IlvGraphic> semanticDeletes = sdMap.get(extension);
                    if (semanticDeletes == null) {
                        return null;
                    }
                    // Passes only the graphics grouped for this extension, not the grouper's whole
                    // main selection as the base DeleteDialogHandler does.
                    return extension.batchSemanticDelete(grouper.getContext(), semanticDeletes);
                }
            }.handle();
            ModelerContext modelerContext = grouper.getContext();
            ModelerGraphicBridge mgb = 
                modelerContext.getExtension(ModelerGraphicBridge.class);
            
            // The diagram removal runs after the dialog's handle call returns; an empty diagram
            // set skips the removal and the undo notification.
            if (!diagramDeletes.isEmpty()) {
                IlvManager topManager = modelerContext.getExtension(IlvManager.class);
                // The adjusting flags are set before removeGraphics and cleared afterwards in
                // reverse order, so the manager sees the removal as one batch of changes.
                topManager.setSelectionAdjusting(true);
                topManager.setContentsAdjusting(true);

                mgb.removeGraphics(diagramDeletes);

                topManager.setContentsAdjusting(false);
                topManager.setSelectionAdjusting(false);

                ModelerUndoableStepManager usm =
                    grouper.getContext().getExtension(ModelerUndoableStepManager.class);
                if (usm != null) {
                    usm.nonUndoableStepPerformed();
                }
            } 
        }
    }
    
    /**
     * The key is the extension found on each graphic's managed parent, not on the graphic itself.
     * A graphic is dropped when that parent, its config or the requested extension is missing, so
     * it receives no semantic delete.
     */
    private <T> MultivaluedMap<T, IlvGraphic> groupExtensionGraphics(Class<T> extensionClass,
                                                                        Collection<IlvGraphic> graphics) {
        MultivaluedMap<T, IlvGraphic> map = new MultivaluedMap<T, IlvGraphic>();
        for (IlvGraphic graphic : graphics) {
            IlvGraphic parent = GraphicUtils.getManagedParent(graphic);
            if (parent != null) {
                ModelerConfig config = ModelerConfig.getConfig(parent);
                if (config != null) {
                    T extension = config.getExtension(extensionClass);
                    if (extension != null) {
                        map.put(extension, graphic);
                    }
                }
            }
        }
        return map;
    }

    @Override
    protected boolean canHandle(Context context, GraphicGrouper grouper) {
        // Returns true as soon as one handler reports canDiagramDelete; a null handler collection,
        // or no willing handler, disables the action.
        ConfigManager cm = grouper.getConfigManager();
        Collection<GraphicDeleteHandler> handlers = cm.getExtensionsByClass(GraphicDeleteHandler.class);
        if (handlers != null) {
            for (GraphicDeleteHandler handler : handlers) {
                if (handler.canDiagramDelete(grouper)) return true;
            }
        }
        return false;
    }
}
