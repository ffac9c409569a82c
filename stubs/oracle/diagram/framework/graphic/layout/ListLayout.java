// Stand-in for oracle.diagram.framework.graphic.layout.ListLayout: stacks a container's children top to bottom (a child after the first without a constraint as a row filling the width; anchor, fill, weights, dividers, a row cap for the preferred size); a container grows to fit its rows when their preferred width changes, else keeps its width; plain stand-in: the first-visible index is kept but rows are not scrolled; holds only what this project calls.
package oracle.diagram.framework.graphic.layout;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvRect;
import ilog.views.graphic.composite.IlvCompositeGraphic;
import ilog.views.graphic.composite.layout.IlvAttachable;
import ilog.views.graphic.composite.layout.IlvAttachableGraphic;

import java.util.Map;
import java.util.WeakHashMap;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.ContainerGraphic;
import oracle.diagram.framework.graphic.ExtendedGraphic;
import oracle.diagram.framework.undo.AbstractUndoableStep;
import oracle.diagram.framework.undo.UndoableStep;

public class ListLayout extends AbstractLayout implements ExtendedLayoutManager {
    private static final ListConstraint ROW = ListConstraint.create(Anchor.LEFT, Fill.HORIZONTAL);
    private float lineSpacing;
    private int firstVisibleIndex;
    private int visibleExtent;
    private int preferredSizeMaxNumRows = Integer.MAX_VALUE;
    // Per container (copies share the layout): its rows' preferred width at its last layout.
    private final Map<IlvGraphic, Float> lastPrefWidth = new WeakHashMap<>();

    public ListLayout() {
    }

    public ListLayout(float left, float top, float right, float bottom) {
        setMargins(left, right, top, bottom);
    }

    public void setLineSpacing(float spacing) {
        lineSpacing = spacing;
    }

    public int getFirstVisibleIndex() {
        return firstVisibleIndex;
    }

    public void setFirstVisibleIndex(int index) {
        firstVisibleIndex = Math.max(0, index);
    }

    /** Number of children shown by the last layout. */
    public int getVisibleExtent() {
        return visibleExtent;
    }

    public int getPreferredSizeMaxNumRows() {
        return preferredSizeMaxNumRows;
    }

    public void setPreferredSizeMaxNumRows(int rows) {
        preferredSizeMaxNumRows = rows;
    }

    private static IlvGraphic graphicOf(IlvAttachable a) {
        return a instanceof IlvAttachableGraphic ? ((IlvAttachableGraphic) a).getGraphic() : null;
    }

    /**
     * The child's list constraint. A child after the first with no constraint at all is a row
     * (left, filling the width); null for a background spanning the container (the first child
     * without one, or a child with a constraint of another kind).
     */
    private ListConstraint constraintOf(IlvAttachable a) {
        Object c = a == null ? null : getConstraints(a);
        IlvGraphic g = graphicOf(a);
        if (c == null && g != null && g.getGraphicBag() instanceof IlvCompositeGraphic
            && ((IlvCompositeGraphic) g.getGraphicBag()).getChildIndex(g) > 0) {
            return ROW;
        }
        return c instanceof ListConstraint ? (ListConstraint) c : null;
    }

    private static DimensionFloat sizeOf(IlvGraphic g, boolean minimum) {
        if (g instanceof ExtendedGraphic) {
            DimensionFloat d = new DimensionFloat();
            d = minimum ? ((ExtendedGraphic) g).getMinimumSize(d) : ((ExtendedGraphic) g).getPreferedSize(d);
            if (d != null) {
                return d;
            }
        }
        IlvRect r = g.boundingBox();
        return new DimensionFloat(r.width, r.height);
    }

    /** Stacked children: visible and with a list constraint. */
    private boolean stacked(IlvAttachable a) {
        IlvGraphic g = graphicOf(a);
        return g != null && g.isVisible() && constraintOf(a) != null;
    }

    private DimensionFloat size(DimensionFloat dim, IlvAttachable[] children, boolean minimum) {
        if (dim == null) {
            dim = new DimensionFloat();
        }
        float w = 0, h = 0;
        int rows = 0;
        for (IlvAttachable a : children) {
            if (!stacked(a)) {
                continue;
            }
            if (!minimum && preferredSizeMaxNumRows > 0 && rows >= preferredSizeMaxNumRows) {
                break;
            }
            DimensionFloat d = sizeOf(graphicOf(a), minimum);
            w = Math.max(w, d.width);
            h += (rows > 0 ? lineSpacing : 0) + d.height;
            rows++;
        }
        dim.setSize(w + _leftMargin + _rightMargin, h + _topMargin + _bottomMargin);
        return dim;
    }

    public DimensionFloat getMinimumSize(DimensionFloat minimum, IlvAttachable[] children) {
        return size(minimum, children, true);
    }

    public DimensionFloat getPreferedSize(DimensionFloat prefered, IlvAttachable[] children) {
        return size(prefered, children, false);
    }

    /**
     * Children without a list constraint are backgrounds: they give the container's bounds and are
     * stretched to them. The others are stacked top to bottom inside the margins, each at its
     * preferred height, except Fill.BOTH children: they share their preferred heights and the
     * height left over by weight (a child without a weight weighs its preferred height), none below
     * its preferred height.
     */
    public void layoutGroup(IlvAttachable parent) {
        attach(parent);
        IlvAttachable[] children = parent.getAttachables();
        int n = children.length;
        IlvRect bounds = null;
        for (IlvAttachable a : children) {
            IlvGraphic g = graphicOf(a);
            if (g != null && constraintOf(a) == null) {
                if (bounds == null) {
                    bounds = g.boundingBox();
                } else {
                    bounds.add(g.boundingBox());
                }
            }
        }
        if (bounds == null) {
            bounds = parent.getAttachmentBounds();
        }
        // The container grows to fit its rows when they changed; otherwise it keeps its width (its text
        // wraps). On its first layout it keeps the width it was given (a shape read back from its file
        // keeps its saved size); one given none takes its rows' width.
        DimensionFloat pref = size(new DimensionFloat(), children, false);
        Float was = lastPrefWidth.put(graphicOf(parent), pref.width);
        boolean keep = was == null ? bounds.width > 0 : was == pref.width;
        float width = keep ? bounds.width : Math.max(bounds.width, pref.width), height = Math.max(bounds.height, pref.height);
        float[] heights = new float[n], widths = new float[n];
        float fixed = 0, weights = 0, both = 0, maxW = 0;
        int shown = 0;
        for (int i = 0; i < n; i++) {
            if (!stacked(children[i])) {
                continue;
            }
            DimensionFloat d = sizeOf(graphicOf(children[i]), false);
            widths[i] = d.width;
            heights[i] = d.height;
            maxW = Math.max(maxW, d.width);
            if (constraintOf(children[i]).getFill() == Fill.BOTH) {
                weights += weightOf(children[i], d.height);
                both += d.height;
            }
            fixed += d.height;
            shown++;
        }
        float innerW = keep ? width - _leftMargin - _rightMargin : Math.max(width - _leftMargin - _rightMargin, maxW);
        float free = height - _topMargin - _bottomMargin - Math.max(0, shown - 1) * lineSpacing - fixed;
        // Fill.BOTH children share their space by weight, but none gets less than its preferred
        // height: such a child keeps that height and the others share what is left.
        float space = both + Math.max(free, 0);
        boolean[] floor = new boolean[n];
        for (boolean again = true; again; ) {
            again = false;
            for (int i = 0; i < n; i++) {
                if (stacked(children[i]) && constraintOf(children[i]).getFill() == Fill.BOTH && !floor[i]
                    && space * weightOf(children[i], heights[i]) / weights < heights[i]) {
                    floor[i] = again = true;
                    space -= heights[i];
                    weights -= weightOf(children[i], heights[i]);
                }
            }
        }
        float y = bounds.y + _topMargin;
        visibleExtent = 0;
        for (int i = 0; i < n; i++) {
            IlvGraphic g = graphicOf(children[i]);
            if (!stacked(children[i])) {
                // A hidden row keeps its size but waits where it would be shown, inside the container.
                if (g != null && constraintOf(children[i]) != null) {
                    g.move(bounds.x + _leftMargin, y);
                }
                continue;
            }
            ListConstraint c = constraintOf(children[i]);
            float h = heights[i];
            if (c.getFill() == Fill.BOTH && !floor[i]) {
                h = space * weightOf(children[i], heights[i]) / weights;
            }
            float w = c.getFill() == Fill.NONE ? widths[i] : innerW;
            float x = bounds.x + _leftMargin;
            if (c.getAnchor() == Anchor.CENTER) {
                x += (innerW - w) / 2;
            } else if (c.getAnchor() == Anchor.RIGHT) {
                x += innerW - w;
            }
            g.moveResize(new IlvRect(x, y, w, h));
            y += h + lineSpacing;
            visibleExtent++;
        }
        IlvRect all = new IlvRect(bounds.x, bounds.y, width, height);
        for (IlvAttachable a : children) {
            IlvGraphic g = graphicOf(a);
            if (g != null && constraintOf(a) == null && !g.boundingBox().equals(all)) {
                g.moveResize(new IlvRect(all));
            }
        }
    }

    private float weightOf(IlvAttachable a, float height) {
        float w = constraintOf(a).getWeight();
        return w > 0 ? w : Math.max(height, 1f);
    }

    private static ContainerGraphic containerOf(IlvGraphic child) {
        IlvGraphicBag bag = child.getGraphicBag();
        return bag instanceof ContainerGraphic ? (ContainerGraphic) bag : null;
    }

    private static boolean resizable(ContainerGraphic cg, int i) {
        IlvGraphic g = cg.getChildren(i);
        Object c = cg.getConstraints(i);
        return g != null && g.isVisible() && c instanceof ListConstraint && ((ListConstraint) c).getFill() == Fill.BOTH;
    }

    /** Index of the nearest resizable (Fill.BOTH) child after or before the divider; the neighbour if none. */
    public int getResizable(IlvGraphic divider, boolean after) {
        ContainerGraphic cg = containerOf(divider);
        if (cg == null) {
            return -1;
        }
        int d = cg.getChildIndex(divider);
        int step = after ? 1 : -1;
        for (int i = d + step; i >= 0 && i < cg.getChildCount(); i += step) {
            if (resizable(cg, i)) {
                return i;
            }
        }
        return Math.max(0, Math.min(cg.getChildCount() - 1, d + step));
    }

    /** Moves a divider by delta: the resizable child before it grows and the one after shrinks. */
    public void resizeDivider(IlvGraphic divider, float delta, boolean layout) {
        ContainerGraphic cg = containerOf(divider);
        if (cg == null) {
            return;
        }
        int before = getResizable(divider, false);
        int after = getResizable(divider, true);
        if (before < 0 || after >= cg.getChildCount() || !resizable(cg, before) || !resizable(cg, after)) {
            return;
        }
        float hb = cg.getChildren(before).boundingBox().height;
        float ha = cg.getChildren(after).boundingBox().height;
        delta = Math.max(-hb + 1, Math.min(ha - 1, delta));
        cg.setConstraints(before, ((ListConstraint) cg.getConstraints(before)).derive(hb + delta));
        cg.setConstraints(after, ((ListConstraint) cg.getConstraints(after)).derive(ha - delta));
        for (int i = 0; i < cg.getChildCount(); i++) {
            if (i != before && i != after && resizable(cg, i)) {
                cg.setConstraints(i, ((ListConstraint) cg.getConstraints(i)).derive(cg.getChildren(i).boundingBox().height));
            }
        }
        if (layout) {
            cg.doLayout();
        }
    }

    /** Every resizable child's weight becomes its current height. */
    public void reweight() {
        for (IlvGraphic g : attachedGraphics()) {
            ContainerGraphic cg = containerOf(g);
            if (cg != null) {
                int i = cg.getChildIndex(g);
                if (i >= 0 && resizable(cg, i)) {
                    cg.setConstraints(i, ((ListConstraint) cg.getConstraints(i)).derive(g.boundingBox().height));
                }
            }
        }
    }

    /** A step that restores the children's constraints and bounds of the container. */
    public UndoableStep createUndoableStep(final IlvCompositeGraphic cg) {
        return new AbstractUndoableStep() {
            private Object[] before, after;

            private Object[] snapshot() {
                if (!(cg instanceof ContainerGraphic)) {
                    return new Object[0];
                }
                ContainerGraphic c = (ContainerGraphic) cg;
                Object[] s = new Object[c.getChildCount()];
                for (int i = 0; i < s.length; i++) {
                    s[i] = c.getConstraints(i);
                }
                return s;
            }

            private void restore(Object[] s) {
                if (s == null || !(cg instanceof ContainerGraphic)) {
                    return;
                }
                ContainerGraphic c = (ContainerGraphic) cg;
                for (int i = 0; i < s.length && i < c.getChildCount(); i++) {
                    c.setConstraints(i, s[i]);
                }
                c.doLayout();
            }

            public void storeUndoState() {
                before = snapshot();
            }

            public void storeRedoState() {
                after = snapshot();
            }

            public void undo() {
                restore(before);
            }

            public void redo() {
                restore(after);
            }
        };
    }
}
