// Stand-in for oracle.diagram.framework.interaction.InPlaceEditContext: what an in-place edit works on (manager, main graphic, edited part); holds only what this project calls.
package oracle.diagram.framework.interaction;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

public class InPlaceEditContext {
    private final IlvManager manager;
    private final IlvGraphic mainObject;
    private final IlvGraphic subObject;

    public InPlaceEditContext(IlvManager manager, IlvGraphic mainObject, IlvGraphic subObject) {
        this.manager = manager;
        this.mainObject = mainObject;
        this.subObject = subObject;
    }

    public IlvManager getManager() {
        return manager;
    }

    public IlvGraphic getMainObject() {
        return mainObject;
    }

    public IlvGraphic getSubObject() {
        return subObject;
    }
}
