// Stand-in for ilog.views.IlvManagerView: a Swing component showing a manager through a transformer (the zoom), with an interactor stack, decorations and a grid; it paints the graphics' own draw methods and passes its mouse and key events to the top interactor; holds only what this project calls.
package ilog.views;

import ilog.views.event.InteractorChangedEvent;
import ilog.views.event.InteractorListener;
import ilog.views.event.ManagerChangedEvent;
import ilog.views.event.ManagerChangedListener;
import java.awt.AWTEvent;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JComponent;

public class IlvManagerView extends JComponent implements IlvObjectInteractorContext {
    private IlvManager manager;
    private IlvTransformer transformer = new IlvTransformer();
    private final List<IlvManagerViewInteractor> interactors = new ArrayList<>();
    private final List<InteractorListener> interactorListeners = new ArrayList<>();
    private final List<ManagerChangedListener> managerListeners = new ArrayList<>();
    private final List<IlvManagerViewDecoration> decorations = new ArrayList<>();
    private IlvGrid grid;
    private int redrawMode;
    private boolean wheelZooming;
    private IlvRegion region = new IlvRegion();

    public IlvManagerView(IlvManager manager) {
        enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK | AWTEvent.KEY_EVENT_MASK | AWTEvent.MOUSE_WHEEL_EVENT_MASK);
        setManager(manager);
    }

    // ---- manager ----

    public IlvManager getManager() {
        return manager;
    }

    public void setManager(IlvManager m) {
        IlvManager old = manager;
        if (old == m) return;
        if (old != null) old.views.remove(this);
        manager = m;
        if (m != null) m.views.add(this);
        ManagerChangedEvent e = new ManagerChangedEvent(this, old, m);
        for (ManagerChangedListener l : new ArrayList<>(managerListeners)) l.managerChanged(e);
        repaint();
    }

    public void addManagerChangedListener(ManagerChangedListener l) {
        managerListeners.add(l);
    }

    public void removeManagerChangedListener(ManagerChangedListener l) {
        managerListeners.remove(l);
    }

    // ---- transformer (zoom and scroll) ----

    public IlvTransformer getTransformer() {
        return new IlvTransformer(transformer);
    }

    public void setTransformer(IlvTransformer t) {
        transformer = new IlvTransformer(t);
        repaint();
    }

    public void setWheelZoomingEnabled(boolean enabled) {
        wheelZooming = enabled;
    }


    // ---- interactors ----

    public IlvManagerViewInteractor getInteractor() {
        return interactors.isEmpty() ? null : interactors.get(interactors.size() - 1);
    }

    public void pushInteractor(IlvManagerViewInteractor i) {
        IlvManagerViewInteractor old = getInteractor();
        interactors.add(i);
        i.attach(this);
        fireInteractor(old, i);
    }

    public IlvManagerViewInteractor popInteractor() {
        if (interactors.isEmpty()) return null;
        IlvManagerViewInteractor old = interactors.remove(interactors.size() - 1);
        old.detach();
        fireInteractor(old, getInteractor());
        return old;
    }

    private void fireInteractor(IlvManagerViewInteractor old, IlvManagerViewInteractor now) {
        InteractorChangedEvent e = new InteractorChangedEvent(this, old, now);
        for (InteractorListener l : new ArrayList<>(interactorListeners)) l.interactorChanged(e);
    }

    public void addInteractorListener(InteractorListener l) {
        interactorListeners.add(l);
    }

    public void removeInteractorListener(InteractorListener l) {
        interactorListeners.remove(l);
    }

    @Override
    protected void processMouseEvent(MouseEvent e) {
        super.processMouseEvent(e);
        IlvManagerViewInteractor i = getInteractor();
        if (i != null && !e.isConsumed()) i.processEvent(e);
    }

    @Override
    protected void processMouseMotionEvent(MouseEvent e) {
        super.processMouseMotionEvent(e);
        IlvManagerViewInteractor i = getInteractor();
        if (i != null && !e.isConsumed()) i.processEvent(e);
    }

    // With wheel zooming on, each wheel step zooms by 10% around the mouse point.
    @Override
    protected void processMouseWheelEvent(MouseWheelEvent e) {
        super.processMouseWheelEvent(e);
        if (!wheelZooming || e.isConsumed()) return;
        double f = Math.pow(1.1, -e.getWheelRotation());
        IlvTransformer t = getTransformer();
        t.compose(new IlvTransformer(f, 0, 0, f, e.getX() * (1 - f), e.getY() * (1 - f)));
        setTransformer(t);
    }

    @Override
    protected void processKeyEvent(KeyEvent e) {
        super.processKeyEvent(e);
        IlvManagerViewInteractor i = getInteractor();
        if (i != null && !e.isConsumed()) i.processEvent(e);
    }

    // ---- decorations and grid ----

    public void addViewDecoration(IlvManagerViewDecoration d) {
        decorations.add(d);
    }

    public int getViewDecorationCount() {
        return decorations.size();
    }

    public IlvManagerViewDecoration getViewDecoration(int i) {
        return decorations.get(i);
    }

    public IlvGrid getGrid() {
        return grid;
    }

    public void setGrid(IlvGrid grid) {
        this.grid = grid;
        repaint();
    }

    // ---- redraw ----

    public int getRedrawMode() {
        return redrawMode;
    }

    public void setRedrawMode(int mode) {
        redrawMode = mode;
    }

    // The region invalidated since the last reDrawViews.
    public IlvRegion getRegion() {
        return region;
    }

    public void invalidateRect(IlvRect r) {
        region.add(r);
    }

    public void invalidateView() {
        region.add(new IlvRect(0, 0, getWidth(), getHeight()));
    }

    public void reDrawViews() {
        region = new IlvRegion();
        repaint();
    }

    // ---- IlvObjectInteractorContext ----

    public void ensureVisible(IlvPoint p) {
        scrollRectToVisible(new Rectangle((int) p.x, (int) p.y, 1, 1));
    }

    /**
     * The rectangle r is ignored and the whole component is repainted, whereas the library's view
     * repaints only the given area.
     */
    public void repaint(IlvRect r) {
        repaint();
    }

    // The grid, then the visible graphics under the transformer, then the decorations.
    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        if (grid != null) grid.draw(g, getTransformer(), g.getClipBounds() != null ? g.getClipBounds() : new Rectangle(getSize()));
        if (manager != null) {
            for (int i = 0; i < manager.getLayersCount(); i++) {
                if (!manager.isVisible(this, i)) continue;
                for (IlvGraphic o : manager.layerObjects(i)) if (o.isVisible()) o.draw(g, getTransformer());
            }
        }
        for (IlvManagerViewDecoration d : new ArrayList<>(decorations)) d.paint(g, this);
        IlvManagerViewInteractor i = getInteractor();
        if (i != null) i.handleExpose(g);
    }
}
