// Stand-in for oracle.diagram.framework.interaction.SelectInteractor: the diagram's selection interactor with hooks for moving the selection and reconnecting links; a press on a selected link's end starts a reconnect, the rest of the mouse handling is the base class's; holds only what this project calls.
package oracle.diagram.framework.interaction;

import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvManagerViewInteractor;
import ilog.views.IlvPoint;
import ilog.views.interactor.IlvSelectInteractor;

import java.awt.event.MouseEvent;

public class SelectInteractor extends IlvSelectInteractor {
    public SelectInteractor() {
    }

    /** A press on an end of a selected link hands the drag to the link reconnect interactor. */
    protected void processMouseEvent(MouseEvent e) {
        IlvManagerView view = getManagerView();
        if (view != null && view.getManager() != null && e.getID() == MouseEvent.MOUSE_PRESSED
            && LinkReconnectInteractor.grabbedEnd(view, new IlvPoint(e.getX(), e.getY())) != null) {
            IlvManagerViewInteractor reconnect = getLinkReconnectInteractor();
            if (reconnect != null) {
                view.pushInteractor(reconnect);
                view.dispatchEvent(new MouseEvent(view, e.getID(), e.getWhen(), e.getModifiersEx(), e.getX(), e.getY(),
                    e.getClickCount(), e.isPopupTrigger(), e.getButton()));
                return;
            }
        }
        super.processMouseEvent(e);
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
