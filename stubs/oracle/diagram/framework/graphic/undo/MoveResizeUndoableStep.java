// Stand-in for oracle.diagram.framework.graphic.undo.MoveResizeUndoableStep: records a graphic's bounds before and after a move or resize; holds only what this project calls.
package oracle.diagram.framework.graphic.undo;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

public class MoveResizeUndoableStep extends AbstractApplyObjectUndoableStep {
    private IlvRect m_oldBounds;
    private IlvRect m_newBounds;

    public MoveResizeUndoableStep(IlvGraphic graphic) {
        super(graphic);
    }

    public void storeUndoState() {
        m_oldBounds = new IlvRect(getGraphic().boundingBox(null));
    }

    public void storeRedoState() {
        m_newBounds = new IlvRect(getGraphic().boundingBox(null));
    }

    protected void undoImpl() {
        if (m_oldBounds != null) {
            getGraphic().moveResize(new IlvRect(m_oldBounds));
        }
    }

    protected void redoImpl() {
        if (m_newBounds != null) {
            getGraphic().moveResize(new IlvRect(m_newBounds));
        }
    }
}
