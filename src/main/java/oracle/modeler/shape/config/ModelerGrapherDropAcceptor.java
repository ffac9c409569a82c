package oracle.modeler.shape.config;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;
import ilog.views.IlvTransformer;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

import oracle.diagram.core.interaction.CoreSelectInteractorMoveSelection.MoveType;
import oracle.diagram.framework.graphic.GraphicUtils;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.GraphicAdder;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.interactor.ContainerDropAcceptor;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;

/**
 * Handler for drop operations on any IlvManager. The actions performed
 * before the actual drop are throttled by the following principles:
 * <ul>
 * <li>The intersecting element does not have a selected ancestor (in the
 * case of a nested subgraph)</li>
 * <li>The element's ElementReference does not exist in the target
 * IlvManager.</li>
 * </ul>
 * Beyond that the drop handlers may specialize the drag and drop
 * actions further.
 */
public class ModelerGrapherDropAcceptor implements ContainerDropAcceptor {
  
    /**
     * @param hitObject the IlvManager (or subclass) that the drop would occur against
     * @param hitSubObject the specific child of hitObject that is under the mouse location (or null)
     * @param moveType the default MoveType
     * @param movingObjects the immediate (top-level) objects that are being dragged
     * @param movingSubObjects the specific (nested) objects that are being dragged
     * @return The correct MoveType to be used to handle the specific requirements of the
     *         target drop manager
     */
    @Override
    public MoveType validTarget(IlvGraphic hitObject,
                                IlvGraphic hitSubObject,
                                MoveType moveType,
                                IlvGraphicEnumeration movingObjects, 
                                IlvGraphicEnumeration movingSubObjects) {
    
        // Dragging sub-elements
        if (movingSubObjects.hasMoreElements()) {
            // Nested sub-elements keep the requested move type unchanged.
            return moveType;
        }

        if (moveType == MoveType.INVALID || moveType == MoveType.SIMPLE_MOVE) {
            return moveType;
        }
    
        // The caller must pass an IlvManager as the hit object; anything else fails this cast.
        IlvManager dstManager = (IlvManager) hitObject;
        boolean singleManager = true;
        boolean canMove = false;
      
        while (movingObjects.hasMoreElements()) {
            IlvGraphic g = movingObjects.nextElement();
            if (ManagerUtil.hasSelectedAncestor(g)) {
                continue;
            }

            IlvGraphicBag bag = g.getGraphicBag();
            if (bag == dstManager) {
                // Graphics already in the target manager neither clear singleManager nor count
                // towards canMove.
                continue;
            }
            
            singleManager = false;
            
            if (canMoveToMgr(g, dstManager)) {
                canMove = true;
            }
        }
      
        // COPY survives only if some graphic comes from another manager. MOVE survives only if at
        // least one graphic passes canMoveToMgr. Every other case falls back to SIMPLE_MOVE.
        if (!singleManager && moveType == MoveType.COPY) {
            moveType = MoveType.COPY;
        } else if (moveType == MoveType.MOVE && canMove) {
            moveType = MoveType.MOVE;
        } else {
            moveType = MoveType.SIMPLE_MOVE;
        }
        return moveType;
    }
  
    /**
     * Both the source bag and the destination must be virtual root containers according to their
     * own config's ContainerExtension. The source bag must itself be a graphic for its config to
     * be found.
     */
    private boolean canMoveToMgr(IlvGraphic g, IlvManager dstManager) {
        IlvGraphicBag bag = g.getGraphicBag();
        if (bag == null || !(bag instanceof IlvGraphic)) {
            return false;
        }
        ModelerConfig config = ModelerConfig.getConfig((IlvGraphic) bag);
        if (config == null) {
            return false;
        }
        ContainerExtension ext = config.getExtension(ContainerExtension.class);
        if (ext == null || !ext.isVirtualRootContainer(bag)) {
            return false;
        }
      
        config = ModelerConfig.getConfig(dstManager);
        if (config == null) {
            return false;
        }
        ext = config.getExtension(ContainerExtension.class);
        if (ext == null || !ext.isVirtualRootContainer(dstManager)) {
            return false;
        }
        return true;
    }

    /**
     * Responsible for processing the final result of a MOVE or COPY operation. The
     * actual implementation is delegated out to the ModelerGraphicBridge.
     * @param srcPoint the original mouse coordinates for the move
     * @param dropPoint the ending mouse coordinates
     * @param hitObject the target grapher the graphics were dropped on
     * @param hitSubObject the target subgraph the graphics were dropped on (possibly
     *        null)
     * @param moveType The requested MoveType
     * @param movingObjects The top-level objects being moved
     * @param movingSubObjects The specific objects within the top-level
     *        objects being moved
     */
    @Override
    public void moveComplete(IlvPoint srcPoint,
                             IlvPoint dropPoint,
                             IlvGraphic hitObject,
                             IlvGraphic hitSubObject,
                             MoveType moveType,
                             IlvGraphicEnumeration movingObjects,
                             IlvGraphicEnumeration movingSubObjects) {
        // Nothing to do for a simple move or a drop outside a manager
        if (moveType == MoveType.SIMPLE_MOVE || !( hitObject instanceof IlvManager)) {
            return;
        }

        // Only managers pass the check above, and this cast further requires the manager to be an
        // IlvGrapher.
        final IlvGrapher dropInMgr = (IlvGrapher)hitObject;
        ModelerContext modelerContext = ModelerContext.getContext(dropInMgr);
        final ModelerGraphicBridge mgb =
            modelerContext.getExtension(ModelerGraphicBridge.class);
        ElementReferenceManager refMgr =
            modelerContext.getExtension(ElementReferenceManager.class);
        
        List<IlvGraphic> movingGraphics = new LinkedList<IlvGraphic>();
        while (movingObjects.hasMoreElements()) {
            IlvGraphic g = movingObjects.nextElement();
            if (ManagerUtil.hasSelectedAncestor(g)) {
                continue;
            }

            IlvGraphicBag bag = g.getGraphicBag();
            if (bag == dropInMgr) {
                continue;
            }

            if (!(g instanceof IlvLinkImage)) {
                ModelerConfig config = ModelerConfig.getConfig(g);
                if (config.getExtension(DiagramRoot.class) == null) {
                    continue;
                }
                ContainedNodeExtension ext =
                    config.getExtension(ContainedNodeExtension.class);
                if (ext != null) {
                    // Parsed as (MOVE and the move is vetoed) or (COPY and the copy is vetoed);
                    // either way the graphic is skipped.
                    if (moveType == MoveType.MOVE && !ext.canMoveFromContainer(g) ||
                        moveType == MoveType.COPY &&
                        !ext.canCopyFromContainer(g)) {
                        continue;
                    }
                }
            }

            ElementReference ref = ElementReferenceManager.getElementReference(g);
            // Skips elements that already have a graphic directly in the drop manager, so a drop
            // never creates a second graphic for one element there.
            if (isAlreadyInMgr(refMgr, ref, dropInMgr)) {
                continue;
            }
            movingGraphics.add(g);
        }
    
        HashMap<IlvGraphic, IlvPoint> graphicsToPoints =
            new HashMap<IlvGraphic, IlvPoint>(movingGraphics.size());
        // Every drop position is computed in a full pass before any graphic is copied or
        // reparented.
        for (IlvGraphic g : movingGraphics) {
            IlvTransformer t = GraphicUtils.getTopTransformer(hitObject);
            IlvPoint position = GraphicUtils.calcRelativeOffset(g, srcPoint, dropPoint, t);
            graphicsToPoints.put(g, position);
        }
    
        HashSet<IlvGraphic> reparentNodes = new HashSet<IlvGraphic>();
        for (IlvGraphic g : movingGraphics) {
            final ElementReference ref = ElementReferenceManager.getElementReference(g);
            final IlvPoint position = graphicsToPoints.get(g);
            // A MOVE graphic that fails canMoveToMgr is neither reparented nor copied.
            if (moveType == MoveType.MOVE && canMoveToMgr(g, dropInMgr)) {
                reparentNodes.add(g);
            } else if (moveType == MoveType.COPY) {
                GraphicAdder adder = new GraphicAdder(dropInMgr, position);
                adder.addAndLayout(new Runnable() {

                    @Override
                    public void run() {
                        mgb.addNodes(dropInMgr, position, ref);
                    }
                });
            }
        }
    
        if (!reparentNodes.isEmpty()) {
            // All reparenting happens in one batch call, after the copies have been handed to
            // their GraphicAdder.
            mgb.reparentNodes(hitObject, dropPoint, reparentNodes.toArray(new IlvGraphic[reparentNodes.size()]));
        }
    }
    
    private boolean isAlreadyInMgr(ElementReferenceManager refMgr,
                                   ElementReference ref, IlvManager mgr) {
        // Checks only the direct bag of each graphic of the element, so a graphic nested deeper
        // inside mgr does not count.
        Collection<IlvGraphic> graphics = refMgr.getGraphics(ref);
        for (IlvGraphic graphic : graphics) {
            IlvGraphicBag bag = graphic.getGraphicBag();
            if (bag == mgr) {
                return true;
            }
        }
        return false;
    }
}
