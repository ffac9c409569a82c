// Stand-in for oracle.diagram.framework.graphic.features.AlignPlugin: aligns the selected shapes of a diagram; holds only what this project calls.
package oracle.diagram.framework.graphic.features;

import oracle.diagram.core.plugin.Plugin;

public interface AlignPlugin extends Plugin {
    enum Alignment {
        LEFT, CENTER, RIGHT, TOP, MIDDLE, BOTTOM
    }

    /** True when at least two shapes are selected. */
    boolean canAlign();

    void align(Alignment alignment);
}
