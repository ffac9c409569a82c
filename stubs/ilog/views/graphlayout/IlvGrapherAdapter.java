// Stand-in for ilog.views.graphlayout.IlvGrapherAdapter: a graph model over the nodes and links of an IlvGrapher that its filter accepts; holds only what this project calls.
package ilog.views.graphlayout;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvLinkImage;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

/**
 * Rebuilds the node and link lists on each call, and both are empty after dispose; moveNode falls
 * back to the node's own move when it has no bag, and nested graphers get an adapter sharing this
 * filter.
 */
public class IlvGrapherAdapter extends IlvGraphModel {
    private IlvGrapher grapher;
    private IlvLayoutGraphicFilter filter;

    public IlvGrapherAdapter(IlvGrapher grapher) {
        this.grapher = grapher;
    }

    public void setFilter(IlvLayoutGraphicFilter filter) {
        this.filter = filter;
    }

    public void dispose() {
        grapher = null;
        filter = null;
    }

    @Override
    public IlvGrapher getGrapher() {
        return grapher;
    }

    @Override
    public Enumeration<IlvGraphic> getNodes() {
        return Collections.enumeration(collect(false));
    }

    @Override
    public Enumeration<IlvGraphic> getLinks() {
        return Collections.enumeration(collect(true));
    }

    private List<IlvGraphic> collect(boolean links) {
        List<IlvGraphic> list = new ArrayList<>();
        if (grapher == null) {
            return list;
        }
        for (IlvGraphicEnumeration e = grapher.getObjects(); e.hasMoreElements(); ) {
            IlvGraphic g = e.nextElement();
            boolean isLink = g instanceof IlvLinkImage;
            if (isLink == links && (isLink || grapher.isNode(g)) && (filter == null || filter.accept(g))) {
                list.add(g);
            }
        }
        return list;
    }

    @Override
    public void moveNode(IlvGraphic node, float x, float y, boolean redraw) {
        IlvGraphicBag bag = node.getGraphicBag();
        if (bag != null) {
            bag.moveObject(node, x, y, redraw);
        } else {
            node.move(x, y);
        }
    }

    @Override
    IlvGraphModel subgraphModel(IlvGrapher subgraph) {
        IlvGrapherAdapter sub = new IlvGrapherAdapter(subgraph);
        sub.filter = filter;
        return sub;
    }
}
