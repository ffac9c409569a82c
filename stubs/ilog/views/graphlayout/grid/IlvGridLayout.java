// Stand-in for ilog.views.graphlayout.grid.IlvGridLayout: plain stand-in, no real grid layout algorithm: it puts the nodes, ordered by position (top to bottom, then left to right), row by row into a square-ish grid of equal cells sized to the largest node plus the margins and offsets, starting at the nodes' top-left corner; alignment and layout mode are accepted and not used; holds only what this project calls.
package ilog.views.graphlayout.grid;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;
import ilog.views.graphlayout.IlvGraphLayout;
import ilog.views.graphlayout.IlvGraphModel;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class IlvGridLayout extends IlvGraphLayout {
    private float leftMargin, rightMargin, topMargin, bottomMargin;
    private float horizontalOffset, verticalOffset;

    public void setLayoutMode(int mode) {
    }

    public void setGlobalHorizontalAlignment(int alignment) {
    }

    public void setGlobalVerticalAlignment(int alignment) {
    }

    public void setLeftMargin(float m) {
        leftMargin = m;
    }

    public void setRightMargin(float m) {
        rightMargin = m;
    }

    public void setTopMargin(float m) {
        topMargin = m;
    }

    public void setBottomMargin(float m) {
        bottomMargin = m;
    }

    public void setHorizontalGridOffset(float offset) {
        horizontalOffset = offset;
    }

    public void setVerticalGridOffset(float offset) {
        verticalOffset = offset;
    }

    @Override
    protected void layout(boolean redraw) {
        IlvGraphModel m = getGraphModel();
        List<IlvGraphic> nodes = nodesToPlace();
        if (nodes.isEmpty()) {
            return;
        }
        float x0 = Float.MAX_VALUE, y0 = Float.MAX_VALUE, w = 0, h = 0;
        for (IlvGraphic n : nodes) {
            IlvRect r = m.boundingBox(n);
            x0 = Math.min(x0, r.x);
            y0 = Math.min(y0, r.y);
            w = Math.max(w, r.width);
            h = Math.max(h, r.height);
        }
        nodes.sort(Comparator.comparingDouble((IlvGraphic n) -> m.boundingBox(n).y)
            .thenComparingDouble(n -> m.boundingBox(n).x));
        int cols = (int) Math.ceil(Math.sqrt(nodes.size()));
        float cellW = leftMargin + w + rightMargin + horizontalOffset;
        float cellH = topMargin + h + bottomMargin + verticalOffset;
        for (int i = 0; i < nodes.size(); i++) {
            m.moveNode(nodes.get(i), x0 + (i % cols) * cellW, y0 + (i / cols) * cellH, redraw);
            layoutStepPerformed();
        }
    }
}
