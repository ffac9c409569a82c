// Stand-in for ilog.views.graphlayout.hierarchical.IlvHierarchicalLayout: plain stand-in, no real hierarchical algorithm (no crossing reduction, no link routing): each node's level is its longest chain of incoming links, levels are placed one after another in the flow direction (8 top to bottom, 4 bottom to top, 2 left to right, 1 right to left) at the node offsets, and the nodes of a level keep their current order; the other settings are accepted and not used; holds only what this project calls.
package ilog.views.graphlayout.hierarchical;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvRect;
import ilog.views.graphlayout.IlvGraphLayout;
import ilog.views.graphlayout.IlvGraphModel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IlvHierarchicalLayout extends IlvGraphLayout {
    private int flowDirection = 8;
    private int horizontalNodeOffset = 40;
    private int verticalNodeOffset = 40;

    public void setFlowDirection(int direction) {
        flowDirection = direction;
    }

    public void setHorizontalNodeOffset(int offset) {
        horizontalNodeOffset = offset;
    }

    public void setVerticalNodeOffset(int offset) {
        verticalNodeOffset = offset;
    }

    public void setGlobalLinkStyle(int style) {
    }

    public void setPolylineLinkOverlapReductionEnabled(boolean enabled) {
    }

    public void setMinStartSegmentLength(float length) {
    }

    public void setMinEndSegmentLength(float length) {
    }

    public void setLevelJustification(int justification) {
    }

    public void setIntergraphConnectivityMode(boolean mode) {
    }

    @Override
    protected void layout(boolean redraw) {
        IlvGraphModel m = getGraphModel();
        List<IlvGraphic> nodes = nodesToPlace();
        if (nodes.isEmpty()) {
            return;
        }
        boolean vertical = flowDirection == 8 || flowDirection == 4;
        boolean reversed = flowDirection == 4 || flowDirection == 1;
        // current order across the flow, used inside each level
        nodes.sort(Comparator.comparingDouble((IlvGraphic n) -> vertical ? m.boundingBox(n).x : m.boundingBox(n).y)
            .thenComparingDouble(n -> vertical ? m.boundingBox(n).y : m.boundingBox(n).x));
        Map<IlvGraphic, Integer> level = new HashMap<>();
        for (IlvGraphic n : nodes) {
            level.put(n, 0);
        }
        List<IlvLinkImage> links = new ArrayList<>();
        for (IlvGraphic l : Collections.list(m.getLinks())) {
            IlvLinkImage link = (IlvLinkImage) l;
            if (level.containsKey(link.getFrom()) && level.containsKey(link.getTo()) && link.getFrom() != link.getTo()) {
                links.add(link);
            }
        }
        // longest path, bounded by the node count so cycles end
        for (int pass = 0; pass < nodes.size(); pass++) {
            boolean changed = false;
            for (IlvLinkImage link : links) {
                int next = level.get(link.getFrom()) + 1;
                if (next > level.get(link.getTo()) && next < nodes.size()) {
                    level.put(link.getTo(), next);
                    changed = true;
                }
            }
            if (!changed) {
                break;
            }
        }
        int levels = Collections.max(level.values()) + 1;
        float[] depth = new float[levels];
        float x0 = Float.MAX_VALUE, y0 = Float.MAX_VALUE;
        for (IlvGraphic n : nodes) {
            IlvRect r = m.boundingBox(n);
            x0 = Math.min(x0, r.x);
            y0 = Math.min(y0, r.y);
            int k = level.get(n);
            depth[k] = Math.max(depth[k], vertical ? r.height : r.width);
        }
        float flowGap = vertical ? verticalNodeOffset : horizontalNodeOffset;
        float acrossGap = vertical ? horizontalNodeOffset : verticalNodeOffset;
        float[] start = new float[levels];
        float pos = 0;
        for (int i = 0; i < levels; i++) {
            int k = reversed ? levels - 1 - i : i;
            start[k] = pos;
            pos += depth[k] + flowGap;
        }
        float[] across = new float[levels];
        for (IlvGraphic n : nodes) {
            IlvRect r = m.boundingBox(n);
            int k = level.get(n);
            float a = across[k];
            across[k] += (vertical ? r.width : r.height) + acrossGap;
            if (vertical) {
                m.moveNode(n, x0 + a, y0 + start[k], redraw);
            } else {
                m.moveNode(n, x0 + start[k], y0 + a, redraw);
            }
            layoutStepPerformed();
        }
    }
}
