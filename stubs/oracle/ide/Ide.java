// Stand-in for oracle.ide.Ide: IDE listeners, the main window (null: none is shown) and the command id registry with the IDE's own commands; holds only what this project calls.
package oracle.ide;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Ide {
    private static final List<IdeListener> listeners = new ArrayList<>();
    private static final Map<String, Integer> idsByName = new HashMap<>();
    private static final Map<Integer, String> namesById = new HashMap<>();
    private static int nextId = 1000;
    private static Frame mainWindow;

    static {
        // The IDE's own commands, under the names a launcher types.
        String[] names = { "undo", "redo", "cut", "copy", "paste", "delete", "select-all", "erase", "revert" };
        int[] ids = { 5, 6, 17, 18, 19, 20, 22, 47, 52 };
        for (int i = 0; i < ids.length; i++) {
            idsByName.put(names[i], ids[i]);
            namesById.put(ids[i], names[i]);
        }
    }

    private Ide() {
    }

    public static Frame getMainWindow() {
        return mainWindow;
    }

    public static void addIdeListener(IdeListener l) {
        synchronized (listeners) { if (!listeners.contains(l)) listeners.add(l); }
    }

    public static void removeIdeListener(IdeListener l) {
        synchronized (listeners) { listeners.remove(l); }
    }

    /** Called by the host once every add-in is initialized. */
    public static void fireAddinsLoaded() {
        IdeListener[] ls;
        synchronized (listeners) { ls = listeners.toArray(new IdeListener[0]); }
        IdeEvent e = new IdeEvent(Ide.class);
        for (IdeListener l : ls) l.addinsLoaded(e);
    }

    public static synchronized int findOrCreateCmdID(String name) {
        Integer id = idsByName.get(name);
        if (id == null) {
            id = nextId++;
            idsByName.put(name, id);
            namesById.put(id, name);
        }
        return id;
    }

    public static synchronized Integer findCmdID(String name) {
        return idsByName.get(name);
    }

    public static synchronized String findCmdName(int id) {
        return namesById.get(id);
    }
}
