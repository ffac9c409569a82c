/*
 * Drives divider drags inside a composite graphic laid out with ListLayout. The drag range comes
 * from the heights of the children the layout reports as resizable on each side of the divider.
 * Each drag asks the layout to move the divider by the pointer's offset from its current position.
 * The whole drag is recorded as one undo step, opened at press and registered at release.
 */
package oracle.modeler.shape.graphic.interactor;

import ilog.views.IlvGraphicBag;
import ilog.views.IlvPoint;
import ilog.views.IlvTransformer;
import ilog.views.graphic.composite.IlvCompositeGraphic;

import oracle.diagram.framework.graphic.layout.ListLayout;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.undo.ModelerUndoableStepManager;

public class ListLayoutDividerInteractor extends DividerInteractor {
    protected static final String RESIZE_DESCRIPTION =
        BundleLoader.getBundle("oracle.modeler.res.ModelerUndoResources").getString("resize.text");

    /**
     * Undo step of the current drag, set at press and cleared at release.
     */
    private UndoableStep _undoStep = null;

    public ListLayoutDividerInteractor() {
    }
    
    /**
     * The range runs from the divider's top minus the height of the children returned for false,
     * up to its top plus the height of those returned for true: a top of 100 with heights 40 and
     * 60 gives [60, 160].
     */
    @Override
    protected float[] getDividerBounds(final DividerInteractor.DividerLine divider) {
        IlvCompositeGraphic cg = (IlvCompositeGraphic)divider.getGraphicBag();
        ListLayout layout = (ListLayout)cg.getLayout();
        float y = divider.boundingBox().y;
        float beforeHeight = cg.getChildren(layout.getResizable(divider, false)).boundingBox().height;
        float afterHeight = cg.getChildren(layout.getResizable(divider, true)).boundingBox().height;
        return new float[]{ y - beforeHeight, y + afterHeight };    
    }
    
    @Override
    protected void actionMousePressed(final DividerInteractor.DividerLine line, IlvPoint lastPosition, IlvTransformer t) {
        IlvCompositeGraphic parentGraphic = (IlvCompositeGraphic)line.getGraphicBag();
        ListLayout layout = (ListLayout)parentGraphic.getLayout();
        // The layout creates the step, and its undo state is stored before any drag changes sizes.
        _undoStep = layout.createUndoableStep(parentGraphic);
        _undoStep.storeUndoState();
    }

    @Override
    protected void actionMouseDragged(final DividerInteractor.DividerLine line, IlvPoint lastPosition, IlvTransformer t) {
        IlvCompositeGraphic parentGraphic = (IlvCompositeGraphic)line.getGraphicBag();
        ListLayout layout = (ListLayout)parentGraphic.getLayout();
        IlvPoint pos = new IlvPoint(lastPosition);
        // Converted back to manager coordinates; the offset is measured from the divider's current
        // top, not from its position at press.
        t.inverse(pos);
        layout.resizeDivider(line, (pos.y - line.boundingBox().y), true);

    }

    @Override
    protected void actionMouseReleased(final DividerInteractor.DividerLine line, IlvPoint lastPosition, IlvTransformer t) {
        // No bounds comparison is made: any step opened at press gets its redo state stored and is
        // offered to the step manager when the context provides one.
        if (_undoStep != null) {
            _undoStep.storeRedoState();
            //add the undo step to the undo manager...
            ModelerContext mc = ModelerContext.getContext(line);
            if (mc != null) {
                ModelerUndoableStepManager usm =
                    mc.getExtension(ModelerUndoableStepManager.class);
                if (usm != null) {
                    usm.addUndoableStep(_undoStep, RESIZE_DESCRIPTION);
                }
            }
        }
        _undoStep = null;
    }

    /**
     * This check is what lets the other methods cast the parent's layout to ListLayout, because
     * presses on any other divider never start a drag.
     */
    @Override
    protected boolean isValidDividerLine(final DividerInteractor.DividerLine line) {
        IlvGraphicBag parentBag = line.getGraphicBag();
        if (parentBag instanceof IlvCompositeGraphic) {
            IlvCompositeGraphic parent = (IlvCompositeGraphic)parentBag;
            return (parent.getLayout() instanceof ListLayout);
        }
        return false;
    }
}
