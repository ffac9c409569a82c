/*
 * Wraps a graphic's selection so that dragging a resize handle cannot make the graphic smaller
 * than its reported minimum size, and so that each completed resize drag becomes one undo step.
 * The constructor swaps in a LimitedReshapeSelection interactor. A successful button press resets
 * the per-drag state. The first reshapeObject call of the drag captures the undo state before
 * anything changes. A successful button release stores the redo state and registers the step with
 * the context's undo step manager.
 */
package oracle.modeler.shape.graphic.interactor;

import ilog.views.IlvDrawSelection;
import ilog.views.IlvGraphic;
import ilog.views.IlvObjectInteractorContext;
import ilog.views.IlvRect;

import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.ExtendedGraphic;
import oracle.diagram.framework.interaction.ReadOnlyReshapeSelection;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.undo.ModelerUndoUtil;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * Decorator for IlvDrawSelection that ensures that the graphic can't be resized smaller than its
 * minimum.
 */
public class MinimumSizeDrawSelection extends IlvDrawSelection {

    /**
     * Loaded once when the class is initialised and used as the description when each resize undo
     * step is registered.
     */
    protected final static String RESIZE_DESCRIPTION;
    static {
        ResourceBundle rb = BundleLoader.getBundle("oracle.modeler.res.ModelerUndoResources");
        RESIZE_DESCRIPTION = rb.getString("resize.text");

    }

    public MinimumSizeDrawSelection(IlvGraphic graphic) {
        super(graphic);

        // reshapeObject casts the graphic to ExtendedGraphic, so when assertions are off a graphic
        // of another type fails with a ClassCastException on its first reshape instead.
        assert graphic instanceof ExtendedGraphic : "Only works with graphics that implement ExtendedGraphic";

        setObjectInteractor(new LimitedReshapeSelection());
    }

    private static class LimitedReshapeSelection extends ReadOnlyReshapeSelection {

        /**
         * Per-drag state: the step being built for the current drag, and whether reshapeObject has
         * yet to run in this drag.
         */
        private UndoableStep _undoStep = null;
        private boolean _first = true;

        protected boolean handleButtonDown(IlvDrawSelection sel, MouseEvent event, IlvObjectInteractorContext context) {
            if (super.handleButtonDown(sel, event, context)) {
                // Resetting here makes each press start a fresh step, because otherwise _first
                // would stay false and a later drag would record no undo state.
                _undoStep = null;
                _first = true;
                return true;
            }
            return false;
        }

        protected boolean handleButtonUp(IlvDrawSelection sel, MouseEvent event, IlvObjectInteractorContext context) {
            if (super.handleButtonUp(sel, event, context)) {
                // Null when no reshape happened during the drag or no step could be created, in
                // which case nothing is registered.
                if (_undoStep != null) {
                    _undoStep.storeRedoState();

                    ModelerContext mc = ModelerContext.getContext(sel.getObject());
                    ModelerUndoableStepManager usm = mc.getExtension(ModelerUndoableStepManager.class);
                    usm.addUndoableStep(_undoStep, RESIZE_DESCRIPTION);
                }
                return true;
            }
            return false;
        }

        protected void reshapeObject(IlvGraphic graphic, IlvRect rect) {

            // The first time through, store the undo info
            if (_first) {
                // Cleared first so that later calls in the same drag keep the state captured
                // before the first change.
                _first = false;

                _undoStep = ModelerUndoUtil.createImpactedSetUndoableStep(graphic);
                if (_undoStep != null) {
                    _undoStep.storeUndoState();
                }
            }

            // Enforce the minimum size
            DimensionFloat minimumSize = ((ExtendedGraphic)graphic).getMinimumSize(new DimensionFloat());
            // Example: a requested width of 20 with a minimum of 50 becomes 50, while a width of
            // 80 stays 80.
            rect.width = Math.max(rect.width, minimumSize.width);
            rect.height = Math.max(rect.height, minimumSize.height);

            super.reshapeObject(graphic, rect);
        }
    }
}
