// Stand-in for oracle.diagram.framework.interaction.MouseOverGraphicTracker: follows the mouse over a view and reports the graphic it enters, leaves or drags over; holds only what this project calls.
package oracle.diagram.framework.interaction;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvManagerViewInteractor;
import ilog.views.IlvPoint;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class MouseOverGraphicTracker {
    private final IlvManagerView view;
    private IlvGraphic current;
    private final MouseAdapter listener = new MouseAdapter() {
        public void mouseMoved(MouseEvent e) {
            track(e, false);
        }

        public void mouseDragged(MouseEvent e) {
            track(e, true);
        }

        public void mouseExited(MouseEvent e) {
            change(null);
        }
    };

    public MouseOverGraphicTracker(IlvManagerView view) {
        this.view = view;
        view.addMouseMotionListener(listener);
        view.addMouseListener(listener);
    }

    public IlvManagerView getManagerView() {
        return view;
    }

    /** Stops tracking. */
    public void clean() {
        view.removeMouseMotionListener(listener);
        view.removeMouseListener(listener);
        current = null;
    }

    private void track(MouseEvent e, boolean dragged) {
        if (!isNotificationEnabled(view.getInteractor())) {
            change(null);
            return;
        }
        IlvPoint p = new IlvPoint(e.getX(), e.getY());
        IlvManager m = view.getManager();
        IlvGraphic main = m == null ? null : m.getObject(p, view, true);
        IlvGraphic g = main == null ? null : getNotificationGraphic(main, p, view);
        change(g);
        if (dragged && g != null) {
            mouseDraggedOverGraphic(g, e);
        }
    }

    private void change(IlvGraphic g) {
        if (g == current) {
            return;
        }
        IlvGraphic old = current;
        current = g;
        if (old != null) {
            graphicExited(old);
        }
        if (g != null) {
            graphicEntered(g);
        }
    }

    /** Whether tracking applies while this interactor is on the view. */
    protected boolean isNotificationEnabled(IlvManagerViewInteractor interactor) {
        return true;
    }

    /** The graphic to report for the one under the mouse (p in view coordinates). */
    protected IlvGraphic getNotificationGraphic(IlvGraphic mainObject, IlvPoint p, IlvManagerView view) {
        return mainObject;
    }

    protected void graphicEntered(IlvGraphic graphic) {
    }

    protected void graphicExited(IlvGraphic graphic) {
    }

    protected void mouseDraggedOverGraphic(IlvGraphic graphic, MouseEvent e) {
    }
}
