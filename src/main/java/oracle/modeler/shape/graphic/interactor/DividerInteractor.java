/*
 * Lets the user drag a divider line inside a selected container to resize the parts laid out
 * around it, and leaves the layout-specific work to subclasses. processEvent routes mouse events
 * to handlers. Moving over a divider's grab disc sets a resize cursor, and a press inside the disc
 * starts a drag and asks the subclass for the allowed range. Each drag clamps the pointer to that
 * range and reports it, and release or any other mouse event ends the drag. The drag fields hold
 * state from a successful press until the release, and the subclass hooks run in press, drag,
 * release order.
 */
package oracle.modeler.shape.graphic.interactor;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvHandlesSelection;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvObjectInteractor;
import ilog.views.IlvObjectInteractorContext;
import ilog.views.IlvPoint;
import ilog.views.IlvSelection;
import ilog.views.IlvTransformer;
import ilog.views.graphic.IlvLine;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.event.MouseEvent;
import java.awt.geom.Arc2D;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.interaction.IdeObjectInteractorContext;
import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.ExtendedGraphic;
import oracle.diagram.framework.graphic.GraphicUtils;
import oracle.diagram.framework.readonly.ReadOnlyUtil;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.diagram.thumbnail.ThumbnailConstants;

/**
 * Allows the user to drag a line to resize components in a 
 * container that uses a layout.
 */
public abstract class DividerInteractor extends IlvObjectInteractor {
    /**
     * True between a press that starts a drag and the following release; drag events are ignored
     * while it is false.
     */
    private boolean _dragging = false;
    /**
     * Pointer position at press, in view coordinates.
     */
    private IlvPoint _startPosition = new IlvPoint();
    /**
     * Last clamped pointer position in view coordinates, passed to every subclass hook.
     */
    private IlvPoint _lastPosition = new IlvPoint();
    /**
     * Divider being dragged, or null when idle.
     */
    private DividerLine _dividerLine = null;
    /**
     * Orientation of the dragged divider, decided at press: true when its end points share a y
     * within 0.001, in which case drags clamp y, otherwise x.
     */
    private boolean _isHorizontal = true;
    /**
     * Allowed [min, max] for the clamped coordinate in manager coordinates, taken from the
     * subclass at press.
     */
    private float[] _dividerBounds;

    protected boolean isDragging() {
        return _dragging;
    }

    protected void setDragging(boolean dragging) {
        // Starting a drag while one is active trips the assertion; clearing the flag is always
        // allowed.
        assert !dragging || !_dragging : "You can't set dragging to true if already true";
        _dragging = dragging;
    }

    /**
     * Determine what event we have and pass it to the matching
     * mouse handler.
     */
    @Override
    public boolean processEvent(IlvGraphic ig, AWTEvent event,
                                IlvObjectInteractorContext context) {
        boolean processed = false;
        if (event instanceof MouseEvent) {
            MouseEvent me = (MouseEvent)event;
            switch (event.getID()) {
                case MouseEvent.MOUSE_PRESSED:
                    processed = processMousePressed(ig, context, me);
                    break;
                case MouseEvent.MOUSE_RELEASED:
                    processed = processMouseReleased(ig, context, me);
                    break;
                case MouseEvent.MOUSE_MOVED:
                    processed = processMouseMoved(ig, context, me);
                    break;
                case MouseEvent.MOUSE_DRAGGED:
                    processed = processMouseDragged(ig, context, me);
                    break;
                default:
                    // Other mouse events end an active drag through the release path, so
                    // actionMouseReleased still finishes the subclass state.
                    processed = processMouseReleased(ig, context, me);
                    break;
            }
        }
        // After a handled event the whole enclosing manager is repainted. The walk starts from ig
        // itself, so ig must be a graphic bag nested in a manager, and that manager is cast to a
        // graphic so its bounding box can be taken in view coordinates.
        if (processed) {
            // Walk up to the owning manager and repaint its area
            IlvGraphicBag parent = (IlvGraphicBag)ig;
            while (!(parent instanceof IlvManager)) {
                parent = parent.getGraphicBag();
            }

            context.repaint( ( (IlvGraphic)parent ).boundingBox(context.getTransformer()) );

        }
        return processed;
    }

    protected final boolean processMousePressed(IlvGraphic ig,
                                                IlvObjectInteractorContext context,
                                                MouseEvent me) {
        // The pointer is hit-tested in view coordinates against the sub-objects of ig to find the
        // divider under it.
        IlvGraphic subShape =
            SubSelectionManager.getInstance().getSubObject(ig, new IlvPoint(me.getX(),
                                                                            me.getY()),
                                                           (IlvManagerView)me.getSource());
        if (subShape instanceof DividerLine) {
            DividerLine line = (DividerLine)subShape;
            // Only an active divider of a selected parent that the subclass accepts can start a
            // drag; anything else leaves the press unprocessed.
            if (GraphicUtils.isParentSelected(line) && line.isActive() &&
                isValidDividerLine(line)) {
                Shape  shape = line.getGrabBar(context.getTransformer());
                // A press on the divider but outside its grab disc is reported as handled without
                // starting a drag.
                if (!shape.contains(new IlvPoint(me.getX(), me.getY()))) {
                    return true;
                }
                // A read-only target vetoes the press, which returns false before any drag state
                // is set.
                if (this.shouldVetoResize(ig, context)) {
                    return false;
                    }
                IlvPoint from = line.getFrom();
                IlvPoint to = line.getTo();
                // Near-equal y values mean a horizontal divider, so its drags are clamped on y.
                _isHorizontal = Math.abs(from.y - to.y) < 0.001;
                setDragging(true);
                _startPosition.setLocation(me.getX(), me.getY());
                _lastPosition.setLocation(_startPosition);
                _dividerLine = line;
                // The bounds are read once per drag and stay fixed until release. The subclass
                // hook runs last, after every field is set.
                _dividerBounds = getDividerBounds(line);
                assert _dividerBounds != null && _dividerBounds.length == 2 : "Min and max bounds required";
                actionMousePressed(_dividerLine, _lastPosition, context.getTransformer());
                return true;
            }
            return false;
        }
        return false;
    }

    protected abstract boolean isValidDividerLine(DividerLine line);
    protected abstract float[] getDividerBounds(DividerLine line);
    protected abstract void actionMousePressed(DividerLine line, IlvPoint lastPosition, IlvTransformer t);

    /**
     * Gives hover feedback only: the same divider and grab-disc checks as a press, without the
     * subclass validity check or the veto, and it never changes drag state. Any exception is
     * printed and the move is reported as unhandled.
     */
    protected final boolean processMouseMoved(IlvGraphic ig, IlvObjectInteractorContext context, MouseEvent me) {
        try {
            IlvGraphic subShape = SubSelectionManager.getInstance().getSubObject(ig, new IlvPoint(me.getX(), me.getY()),
                                                                                 (IlvManagerView)me.getSource());
            if (!(subShape instanceof DividerLine)) {
                return false;
            }
            DividerLine line = (DividerLine)subShape;
            if (!GraphicUtils.isParentSelected(line) || !line.isActive()) {
                return false;
            }
            Shape shape = line.getGrabBar(context.getTransformer());
            if (!shape.contains(new IlvPoint(me.getX(), me.getY()))) {
                return false;
            }
            IlvPoint from = line.getFrom();
            IlvPoint to = line.getTo();
            boolean isHorizontal = Math.abs(from.y - to.y) < 0.001;
            // S_RESIZE for a horizontal divider, W_RESIZE for a vertical one.
            context.setCursor(isHorizontal ? Cursor.getPredefinedCursor(Cursor.S_RESIZE_CURSOR) : Cursor.getPredefinedCursor(Cursor.W_RESIZE_CURSOR));
            return true;
        } catch (Exception e) {
            //Report the failure and treat the move event as not processed.
            e.printStackTrace();
            return false;
        }
    }

    protected final boolean processMouseDragged(IlvGraphic ig,
                                                IlvObjectInteractorContext context,
                                                MouseEvent me) {
        if (isDragging()) {
            IlvPoint p = new IlvPoint(me.getX(), me.getY());
            // The pointer is taken into manager coordinates, where the divider bounds live, before
            // clamping.
            context.getTransformer().inverse(p);
            //Check if the divider hit the min or max points...
            float testPoint = _isHorizontal ? p.y  : p.x;
            if (testPoint < _dividerBounds[0]) {
                testPoint = _dividerBounds[0];
            } else if (testPoint > _dividerBounds[1]) {
                testPoint = _dividerBounds[1];
            }
            if (_isHorizontal) {
                p.y = testPoint;
            } else {
                p.x = testPoint;
            }
            // The clamped point goes back to view coordinates before it is stored, so subclasses
            // receive a view-space position together with the transformer to invert it.
            context.getTransformer().apply(p);
            _lastPosition.setLocation(p);
            actionMouseDragged(_dividerLine, _lastPosition, context.getTransformer());
            return true;
        }
        return false;
    }

    protected abstract void actionMouseDragged(DividerLine line, IlvPoint lastPosition, IlvTransformer t);

    protected final boolean processMouseReleased(IlvGraphic ig, IlvObjectInteractorContext context, MouseEvent me) {
        // The flag is cleared before the subclass hook, and the line and bounds only after it, so
        // the hook still gets the dragged line. With no active drag this returns false, which also
        // covers the other mouse events routed here.
        if (isDragging()) {
            setDragging(false);
            actionMouseReleased(_dividerLine, _lastPosition, context.getTransformer());
            _dividerLine = null;
            _dividerBounds = null;
            return true;
        }
        return false;
    }

    protected abstract void actionMouseReleased(DividerLine line, IlvPoint lastPosition, IlvTransformer t);

    /**
     * Vetoes when ReadOnlyUtil reports the graphic is not a writable resize node;
     * getDiagramContext throws if the context yields no view.
     */
    protected boolean shouldVetoResize(IlvGraphic graphic, IlvObjectInteractorContext context) {
        return !ReadOnlyUtil.checkWritableResizeNode(getDiagramContext(context), graphic);
    }

    //Factory method used to create divider lines...
    public static DividerLine createDivider(boolean active, boolean drawLine) {
        // Each divider is created with the "__MovableShapeKey" property set to FALSE.
        DividerLine line = new DividerLine(active, drawLine);
        line.setProperty("__MovableShapeKey", Boolean.FALSE);
        return line;
    }

    //*********** Inner Classes *************
    public static class DividerLine
        extends IlvLine implements ExtendedGraphic {
        /**
         * When false, hover and press ignore the line.
         */
        private boolean _active;
        /**
         * When false, draw paints nothing, though drawHandles still paints the disc.
         */
        private boolean _drawLine;

        public DividerLine(boolean active, boolean drawLine) {
            setLineWidth(1.0f);
            setForeground(Color.BLACK);
            _active = active;
            _drawLine = drawLine;
        }

        public boolean isActive() {
            return _active;
        }

        //Only draw the actual line when requested...
        public void draw(Graphics g, IlvTransformer t) {
            if (_drawLine) {
                super.draw(g, t);
            }
        }

        public void drawHandles(Graphics g, IlvTransformer t) {
            // Handles are skipped when rendering a thumbnail and when the line is hidden.
            if (Boolean.TRUE.equals((((Graphics2D)g)).getRenderingHint(ThumbnailConstants.THUMBNAIL_RENDERING_HINT))) 
            {
                return;
            }
            if (!isVisible()) {
                return;
            }
            IlvPoint from = getFrom();
            IlvPoint to = getTo();
            t.apply(from);
            t.apply(to);
            // The handle is a filled disc at the view-space midpoint with radius equal to the
            // default handle size rounded up and diameter 2r - 1; with a handle size of 3 it is 5
            // pixels across, with its top-left corner 2 pixels up and left of the midpoint.
            int cx = (int)((from.x + to.x) / 2f);
            int cy = (int)((from.y + to.y) / 2f);
            float radius = (float)Math.ceil(IlvHandlesSelection.defaultHandleSize);
            int width = (int)(2f * radius) - 1;
            int height = width;
            g.fillArc(cx - (int)radius + 1, cy - (int)radius + 1, width, height, 0, 360);
        }
        
        //The circular area around the middle of the line that is "active".  The cursor must be within
        //this area to start the resize action.
        protected Arc2D getGrabBar(IlvTransformer t) {
            // Builds the same disc as drawHandles in view coordinates, so the hit area for hover
            // and press matches the painted handle.
            IlvPoint from  = getFrom();
            t.apply(from);
            IlvPoint to = getTo();
            t.apply(to);
            IlvPoint center = new IlvPoint((from.x + to.x) / 2f, (from.y + to.y) / 2f);
            float radius = (float)Math.ceil(IlvHandlesSelection.defaultHandleSize);
            return new Arc2D.Float(center.x - radius + 1, center.y - radius + 1, 2 * radius - 1, 2 * radius - 1, 0, 360, Arc2D.OPEN );
        }

        public IlvSelection makeSelection() {
            return null;
        }

        /**
         * Minimum and preferred sizes are both a square whose side is the line width.
         */
        public DimensionFloat getMinimumSize(DimensionFloat minimum) {
            minimum.setSize(getLineWidth(), getLineWidth());
            return minimum;
        }

        public DimensionFloat getPreferedSize(DimensionFloat prefered) {
            prefered.setSize(getLineWidth(), getLineWidth());
            return prefered;
        }

        public void doLayout() {
            //not used...
        }
    }

    /**
     * Resolves the diagram context from the view behind the interactor context, which is either
     * the view itself or an IDE context that exposes one; any other context throws
     * IllegalStateException.
     */
    protected static final DiagramContext getDiagramContext(IlvObjectInteractorContext context){
        if(context instanceof ilog.views.IlvManagerView){
            ilog.views.IlvManagerView _ilvmview =(ilog.views.IlvManagerView)context;
            return DiagramContext.getDiagramContext(_ilvmview);
        }
        else if(context instanceof IdeObjectInteractorContext){
            IdeObjectInteractorContext ilogctx = (IdeObjectInteractorContext)context;
            ilog.views.IlvManagerView _ilvmview = ilogctx.getView();
            return DiagramContext.getDiagramContext(_ilvmview);
        }
        throw new IllegalStateException("Unable to determine view");
    }
}
