/*
 * Lets the user drag one segment of a selected labelled link and keeps the link attached to its
 * end nodes while it moves. On a press near a segment the interactor fixes the selection, turns
 * off selection-change notifications and copies the link points into a Link helper. Each drag
 * first checks, once per gesture, that the link may be reshaped, takes an undo snapshot and turns
 * off the link's policy. It then moves the segment by the delta since the last event and writes
 * the new points back through the graphic bag. The release records the undo step, restores the
 * policy, redraws and turns notifications back on. Link trims or extends the moved segment at each
 * end node's outline, which is a rectangle, a shape path, or another link's polyline when the end
 * is a FakeNode.
 */
package oracle.modeler.shape.graphic.interactor;

import ilog.views.IlvApplyObject;
import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvObjectInteractor;
import ilog.views.IlvObjectInteractorContext;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvSelection;
import ilog.views.IlvTransformer;
import ilog.views.linkconnector.IlvShapePath;

import java.awt.AWTEvent;
import java.awt.Cursor;
import java.awt.Shape;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.util.ResourceBundle;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.interaction.IdeObjectInteractorContext;
import oracle.diagram.core.interaction.SelectionChangeNotificationPlugin;
import oracle.diagram.framework.geom.Vector2DUtil;
import oracle.diagram.framework.graphic.FakeNode;
import oracle.diagram.framework.graphic.GraphicConnector;
import oracle.diagram.framework.graphic.GraphicPin;
import oracle.diagram.framework.link.LinkUtil;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.readonly.ReadOnlyUtil;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.diagram.framework.transformer.TransformerUtil;
import oracle.diagram.framework.undo.Undoable;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.shape.graphic.LabelledLinkImage;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * Holds the state of one drag gesture. mousePressed sets it and the finally block of mouseReleased
 * clears it, so the events of a gesture must arrive in press, drag, release order.
 */
public class MoveLinkSegInteractor extends IlvObjectInteractor {
    /**
     * Undo label, read once from the modeler undo bundle by the static initializer below.
     */
    private static final String MOVE_SEGMENT_DESCRIPTION;
    private static final double DIFF = 0.1D;
    /**
     * Passing this to getLinkPoints and movePoint keeps link points in the link's own manager
     * coordinates, the same space as the inverse-transformed mouse point.
     */
    private static final IlvTransformer IDENTITY = new IlvTransformer();
    /**
     * Static scratch point that every instance shares; each handler overwrites it with the current
     * event location before using it.
     */
    private static final IlvPoint m_tmpPoint = new IlvPoint();
    /**
     * Largest perpendicular distance, in manager units, at which a point still hits a segment;
     * mousePressed passes the same value as a literal.
     */
    private static final float DIST_TOLERANCE = 4.0F;
    /**
     * Static scratch array that receives the unit direction vector in isPointInSegRange.
     */
    private static final float[] v = new float[2];
    private static final float ERR = 1.0E-4F;
    /**
     * Points read most recently by mousePressed or mouseMoved for hit testing.
     */
    private IlvPoint[] m_linkPoints;
    /**
     * Indices i and i+1 of the hit segment's end points, filled by findHitSegment.
     */
    private final int[] m_ptIndex = new int[2];
    /**
     * Press location in manager coordinates; m_prevPt is advanced after every drag so that each
     * move applies only the delta since the previous event.
     */
    private IlvPoint m_startPt = new IlvPoint();
    private IlvPoint m_currPt = new IlvPoint();
    private IlvPoint m_prevPt = new IlvPoint();
    private IlvManager m_manager;
    /**
     * True from a press that hits a segment until the release, or until moveSegment reports that
     * the link's point count has changed.
     */
    private boolean m_dragging;
    private boolean isVertical;
    /**
     * End points of the last hit segment, set by findHitSegment and used by mouseMoved to pick the
     * cursor.
     */
    private IlvPoint m_segStart;
    private IlvPoint m_segEnd;
    private LabelledLinkImage m_link;
    /**
     * The read-only check runs lazily on the first drag, and its result is cached in
     * m_ROCheckFailed for the rest of the gesture.
     */
    private boolean m_requiresROCheck;
    private boolean m_ROCheckFailed;
    /**
     * Set on the first drag so that the link's policy flag is saved only once and is restored on
     * release only if it was changed.
     */
    private boolean m_hasDraggedAtLeastOnce;
    private boolean m_policyEnabled;
    /**
     * Created on the first drag that passes the read-only check; it stays null when the graphic is
     * not Undoable.
     */
    private UndoableStep m_undoStep;
    /**
     * Link snapshot and the dragged segment inside it, built on press and cleared on release.
     */
    private Link.Segment m_draggedSegment;
    private Link m_draggedLink;

    static {
        // Loads the undo description once per class.
        ResourceBundle rb = BundleLoader.getBundle("oracle.modeler.res.ModelerUndoResources");
        MOVE_SEGMENT_DESCRIPTION = rb.getString("moveSegment.text");
    }

    public MoveLinkSegInteractor() {
    }

    /**
     * Graphics the manager does not allow to be selected are ignored and the method returns false,
     * leaving the event to other interactors. An IlvSelection is unwrapped to the object it
     * decorates, so the handlers always receive the link itself.
     */
    @Override
    public boolean processEvent(IlvGraphic g, AWTEvent awtEvent, IlvObjectInteractorContext ilvObjectInteractorContext) {
        if (!ManagerUtil.getManager(g).isSelectable(g))
            return false;
        IlvGraphic ilvGraphic;
        if (g instanceof IlvSelection)
            ilvGraphic = ((IlvSelection)g).getObject();
        else
            ilvGraphic = g;
        // Each mouse event id is routed to the handler of the same name; any other event returns
        // false and is not consumed.
        switch (awtEvent.getID()) {
        case 501:
            return mousePressed((MouseEvent)awtEvent, ilvGraphic, ilvObjectInteractorContext);
        case 502:
            return mouseReleased((MouseEvent)awtEvent, ilvGraphic, ilvObjectInteractorContext);
        case 503:
            return mouseMoved((MouseEvent)awtEvent, ilvGraphic, ilvObjectInteractorContext);
        case 506:
            return mouseDragged((MouseEvent)awtEvent, ilvGraphic, ilvObjectInteractorContext);
        default:
            return false;
        }
    }

    /**
     * Converts the mouse point from view to manager coordinates by inverting the view transformer,
     * then hit-tests the link's segments. On a hit it prepares the drag; otherwise it returns the
     * current m_dragging, which stays false outside a gesture.
     */
    private boolean mousePressed(MouseEvent event, IlvGraphic g, IlvObjectInteractorContext context) {
        m_undoStep = null;
        LabelledLinkImage link = (LabelledLinkImage)g;
        IlvPoint points[] = m_linkPoints = link.getLinkPoints(null);
        IlvTransformer t = context.getTransformer();
        m_tmpPoint.x = event.getX();
        m_tmpPoint.y = event.getY();
        if (t != null)
            t.inverse(m_tmpPoint);
        if (findHitSegment(m_tmpPoint, m_linkPoints, m_ptIndex, 4F)) {
            IlvGraphic fromGraphic = link.getFrom();
            IlvGraphic toGraphic = link.getTo();
            IlvManager mgr = IlvGrapher.getLowestCommonGrapher(fromGraphic, toGraphic);
            // Selection-change notifications are turned off for the whole gesture; the finally
            // block of mouseReleased turns them back on and fires one notification.
            if (context instanceof IdeObjectInteractorContext) {
                SelectionChangeNotificationPlugin scp =
                    (SelectionChangeNotificationPlugin)DiagramContext.getDiagramContext(((IdeObjectInteractorContext)context).getView()).getPlugin(SelectionChangeNotificationPlugin.class);
                scp.setEnabled(false);
            }
            // A Ctrl-click on a selected link deselects it; the event is consumed but no drag
            // starts.
            if (!adjustSelection(g, mgr, isMultiSelect(event)))
                return true;
            // Sets the hover cursor and repeats the hit test, refreshing m_ptIndex and
            // m_segStart/m_segEnd, before the Segment is built from m_ptIndex.
            mouseMoved(event, g, context);
            m_draggedLink = new Link(link, points);
            m_draggedSegment = m_draggedLink.new Segment(m_ptIndex[0], m_ptIndex[1]);
            m_dragging = true;
            m_startPt.setLocation(m_tmpPoint);
            m_currPt.setLocation(m_tmpPoint);
            m_prevPt.setLocation(m_tmpPoint);
            m_manager = ManagerUtil.getManager(g);
            m_link = link;
            m_requiresROCheck = true;
        }
        return m_dragging;
    }

    /**
     * Applies the click to the selection and reports whether a drag may start. Selected with Ctrl:
     * the link is deselected and the method returns false. Not selected without Ctrl: every
     * selection and sub-selection in mgr is cleared and the link is selected. Not selected with
     * Ctrl: the link is added to the selection. Selected without Ctrl: the selection is left as it
     * is. Every case except the first returns true.
     */
    private boolean adjustSelection(IlvGraphic g, IlvManager mgr, boolean multi) {
        boolean isSelected = mgr.isSelected(g);
        boolean unselect = isSelected & multi;
        if (unselect) {
            mgr.setSelected(g, false, true);
            return false;
        } else {
            if (!isSelected) {
                if (!multi) {
                    mgr.deSelectAll(true);
                    SubSelectionManager subSelectionManager = SubSelectionManager.getInstance();
                    subSelectionManager.deselectAll(mgr, true);
                }
                mgr.setSelected(g, true, true);
            }
            return true;
        }
    }

    /**
     * Registers the undo step only when a drag is in progress and a step was created. The finally
     * block runs on every release, even when no drag happened, so session state is always cleared
     * and notifications are always re-enabled.
     */
    private boolean mouseReleased(MouseEvent event, IlvGraphic g, IlvObjectInteractorContext context) {
        try {
            if (!m_dragging) {
                return false;

            } else {
                // storeRedoState captures the link after its last move, so undo and redo switch
                // between the snapshot taken at the first drag and this one.
                if (m_undoStep != null) {
                    m_undoStep.storeRedoState();
                    ModelerUndoableStepManager usm = ModelerUndoableStepManager.getUndoableStepManager(g);
                    if (usm != null)
                        usm.addUndoableStep(m_undoStep, MOVE_SEGMENT_DESCRIPTION);
                }

                m_dragging = false;
                return true;
            }
        } finally {
            m_draggedLink = null;
            m_draggedSegment = null;
            m_undoStep = null;
            if (m_manager != null)
                ;
            m_segStart = null;
            m_segEnd = null;
            // Restoring the policy is wrapped in initReDraws and reDrawViews so the invalidations
            // it causes are redrawn together.
            if (m_link != null) {
                if (m_manager != null)
                    m_manager.initReDraws();
                if (m_hasDraggedAtLeastOnce) {
                    m_link.setPolicyEnabled(m_policyEnabled);
                    m_hasDraggedAtLeastOnce = false;
                }
                if (m_manager != null)
                    m_manager.reDrawViews();
                m_link = null;
            }
            m_manager = null;
            // Re-enables the notifications disabled on press and fires one selectionChanged for
            // the whole gesture.
            if (context instanceof IdeObjectInteractorContext) {
                DiagramContext diagContext = DiagramContext.getDiagramContext(((IdeObjectInteractorContext)context).getView());
                SelectionChangeNotificationPlugin scp =
                    (SelectionChangeNotificationPlugin)diagContext.getPlugin(SelectionChangeNotificationPlugin.class);
                scp.setEnabled(true);
                scp.selectionChanged(diagContext);
            }
        }
    }

    /**
     * Moves the dragged segment by the pointer delta since the previous drag event. Once the
     * read-only check fails, every later drag of the gesture is consumed without moving anything.
     */
    private boolean mouseDragged(MouseEvent event, IlvGraphic g, IlvObjectInteractorContext context) {
        if (m_dragging) {
            if (m_requiresROCheck) {
                m_requiresROCheck = false;
                // The view is taken from the context directly when it is an IlvManagerView,
                // otherwise from the IdeObjectInteractorContext.
                m_ROCheckFailed =
                    !ReadOnlyUtil.checkWritableReshapeLink(DiagramContext.getDiagramContext((context instanceof IlvManagerView ?
                                                                                             (IlvManagerView)context :
                                                                                             ((IdeObjectInteractorContext)context).getView())),
                                                           (IlvLinkImage)g);
                if (m_ROCheckFailed)
                    return true;
            } else if (m_ROCheckFailed)
                return true;
            // The undo state is stored before the first move, so it holds the link as it was at
            // the press.
            if (m_undoStep == null) {
                m_undoStep = g instanceof Undoable ? ((Undoable)g).createUndoableStep() : null;
                if (m_undoStep != null)
                    m_undoStep.storeUndoState();
            }

            try {
                // The link's policy is switched off for the rest of the gesture while its points
                // are set directly; the saved flag is restored on release.
                if (!m_hasDraggedAtLeastOnce) {
                    m_hasDraggedAtLeastOnce = true;
                    m_policyEnabled = m_link.getPolicyEnabled();
                    m_link.setPolicyEnabled(false);
                }
                m_tmpPoint.setLocation(event.getX(), event.getY());
                IlvTransformer t = context.getTransformer();
                // ensureVisible can scroll the view and change its transformer, so the transformer
                // is read again before converting the point.
                context.ensureVisible(m_tmpPoint);
                t = context.getTransformer();
                if (t != null)
                    t.inverse(m_tmpPoint);
                m_currPt.setLocation(m_tmpPoint);
                // Example: previous point (10,20) and current point (13,20) give dx 3 and dy 0;
                // events with no movement skip moveSegment.
                float dx = m_currPt.x - m_prevPt.x;
                float dy = m_currPt.y - m_prevPt.y;
                if (dx != 0.0F || dy != 0.0F)
                    m_dragging = m_draggedLink.moveSegment(m_draggedSegment, dx, dy);
            } finally {
                // Kept in finally so the next delta starts from this event even if the move
                // throws.
                m_prevPt.setLocation(m_currPt);
            }
        }
        return m_dragging;
    }

    /**
     * A graphic outside any graphic bag counts as not selected; the bag is cast to IlvManager.
     */
    private boolean isSelected(IlvGraphic linkGraphic) {
        IlvManager mgr = (IlvManager)linkGraphic.getGraphicBag();
        if (mgr != null)
            return mgr.isSelected(linkGraphic);
        return false;
    }

    /**
     * Gives hover feedback only for selected links and returns true, consuming the event, when the
     * pointer is over a segment.
     */
    private boolean mouseMoved(MouseEvent event, IlvGraphic g, IlvObjectInteractorContext context) {
        IlvTransformer t = context.getTransformer();
        m_tmpPoint.x = event.getX();
        m_tmpPoint.y = event.getY();
        if (!isSelected(g))
            return false;
        if (t != null)
            t.inverse(m_tmpPoint);
        LabelledLinkImage link = (LabelledLinkImage)g;
        m_linkPoints = link.getLinkPoints(IDENTITY);
        if (findHitSegment(m_tmpPoint, m_linkPoints, m_ptIndex, DIST_TOLERANCE)) {
            Cursor cursor = null;
            // A vertical segment can only move sideways, so it gets the east-resize cursor; a
            // horizontal one gets north-resize; an oblique one, which moves freely, gets the move
            // cursor.
            if (isVertical(m_segStart, m_segEnd))
                cursor = Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR);
            else if (isHorizontal(m_segStart, m_segEnd))
                cursor = Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR);
            else
                cursor = Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR);
            context.setCursor(cursor);
            return true;
        }
        return false;
    }

    /**
     * Projects p - p1 onto the unit direction from p1 to p2 and accepts p only when that
     * projection lies strictly between 0 and the segment length. Example: p1 (0,0), p2 (10,0) and
     * p (4,3) give 4, which is in range; p (-1,0) gives -1, which is not.
     */
    private boolean isPointInSegRange(IlvPoint p, IlvPoint p1, IlvPoint p2) {
        float ux = p.x - p1.x;
        float uy = p.y - p1.y;
        float wx = p2.x - p1.x;
        float wy = p2.y - p1.y;
        Vector2DUtil.unit(wx, wy, v);
        float z = Vector2DUtil.dot(ux, uy, v[0], v[1]);
        if (z > 0.0F && z < Vector2DUtil.mod(wx, wy))
            return true;
        return false;
    }

    // Finds the segment near the hit point, excluding points close to its ends.
    private boolean findHitSegment(IlvPoint hitPoint, IlvPoint linkPoints[], int ptIndex[],
                                   float distanceTolerance) {
        // ptLineDist measures the distance to the infinite line, so isPointInSegRange limits the
        // hit to the segment's span, and the two distance tests reject points within 2 units of
        // either end. The first match in point order wins. Example: points (0,0),(100,0),(100,50)
        // and hit (50,3) give distance 3 from segment 0, both ends more than 2 away and projection
        // 50, so indices 0 and 1. Fewer than two points return false.
        Line2D seg = new Line2D.Float();
        int n = linkPoints.length;
        if (n > 1) {
            for (int i = 0; i < n - 1; i++) {
                IlvPoint p1 = linkPoints[i];
                IlvPoint p2 = linkPoints[i + 1];
                seg.setLine(p1, p2);
                double dist = seg.ptLineDist(hitPoint);
                if (dist <= (double)distanceTolerance && Point2D.distance(hitPoint.x, hitPoint.y, p1.x, p1.y) > 2D &&
                    Point2D.distance(hitPoint.x, hitPoint.y, p2.x, p2.y) > 2D && isPointInSegRange(hitPoint, p1, p2)) {
                    ptIndex[0] = i;
                    ptIndex[1] = i + 1;
                    // Side effect: records the segment's end points for the cursor choice in
                    // mouseMoved.
                    m_segStart = linkPoints[i];
                    m_segEnd = linkPoints[i + 1];
                    return true;
                }
            }

        }
        return false;
    }

    /**
     * Vertical means the x values agree within 1e-4 and the y values differ by more than 0.1, so a
     * zero-length segment is neither vertical nor horizontal.
     */
    private final boolean isVertical(IlvPoint p1, IlvPoint p2) {
        return Math.abs(p1.x - p2.x) < 1.0E-4F && (double)Math.abs(p1.y - p2.y) > 0.10000000000000001D;
    }

    private final boolean isHorizontal(IlvPoint p1, IlvPoint p2) {
        return Math.abs(p1.y - p2.y) < 1.0E-4F && (double)Math.abs(p1.x - p2.x) > 0.10000000000000001D;
    }

    /**
     * Invalidates each end node in whichever manager holds it, then the link's bounding box grown
     * by 8 on every side. Example: box (10,10,20,5) becomes (2,2,36,21).
     */
    private void repaint(IlvGraphic g) {
        LabelledLinkImage link = (LabelledLinkImage)g;
        IlvGraphic endNodes[] = { link.getFrom(), link.getTo() };
        if (m_manager != null) {
            for (IlvGraphic node : endNodes) {
                IlvManager mgr = m_manager.isManaged(node) ? m_manager : ManagerUtil.getManager(node);
                if (mgr != null)
                    mgr.invalidateRegion(node);
            }

            IlvRect box = link.boundingBox();
            box.x -= 8.0F;
            box.y -= 8.0F;
            box.width += 16.0F;
            box.height += 16.0F;
            m_manager.invalidateRegion(box);
        }
    }

    /**
     * Ctrl is the toggle modifier that adjustSelection receives as multi.
     */
    private boolean isMultiSelect(MouseEvent e) {
        return e.isControlDown();
    }

    /**
     * Prints the link's points, node bounds, connection points, pin points and the two end
     * managers' transformer offsets to standard output. This happens only for a link that the
     * grapher manages and that crosses graphers; mgr must be an IlvGrapher.
     */
    private void printLinkInfo(IlvLinkImage link, IlvManager mgr) {
        if (mgr == null)
            return;
        IlvGrapher grapher = (IlvGrapher)mgr;
        if (!grapher.isManaged(link) || !grapher.isInterGraphLink(link))
            return;
        IlvPoint prevpts[] = link.getLinkPoints(TransformerUtil.IDENTITY_TRANSFORMER);
        IlvGraphic from = link.getFrom();
        IlvGraphic to = link.getTo();
        IlvRect fromBox = from.boundingBox();
        IlvRect toBox = to.boundingBox();
        int lastIndex = prevpts.length - 1;
        System.out.println("Link start point = " + prevpts[0].x + "," + prevpts[0].y);
        System.out.println("Link end point = " + prevpts[lastIndex].x + "," + prevpts[lastIndex].y);
        System.out.println("Start node bounds = " + fromBox.x + "," + fromBox.y + "," + (fromBox.x + fromBox.width) +
                           "," + (fromBox.y + fromBox.height));
        System.out.println("End node bounds = " + toBox.x + "," + toBox.y + "," + (toBox.x + toBox.width) + "," +
                           (toBox.y + toBox.height));
        IlvPoint connPts[] = { new IlvPoint(), new IlvPoint() };
        link.getConnectionPoints(connPts[0], connPts[1], TransformerUtil.IDENTITY_TRANSFORMER);
        System.out.println("Start Connection Point = " + connPts[0].x + "," + connPts[0].y);
        System.out.println("End Connection Point = " + connPts[1].x + "," + connPts[1].y);
        GraphicPin pin = GraphicPin.findPin(link, true);
        IlvPoint pinPoint = pin.getConnectionPoint();
        System.out.println("Start Pin Connection Point = " + pinPoint.x + "," + pinPoint.y);
        pin = GraphicPin.findPin(link, false);
        pinPoint = pin.getConnectionPoint();
        System.out.println("End Pin Connection Point = " + pinPoint.x + "," + pinPoint.y);
        IlvPoint unclipped =
            LinkUtil.getOriginConnectionPoint(link, TransformerUtil.IDENTITY_TRANSFORMER, prevpts);
        System.out.println("Unclipped Start Connection Point = " + unclipped.x + "," + unclipped.y);
        unclipped =
                LinkUtil.getDestinationConnectionPoint(link, TransformerUtil.IDENTITY_TRANSFORMER,
                                                       connPts);
        System.out.println("Unclipped End Connection Point = " + unclipped.x + "," + unclipped.y);
        IlvManager fromMgr = ManagerUtil.getTransformingManager(from);
        IlvManager toMgr = ManagerUtil.getTransformingManager(to);
        IlvTransformer fromTrans = fromMgr.getTransformer();
        IlvTransformer toTrans = toMgr.getTransformer();
        System.out.println("From Transformer = " + fromTrans.getx0() + "," + fromTrans.gety0());
        System.out.println("To Transformer = " + toTrans.getx0() + "," + toTrans.gety0());
    }

    /**
     * Working copy of the link's points in m_pointBuffer, of which only the first m_numPoints are
     * valid. Segment instances index into this buffer, and the two EndPoints describe the node
     * outlines that the moved segment is trimmed or reattached against.
     */
    private static class Link {
        private static final AffineTransform AFFINE_IDENTITY = new AffineTransform();
        private static int[] m_Array2 = new int[2];
        private IlvPoint m_pointBuffer[];
        private int m_numPoints;
        private LabelledLinkImage m_link;
        private Link.EndPoint m_from;
        private Link.EndPoint m_to;
        private ApplyMove m_applyMove;
        private IlvGraphicBag m_linkBag;
        /**
         * True when both ends attach to the same graphic; only the source outline is then tested
         * for collisions.
         */
        private boolean m_recursive;
        /**
         * When true, applyChanges also moves the first and last link points and does not just
         * replace the intermediate ones.
         */
        private boolean m_moveExtremePoints;

        /**
         * The graphic bag is kept so that moveSegment can apply changes through applyToObject.
         */
        public Link(LabelledLinkImage link,
                    IlvPoint[] points) {
            m_link = link;
            m_linkBag = link.getGraphicBag();
            setPoints(points);
            createEndPoints(link);
            m_applyMove = new ApplyMove();
        }

        /**
         * Both outlines are built in the lowest common grapher's coordinates, so they can be
         * compared with each other and with the link points.
         */
        private void createEndPoints(LabelledLinkImage link) {
            IlvGraphic fromGraphic = link.getFrom();
            IlvGraphic toGraphic = link.getTo();
            m_recursive = fromGraphic == toGraphic;
            IlvManager mgr = IlvGrapher.getLowestCommonGrapher(fromGraphic, toGraphic);
            m_from = new Link.EndPoint(link, mgr, true);
            m_to = new Link.EndPoint(link, mgr, false);
        }

        public void setPoints(IlvPoint[] points) {
            copyPoints(points);
        }

        /**
         * Copies the array references, so the buffer holds the same IlvPoint objects as the passed
         * array and later in-place edits change those objects.
         */
        private void copyPoints(IlvPoint[] points) {
            m_pointBuffer = getPointBuffer(points.length);
            System.arraycopy(points, 0, m_pointBuffer, 0, points.length);
            m_numPoints = points.length;
        }

        /**
         * Reuses the current buffer only when its length already equals n.
         */
        private IlvPoint[] getPointBuffer(int n) {
            if (m_pointBuffer == null || m_pointBuffer.length != n)
                m_pointBuffer = new IlvPoint[n];
            return m_pointBuffer;
        }

        /**
         * Grows the buffer to exactly requiredSize and keeps the first m_numPoints entries.
         */
        private void increasePointBuffer(int requiredSize) {
            if (requiredSize > m_pointBuffer.length) {
                IlvPoint buffer[] = new IlvPoint[requiredSize];
                System.arraycopy(m_pointBuffer, 0, buffer, 0, m_numPoints);
                m_pointBuffer = buffer;
            }
        }

        IlvPoint getPoint(int index) {
            if (index >= 0 && index < m_numPoints)
                return m_pointBuffer[index];
            return null;
        }

        /**
         * Rereads the link points on every call; when their count differs from the buffer, the
         * Segment indices no longer apply and false is returned, which ends the drag. Otherwise it
         * moves the segment, fits the ends to the nodes and writes the result through the bag,
         * whose ApplyMove calls applyChanges. It returns true even if the segment did not move.
         */
        public boolean moveSegment(Segment seg, float dx, float dy) {
            IlvPoint newLinkPoints[] = m_link.getLinkPoints(MoveLinkSegInteractor.IDENTITY);
            if (newLinkPoints.length != m_numPoints)
                return false;
            setPoints(newLinkPoints);
            int linkStyle = m_link.getLinkStyle();
            boolean moved = seg.move(dx, dy, linkStyle != 0);
            if (moved) {
                adjustMove(seg);
                m_linkBag.applyToObject(m_link, m_applyMove, this, true);
            }
            return true;
        }

        /**
         * Shifts the points after the removed range left, then shrinks the buffer to the new
         * count. Example: 5 points with index 1 and n 2 leave the original points 0, 3 and 4.
         */
        private void removePointsAt(int index, int n) {
            assert index >= 0 && index < m_numPoints;
            assert n <= m_numPoints - index;
            if (n > 0 && index < m_numPoints - n) {
                int i = index + n;
                System.arraycopy(m_pointBuffer, i, m_pointBuffer, index, m_numPoints - i);
            }
            m_numPoints -= n;
            IlvPoint[] points = new IlvPoint[m_numPoints];
            System.arraycopy(m_pointBuffer, 0, points, 0, m_numPoints);
            m_pointBuffer = points;
        }

        /**
         * index may equal m_numPoints, which appends; the buffer grows by one first when full.
         */
        private void insertPointAt(int index, IlvPoint p) {
            assert index >= 0 && index <= m_numPoints;
            increasePointBuffer(m_numPoints + 1);
            if (index < m_numPoints)
                System.arraycopy(m_pointBuffer, index, m_pointBuffer, index + 1, m_numPoints - index);
            m_pointBuffer[index] = p;
            m_numPoints++;
        }

        /**
         * Writes points 1 to endIndex-1 as the intermediate points, which is endIndex-1 points;
         * with 5 points that is indices 1 to 3. Only when m_moveExtremePoints is set are the end
         * and then the start point moved, and the labels are laid out last.
         */
        private void applyChanges() {
            final IlvPoint start = m_pointBuffer[0];
            final int endIndex = m_numPoints - 1;
            final IlvPoint end = m_pointBuffer[endIndex];
            m_link.setIntermediateLinkPoints(m_pointBuffer, 1,
                                             endIndex - 1);
            if (m_moveExtremePoints) {
                m_link.movePoint(endIndex,
                                                 end.x, end.y, IDENTITY);
                m_link.movePoint(0,
                                                 start.x, start.y,
                                                 IDENTITY);
            }
            m_link.layoutLabels();
        }

        // Trims the link where a moved intermediate segment enters an end node.
        private void adjustIntermediateSegment(Segment seg) {
            // Starts false so the extreme points stay as they are unless the segment is trimmed at
            // a node. The codes are bitmasks: 1 means the node contains the segment's start point,
            // 2 its end point and 3 both.
            m_moveExtremePoints = false;
            int srcCollision = seg.getCollisionPointCode(m_from);
            int dstCollision = 0;
            if (!m_recursive)
                dstCollision = seg.getCollisionPointCode(m_to);

            if (isValidCollision(srcCollision, dstCollision)) {
                // For a link to the same node a code of 2 is treated as a destination collision
                // and a code of 3 leaves the link unchanged.
                if (m_recursive) {
                    if (srcCollision == Segment.NODE_CONTAINS_END_PT) {
                        dstCollision = srcCollision;
                        srcCollision = 0;
                    } else if (srcCollision == Segment.INVALID_CODE) {
                        return;
                    }
                }
                if (dstCollision > 0) {
                    // When the destination node is hit, every point after the segment is dropped
                    // and the segment's end becomes its crossing with that node's outline.
                    IlvPoint p = seg.intersectEndPoint(m_to);
                    if (p != null) {
                        seg.setAsLast(p);
                        m_moveExtremePoints = true;
                    }
                }
                if (srcCollision > 0) {
                    // When the source node is hit, every point before the segment is dropped and
                    // the segment's start becomes its crossing with that node's outline.
                    IlvPoint p = seg.intersectEndPoint(m_from);
                    if (p != null) {
                        seg.setAsFirst(p);
                        m_moveExtremePoints = true;
                    }
                }
            }
        }

        /**
         * For a link between two nodes, the trim is refused when the source node contains the
         * segment's end point or the destination node contains its start point; a link to the same
         * node always passes.
         */
        private boolean isValidCollision(int srcCollision, int dstCollision) {
            if (m_recursive)
                return true;
            if ((srcCollision & Segment.NODE_CONTAINS_END_PT) == Segment.NODE_CONTAINS_END_PT
                || (dstCollision & Segment.NODE_CONTAINS_START_PT) == Segment.NODE_CONTAINS_START_PT)
                return false;
            return true;
        }

        /**
         * For the first segment of a link with more than two points, it first trims at the
         * destination when the segment reaches it. It then reattaches the source: if the segment
         * meets the source outline the first point moves to that crossing, otherwise connectTo
         * builds a new connection.
         */
        private void adjustStartSegment(Segment seg) {
            if (!m_recursive && m_numPoints > 2) {
                IlvPoint p = seg.intersectEndPoint(m_to);
                if (p != null)
                    seg.setAsLast(p);
            }
            IlvPoint connPoint = seg.intersectEndPoint(m_from);
            if (connPoint == null)
                seg.connectTo(m_from);
            else
                m_pointBuffer[0].setLocation(connPoint);
        }

        /**
         * Mirror of adjustStartSegment for the last segment: it trims at the source, then
         * reattaches the destination end.
         */
        private void adjustEndSegment(Segment seg) {
            if (!m_recursive && m_numPoints > 2) {
                IlvPoint p = seg.intersectEndPoint(m_from);
                if (p != null)
                    seg.setAsFirst(p);
            }
            IlvPoint connPoint = seg.intersectEndPoint(m_to);
            if (connPoint == null)
                seg.connectTo(m_to);
            else
                m_pointBuffer[m_numPoints - 1].setLocation(connPoint);
        }

        /**
         * The extreme points are moved by default. On a two-point link the segment is both first
         * and last, so both end adjustments run.
         */
        private void adjustMove(Segment seg) {
            m_moveExtremePoints = true;
            if (isIntermediateSegment(seg))
                adjustIntermediateSegment(seg);
            else {
                if (isStartSegment(seg))
                    adjustStartSegment(seg);
                if (isEndSegment(seg))
                    adjustEndSegment(seg);
            }
        }

        public boolean isStartSegment(Segment seg) {
            return seg.getStartPointPosition() == 0;
        }

        public boolean isEndSegment(Segment seg) {
            return seg.getEndPointPosition() == m_numPoints - 1;
        }

        public boolean isIntermediateSegment(Segment seg) {
            return !isStartSegment(seg) && !isEndSegment(seg);
        }

        /**
         * Points at two entries of the enclosing Link's buffer. Its orientation is computed once
         * when it is created and is not recomputed after moves.
         */
        public class Segment {
            private static final int NODE_CONTAINS_START_PT = 1;
            private static final int NODE_CONTAINS_END_PT = 2;
            private static final int INVALID_CODE = 3;
            public static final int VERT = 1;
            public static final int HORZ = 2;
            public static final int OBLQ = 0;
            private static final double DIFF = 0.001D;
            private int m_orientation;
            private int m_startIndex;
            private int m_endIndex;

            Segment(int startIndex, int endIndex) {
                m_startIndex = startIndex;
                m_endIndex = endIndex;
                setOrientation();
            }

            public int getOrientation() {
                return m_orientation;
            }

            public int getStartPointPosition() {
                return m_startIndex;
            }

            public int getEndPointPosition() {
                return m_endIndex;
            }

            /**
             * Tolerance is 1e-4 on the axis that must match and more than 0.001 on the other; for
             * example (5,0)-(5,10) is VERT and (0,0)-(3,4) is OBLQ.
             */
            private void setOrientation() {
                IlvPoint start = m_pointBuffer[m_startIndex];
                IlvPoint end = m_pointBuffer[m_endIndex];
                if (Math.abs(start.x - end.x) < 1.0E-4F && (double)Math.abs(start.y - end.y) > 0.001D)
                    m_orientation = VERT;
                else if (Math.abs(start.y - end.y) < 1.0E-4F && (double)Math.abs(start.x - end.x) > 0.001D)
                    m_orientation = HORZ;
                else
                    m_orientation = OBLQ;
            }

            /**
             * Changes the buffer's IlvPoint objects in place. An axis-aligned segment moves only
             * across itself: a vertical segment (5,0)-(5,10) with dx 3 and dy 2 becomes
             * (8,0)-(8,10), and with dx 0 nothing moves and false is returned. An oblique segment
             * moves by both components.
             */
            private boolean move(float dx, float dy, boolean orthogonalMove) {
                IlvPoint start = m_pointBuffer[m_startIndex];
                IlvPoint end = m_pointBuffer[m_endIndex];
                boolean moved = false;
                if (m_orientation == VERT || m_orientation == HORZ) {
                    if (m_orientation == VERT && dx != 0.0F) {
                        start.x += dx;
                        end.x += dx;
                        moved = true;
                    } else if (m_orientation == HORZ && dy != 0.0F) {
                        start.y += dy;
                        end.y += dy;
                        moved = true;
                    }
                } else if (dx != 0.0F || dy != 0.0F) {
                    start.x += dx;
                    start.y += dy;
                    end.x += dx;
                    end.y += dy;
                    moved = true;
                }
                return moved;
            }

            /**
             * Drops every point before the segment so it becomes indices 0 and 1, with the
             * intersection point as the new first point. Example: a segment 2-3 in 6 points
             * removes 2 points, leaving 4.
             */
            void setAsFirst(IlvPoint intersectionPoint) {
                removePointsAt(0, m_startIndex);
                m_startIndex = 0;
                m_endIndex = m_startIndex + 1;
                m_pointBuffer[m_startIndex] = intersectionPoint;
            }

            /**
             * Drops every point after the segment's end and puts the intersection point in its
             * place. Example: a segment ending at index 2 in 6 points removes 3 points, leaving 3.
             */
            void setAsLast(IlvPoint intersectionPoint) {
                int removePos = m_endIndex + 1;
                removePointsAt(removePos, m_numPoints - removePos);
                m_pointBuffer[m_endIndex] = intersectionPoint;
            }

            /**
             * p0 is the segment point on the given end's side (the start for the source, the end
             * for the destination) and p1 is the other one.
             */
            void connectTo(Link.EndPoint endPoint) {
                IlvPoint p0, p1;
                if (endPoint.isSource()) {
                    p0 = m_pointBuffer[m_startIndex];
                    p1 = m_pointBuffer[m_endIndex];
                } else {
                    p0 = m_pointBuffer[m_endIndex];
                    p1 = m_pointBuffer[m_startIndex];
                }
                switch (m_orientation) {
                case OBLQ:
                    connectOblique(p0, p1, endPoint);
                    break;
                case VERT:
                    connectVertical(p0, p1, endPoint);
                    break;
                case HORZ:
                    connectHorizontal(p0, p1, endPoint);
                    break;
                }
            }

            /**
             * When p0 lies within the node's horizontal span, the vertical segment is extended to
             * the outline: p0 moves to where the line from p1 toward (p0.x, centre y) meets it,
             * and stays put if there is no crossing. Otherwise p0 is moved level with the node
             * centre and a new extreme point is added where the line from p0 to the centre meets
             * the outline. For the source it is inserted first, so both indices shift up by one.
             */
            private void connectVertical(IlvPoint p0, IlvPoint p1, Link.EndPoint endPoint) {
                float cx = endPoint.getCenterX();
                float cy = endPoint.getCenterY();
                IlvPoint insidePoint = new IlvPoint();
                int clipCode = endPoint.getClippingCode(p0);
                if ((clipCode & Link.EndPoint.CLIP_LEFT) != Link.EndPoint.CLIP_LEFT
                    && (clipCode & Link.EndPoint.CLIP_RIGHT) != Link.EndPoint.CLIP_RIGHT) {
                    insidePoint.setLocation(p0.x, cy);
                    IlvPoint p = endPoint.calcNearestIntersectionPoint(p1, insidePoint, true);
                    if (p != null)
                        p0.setLocation(p);
                    else
                        p = new IlvPoint(insidePoint);
                } else {
                    p0.y = cy;
                    insidePoint.setLocation(cx, cy);
                    IlvPoint p = endPoint.calcNearestIntersectionPoint(p0, insidePoint, true);
                    if (endPoint.isSource()) {
                        insertPointAt(0, p);
                        m_startIndex++;
                        m_endIndex++;
                    } else
                        insertPointAt(m_numPoints, p);
                }
            }

            /**
             * Same as connectVertical with the axes swapped: p0 is extended to the outline when it
             * lies within the node's vertical span, otherwise it is moved in line with the
             * centre's x and a new outline point is added.
             */
            private void connectHorizontal(IlvPoint p0, IlvPoint p1, Link.EndPoint endPoint) {
                float cx = endPoint.getCenterX();
                float cy = endPoint.getCenterY();
                IlvPoint insidePoint = new IlvPoint();
                int clipCode = endPoint.getClippingCode(p0);
                if ((clipCode & Link.EndPoint.CLIP_TOP) != Link.EndPoint.CLIP_TOP
                    && (clipCode & Link.EndPoint.CLIP_BOTTOM) != Link.EndPoint.CLIP_BOTTOM) {
                    insidePoint.setLocation(cx, p0.y);
                    IlvPoint p = endPoint.calcNearestIntersectionPoint(p1, insidePoint, true);
                    if (p != null)
                        p0.setLocation(p);
                    else
                        p = new IlvPoint(insidePoint);
                } else {
                    p0.x = cx;
                    insidePoint.setLocation(cx, cy);
                    IlvPoint p = endPoint.calcNearestIntersectionPoint(p0, insidePoint, true);
                    if (endPoint.isSource()) {
                        insertPointAt(0, p);
                        m_startIndex++;
                        m_endIndex++;
                    } else
                        insertPointAt(m_numPoints, p);
                }
            }

            /**
             * First tries the crossing of the segment's line with the outline, without a clip
             * test, and uses it as the new extreme point. Otherwise it takes the foot of the
             * perpendicular from the node centre as the new extreme point and adds the outline
             * point between that foot and the centre beyond it; for the source this shifts both
             * indices.
             */
            private void connectOblique(IlvPoint p0, IlvPoint p1, Link.EndPoint endPoint) {
                IlvPoint p = endPoint.calcObliqueConnectionPath(p0, p1);
                if (p != null)
                    if (endPoint.isSource())
                        m_pointBuffer[0] = p;
                    else
                        m_pointBuffer[m_numPoints - 1] = p;
                else {
                    IlvPoint junction[] = endPoint.calcObliqueJunction(p0, p1);
                    if (endPoint.isSource()) {
                        m_pointBuffer[0] = junction[0];
                        insertPointAt(0, junction[1]);
                        m_startIndex++;
                        m_endIndex++;
                    } else {
                        m_pointBuffer[m_numPoints - 1] = junction[0];
                        insertPointAt(m_numPoints, junction[1]);
                    }
                }
            }

            /**
             * Returns the foot of the perpendicular from p0 onto the line through p1 and p2. A
             * vertical line gives (p1.x, p0.y) and a horizontal one (p0.x, p1.y). Example: p0
             * (0,0) and the line through (0,2) and (2,0) have slope -1, giving (1,1).
             */
            private IlvPoint findIntersectionPoint(IlvPoint p0, IlvPoint p1, IlvPoint p2) {
                float delta = 1.0E-3F;
                float x1 = p1.x;
                float x2 = p2.x;
                float y1 = p1.y;
                float y2 = p2.y;
                IlvPoint p = new IlvPoint();
                if (Math.abs(x1 - x2) < 1.0E-3F) {
                    p.x = p1.x;
                    p.y = p0.y;
                } else if (Math.abs(y1 - y2) < 1.0E-3F) {
                    p.x = p0.x;
                    p.y = p1.y;
                } else {
                    float m = (y2 - y1) / (x2 - x1);
                    p.x = (p0.y + p0.x / m + m * p1.x - p1.y) / (m + 1.0F / m);
                    p.y = -p.x / m + p0.y + p0.x / m;
                }
                return p;
            }

            /**
             * Searches from the segment's far point toward the point on the given end's side and
             * uses the clip test, so null means no crossing, including when both points lie
             * outside the same side of the node's bounds.
             */
            public IlvPoint intersectEndPoint(Link.EndPoint endPoint) {
                if (endPoint.isSource())
                    return endPoint.calcNearestIntersectionPoint(m_pointBuffer[m_endIndex],
                                                                   m_pointBuffer[m_startIndex], true);
                else
                    return endPoint.calcNearestIntersectionPoint(m_pointBuffer[m_startIndex],
                                                                   m_pointBuffer[m_endIndex], true);
            }

            /**
             * Example: a node containing both of the segment's points returns 3.
             */
            int getCollisionPointCode(Link.EndPoint endPoint) {
                IlvPoint start = m_pointBuffer[m_startIndex];
                IlvPoint end = m_pointBuffer[m_endIndex];
                int code = 0;
                if (endPoint.contains(start))
                    code |= Link.Segment.NODE_CONTAINS_START_PT;
                if (endPoint.contains(end))
                    code |= Link.Segment.NODE_CONTAINS_END_PT;
                return code;
            }
        }

        /**
         * Wraps the outline of one end graphic in the common grapher's coordinates, converted by
         * m_transformer. Its clip codes are bits that combine, such as 5 for below and to the
         * left.
         */
        public static class EndPoint {
            public static final int CLIP_LEFT = 1;
            public static final int CLIP_RIGHT = 2;
            public static final int CLIP_BOTTOM = 4;
            public static final int CLIP_TOP = 8;
            private IlvTransformer m_transformer;
            private Link.EndPoint.Outline m_outline;
            private boolean m_source;
            private LabelledLinkImage m_link;
            private IlvGraphic m_endGraphic;

            /**
             * Picks the outline type from the end graphic: a shape path becomes a PathOutline, a
             * FakeNode whose pin connects to a link becomes that link's polyline, and anything
             * else becomes its transformed bounding box.
             */
            public EndPoint(LabelledLinkImage link, IlvManager commonMgr, boolean source) {
                m_link = link;
                m_source = source;
                m_endGraphic = source ? link.getFrom() : link.getTo();
                m_transformer =
                        ManagerUtil.getConversionTransformer(commonMgr, ManagerUtil.getManager(m_endGraphic));
                if (m_endGraphic instanceof IlvShapePath) {
                    GeneralPath path = new GeneralPath();
                    path.append(((IlvShapePath)m_endGraphic).getShapePath(m_transformer),
                                false);
                    m_outline = new PathOutline(path);
                } else if (m_endGraphic instanceof FakeNode) {
                    GraphicPin pin = GraphicPin.findPin(link, source);
                    GraphicConnector gc2 = pin.getConnector();
                    IlvGraphic g2 = gc2.getGraphic();
                    if (g2 instanceof IlvLinkImage) {
                        LabelledLinkImage target = (LabelledLinkImage)g2;
                        IlvPoint p = pin.getConnectionPoint();
                        m_outline = new Link.EndPoint.LinkOutline(target, p, m_transformer);
                    }
                } else {
                    IlvRect r = m_endGraphic.boundingBox(m_transformer);
                    m_outline = new RectOutline(r);
                }
            }

            /**
             * Every query below goes straight to the outline chosen by the constructor.
             */
            public IlvPoint calcNearestIntersectionPoint(IlvPoint from, IlvPoint to, boolean clipTest) {
                return m_outline.calcNearestIntersectionPoint(from, to, clipTest);
            }

            public boolean isSource() {
                return m_source;
            }

            public boolean contains(IlvPoint p) {
                return m_outline.contains(p);
            }

            public IlvRect getOutlineRect() {
                return m_outline.getOutlineRect();
            }

            public int getClippingCode(IlvPoint p) {
                return m_outline.getClippingCode(p);
            }

            public float getCenterX() {
                return m_outline.getCenterX();
            }

            public float getCenterY() {
                return m_outline.getCenterY();
            }

            public IlvPoint calcObliqueConnectionPath(IlvPoint p0, IlvPoint p1) {
                return m_outline.calcObliqueConnectionPath(p0, p1);
            }

            public IlvPoint[] calcObliqueJunction(IlvPoint p1, IlvPoint p2) {
                return m_outline.calcObliqueJunction(p1, p2);
            }

            /**
             * Pairs a shape with its bounds rectangle. Subclasses either pass the shape to the
             * constructor or, like LinkOutline, set both fields themselves.
             */
            private static abstract class Outline {
                protected Shape m_outlineShape;
                protected IlvRect m_outlineRect;

                Outline() {
                }

                Outline(Shape s) {
                    m_outlineShape = s;
                    m_outlineRect = new IlvRect();
                    m_outlineRect.setFrame(m_outlineShape.getBounds2D());

                }

                public boolean contains(IlvPoint p) {
                    return m_outlineShape.contains(p);
                }

                public float getCenterX() {
                    return (float)m_outlineRect.getCenterX();
                }

                public float getCenterY() {
                    return (float)m_outlineRect.getCenterY();
                }

                IlvRect getOutlineRect() {
                    return m_outlineRect;
                }

                /**
                 * Unlike connectVertical and connectHorizontal this skips the clip test, so any
                 * crossing of the line with the shape counts.
                 */
                public IlvPoint calcObliqueConnectionPath(IlvPoint p0, IlvPoint p1) {
                    IlvPoint p = calcNearestIntersectionPoint(p0, p1, false);
                    return p;
                }

                /**
                 * Cohen–Sutherland style codes measured against the bounds, computed only for
                 * points outside the shape; a point inside the bounds but outside a path shape
                 * gets 0. Larger y is below. Example: bounds (0,0,10,10) and p (-5,15) give
                 * LEFT|BOTTOM, which is 5.
                 */
                public int getClippingCode(IlvPoint p) {
                    IlvRect r = m_outlineRect;
                    int clipCode = 0;
                    if (!m_outlineShape.contains(p)) {
                        if (p.x < r.x)
                            clipCode |= CLIP_LEFT;
                        else if (p.x > r.x + r.width)
                            clipCode |= CLIP_RIGHT;
                        if (p.y > r.y + r.height)
                            clipCode |= CLIP_BOTTOM;
                        else if (p.y < r.y)
                            clipCode |= CLIP_TOP;
                    }
                    return clipCode;
                }

                /**
                 * Returns the foot of the perpendicular from the centre onto the line through p1
                 * and p2, followed by the outline crossing between that foot and the centre.
                 */
                public IlvPoint[] calcObliqueJunction(IlvPoint p1, IlvPoint p2) {
                    IlvPoint p0 = new IlvPoint(getCenterX(), getCenterY());
                    IlvPoint p = findIntersectionPoint(p0, p1, p2);
                    IlvPoint borderPt =
                        LinkUtil.getClosestIntersectionPoint(p, p0, m_outlineShape.getPathIterator(AFFINE_IDENTITY));
                    return new IlvPoint[] { p, borderPt };
                }

                /**
                 * Same perpendicular-foot formula as Segment.findIntersectionPoint.
                 */
                protected IlvPoint findIntersectionPoint(IlvPoint p0, IlvPoint p1, IlvPoint p2) {
                    float delta = 1.0E-3F;
                    float x1 = p1.x;
                    float x2 = p2.x;
                    float y1 = p1.y;
                    float y2 = p2.y;
                    IlvPoint p = new IlvPoint();
                    if (Math.abs(x1 - x2) < 1.0E-3F) {
                        p.x = p1.x;
                        p.y = p0.y;
                    } else if (Math.abs(y1 - y2) < 1.0E-3F) {
                        p.x = p0.x;
                        p.y = p1.y;
                    } else {
                        float m = (y2 - y1) / (x2 - x1);
                        p.x = (p0.y + p0.x / m + m * p1.x - p1.y) / (m + 1.0F / m);
                        p.y = -p.x / m + p0.y + p0.x / m;
                    }
                    return p;
                }

                /**
                 * With clipTest, returns null at once when both points lie beyond the same side of
                 * the bounds, such as both left; otherwise the closest crossing of the line with
                 * the shape is used.
                 */
                public IlvPoint calcNearestIntersectionPoint(IlvPoint from, IlvPoint to, boolean clipTest) {
                    if (clipTest) {
                        int fromClipCode = getClippingCode(from);
                        int toClipCode = getClippingCode(to);
                        if ((fromClipCode & toClipCode) != 0)
                            return null;
                    }
                    return LinkUtil.getClosestIntersectionPoint(from, to,
                                                                  m_outlineShape.getPathIterator(AFFINE_IDENTITY));
                }

            }

            /**
             * Keeps its own copy of the rectangle.
             */
            private static class RectOutline extends Outline {
                public RectOutline(IlvRect r) {
                    super(new IlvRect(r));
                }

            }

            private static class PathOutline extends Outline {
                public PathOutline(GeneralPath path) {
                    super(path);
                }
            }

            /**
             * Outline of an end that is another link, used when this link ends on a FakeNode
             * attached to that link. The target's points, read with the conversion transformer,
             * form an open polyline.
             */
            private static class LinkOutline extends Outline {
                private LabelledLinkImage m_endpointLink;
                private IlvPoint m_connPoint;
                private IlvPoint[] m_points;

                public LinkOutline(LabelledLinkImage link, IlvPoint connPoint,
                                   IlvTransformer t) {
                    m_endpointLink = link;
                    m_connPoint = connPoint;
                    m_points = link.getLinkPoints(t);
                    calcBoxAndOutline();
                }

                /**
                 * Builds the bounding rectangle of the points and a polyline through them; the
                 * first lineTo repeats the starting point. Example: (0,0) and (10,5) give the
                 * rectangle (0,0,10,5).
                 */
                private void calcBoxAndOutline() {
                    float x1 = Float.MAX_VALUE;
                    float y1 = Float.MAX_VALUE;
                    float x2 = -Float.MAX_VALUE;
                    float y2 = -Float.MAX_VALUE;
                    GeneralPath linkPath = new GeneralPath();
                    linkPath.moveTo(m_points[0].x, m_points[0].y);

                    for (int i = 0; i < m_points.length; i++) {
                        IlvPoint p = m_points[i];
                        x1 = Math.min(x1, p.x);
                        y1 = Math.min(y1, p.y);
                        x2 = Math.max(x2, p.x);
                        y2 = Math.max(y2, p.y);
                        linkPath.lineTo(p.x, p.y);
                    }
                    m_outlineRect = new IlvRect(x1, y1, x2 - x1, y2 - y1);
                    m_outlineShape = linkPath;
                }

                /**
                 * Tests against the bounding rectangle, not the polyline, so any point inside the
                 * link's bounds counts as contained.
                 */
                @Override
                public boolean contains(IlvPoint p) {
                    return m_outlineRect.contains(p);
                }

                /**
                 * Intersects the line y = m*x + q with the line through p1 and p2; a vertical
                 * p1-p2 uses x = p1.x, and slopes within 1e-4 of each other return null. Example:
                 * m 0 and q 5 against (0,0)-(10,10) give (5,5).
                 */
                private IlvPoint findIntersection(float m, float q, IlvPoint p1, IlvPoint p2) {
                    float DELTA = 1.0E-4F;
                    float dx = p2.x - p1.x;
                    float x, y;
                    if (dx == 0F) {
                        x = p1.x;
                        y = m * x + q;
                    } else {
                        float m1 = (p2.y - p1.y) / dx;
                        float q1 = p1.y - m1 * p1.x;
                        float dm = m1 - m;
                        float dq = q - q1;
                        if (Math.abs(dm) < DELTA)
                            return null;
                        x = dq / dm;
                        y = m1 * x + q1;
                    }
                    return new IlvPoint(x, y);
                }

                /**
                 * Intersects the vertical line at x with the line through p1 and p2; a vertical
                 * p1-p2 returns null.
                 */
                private IlvPoint findTrivialIntersection(float x, IlvPoint p1, IlvPoint p2) {
                    float dx = p2.x - p1.x;
                    if (dx == 0F) {
                        return null;
                    }
                    float m = (p2.y - p1.y) / dx;
                    float q = p1.y - m * p1.x;
                    float y = m * x + q;
                    return new IlvPoint(x, y);
                }

                /**
                 * Builds the infinite line through from and to, treating a dx under 1e-4 as
                 * vertical and a dy under 1e-4 as horizontal. It intersects that line with each
                 * polyline segment and keeps the hit nearest to from. Hits on either side of from
                 * count, and null means no segment is crossed.
                 */
                public IlvPoint calcNearestIntersectionPoint(IlvPoint from, IlvPoint to) {
                    float dx = to.x - from.x;
                    dx = Math.abs(dx) < 0.0001 ? 0.0f : dx;
                    float m = 0.0F;
                    float q = 0.0F;
                    float dy = to.y - from.y;
                    if (dx != 0) {
                        if (Math.abs(dy) < 0.0001) {
                            m = 0;
                            q = from.y;
                        } else {
                            m = dy / dx;
                            q = from.y - m * from.x;
                        }
                    }

                    IlvPoint intersection = null;
                    float dist = Float.MAX_VALUE;

                    for (int i = 1; i < m_points.length; i++) {
                        IlvPoint p1 = m_points[i - 1];
                        IlvPoint p2 = m_points[i];

                        IlvPoint hit = dx != 0 ? findIntersection(m, q, p1, p2) : findTrivialIntersection(to.x, p1, p2);
                        if (hit != null && inSegmentRange(hit, p1, p2)) {
                            float squareDistance = (float)Point2D.distanceSq(from.x, from.y, hit.x, hit.y);
                            if (squareDistance < dist) {
                                dist = squareDistance;
                                intersection = hit;
                            }
                        }
                    }

                    return intersection;
                }

                /**
                 * Inclusive bounding-box test; for a hit already on the segment's line this means
                 * the hit lies on the segment itself.
                 */
                private boolean inSegmentRange(IlvPoint p, IlvPoint p1, IlvPoint p2) {
                    float x1, x2;
                    if (p1.x <= p2.x) {
                        x1 = p1.x;
                        x2 = p2.x;
                    } else {
                        x1 = p2.x;
                        x2 = p1.x;
                    }
                    float y1, y2;
                    if (p1.y <= p2.y) {
                        y1 = p1.y;
                        y2 = p2.y;
                    } else {
                        y1 = p2.y;
                        y2 = p1.y;
                    }
                    return p.x >= x1 && p.x <= x2 && p.y >= y1 && p.y <= y2;

                }

                /**
                 * Searches from p1 toward p0, so the nearest crossing is measured from p1. When
                 * the line misses the polyline, a copy of the vertex nearest p0 is used instead.
                 */
                @Override
                public IlvPoint calcObliqueConnectionPath(IlvPoint p0, IlvPoint p1) {
                    IlvPoint p = calcNearestIntersectionPoint(p1, p0);
                    if (p == null) {
                        IlvPoint closest = findNearestPoint(p0, m_points);
                        if (closest != null)
                            p = new IlvPoint(closest);
                    }
                    return p;
                }

                /**
                 * Returns null for an empty array; on equal distances the first point is kept.
                 */
                private IlvPoint findNearestPoint(IlvPoint p, IlvPoint[] pts) {
                    float dist = Float.MAX_VALUE;
                    IlvPoint closestPt = null;
                    for (IlvPoint point : pts) {
                        float squareDistance = (float)Point2D.distanceSq(point.x, point.y, p.x, p.y);
                        if (squareDistance < dist) {
                            dist = squareDistance;
                            closestPt = point;
                        }
                    }

                    return closestPt;
                }
            }
        }

        /**
         * Holds no state; the Link arrives as the apply argument, so applyChanges runs inside the
         * bag's applyToObject.
         */
        private static class ApplyMove implements IlvApplyObject {
            @Override
            public void apply(IlvGraphic g, Object object) {
                Link link = (Link)object;
                link.applyChanges();
            }

        }

    }

}
