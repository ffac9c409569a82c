// Stand-in for oracle.diagram.framework.undo.Undoable: an object that can record its own state as an undo step; holds only what this project calls.
package oracle.diagram.framework.undo;

public interface Undoable {
    UndoableStep createUndoableStep();
}
