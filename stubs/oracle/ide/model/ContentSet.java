// Stand-in for oracle.ide.model.ContentSet: a set of a project's content roots, passed to the javadoc generators; holds only what this project calls.
package oracle.ide.model;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ContentSet {
    private final List<URL> roots = new ArrayList<>();

    public void add(URL root) {
        roots.add(root);
    }

    public List<URL> getURLs() {
        return roots;
    }
}
