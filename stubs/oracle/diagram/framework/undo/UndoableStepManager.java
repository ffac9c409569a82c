// Stand-in for oracle.diagram.framework.undo.UndoableStepManager: gathers undo steps, in nested transactions, into commands on the IDE's CommandProcessor; holds only what this project calls.
package oracle.diagram.framework.undo;

import java.util.ArrayDeque;
import java.util.Deque;

import oracle.ide.Context;
import oracle.ide.controller.CommandProcessor;

public class UndoableStepManager {
    private static final int UNDOABLE = 0;
    private static final int NON_UNDOABLE = 1;

    private final Deque<Transaction> m_transactions = new ArrayDeque<Transaction>();

    public UndoableStepManager() {
    }

    // The IDE context whose node the commands belong to; the subclass supplies it.
    public Context getIdeContext() {
        return null;
    }

    public void beginTransaction(String description) {
        m_transactions.push(new Transaction(description));
    }

    // Closing the outermost transaction turns everything it gathered into one command.
    public void endTransaction() {
        if (m_transactions.isEmpty()) {
            return;
        }
        Transaction t = m_transactions.pop();
        Transaction outer = m_transactions.peek();
        if (outer != null) {
            outer.m_steps.addUndoableStep(t.m_steps.hasSteps() ? t.m_steps : null);
            outer.m_nonUndoable |= t.m_nonUndoable;
            outer.m_dirty |= t.m_dirty;
        } else if (t.m_nonUndoable) {
            performNonUndoable(t.m_dirty);
        } else if (t.m_steps.hasSteps()) {
            commit(t.m_steps, t.m_description);
        }
    }

    public boolean hasTransaction() {
        return !m_transactions.isEmpty();
    }

    public void addUndoableStep(UndoableStep step) {
        addUndoableStep(step, null);
    }

    public void addUndoableStep(UndoableStep step, String description) {
        if (step == null) {
            return;
        }
        if (hasTransaction()) {
            m_transactions.peek().m_steps.addUndoableStep(step);
        } else {
            commit(step, description);
        }
    }

    public void nonUndoableStepPerformed() {
        nonUndoableStepPerformed(true);
    }

    // A change that cannot be undone ends the undo history of the document.
    public void nonUndoableStepPerformed(boolean dirty) {
        if (hasTransaction()) {
            Transaction t = m_transactions.peek();
            t.m_nonUndoable = true;
            t.m_dirty |= dirty;
        } else {
            performNonUndoable(dirty);
        }
    }

    protected UndoableStepCommand createCommand(int type, String description, boolean dirty) {
        UndoableStepCommand cmd = new UndoableStepCommand(0, type, description, null);
        cmd.setDirtyingCommand(dirty);
        return cmd;
    }

    private void commit(UndoableStep step, String description) {
        UndoableStepCommand cmd = createCommand(UNDOABLE, description, true);
        if (cmd == null) {
            return;
        }
        cmd.setUndoableStep(step);
        cmd.setContext(getIdeContext());
        try {
            CommandProcessor.getInstance().invoke(cmd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void performNonUndoable(boolean dirty) {
        UndoableStepCommand cmd = createCommand(NON_UNDOABLE, null, dirty);
        Context c = getIdeContext();
        if (cmd != null) {
            cmd.setContext(c);
            try {
                cmd.doit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (c != null && c.getNode() != null) {
            CommandProcessor.getInstance().flush(c.getNode());
        }
    }

    private static final class Transaction {
        final String m_description;
        final CompositeUndoableStep m_steps = new CompositeUndoableStep();
        boolean m_nonUndoable;
        boolean m_dirty;

        Transaction(String description) {
            m_description = description;
        }
    }
}
