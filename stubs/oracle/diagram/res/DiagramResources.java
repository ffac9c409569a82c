// Stand-in for oracle.diagram.res.DiagramResources: the framework's texts by key; holds only what this project calls.
package oracle.diagram.res;

import java.util.HashMap;
import java.util.Map;

public final class DiagramResources {
    private static final Map<String, String> TEXTS = new HashMap<String, String>();

    static {
        TEXTS.put("DiagramOpenDialog.title", "Open Diagram");
    }

    private DiagramResources() {
    }

    // An unknown key gives the key itself.
    public static String get(String key) {
        String s = TEXTS.get(key);
        return s != null ? s : key;
    }
}
