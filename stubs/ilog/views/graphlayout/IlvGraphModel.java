// Stand-in for ilog.views.graphlayout.IlvGraphModel: the nodes and links a graph layout works on; holds only what this project calls.
package ilog.views.graphlayout;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvRect;
import java.util.Enumeration;

public abstract class IlvGraphModel {
    public abstract IlvGrapher getGrapher();

    public abstract Enumeration<IlvGraphic> getNodes();

    public abstract Enumeration<IlvGraphic> getLinks();

    public abstract void moveNode(IlvGraphic node, float x, float y, boolean redraw);

    public IlvRect boundingBox(IlvGraphic nodeOrLink) {
        return nodeOrLink.boundingBox(null);
    }

    // The model of a nested grapher among the nodes, seen through the same filter.
    abstract IlvGraphModel subgraphModel(IlvGrapher subgraph);
}
