// Stand-in for oracle.ide.model.NodeListener: told when a node is saved or reverted; holds only what this project calls.
package oracle.ide.model;

import java.util.EventListener;

public class NodeListener implements EventListener {
    public void nodeSaved(NodeEvent e) {
    }

    public void nodeReverted(NodeEvent e) {
    }
}
