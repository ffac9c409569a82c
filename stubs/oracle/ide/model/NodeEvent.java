// Stand-in for oracle.ide.model.NodeEvent: a node was saved, reverted or otherwise changed; holds only what this project calls.
package oracle.ide.model;

import java.util.EventObject;

public class NodeEvent extends EventObject {
    public NodeEvent(Node node) {
        super(node);
    }

    public Node getNode() {
        return (Node) getSource();
    }
}
