// Stand-in for oracle.ide.model.Workspace: the workspace node of a context; holds only what this project calls.
package oracle.ide.model;

import java.net.URL;

public class Workspace extends Node {
    public Workspace() {
    }

    public Workspace(URL url) {
        super(url);
    }
}
