// Stand-in for oracle.diagram.framework.graphic.undo.MoveResizeUndoableStep: records a graphic's bounds and properties before and after a move, resize or other change of the graphic; holds only what this project calls.
package oracle.diagram.framework.graphic.undo;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

import java.util.Map;

public class MoveResizeUndoableStep extends AbstractApplyObjectUndoableStep {
    private IlvRect m_oldBounds;
    private IlvRect m_newBounds;
    private Map<String, Object> m_oldProperties;
    private Map<String, Object> m_newProperties;

    public MoveResizeUndoableStep(IlvGraphic graphic) {
        super(graphic);
    }

    public void storeUndoState() {
        m_oldBounds = new IlvRect(getGraphic().boundingBox(null));
        m_oldProperties = getGraphic().copyProperties();
    }

    public void storeRedoState() {
        m_newBounds = new IlvRect(getGraphic().boundingBox(null));
        m_newProperties = getGraphic().copyProperties();
    }

    // The properties come back whatever a subclass does with the bounds.
    public void undo() throws Exception {
        super.undo();
        if (m_oldBounds != null) {
            getGraphic().restoreProperties(m_oldProperties);
        }
    }

    public void redo() throws Exception {
        super.redo();
        if (m_newBounds != null) {
            getGraphic().restoreProperties(m_newProperties);
        }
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
