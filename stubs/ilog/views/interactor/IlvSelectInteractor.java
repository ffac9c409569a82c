// Stand-in for ilog.views.interactor.IlvSelectInteractor: the view interactor that selects with the mouse: a press first goes to the handles of the selected graphics' selection objects (their object interactors, e.g. reshaping), then to the object interactor of the graphic under it (when enabled); otherwise it selects (shift toggles in multiple mode, empty space deselects) and a drag on the selection goes to the move-selection interactor, or moves the selection itself when there is none; holds only what this project calls.
package ilog.views.interactor;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvManagerViewInteractor;
import ilog.views.IlvObjectInteractor;
import ilog.views.IlvObjectInteractorContext;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvSelection;
import ilog.views.IlvTransformer;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

public class IlvSelectInteractor extends IlvManagerViewInteractor {
    private boolean multipleSelection;
    private boolean objectInteractorEnabled = true;
    // The graphic (or selection object) whose object interactor took the last press.
    private IlvGraphic captured;
    private IlvPoint dragFrom;

    public void setMultipleSelectionMode(boolean on) {
        multipleSelection = on;
    }

    public void setObjectInteractorEnabled(boolean on) {
        objectInteractorEnabled = on;
    }

    // Reshaping is done by the selection objects' interactors, live either way.
    public void setOpaqueResize(boolean on) {
    }

    // The interactor pushed to drag the selection; none here, so the selection is moved directly.
    protected IlvManagerViewInteractor getMoveSelectionInteractor() {
        return null;
    }

    @Override
    protected void processMouseEvent(MouseEvent e) {
        IlvManagerView view = getManagerView();
        if (view == null || view.getManager() == null) {
            return;
        }
        if (captured != null) {
            forward(e, view);
            return;
        }
        if (e.getID() == MouseEvent.MOUSE_RELEASED) {
            dragFrom = null;
            return;
        }
        if (e.getID() != MouseEvent.MOUSE_PRESSED) {
            return;
        }
        IlvManager top = view.getManager();
        for (IlvGraphic g : selected(top)) {
            IlvSelection sel = g.makeSelection();
            if (sel != null && take(sel, e, view)) {
                return;
            }
        }
        IlvPoint p = new IlvPoint(e.getX(), e.getY());
        IlvGraphic g = top.getObject(p, view, true);
        if (g != null && objectInteractorEnabled && take(g, e, view)) {
            return;
        }
        IlvGraphicBag bag = g == null ? null : g.getGraphicBag();
        IlvManager owner = bag instanceof IlvManager ? (IlvManager) bag : top;
        if (g == null) {
            top.deSelectAll(true, true);
        } else if (multipleSelection && e.isShiftDown()) {
            owner.setSelected(g, !owner.isSelected(g), true);
        } else if (!owner.isSelected(g)) {
            top.deSelectAll(true, true);
            owner.setSelected(g, true, true);
        }
        dragFrom = null;
        if (g != null && owner.isSelected(g) && owner.isMovable(g)) {
            IlvManagerViewInteractor mover = getMoveSelectionInteractor();
            if (mover != null) {
                view.pushInteractor(mover);
                view.dispatchEvent(new MouseEvent(view, e.getID(), e.getWhen(), e.getModifiersEx(), e.getX(),
                                                  e.getY(), e.getClickCount(), e.isPopupTrigger(), e.getButton()));
            } else {
                dragFrom = p;
            }
        }
    }

    // The context an object interactor of g works in; the view itself here.
    protected IlvObjectInteractorContext getObjectInteractorContext(IlvGraphic g, IlvManagerView view) {
        return view;
    }

    private boolean take(IlvGraphic g, MouseEvent e, IlvManagerView view) {
        IlvObjectInteractor oi = g.getObjectInteractor();
        if (oi != null && oi.processEvent(g, e, getObjectInteractorContext(g, view))) {
            captured = g;
            return true;
        }
        return false;
    }

    private void forward(MouseEvent e, IlvManagerView view) {
        IlvObjectInteractor oi = captured.getObjectInteractor();
        if (oi != null) {
            oi.processEvent(captured, e, getObjectInteractorContext(captured, view));
        }
        if (e.getID() == MouseEvent.MOUSE_RELEASED) {
            captured = null;
        }
    }

    private static List<IlvGraphic> selected(IlvManager top) {
        List<IlvGraphic> list = new ArrayList<>();
        for (IlvGraphicEnumeration en = top.getSelectedObjects(true); en.hasMoreElements(); ) {
            list.add(en.nextElement());
        }
        return list;
    }

    @Override
    protected void processMouseMotionEvent(MouseEvent e) {
        super.processMouseMotionEvent(e);
        IlvManagerView view = getManagerView();
        if (view == null || e.getID() != MouseEvent.MOUSE_DRAGGED) {
            return;
        }
        if (captured != null) {
            forward(e, view);
            return;
        }
        if (dragFrom == null) {
            return;
        }
        IlvPoint to = new IlvPoint(e.getX(), e.getY());
        for (IlvGraphic g : selected(view.getManager())) {
            IlvGraphicBag bag = g.getGraphicBag();
            if (!(bag instanceof IlvManager) || !((IlvManager) bag).isMovable(g)) {
                continue;
            }
            IlvManager owner = (IlvManager) bag;
            IlvTransformer t = owner.getDrawingTransformer(view);
            IlvPoint a = new IlvPoint(dragFrom), b = new IlvPoint(to);
            t.inverse(a);
            t.inverse(b);
            IlvRect r = g.boundingBox(null);
            owner.moveObject(g, r.x + b.x - a.x, r.y + b.y - a.y, true);
        }
        dragFrom = to;
    }
}
