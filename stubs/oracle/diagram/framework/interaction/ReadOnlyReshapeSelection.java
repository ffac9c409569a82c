// Stand-in for oracle.diagram.framework.interaction.ReadOnlyReshapeSelection: drags a handle of a selection to reshape its graphic, refused on a read-only diagram (handles 0-2 top, 3 left, 4 right, 5-7 bottom); holds only what this project calls.
package oracle.diagram.framework.interaction;

import ilog.views.IlvDrawSelection;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManagerView;
import ilog.views.IlvObjectInteractor;
import ilog.views.IlvObjectInteractorContext;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.AWTEvent;
import java.awt.event.MouseEvent;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.interaction.IdeObjectInteractorContext;
import oracle.diagram.framework.readonly.ReadOnlyUtil;

public class ReadOnlyReshapeSelection extends IlvObjectInteractor {
    private int handle = -1;
    private IlvPoint start;
    private IlvRect original;

    public boolean processEvent(IlvGraphic obj, AWTEvent event, IlvObjectInteractorContext context) {
        if (!(obj instanceof IlvDrawSelection) || !(event instanceof MouseEvent)) {
            return false;
        }
        IlvDrawSelection sel = (IlvDrawSelection) obj;
        MouseEvent e = (MouseEvent) event;
        switch (e.getID()) {
        case MouseEvent.MOUSE_PRESSED:
            return handleButtonDown(sel, e, context);
        case MouseEvent.MOUSE_DRAGGED:
            return handleButtonDragged(sel, e, context);
        case MouseEvent.MOUSE_RELEASED:
            return handleButtonUp(sel, e, context);
        default:
            return false;
        }
    }

    private IlvPoint managerPoint(MouseEvent e, IlvObjectInteractorContext context) {
        IlvPoint p = new IlvPoint(e.getX(), e.getY());
        IlvTransformer t = context == null ? null : context.getTransformer();
        if (t != null) {
            t.inverse(p);
        }
        return p;
    }

    /** A press on a handle starts a reshape, unless the diagram is read-only. */
    protected boolean handleButtonDown(IlvDrawSelection sel, MouseEvent event, IlvObjectInteractorContext context) {
        IlvManagerView view = context instanceof IlvManagerView ? (IlvManagerView) context
            : context instanceof IdeObjectInteractorContext ? ((IdeObjectInteractorContext) context).getView() : null;
        if (view != null && !ReadOnlyUtil.checkWritableResizeNode(DiagramContext.getDiagramContext(view), sel.getObject())) {
            return false;
        }
        handle = sel.getHandle(new IlvPoint(event.getX(), event.getY()), context == null ? null : context.getTransformer());
        if (handle < 0) {
            return false;
        }
        start = managerPoint(event, context);
        original = getBoundingBox(sel.getObject(), null);
        return true;
    }

    protected boolean handleButtonDragged(IlvDrawSelection sel, MouseEvent event, IlvObjectInteractorContext context) {
        if (handle < 0 || start == null) {
            return false;
        }
        IlvPoint p = managerPoint(event, context);
        float dx = p.x - start.x, dy = p.y - start.y;
        IlvRect r = new IlvRect(original);
        if (handle <= 2) {
            r.y += dy;
            r.height -= dy;
        } else if (handle >= 5) {
            r.height += dy;
        }
        if (handle == 0 || handle == 3 || handle == 5) {
            r.x += dx;
            r.width -= dx;
        } else if (handle == 2 || handle == 4 || handle == 7) {
            r.width += dx;
        }
        if (r.width < 1) {
            r.width = 1;
        }
        if (r.height < 1) {
            r.height = 1;
        }
        reshapeObject(sel.getObject(), r);
        return true;
    }

    protected boolean handleButtonUp(IlvDrawSelection sel, MouseEvent event, IlvObjectInteractorContext context) {
        if (handle < 0) {
            return false;
        }
        handleButtonDragged(sel, event, context);
        handle = -1;
        start = null;
        original = null;
        return true;
    }

    protected IlvRect getBoundingBox(IlvGraphic obj, IlvTransformer t) {
        return obj.boundingBox(t);
    }

    /** Gives the graphic its new bounds through its bag. */
    protected void reshapeObject(IlvGraphic graphic, IlvRect rect) {
        IlvGraphicBag bag = graphic.getGraphicBag();
        if (bag != null) {
            bag.reshapeObject(graphic, rect, true);
        } else {
            graphic.moveResize(rect);
        }
    }
}
