// Stand-in for oracle.diagram.framework.undo.CompositeUndoableStep: a sequence of undo steps handled as one; holds only what this project calls.
package oracle.diagram.framework.undo;

import java.util.ArrayList;
import java.util.List;

public class CompositeUndoableStep implements UndoableStep {
    private final List<UndoableStep> m_steps = new ArrayList<UndoableStep>();
    private final boolean m_undoInOrder;

    // Undo runs the steps last to first.
    public CompositeUndoableStep() {
        this(false);
    }

    // undoInOrder: undo runs the steps in the order they were added, as redo always does (the
    // project's callers add what must be restored first, first).
    public CompositeUndoableStep(boolean undoInOrder) {
        m_undoInOrder = undoInOrder;
    }

    public void addUndoableStep(UndoableStep step) {
        if (step != null) {
            m_steps.add(step);
        }
    }

    public boolean hasSteps() {
        return !m_steps.isEmpty();
    }

    public void storeUndoState() {
        for (UndoableStep s : m_steps) {
            s.storeUndoState();
        }
    }

    public void storeRedoState() {
        for (UndoableStep s : m_steps) {
            s.storeRedoState();
        }
    }

    public void undo() throws Exception {
        if (m_undoInOrder) {
            for (UndoableStep s : m_steps) {
                s.undo();
            }
        } else {
            for (int i = m_steps.size() - 1; i >= 0; i--) {
                m_steps.get(i).undo();
            }
        }
    }

    public void redo() throws Exception {
        for (UndoableStep s : m_steps) {
            s.redo();
        }
    }

    public void performPostUndoRedoAction() throws Exception {
        for (UndoableStep s : m_steps) {
            s.performPostUndoRedoAction();
        }
    }
}
