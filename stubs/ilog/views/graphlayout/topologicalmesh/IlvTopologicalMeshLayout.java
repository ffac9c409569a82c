// Stand-in for ilog.views.graphlayout.topologicalmesh.IlvTopologicalMeshLayout: plain stand-in, no real topological mesh algorithm: it places the nodes, in their current order, evenly on a circle large enough for the biggest node, keeping the nodes' top-left corner; placement algorithm and link style are accepted and not used; holds only what this project calls.
package ilog.views.graphlayout.topologicalmesh;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;
import ilog.views.graphlayout.IlvGraphLayout;
import ilog.views.graphlayout.IlvGraphModel;
import java.util.Comparator;
import java.util.List;

public class IlvTopologicalMeshLayout extends IlvGraphLayout {
    public void setNodesPlacementAlgorithm(int algorithm) {
    }

    public void setLinkStyle(int style) {
    }

    @Override
    protected void layout(boolean redraw) {
        IlvGraphModel m = getGraphModel();
        List<IlvGraphic> nodes = nodesToPlace();
        if (nodes.isEmpty()) {
            return;
        }
        nodes.sort(Comparator.comparingDouble((IlvGraphic n) -> m.boundingBox(n).y)
            .thenComparingDouble(n -> m.boundingBox(n).x));
        float x0 = Float.MAX_VALUE, y0 = Float.MAX_VALUE, size = 0;
        for (IlvGraphic n : nodes) {
            IlvRect r = m.boundingBox(n);
            x0 = Math.min(x0, r.x);
            y0 = Math.min(y0, r.y);
            size = Math.max(size, Math.max(r.width, r.height));
        }
        int count = nodes.size();
        double radius = count == 1 ? 0 : (size * 1.5) / (2 * Math.sin(Math.PI / count));
        for (int i = 0; i < count; i++) {
            double angle = 2 * Math.PI * i / count - Math.PI / 2;
            float x = (float) (x0 + radius + radius * Math.cos(angle));
            float y = (float) (y0 + radius + radius * Math.sin(angle));
            m.moveNode(nodes.get(i), x, y, redraw);
            layoutStepPerformed();
        }
    }
}
