// Stand-in for ilog.views.IlvManagerViewInteractor: the base of the interactors a view stacks; the view hands it its mouse and key events; holds only what this project calls.
package ilog.views;

import java.awt.AWTEvent;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import java.util.List;

public class IlvManagerViewInteractor {
    private IlvManagerView view;
    private final List<MouseMotionListener> motionListeners = new ArrayList<>();

    public IlvManagerViewInteractor() {
    }

    protected void attach(IlvManagerView view) {
        this.view = view;
    }

    protected void detach() {
        view = null;
    }

    public IlvManagerView getManagerView() {
        return view;
    }

    public IlvManager getManager() {
        return view == null ? null : view.getManager();
    }

    public void addMouseMotionListener(MouseMotionListener l) {
        motionListeners.add(l);
    }

    public void removeMouseMotionListener(MouseMotionListener l) {
        motionListeners.remove(l);
    }

    // Called by the view for each event it receives while this interactor is on top.
    protected void processEvent(AWTEvent e) {
        if (e instanceof KeyEvent) processKeyEvent((KeyEvent) e);
        else if (e.getID() == MouseEvent.MOUSE_MOVED || e.getID() == MouseEvent.MOUSE_DRAGGED) processMouseMotionEvent((MouseEvent) e);
        else if (e instanceof MouseEvent) processMouseEvent((MouseEvent) e);
    }

    protected void processMouseEvent(MouseEvent e) {
    }

    protected void processMouseMotionEvent(MouseEvent e) {
        for (MouseMotionListener l : new ArrayList<>(motionListeners)) {
            if (e.getID() == MouseEvent.MOUSE_DRAGGED) l.mouseDragged(e);
            else l.mouseMoved(e);
        }
    }

    protected void processKeyEvent(KeyEvent e) {
    }

    protected void handleExpose(Graphics g) {
    }
}
