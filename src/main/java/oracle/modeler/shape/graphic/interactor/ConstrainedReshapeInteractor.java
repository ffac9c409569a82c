/*
 * Resizes a graphic by its selection handles, keeping it at or above its minimum size and
 * recording the change for undo. A button press remembers the handle hit and clears the undo
 * state. The first reshapeObject call of a drag captures the original bounds and the undo state of
 * all affected graphics. Each reshape clamps the rectangle and, with pivoting off, anchors the
 * edges opposite the dragged handle before the base class applies it. Releasing the button stores
 * the redo state and registers the step.
 */
package oracle.modeler.shape.graphic.interactor;

import ilog.views.IlvDrawSelection;
import ilog.views.IlvGraphic;
import ilog.views.IlvObjectInteractorContext;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.event.MouseEvent;
import java.util.HashSet;
import java.util.ResourceBundle;
import java.util.Set;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.ExtendedGraphic;
import oracle.diagram.framework.interaction.ReadOnlyReshapeSelection;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.undo.ModelerUndoUtil;
import oracle.modeler.undo.ModelerUndoableStepManager;

public class ConstrainedReshapeInteractor extends ReadOnlyReshapeSelection implements SelectionHandles {


    public final boolean
    isPivotAllowed() {
        return _isPivotAllowed;
    }

    public final void
    setPivotAllowed(boolean allowed) {
        _isPivotAllowed = allowed;
    }


    protected boolean
    handleButtonDown(IlvDrawSelection sel, MouseEvent event, IlvObjectInteractorContext context) {
        if (super.handleButtonDown(sel, event, context)) {
            // An index outside 0 to 7 matches neither constraint switch in reshapeObject, which
            // leaves only the minimum-size clamp.
            _handle = sel.getHandle(new IlvPoint(event.getX(), event.getY()), context.getTransformer());

            _undoStep = null;
            _first = true;
            return true;
        }
        return false;
    }


    protected boolean
    handleButtonDragged(
        IlvDrawSelection        sel,
        MouseEvent              event,
        IlvObjectInteractorContext  context){

        if (!super.handleButtonDragged(sel, event, context))
            return false;


        return true;
    }


    protected boolean
    handleButtonUp(
        IlvDrawSelection        sel,
        MouseEvent              event,
        IlvObjectInteractorContext  context) {
        if (!super.handleButtonUp(sel, event, context))
            return false;

        // No step is recorded if the undo utility produced none.
        if (_undoStep != null) {
            _undoStep.storeRedoState();

            ModelerContext mc = ModelerContext.getContext(sel.getObject());
            ModelerUndoableStepManager usm = mc.getExtension(ModelerUndoableStepManager.class);

            usm.addUndoableStep(_undoStep, RESIZE_DESCRIPTION);
        }
        return true;
    }


    /**
     * Graphics added here are covered by the undo step; subclasses can extend the set, and by
     * default it holds only the reshaped graphic.
     */
    protected void getAllAffectedGraphics(IlvGraphic reshapeGraphic, Set<IlvGraphic> allGraphics) {
        allGraphics.add(reshapeGraphic);
    }


    protected IlvRect
    getBoundingBox(IlvGraphic obj, IlvTransformer t) {
        IlvRect r = super.getBoundingBox(obj, t);

        return r;
    }

    protected void reshapeObject(IlvGraphic graphic, IlvRect rect) {
        // Runs once per drag, before the first change, so the undo state and the original bounds
        // describe the graphic as the drag found it.
        if (_first) {
            _first = false;

            _originalRect = new IlvRect(graphic.boundingBox(null));

            HashSet<IlvGraphic> allGraphics = new HashSet<IlvGraphic>();
            getAllAffectedGraphics(graphic, allGraphics);

            _undoStep = ModelerUndoUtil.createImpactedSetUndoableStep(allGraphics);
            if (_undoStep != null) {
                _undoStep.storeUndoState();
            }
        }

        IlvRect newSize = new IlvRect(rect);
        DimensionFloat minimumSize = ((ExtendedGraphic)graphic).getMinimumSize(new DimensionFloat());
        // The caller's rect is changed in place, so both the clamps and the anchoring below reach
        // the base reshape.
        rect.width = Math.max(rect.width, minimumSize.width);
        rect.height = Math.max(rect.height, minimumSize.height);

        if (!_isPivotAllowed) {
            // handles 0-2 are the top row, 5-7 the bottom row
            switch (_handle) {
                case 0:
                case 1:
                case 2:
                    // Top-row handles keep the original bottom edge. Example: with original y 100,
                    // height 50 (bottom 150) and minimum height 20, dragging to y 140 gives y =
                    // min(140, 130) = 130 and height 150 - 130 = 20.
                    rect.y = Math.min(rect.y, _originalRect.y + _originalRect.height - minimumSize.height);
                    rect.height = _originalRect.y + _originalRect.height - rect.y;
                    break;

                case 5:
                case 6:
                case 7:
                    // Bottom-row handles keep the original top edge; with the same numbers,
                    // dragging the bottom up to 110 gives bottom = max(110, 120) = 120 and height
                    // 20.
                    float bottom = Math.max(rect.y + rect.height, _originalRect.y + minimumSize.height);
                    rect.y = _originalRect.y;
                    rect.height = bottom - rect.y;
                    break;
            }

            // handles 0, 3, 5 are the left column, 2, 4, 7 the right column
            switch (_handle) {
                case 0:
                case 3:
                case 5:
                    rect.x = Math.min(rect.x, _originalRect.x + _originalRect.width - minimumSize.width);
                    rect.width = _originalRect.x + _originalRect.width - rect.x;
                    break;

                case 2:
                case 4:
                case 7:
                    float right = Math.max(rect.x + rect.width, _originalRect.x + minimumSize.width);
                    rect.x = _originalRect.x;
                    rect.width = right - rect.x;
                    break;
            }
        }

        // The hooks see the bounds before the change and the final constrained rectangle.
        IlvRect oldRect = graphic.boundingBox();
        preReshapeObject(graphic, oldRect, rect);

        super.reshapeObject(graphic, rect);
        postReshapeObject(graphic, oldRect, rect);
    }


    protected void preReshapeObject(IlvGraphic graphic, IlvRect oldRect, IlvRect newRect) {}


    protected void postReshapeObject(IlvGraphic graphic, IlvRect oldRect, IlvRect newRect) {}


    private UndoableStep _undoStep = null;
    private boolean _first = true;

    private boolean _isPivotAllowed = true;
    private IlvRect _originalRect;
    private int _handle = -1;

    protected static final String RESIZE_DESCRIPTION;

    static {
        ResourceBundle rb = BundleLoader.getBundle("oracle.modeler.res.ModelerUndoResources");
        RESIZE_DESCRIPTION = rb.getString("resize.text");
    }

}
