// Stand-in for oracle.diagram.framework.interaction.SelectInteractor: the diagram's selection interactor with hooks for moving the selection and reconnecting links; plain stand-in (mouse handling is the base class's); holds only what this project calls.
package oracle.diagram.framework.interaction;

import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;
import ilog.views.IlvManagerViewInteractor;
import ilog.views.interactor.IlvSelectInteractor;

public class SelectInteractor extends IlvSelectInteractor {
    public SelectInteractor() {
    }

    /** The interactor pushed while a link end is dragged to another graphic. */
    protected IlvManagerViewInteractor getLinkReconnectInteractor() {
        return new LinkReconnectInteractor(this);
    }

    /** The interactor pushed while the selection is dragged. */
    protected IlvManagerViewInteractor getMoveSelectionInteractor() {
        return new SelectInteractorMoveSelection(this);
    }

    /** The graphics that move with the selection of the manager. */
    public IlvGraphicEnumeration getSelectedGraphics(IlvManager manager) {
        return manager.getSelectedObjects();
    }
}
