// Stand-in for oracle.diagram.dif.GraphNode: a node of the diagram model, with a size; holds only what this project calls.
package oracle.diagram.dif;

import ilog.views.IlvGraphic;

public class GraphNode extends GraphElement {
    private Dimension m_size;

    public GraphNode() {
    }

    public Dimension getSize() {
        return m_size;
    }

    public void setSize(Dimension size) {
        m_size = size;
    }

    public void createGraphic(JViewsGraphicBridge bridge, IlvGraphic parentGraphic) {
        bridge.createNodeGraphic(this, parentGraphic);
    }

    public void update(JViewsGraphicBridge bridge) {
        bridge.updateNode(this);
    }
}
