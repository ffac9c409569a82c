// Stand-in for oracle.diagram.framework.undo.UndoableStepCommand: an IDE command that undoes and redoes one recorded step and marks the document dirty; holds only what this project calls.
package oracle.diagram.framework.undo;

import oracle.ide.Context;
import oracle.ide.controller.Command;
import oracle.ide.model.Node;

public class UndoableStepCommand extends Command {
    private final Node[] m_affectedNodes;
    private UndoableStep m_step;
    private boolean m_initial = true;
    private boolean m_dirtying = true;

    public UndoableStepCommand(int id, int type, String description, Node[] affectedNodes) {
        super(id, type, description);
        m_affectedNodes = affectedNodes;
    }

    void setUndoableStep(UndoableStep step) {
        m_step = step;
    }

    public void setDirtyingCommand(boolean dirtying) {
        m_dirtying = dirtying;
    }

    // True until the first doit, which only records a change that was already made.
    protected boolean isInitialExecution() {
        return m_initial;
    }

    public int doit() throws Exception {
        if (m_initial) {
            m_initial = false;
        } else if (m_step != null) {
            m_step.redo();
            m_step.performPostUndoRedoAction();
        }
        markDirty();
        return 0;
    }

    public int undo() throws Exception {
        if (m_step != null) {
            m_step.undo();
            m_step.performPostUndoRedoAction();
        }
        markDirty();
        return 0;
    }

    private void markDirty() {
        if (!m_dirtying) {
            return;
        }
        if (m_affectedNodes != null) {
            for (Node n : m_affectedNodes) {
                n.markDirty(true);
            }
        }
        Context c = getContext();
        if (c != null && c.getNode() != null) {
            c.getNode().markDirty(true);
        }
    }
}
