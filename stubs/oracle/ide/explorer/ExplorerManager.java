// Stand-in for oracle.ide.explorer.ExplorerManager: maps node classes to explorer classes, creates the explorer for a context, and owns the explorer context menu; holds only what this project calls.
package oracle.ide.explorer;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;

public class ExplorerManager {
    private static final ExplorerManager INSTANCE = new ExplorerManager();

    private final Map<Class, Class> explorers = new LinkedHashMap<>();
    private final ContextMenu contextMenu = new ContextMenu();

    public static ExplorerManager getExplorerManager() {
        return INSTANCE;
    }

    public synchronized void register(Class nodeClass, Class explorerClass, Object options) {
        explorers.put(nodeClass, explorerClass);
    }

    public ContextMenu getContextMenu() {
        return contextMenu;
    }

    /** A new explorer of the class registered for the context node's class, set to that context; null when none is. */
    public Explorer createExplorer(Context context) {
        if (context == null || context.getNode() == null) return null;
        Class c = null;
        synchronized (this) {
            for (Class k = context.getNode().getClass(); k != null && c == null; k = k.getSuperclass()) c = explorers.get(k);
        }
        if (c == null) return null;
        try {
            Explorer e = (Explorer) c.getDeclaredConstructor().newInstance();
            e.setContext(context);
            return e;
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException("Cannot create explorer " + c.getName(), ex);
        }
    }
}
