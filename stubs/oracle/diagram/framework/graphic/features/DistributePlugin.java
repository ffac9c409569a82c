// Stand-in for oracle.diagram.framework.graphic.features.DistributePlugin: spreads the selected shapes of a diagram evenly; holds only what this project calls.
package oracle.diagram.framework.graphic.features;

import oracle.diagram.core.plugin.Plugin;

public interface DistributePlugin extends Plugin {
    /** True when at least three shapes are selected. */
    boolean canDistribute();

    /** Equal gaps between the shapes, left to right (horizontal) or top to bottom. */
    void distribute(boolean horizontal);
}
