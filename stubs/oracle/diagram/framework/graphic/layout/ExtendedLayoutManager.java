// Stand-in for oracle.diagram.framework.graphic.layout.ExtendedLayoutManager: a layout that also reports minimum and preferred sizes; holds only what this project calls.
package oracle.diagram.framework.graphic.layout;

import ilog.views.graphic.composite.layout.IlvAttachable;
import ilog.views.graphic.composite.layout.IlvLayoutManager;
import oracle.diagram.framework.geom.DimensionFloat;

public interface ExtendedLayoutManager extends IlvLayoutManager {
    DimensionFloat getMinimumSize(DimensionFloat minimum, IlvAttachable[] children);

    DimensionFloat getPreferedSize(DimensionFloat prefered, IlvAttachable[] children);
}
