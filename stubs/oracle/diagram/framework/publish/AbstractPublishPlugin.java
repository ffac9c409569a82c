// Stand-in for oracle.diagram.framework.publish.AbstractPublishPlugin: plain stand-in; image export is not rebuilt, only the test for SVG output; holds only what this project calls.
package oracle.diagram.framework.publish;

import java.awt.Graphics;

import oracle.diagram.core.plugin.AbstractPlugin;

public abstract class AbstractPublishPlugin extends AbstractPlugin {
    // Whether the graphics writes SVG (an exporter's graphics names itself so).
    public static boolean isSVGGraphics(Graphics g) {
        return g != null && g.getClass().getName().toUpperCase().contains("SVG");
    }
}
