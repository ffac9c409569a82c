// Stand-in for oracle.diagram.framework.interaction.SelectInteractor: the diagram's selection interactor with hooks for moving the selection and reconnecting links; a press on a selected link's end starts a reconnect, an unshifted press clears the selection of parts inside shapes, a press on a selectable part of a shape sub-selects it, the rest of the mouse handling is the base class's; object interactors of graphics in nested managers get a context in that manager's coordinates; holds only what this project calls.
package oracle.diagram.framework.interaction;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvManagerViewInteractor;
import ilog.views.IlvObjectInteractorContext;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvSelection;
import ilog.views.IlvTransformer;
import ilog.views.interactor.IlvSelectInteractor;

import java.awt.Cursor;
import java.awt.event.MouseEvent;

import oracle.diagram.core.interaction.IdeObjectInteractorContext;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.selection.SubSelectionManager;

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
        if (view != null && e.getID() == MouseEvent.MOUSE_PRESSED && !e.isShiftDown()) {
            SubSelectionManager.getInstance().deselectAll(view.getManager(), true);
        }
        super.processMouseEvent(e);
        if (view != null && e.getID() == MouseEvent.MOUSE_PRESSED && view.getInteractor() != this) {
            subSelect(view, e);
        }
    }

    /**
     * After a press selected a shape (and handed the drag to the move-selection interactor), a
     * selectable part of that shape under the point is sub-selected in its place: alone, or
     * toggled with Shift; the press then goes to the move-selection interactor again, so a drag
     * moves the selected parts.
     */
    private void subSelect(IlvManagerView view, MouseEvent e) {
        IlvManager top = view.getManager();
        IlvPoint p = new IlvPoint(e.getX(), e.getY());
        IlvGraphic g = top.getObject(p, view, true);
        SubSelectionManager subs = SubSelectionManager.getInstance();
        IlvGraphic part = g == null ? null : subs.getSubObject(g, p, view);
        if (part == null) {
            return;
        }
        boolean selected = subs.isSelected(top, part);
        if (!e.isShiftDown() && !selected) {
            subs.deselectAll(top, true);
        }
        top.deSelectAll(true, true);
        subs.select(top, part, !(e.isShiftDown() && selected), true);
        view.dispatchEvent(new MouseEvent(view, e.getID(), e.getWhen(), e.getModifiersEx(), e.getX(), e.getY(),
            e.getClickCount(), e.isPopupTrigger(), e.getButton()));
    }

    /**
     * Object interactors of a graphic inside a nested manager work in that manager's coordinates:
     * their context is the view seen through the manager's drawing transformer.
     */
    protected IlvObjectInteractorContext getObjectInteractorContext(IlvGraphic g, IlvManagerView view) {
        IlvGraphic object = g instanceof IlvSelection ? ((IlvSelection)g).getObject() : g;
        IlvManager owner = ManagerUtil.getManager(object);
        if (owner == null || owner == view.getManager()) {
            return view;
        }
        return new NestedContext(view, owner);
    }

    private static final class NestedContext implements IlvObjectInteractorContext, IdeObjectInteractorContext {
        private final IlvManagerView m_view;
        private final IlvManager m_manager;

        NestedContext(IlvManagerView view, IlvManager manager) {
            m_view = view;
            m_manager = manager;
        }

        public IlvManagerView getView() {
            return m_view;
        }

        public IlvTransformer getTransformer() {
            return m_manager.getDrawingTransformer(m_view);
        }

        public void ensureVisible(IlvPoint p) {
            m_view.ensureVisible(p);
        }

        public void repaint(IlvRect r) {
            m_view.repaint(r);
        }

        public void setCursor(Cursor c) {
            m_view.setCursor(c);
        }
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
