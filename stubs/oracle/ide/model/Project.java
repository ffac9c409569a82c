// Stand-in for oracle.ide.model.Project: a project node that observers attach to; holds only what this project calls.
package oracle.ide.model;

import java.net.URL;

public class Project extends Node {
    public Project() {
    }

    public Project(URL url) {
        super(url);
    }
}
