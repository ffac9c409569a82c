// Stand-in for oracle.ide.layout.Layout: the string properties of an editor's window layout; holds only what this project calls.
package oracle.ide.layout;

import java.util.HashMap;
import java.util.Map;

public class Layout {
    private final Map<String, String> properties = new HashMap<>();

    public void setProperty(String key, String value) {
        properties.put(key, value);
    }

    public String getProperty(String key) {
        return properties.get(key);
    }
}
