/*
 * Resizes a container manager frame and the grapher that owns it when the user drags a divider of
 * a border-laid-out container inside the frame. On press it snapshots the grapher bounds, the
 * grapher origin and the frame graphic bounds into an InteractorState and opens an undo step. Each
 * drag recomputes the new sizes from that snapshot rather than from the previous drag. On release
 * the undo step is registered only if the bounds changed. The base class supplies clamped pointer
 * positions in view coordinates and calls press, then the drags, then release.
 */
package oracle.modeler.shape.graphic.interactor;

import ilog.views.IlvApplyObject;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.graphic.composite.IlvCompositeGraphic;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.ContainerGraphic;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.shape.graphic.ConstantModeGrapher;
import oracle.modeler.shape.graphic.ContainerManagerFrame;
import oracle.modeler.shape.graphic.layout.GraphicBorderLayout;
import oracle.modeler.undo.ModelerUndoUtil;
import oracle.modeler.undo.ModelerUndoableStepManager;

public class ContainerManagerDividerInteractor extends DividerInteractor {
    /**
     * Label under which the resize appears in the undo history, read from the modeler undo
     * resource bundle when the class loads.
     */
    protected static final String RESIZE_DESCRIPTION =
        BundleLoader.getBundle("oracle.modeler.res.ModelerUndoResources").getString("resize.text");
    /**
     * Snapshot of the current drag, set in actionMousePressed and cleared in actionMouseReleased;
     * the drag handler reads it.
     */
    private InteractorState m_state;

    public ContainerManagerDividerInteractor() {
    }

    /**
     * Gives the base class the [min, max] range the divider may be dragged to, chosen by the
     * divider's border-layout constraint. An East divider may not move left of the container's x
     * plus its minimum width. North and South dividers stay on their own side of the container's
     * vertical midpoint, leaving half the minimum height on each side: with y 100, height 200 and
     * minimum height 60 the midpoint is 200, so a North divider is capped at 170 and a South
     * divider starts at 230.
     */
    @Override
    protected float[] getDividerBounds(final DividerInteractor.DividerLine divider) {
        ContainerGraphic gb = (ContainerGraphic)divider.getGraphicBag();
        IlvRect bounds = gb.boundingBox();
        Object constraint = gb.getConstraints(gb.getChildIndex(divider));
        DimensionFloat minSize = gb.getMinimumSize(new DimensionFloat());
        if ("East".equals(constraint)) {
            return new float[]{ bounds.x + minSize.width, Float.MAX_VALUE };
        } else {
            float midPoint = bounds.y + (bounds.height / 2);
            if ("North".equals(constraint)) {
                return new float[]{ -Float.MAX_VALUE, midPoint - (minSize.height / 2) };
            } else if ("South".equals(constraint)) {
                return new float[]{ midPoint + (minSize.height / 2), Float.MAX_VALUE };
            }
        }
        return null;
    }

    @Override
    protected boolean isValidDividerLine(final DividerInteractor.DividerLine line) {
        // Only dividers whose parent is a composite graphic laid out with GraphicBorderLayout may
        // start a drag here.
        IlvGraphicBag parentBag = line.getGraphicBag();
        if (parentBag instanceof IlvCompositeGraphic) {
            IlvCompositeGraphic parent = (IlvCompositeGraphic)parentBag;
            return (parent.getLayout() instanceof GraphicBorderLayout);
        }
        return false;
    }

    @Override
    protected void actionMousePressed(final DividerInteractor.DividerLine line, IlvPoint lastPosition,
                                      IlvTransformer t) {
        // The divider's bag is the container, whose bag is the frame, whose bag is the grapher;
        // the casts rely on that nesting.
        final ContainerManagerFrame frame = (ContainerManagerFrame)line.getGraphicBag().getGraphicBag();
        final ConstantModeGrapher owningGrapher = (ConstantModeGrapher)frame.getGraphicBag();
        m_state = new InteractorState();
        m_state.m_originalGrapherBounds = owningGrapher.boundingBox();
        m_state.m_originalOrigin = owningGrapher.getOrigin();
        m_state.m_originalGraphicBounds = frame.getFrameGraphic().boundingBox();
        // The undo step covers the grapher's impacted set, and its undo state is stored before any
        // drag changes geometry, so undo returns to the layout at press.
        m_state.m_undoStep = ModelerUndoUtil.createImpactedSetUndoableStep(owningGrapher);
        m_state.m_undoStep.storeUndoState();
    }

    @Override
    protected void actionMouseDragged(final DividerInteractor.DividerLine line, IlvPoint lastPositionDP,
                                      final IlvTransformer t) {

        final ContainerGraphic container = (ContainerGraphic)line.getGraphicBag();
        final ContainerManagerFrame cmf = (ContainerManagerFrame)container.getGraphicBag();
        final ConstantModeGrapher grapher = (ConstantModeGrapher)cmf.getGraphicBag();
        // The change runs through the parent's applyToObject with redraw set, so the manager
        // applies the resize to the grapher and repaints it as one update.
        grapher.getParent().applyToObject(grapher, new IlvApplyObject() {
                @Override
                public void apply(IlvGraphic ilvGraphic, Object object) {
                    Object constraint = container.getConstraints(container.getChildIndex(line));
                    // The base class passes view coordinates; inverting the transformer gives the
                    // manager coordinates the grapher bounds are in.
                    IlvPoint lastPositionLP = new IlvPoint(lastPositionDP);
                    t.inverse(lastPositionLP);
                    // Every size below derives from the press snapshot rather than the current
                    // bounds, so repeated drag events do not accumulate.
                    IlvRect oldBounds = m_state.m_originalGrapherBounds;
                    // The new graphic width is the distance from the grapher's original left edge
                    // to the pointer, and the grapher keeps the extra width it had beyond the
                    // graphic: grapher width 300, graphic width 250 and the pointer at x + 280
                    // give a graphic 280 wide and a grapher 330 wide.
                    if ("East".equals(constraint)) {
                        //Resize the graphic and grapher out horizontally...
                        float width = (lastPositionLP.x - oldBounds.x);
                        cmf.resizeGraphic(width, m_state.m_originalGraphicBounds.height);
                        grapher.moveResize(new IlvRect(oldBounds.x, oldBounds.y,
                                                       (oldBounds.width - m_state.m_originalGraphicBounds.width + width),
                                                       oldBounds.height));
                    } else {
                        //Resize the graphic and grapher out vertically...
                        float height = (lastPositionLP.y - (oldBounds.y + (oldBounds.height / 2))) * 2;
                        height = Math.abs(height);
                        cmf.resizeGraphic(m_state.m_originalGraphicBounds.width, height);
                        IlvRect newBounds = new IlvRect(oldBounds);
                        // The grapher grows to fit the graphic plus its top and bottom margins,
                        // never shrinks below its original height, and stays centred. With y 0,
                        // height 200 and margins 10 and 10, a pointer at 220 gives graphic height
                        // 240, grapher height 260 and y -30; a pointer at 180 gives 160 + 20 =
                        // 180, so the height stays 200 and y stays 0.
                        newBounds.height = Math.max(oldBounds.height, height + cmf.getTopMargin() + cmf.getBottomMargin());
                        newBounds.y = oldBounds.y + (oldBounds.height - newBounds.height) / 2;
                        grapher.moveResize(newBounds);
                        // The origin moves by the same offset as the top edge, -30 in that
                        // example.
                        IlvPoint newOrigin = new IlvPoint(m_state.m_originalOrigin);
                        newOrigin.y = newBounds.y - oldBounds.y + newOrigin.y;
                        grapher.setOrigin(newOrigin);
                    }
                }
            }, null, true);
    }

    @Override
    protected void actionMouseReleased(final DividerInteractor.DividerLine line, IlvPoint lastPosition,
                                       IlvTransformer t) {
        // Compares the frame graphic bounds recorded at press with the container's current bounds;
        // only when they differ is redo state stored and the step registered, so a press without a
        // resize adds no undo entry.
        IlvRect oldBounds = m_state.m_originalGraphicBounds;
        IlvRect newBounds = ((ContainerGraphic)line.getGraphicBag()).boundingBox();
        if (!oldBounds.equals(newBounds)) {
            m_state.m_undoStep.storeRedoState();
            //add the undo step to the undo manager...
            ModelerContext mc = ModelerContext.getContext(line);
            // Without a modeler context or a step manager, the step is not registered.
            if (mc != null) {
                ModelerUndoableStepManager usm =
                    mc.getExtension(ModelerUndoableStepManager.class);
                if (usm != null) {
                    usm.addUndoableStep(m_state.m_undoStep, RESIZE_DESCRIPTION);
                }
            }
        }
        // Clearing the state makes each drag start from a fresh snapshot taken at the next press.
        m_state = null;
    }

    /**
     * Per-drag snapshot: grapher bounds and origin, frame graphic bounds, and the undo step whose
     * undo state was stored at press.
     */
    private static class InteractorState {
        private IlvRect m_originalGrapherBounds;
        private IlvPoint m_originalOrigin;
        private IlvRect m_originalGraphicBounds;
        private UndoableStep m_undoStep;
    }
}
