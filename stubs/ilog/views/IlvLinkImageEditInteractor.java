// Stand-in for ilog.views.IlvLinkImageEditInteractor: edits the points of a link (given the link or its selection): press on a point and drag moves it (on release), shift-press on a segment inserts one, double-click on an inner point removes it; holds only what this project calls.
package ilog.views;

import java.awt.AWTEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Line2D;

public class IlvLinkImageEditInteractor extends IlvObjectInteractor {
    private int index = -1;
    private boolean dragging;
    private boolean moved;

    public IlvLinkImageEditInteractor() {
    }

    // The index of the point being edited, -1 when none.
    public int getIndex() {
        return index;
    }

    @Override
    public boolean processEvent(IlvGraphic graphic, AWTEvent event, IlvObjectInteractorContext context) {
        // Given the link's selection, it edits the link.
        if (graphic instanceof IlvSelection) graphic = ((IlvSelection) graphic).getObject();
        if (!(graphic instanceof IlvPolyPointsInterface) || !(event instanceof MouseEvent)) return false;
        IlvPolyPointsInterface obj = (IlvPolyPointsInterface) graphic;
        MouseEvent e = (MouseEvent) event;
        IlvPoint p = new IlvPoint(e.getX(), e.getY());
        IlvTransformer t = context.getTransformer();
        switch (e.getID()) {
            case MouseEvent.MOUSE_PRESSED: {
                index = pointAt(obj, p, t);
                if (index >= 0) {
                    if (e.getClickCount() == 2 && index > 0 && index < obj.getPointsCardinal() - 1) {
                        removePoint(obj, context);
                        index = -1;
                    } else {
                        dragging = true;
                    }
                    return true;
                }
                if (e.isShiftDown()) {
                    index = segmentAt(obj, p, t);
                    if (index > 0) {
                        insertPoint(obj, p, context);
                        dragging = true;
                        return true;
                    }
                }
                return false;
            }
            case MouseEvent.MOUSE_DRAGGED:
                moved |= dragging;
                return dragging;
            case MouseEvent.MOUSE_RELEASED:
                if (!dragging) return false;
                dragging = false;
                if (moved) movePoint(obj, context, p);
                moved = false;
                index = -1;
                return true;
            default:
                return false;
        }
    }

    private static int pointAt(IlvPolyPointsInterface obj, IlvPoint p, IlvTransformer t) {
        for (int i = 0; i < obj.getPointsCardinal(); i++) {
            IlvPoint q = obj.getPointAt(i, t);
            if (Math.abs(q.x - p.x) <= IlvHandlesSelection.defaultHandleSize && Math.abs(q.y - p.y) <= IlvHandlesSelection.defaultHandleSize) return i;
        }
        return -1;
    }

    // The index a point inserted on the segment under p takes, -1 when p is on no segment.
    private static int segmentAt(IlvPolyPointsInterface obj, IlvPoint p, IlvTransformer t) {
        for (int i = 0; i + 1 < obj.getPointsCardinal(); i++) {
            IlvPoint a = obj.getPointAt(i, t), b = obj.getPointAt(i + 1, t);
            if (Line2D.ptSegDist(a.x, a.y, b.x, b.y, p.x, p.y) <= IlvHandlesSelection.defaultHandleSize) return i + 1;
        }
        return -1;
    }

    private static void change(IlvPolyPointsInterface obj, Runnable r) {
        IlvGraphic g = (IlvGraphic) obj;
        if (g.getGraphicBag() != null) g.getGraphicBag().applyToObject(g, (gr, arg) -> r.run(), null, true);
        else r.run();
    }

    // p is in view coordinates.
    protected void movePoint(IlvPolyPointsInterface obj, IlvObjectInteractorContext context, IlvPoint p) {
        IlvTransformer t = context.getTransformer();
        change(obj, () -> obj.movePoint(index, p.x, p.y, t));
    }

    protected void insertPoint(IlvPolyPointsInterface obj, IlvPoint p, IlvObjectInteractorContext context) {
        IlvTransformer t = context.getTransformer();
        change(obj, () -> obj.insertPoint(index, p.x, p.y, t));
    }

    protected void removePoint(IlvPolyPointsInterface obj, IlvObjectInteractorContext context) {
        IlvTransformer t = context.getTransformer();
        change(obj, () -> obj.removePoint(index, t));
    }
}
