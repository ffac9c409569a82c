// Stand-in for oracle.diagram.framework.undo.UndoableStep: a recorded change that can be undone and redone; holds only what this project calls.
package oracle.diagram.framework.undo;

public interface UndoableStep {
    void storeUndoState();

    void storeRedoState();

    void undo() throws Exception;

    void redo() throws Exception;

    void performPostUndoRedoAction() throws Exception;
}
