// Stand-in for oracle.diagram.framework.view.DecoratedGrid: a grid that also draws a list of decorations; holds only what this project calls.
package oracle.diagram.framework.view;

import ilog.views.IlvGrid;
import ilog.views.IlvPoint;
import ilog.views.IlvTransformer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

public class DecoratedGrid extends IlvGrid {
    private final List<GridDecoration> m_decorations = new ArrayList<GridDecoration>();

    public DecoratedGrid(Color color, IlvPoint origin, int hSpacing, int vSpacing, boolean visible, boolean active) {
        super(color, origin, hSpacing, vSpacing, visible, active);
    }

    public void addGridDecoration(GridDecoration decoration) {
        if (decoration != null && !m_decorations.contains(decoration)) {
            m_decorations.add(decoration);
        }
    }

    public void removeGridDecoration(GridDecoration decoration) {
        m_decorations.remove(decoration);
    }

    protected void draw(Graphics g, IlvTransformer t, Rectangle clip) {
        drawDecorations(g, t, clip);
    }

    protected void drawDecorations(Graphics g, IlvTransformer t, Rectangle clip) {
        for (GridDecoration d : new ArrayList<GridDecoration>(m_decorations)) {
            d.draw(g, t, clip);
        }
    }

    // Releases every decoration still held.
    public void clean() {
        List<GridDecoration> all = new ArrayList<GridDecoration>(m_decorations);
        m_decorations.clear();
        for (GridDecoration d : all) {
            d.clean();
        }
    }
}
