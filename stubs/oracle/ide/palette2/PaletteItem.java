// Stand-in for oracle.ide.palette2.PaletteItem: a palette entry with named data values; holds only what this project calls.
package oracle.ide.palette2;

import java.util.HashMap;
import java.util.Map;

public class PaletteItem {
    private final Map<String, Object> data = new HashMap<>();

    public Object getData(String key) {
        return data.get(key);
    }

    public void setData(String key, Object value) {
        data.put(key, value);
    }
}
