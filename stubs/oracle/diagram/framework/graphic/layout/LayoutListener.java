// Stand-in for oracle.diagram.framework.graphic.layout.LayoutListener: told after a layout has placed a container's children; holds only what this project calls.
package oracle.diagram.framework.graphic.layout;

import ilog.views.IlvGraphic;

public interface LayoutListener {
    void layoutPerformed(IlvGraphic container);
}
