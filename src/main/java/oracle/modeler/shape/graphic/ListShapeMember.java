/*
 * Abstract base for the rows of a list shape: subclasses supply font coloring, a static lookup
 * climbs the bag chain to the enclosing row, and undo-step creation is forwarded to an optional
 * delegate.
 */
package oracle.modeler.shape.graphic;

import ilog.views.IlvFontInterface;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;

import java.awt.Color;

import oracle.diagram.framework.graphic.ExtendedGraphic;
import oracle.diagram.framework.graphic.FrameworkCompositeGraphic;
import oracle.diagram.framework.undo.Undoable;
import oracle.diagram.framework.undo.UndoableStep;

public abstract class ListShapeMember extends FrameworkCompositeGraphic implements ExtendedGraphic, IlvFontInterface, Undoable {
    /**
     * Null until setUndoableDelegate is called; while null, createUndoableStep returns null.
     */
    private Undoable _undoableDelegate = null;

    public abstract void setFontColor(Color color);

    /**
     * Returns the nearest {@link ListShapeMember} instance containing the specified object.
     *
     * @param obj object
     * @return nearest {@link ListShapeMember} instance containing the specified object.
     */
    public static ListShapeMember getNearestListShapeMember(IlvGraphic obj) {
        if (obj instanceof ListShapeMember) {
            return (ListShapeMember)obj;
        }
        if (obj instanceof IlvManager) {
            return null;
        }
        if (obj != null) {
            IlvGraphicBag bag = obj.getGraphicBag();
            // Skips bags that are not graphics, ending on the first graphic ancestor or null; the
            // recursive call then returns it if it is a row, stops at a manager, or keeps
            // climbing.
            for (; bag != null && ! (bag instanceof IlvGraphic); bag = bag.getGraphicBag()) {
            }
            return getNearestListShapeMember((IlvGraphic)bag);
        }
        return null;
    }
    /* (non-Javadoc)
     * @see oracle.diagram.framework.undo.Undoable#createUndoableStep()
     */
    @Override
    public UndoableStep createUndoableStep(){
        return (this._undoableDelegate!=null)?this._undoableDelegate.createUndoableStep():null;
    }

    public void setUndoableDelegate(Undoable delegate){
        _undoableDelegate=delegate;
     } 
}
