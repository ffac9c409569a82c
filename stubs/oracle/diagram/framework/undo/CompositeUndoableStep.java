// Stand-in for oracle.diagram.framework.undo.CompositeUndoableStep: a sequence of undo steps handled as one; holds only what this project calls.
package oracle.diagram.framework.undo;

import java.util.ArrayList;
import java.util.List;

public class CompositeUndoableStep implements UndoableStep {
    private final List<UndoableStep> m_steps = new ArrayList<UndoableStep>();
    private final boolean m_reverseUndo;

    public CompositeUndoableStep() {
        this(true);
    }

    // reverseUndo: undo runs the steps last to first (redo always runs them in order).
    public CompositeUndoableStep(boolean reverseUndo) {
        m_reverseUndo = reverseUndo;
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
        if (m_reverseUndo) {
            for (int i = m_steps.size() - 1; i >= 0; i--) {
                m_steps.get(i).undo();
            }
        } else {
            for (UndoableStep s : m_steps) {
                s.undo();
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
