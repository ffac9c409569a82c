// Stand-in for oracle.diagram.dif.JViewsGraphicMap: the element/graphic map typed for ilog.views graphics; holds only what this project calls.
package oracle.diagram.dif;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;

public class JViewsGraphicMap extends GraphicMap<IlvGraphic> {
    public JViewsGraphicMap() {
    }

    public IlvGraphic findNodeGraphic(GraphNode node) {
        return findGraphic(node);
    }

    public IlvLinkImage findEdgeGraphic(GraphEdge edge) {
        IlvGraphic g = findGraphic(edge);
        return g instanceof IlvLinkImage ? (IlvLinkImage)g : null;
    }

    public IlvGrapher findDiagramGraphic(Diagram diagram) {
        IlvGraphic g = findGraphic(diagram);
        return g instanceof IlvGrapher ? (IlvGrapher)g : null;
    }
}
