// Stand-in for oracle.ide.net.URLPath: an ordered list of root URLs, and paths relative to them; holds only what this project calls.
package oracle.ide.net;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class URLPath {
    private final List<URL> entries = new ArrayList<>();

    public URLPath() {
    }

    public URLPath(URL entry) {
        add(entry);
    }

    public void add(URL entry) {
        if (entry != null) entries.add(entry);
    }

    public URL getFirstEntry() {
        return entries.isEmpty() ? null : entries.get(0);
    }

    /** The path of url below the first entry that holds it, or null when none does. */
    public String toRelativePath(URL url) {
        if (url == null) return null;
        String u = url.toExternalForm();
        for (URL e : entries) {
            String root = e.toExternalForm();
            if (!root.endsWith("/")) root += "/";
            if (u.startsWith(root)) return u.substring(root.length());
        }
        return null;
    }
}
