/*
 * Sorts the selected graphics owned by this handler into a diagram-delete set and a
 * semantic-delete set. findDeletables skips any graphic whose ancestor chain already holds a
 * selected graphic from any GraphicDeleteHandler, since deleting that ancestor covers it. A
 * remaining graphic goes to the diagram set only when its parent is a virtual root container and
 * shouldDelete agrees. Every other remaining graphic goes to the semantic set, and subclasses
 * override shouldDelete to narrow the diagram set.
 */
package oracle.modeler.controller.delete;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;

import java.util.Collection;
import java.util.Set;

import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.shape.config.ContainerExtension;

/**
 * Default handler for graphic deletion.
 * <p>
 * Handles the extension graphic only if none of its parents has been deleted.
 * It is diagram deleted when its parent is a virtual root container, otherwise semantic deleted.
 */
public class DefaultGraphicDeleteHandler implements GraphicDeleteHandler {
    @Override
    public boolean canDiagramDelete(GraphicGrouper grouper) {
        return grouper.getExtensionGraphics(this, GraphicGrouper.GroupType.MAIN_SELECTION).size() > 0;
    }

    @Override
    public void findDeletables(GraphicGrouper grouper,
                               Set<IlvGraphic> semanticDeletes,
                               Set<IlvGraphic> diagramDeletes) {
        // allGraphics covers the main-selection graphics of every GraphicDeleteHandler, not just
        // this one, so a selected ancestor owned by another handler still suppresses the child.
        Collection<IlvGraphic> allGraphics =
            grouper.getExtensionClassGraphics(GraphicDeleteHandler.class,
                                              GraphicGrouper.GroupType.MAIN_SELECTION);
        Collection<IlvGraphic> graphics =
            grouper.getExtensionGraphics(this, GraphicGrouper.GroupType.MAIN_SELECTION);
        for (IlvGraphic graphic : graphics) {
            IlvGraphicBag parent = graphic.getGraphicBag();
            // nodeDeleted(allGraphics, null) returns false, so a graphic with no bag passes the
            // first test and is then kept out of both sets by the null check.
            if (!nodeDeleted(allGraphics, parent) && parent != null) 
                if (canDeleteChildFromParent(parent, graphic) && shouldDelete(allGraphics, graphic)) {
                    diagramDeletes.add(graphic);
                } else {
                    semanticDeletes.add(graphic);
                }
        }
    }
    
    /**
     * True only when the parent is itself a graphic whose config has a ContainerExtension that
     * reports it as a virtual root container; a missing config or extension yields false.
     */
    protected boolean canDeleteChildFromParent(IlvGraphicBag parent, IlvGraphic child) {
        if (parent instanceof IlvGraphic) {
            ModelerConfig config = ModelerConfig.getConfig((IlvGraphic) parent);
            if (config != null) {
                ContainerExtension ext = config.getExtension(ContainerExtension.class);
                if (ext != null) {
                    return ext.isVirtualRootContainer(parent);
                }
            }
        }
        return false;
    }
    
    /**
     * Walks upward through graphic bags and returns true at the first graphic found in
     * allGraphics. For example, starting from a child's bag whose owning container is selected
     * returns true at that container.
     */
    protected boolean nodeDeleted(Collection<IlvGraphic> allGraphics, Object graphic) {
        while (graphic != null) {
            if (graphic instanceof IlvGraphic && allGraphics.contains((IlvGraphic) graphic)) {
                return true;
            }
            graphic = 
                    graphic instanceof IlvGraphic ? ((IlvGraphic) graphic).getGraphicBag() : 
                        ((IlvGraphicBag) graphic).getGraphicBag();
        }
        return false;
    }
    
    /**
     * The base rule accepts every graphic; EdgeGraphicDeleteHandler overrides it to require a
     * deleted end.
     */
    protected boolean shouldDelete(Collection<IlvGraphic> allGraphics, IlvGraphic graphic) {
        return true;
    }
}
