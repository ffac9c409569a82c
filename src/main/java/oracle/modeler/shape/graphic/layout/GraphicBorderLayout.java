/*
 * Lays out a composite made of a Center attachable and optional North, South, East and West line
 * graphics. Each border's inset is the minimum width (East and West) or minimum height (North and
 * South) of its graphic, and a missing border counts as 0. layoutGroup shrinks the parent's
 * bounding box by the insets, sizes and places the center, then draws each present line along an
 * edge. The minimum and preferred sizes are the center's size plus twice the summed insets on each
 * axis.
 */
package oracle.modeler.shape.graphic.layout;

import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.graphic.IlvLine;
import ilog.views.graphic.composite.layout.IlvAttachable;
import ilog.views.graphic.composite.layout.IlvAttachableGraphic;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.ExtendedGraphic;
import oracle.diagram.framework.graphic.layout.AbstractLayout;
import oracle.diagram.framework.graphic.layout.ExtendedLayoutManager;

/**
 * Container for a set of ExtendedGraphic objects within a shape.
 * Support accommodation by resizing the four borders to fit the minimum size of the attachables.
 *
 */
public class GraphicBorderLayout extends AbstractLayout implements ExtendedLayoutManager {

    /**
     * Expects a Center attachable, since its resize and move are called without a null check.
     */
    public void layoutGroup(IlvAttachable parent) {
        IlvRect bounds = ((IlvAttachableGraphic)parent).getGraphic().boundingBox();

        IlvAttachable center = getAttachable("Center");
        float leftInset = getInset("West");
        float rightInset = getInset("East");
        float topInset = getInset("North");
        float bottomInset = getInset("South");

        // Example: bounds (0,0,100,80) with West 10, East 5, North 8 and South 0 give x=10,
        // width=85, y=8, height=72.
        bounds.x += leftInset;
        bounds.width -= (leftInset + rightInset);
        bounds.y += topInset;
        bounds.height -= (topInset + bottomInset);

        center.resize(new IlvPoint(bounds.width, bounds.height));

        // move center
        center.move(bounds.x, bounds.y);
        // These use the already-inset bounds, so each inset is applied again: with the example
        // above, leftX=20, topY=16, bottomY=80 and rightX=90.
        float leftX = bounds.x + leftInset;
        float topY = bounds.y + topInset;
        float bottomY = bounds.y + bounds.height - bottomInset;
        float rightX = bounds.x + bounds.width - rightInset;

        // When the north, south, east or west lines are null, they're not used in the layout
        IlvLine left = getLine("West");
        if (left != null) {
            left.setFrom(new IlvPoint(leftX, topY));
            left.setTo(new IlvPoint(leftX, bottomY));
        }
        IlvLine right = getLine("East");
        if (right != null) {
            right.setFrom(new IlvPoint(rightX, topY));
            right.setTo(new IlvPoint(rightX, bottomY));
        }
        IlvLine top = getLine("North");
        if (top != null) {
            // Adjust the top/bottom so they match where the left/right has been resized to
            top.setFrom(new IlvPoint(leftX, topY));
            top.setTo(new IlvPoint(rightX, topY));
        }
        IlvLine bottom = getLine("South");
        if (bottom != null) {
            bottom.setFrom(new IlvPoint(leftX, bottomY));
            bottom.setTo(new IlvPoint(rightX, bottomY));
        }
    }

    /**
     * Returns null when no attachable is registered for the constraint; otherwise the attached
     * graphic is cast to IlvLine.
     */
    private IlvLine getLine(Object constraint) {
        IlvAttachable item = getAttachable(constraint);
        if (item != null) {
            IlvLine line = (IlvLine)((IlvAttachableGraphic)item).getGraphic();
            return line;
        }

        return null;
    }

    // Get the inset. This should only be used on North, South, East, West
    private float getInset(Object constraint) {
        IlvAttachable item = getAttachable(constraint);
        if (item != null) {
            ExtendedGraphic eg = (ExtendedGraphic)((IlvAttachableGraphic)item).getGraphic();
            DimensionFloat minimum = eg.getMinimumSize(new DimensionFloat());
            // Compares by reference, which matches the string literals passed within this class
            // because literals are interned; a key for which an attachable exists but which
            // matches none of the four literals throws.
            if (constraint == "East" || constraint == "West")
                return minimum.width;
            else if (constraint == "North" || constraint == "South")
                return minimum.height;
            else
                throw new UnsupportedOperationException("Only support NEWS");
        }
        else
            return 0;
    }

    /**
     * The children array is ignored; the sizes come only from the registered Center and border
     * attachables.
     */
    public DimensionFloat getMinimumSize(DimensionFloat minimum, IlvAttachable[] children) {
        return getXSize(minimum, true);
    }

    public DimensionFloat getPreferedSize(DimensionFloat prefered, IlvAttachable[] children) {
        return getXSize(prefered, false);
    }

    /**
     * When there is no Center graphic, the incoming dimension is kept as the base before the
     * insets are added.
     */
    private DimensionFloat getXSize(DimensionFloat dimension, boolean isMinimum) {
        IlvAttachableGraphic attachableGraphic = (IlvAttachableGraphic)getAttachable("Center");
        if (attachableGraphic != null) {
            ExtendedGraphic center = (ExtendedGraphic)attachableGraphic.getGraphic();
            if (center != null) {
                dimension = isMinimum? center.getMinimumSize(dimension) : center.getPreferedSize(dimension);
            }
        }
        
        float left = getInset("West");
        float right = getInset("East");
        float top = getInset("North");
        float bottom = getInset("South");

        // Example: West 10 and East 5 add 30 to the width.
        dimension.width += ((left + right) * 2);
        dimension.height += ((top + bottom) * 2);

        return dimension;
    }
}
