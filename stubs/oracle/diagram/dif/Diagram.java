// Stand-in for oracle.diagram.dif.Diagram: the root of the diagram model; holds only what this project calls.
package oracle.diagram.dif;

import ilog.views.IlvGraphic;

public class Diagram extends GraphNode {
    public Diagram() {
    }

    public void createGraphic(JViewsGraphicBridge bridge) {
        bridge.createDiagramGraphic(this, null);
    }

    public void createGraphic(JViewsGraphicBridge bridge, IlvGraphic parentGraphic) {
        bridge.createDiagramGraphic(this, parentGraphic);
    }

    public void update(JViewsGraphicBridge bridge) {
        bridge.updateDiagram(this);
    }
}
