// Stand-in for oracle.ide.controller.CommandProcessor: runs commands and keeps an undo/redo stack per node, grouping the commands of a transaction; holds only what this project calls.
package oracle.ide.controller;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.Context;
import oracle.ide.model.Node;

public class CommandProcessor {
    private static final CommandProcessor INSTANCE = new CommandProcessor();

    private final Map<Node, Deque<Command>> undoStacks = new HashMap<>();
    private final Map<Node, Deque<Command>> redoStacks = new HashMap<>();
    private int transDepth;
    private String transName;
    private List<Command> transCommands;

    public static CommandProcessor getInstance() {
        return INSTANCE;
    }

    private static Node keyOf(Context context) {
        if (context == null) return null;
        if (context.getElement() instanceof Node) return (Node) context.getElement();
        return context.getNode();
    }

    private Deque<Command> stack(Map<Node, Deque<Command>> m, Node key) {
        return m.computeIfAbsent(key, k -> new ArrayDeque<>());
    }

    /** Runs the command and records it for undo (inside a transaction: as part of it). */
    public synchronized int invoke(Command cmd) throws Exception {
        int result = cmd.doit();
        if (transDepth > 0) {
            transCommands.add(cmd);
        } else {
            push(keyOf(cmd.getContext()), cmd);
        }
        return result;
    }

    private void push(Node key, Command cmd) {
        stack(undoStacks, key).push(cmd);
        stack(redoStacks, key).clear();
    }

    public synchronized void beginTrans(String name) {
        if (transDepth++ == 0) {
            transName = name;
            transCommands = new ArrayList<>();
        }
    }

    public synchronized void endTrans() {
        if (transDepth == 0 || --transDepth > 0) return;
        List<Command> cmds = transCommands;
        transCommands = null;
        if (cmds.isEmpty()) return;
        Command first = cmds.get(0);
        Command group = new Command(first.getId(), first.getType(), transName) {
            @Override
            public int doit() throws Exception {
                for (Command c : cmds) c.redo();
                return 0;
            }

            @Override
            public int undo() throws Exception {
                for (int i = cmds.size() - 1; i >= 0; i--) cmds.get(i).undo();
                return 0;
            }

            @Override
            public int redo() throws Exception {
                return doit();
            }
        };
        group.setContext(first.getContext());
        push(keyOf(first.getContext()), group);
    }

    public synchronized boolean canUndo(Context context) {
        Deque<Command> s = undoStacks.get(keyOf(context));
        return s != null && !s.isEmpty();
    }

    public synchronized boolean canRedo(Context context) {
        Deque<Command> s = redoStacks.get(keyOf(context));
        return s != null && !s.isEmpty();
    }

    public synchronized String getUndoLabel(Context context) {
        return canUndo(context) ? undoStacks.get(keyOf(context)).peek().getName() : null;
    }

    public synchronized String getRedoLabel(Context context) {
        return canRedo(context) ? redoStacks.get(keyOf(context)).peek().getName() : null;
    }

    public synchronized void undo(Context context) throws Exception {
        if (!canUndo(context)) return;
        Node key = keyOf(context);
        Command cmd = undoStacks.get(key).pop();
        cmd.undo();
        stack(redoStacks, key).push(cmd);
    }

    public synchronized void redo(Context context) throws Exception {
        if (!canRedo(context)) return;
        Node key = keyOf(context);
        Command cmd = redoStacks.get(key).pop();
        cmd.redo();
        stack(undoStacks, key).push(cmd);
    }

    /** Forgets the undo and redo history of a node. */
    public synchronized void flush(Node node) {
        undoStacks.remove(node);
        redoStacks.remove(node);
    }
}
