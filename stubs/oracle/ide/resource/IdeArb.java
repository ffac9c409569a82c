// Stand-in for oracle.ide.resource.IdeArb: the IDE's own strings by number; holds only what this project calls.
package oracle.ide.resource;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

public class IdeArb {
    private static final Map<Integer, String> strings = new HashMap<>();

    static {
        strings.put(80, "Undo {0}");
        strings.put(83, "Redo {0}");
        strings.put(101, "Delete");
        strings.put(227, "Erase from Disk");
    }

    private IdeArb() {
    }

    public static String getString(int id) {
        String s = strings.get(id);
        return s != null ? s : "#" + id;
    }

    public static String format(int id, String arg) {
        return MessageFormat.format(getString(id), arg).trim();
    }
}
