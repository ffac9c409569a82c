// Stand-in for oracle.diagram.framework.undo.AbstractUndoableStep: an undo step whose state capture and after-action do nothing until overridden; holds only what this project calls.
package oracle.diagram.framework.undo;

public abstract class AbstractUndoableStep implements UndoableStep {
    public AbstractUndoableStep() {
    }

    public void storeUndoState() {
    }

    public void storeRedoState() {
    }

    public void performPostUndoRedoAction() throws Exception {
    }
}
