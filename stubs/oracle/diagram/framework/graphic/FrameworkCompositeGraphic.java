// Stand-in for oracle.diagram.framework.graphic.FrameworkCompositeGraphic: the framework's base composite graphic, which knows the graphic it sits in; holds only what this project calls.
package oracle.diagram.framework.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.graphic.composite.IlvCompositeGraphic;

public class FrameworkCompositeGraphic extends IlvCompositeGraphic {
    public FrameworkCompositeGraphic() {
    }

    /** The graphic this one sits in, or null when its bag is not a graphic. */
    public IlvGraphic getParent() {
        IlvGraphicBag bag = getGraphicBag();
        return bag instanceof IlvGraphic ? (IlvGraphic) bag : null;
    }
}
