// Stand-in for oracle.diagram.framework.graphic.layout.ListConstraint: anchor, fill and weight of one child of a ListLayout; holds only what this project calls.
package oracle.diagram.framework.graphic.layout;

public class ListConstraint {
    private final Anchor anchor;
    private final Fill fill;
    private final float weight;

    protected ListConstraint(Anchor anchor, Fill fill, float weight) {
        this.anchor = anchor == null ? Anchor.LEFT : anchor;
        this.fill = fill == null ? Fill.NONE : fill;
        this.weight = weight;
    }

    public static ListConstraint create(Anchor anchor, Fill fill) {
        return new ListConstraint(anchor, fill, 0f);
    }

    public static ListConstraint create(Anchor anchor, Fill fill, float weight) {
        return new ListConstraint(anchor, fill, weight);
    }

    /** The same anchor and fill with another weight. */
    public ListConstraint derive(float weight) {
        return new ListConstraint(anchor, fill, weight);
    }

    public Anchor getAnchor() {
        return anchor;
    }

    public Fill getFill() {
        return fill;
    }

    public float getWeight() {
        return weight;
    }

    public String toString() {
        return "ListConstraint[" + anchor + "," + fill + "," + weight + "]";
    }
}
