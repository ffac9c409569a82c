// Stand-in for oracle.ide.net.DefaultURLFilter: accepts URLs with one of some suffixes; holds only what this project calls.
package oracle.ide.net;

import java.net.URL;

public class DefaultURLFilter {
    private final String description;
    private final String[] suffixes;

    public DefaultURLFilter(String description, String[] suffixes) {
        this.description = description;
        this.suffixes = suffixes == null ? new String[0] : suffixes.clone();
    }

    public String getDescription() {
        return description;
    }

    public boolean accept(URL url) {
        String s = URLFileSystem.getSuffix(url);
        for (String x : suffixes) if (x.equalsIgnoreCase(s)) return true;
        return suffixes.length == 0;
    }
}
