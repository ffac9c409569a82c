// Stand-in for oracle.diagram.framework.interaction.LinkReconnectInteractor: drags an end of a selected link onto another graphic (or a part of it) and reconnects it there, with accept, highlight and cursor hooks; holds only what this project calls.
package oracle.diagram.framework.interaction;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvManagerViewInteractor;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.event.MouseEvent;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.graphic.GraphicConnector;
import oracle.diagram.framework.shape.SubSelectableShape;

public class LinkReconnectInteractor extends IlvManagerViewInteractor {
    private static final float GRAB = 4f;
    private final SelectInteractor selectInteractor;
    private boolean subshapeConnectionMode;
    private IlvLinkImage link;
    private boolean source;
    private IlvPoint trackPoint;
    private IlvGraphic highlighted;

    public LinkReconnectInteractor(SelectInteractor selectInteractor) {
        this.selectInteractor = selectInteractor;
    }

    public void setSubshapeConnectionMode(boolean on) {
        subshapeConnectionMode = on;
    }

    public IlvLinkImage getLink() {
        return link;
    }

    public boolean isReconnectingSource() {
        return source;
    }

    /** Where the moving end is, in the coordinates of the graphic under it. */
    public IlvPoint getTrackPoint() {
        return trackPoint;
    }

    public IlvGraphic getLinkEnd(boolean source) {
        return link == null ? null : source ? link.getFrom() : link.getTo();
    }

    public DiagramContext getDiagramContext() {
        return getManagerView() == null ? null : DiagramContext.getDiagramContext(getManagerView());
    }

    private static IlvTransformer transformer(IlvGraphic g, IlvManagerView view) {
        IlvGraphicBag bag = g.getGraphicBag();
        return bag instanceof IlvManager ? ((IlvManager) bag).getDrawingTransformer(view) : view.getTransformer();
    }

    /** The selected link with an end within grabbing distance of the view point, or null; sets which end. */
    static Object[] grabbedEnd(IlvManagerView view, IlvPoint p) {
        for (IlvGraphicEnumeration e = view.getManager().getSelectedObjects(true); e.hasMoreElements();) {
            IlvGraphic g = e.nextElement();
            if (g instanceof IlvLinkImage) {
                IlvPoint[] pts = ((IlvLinkImage) g).getLinkPoints(transformer(g, view));
                for (int end = 0; pts != null && pts.length >= 2 && end < 2; end++) {
                    IlvPoint q = pts[end == 0 ? 0 : pts.length - 1];
                    if (Math.abs(q.x - p.x) <= GRAB && Math.abs(q.y - p.y) <= GRAB) {
                        return new Object[] {g, end == 0};
                    }
                }
            }
        }
        return null;
    }

    /** The graphic (or, in sub-shape mode, the part of it when that part accepts the end) under the view point. */
    private IlvGraphic targetAt(IlvPoint p) {
        IlvManagerView view = getManagerView();
        IlvGraphic g = view.getManager().getObject(p, view, true);
        if (g == link) {
            return null;
        }
        if (subshapeConnectionMode && g instanceof SubSelectableShape) {
            IlvGraphic sub = ((SubSelectableShape) g).getSubShape(p, view);
            if (sub != null && accepts(sub)) {
                return sub;
            }
        }
        return g;
    }

    private boolean accepts(IlvGraphic target) {
        return target != null && (source ? acceptSource(link, target) : acceptDestination(link, target));
    }

    private void track(MouseEvent e) {
        IlvPoint p = new IlvPoint(e.getX(), e.getY());
        IlvGraphic target = targetAt(p);
        trackPoint = new IlvPoint(p);
        if (target != null) {
            transformer(target, getManagerView()).inverse(trackPoint);
        }
        if (target != highlighted) {
            if (highlighted != null) {
                unHighlight(highlighted);
            }
            highlighted = target;
            if (target != null) {
                highlight(target);
            }
        }
        updateCursor(target, accepts(target));
    }

    protected void processMouseEvent(MouseEvent e) {
        IlvManagerView view = getManagerView();
        if (view == null) {
            return;
        }
        if (e.getID() == MouseEvent.MOUSE_PRESSED) {
            Object[] grabbed = grabbedEnd(view, new IlvPoint(e.getX(), e.getY()));
            link = grabbed == null ? null : (IlvLinkImage) grabbed[0];
            source = grabbed != null && (Boolean) grabbed[1];
            if (link == null) {
                view.popInteractor();
            }
        } else if (e.getID() == MouseEvent.MOUSE_RELEASED && link != null) {
            track(e);
            IlvGraphic target = highlighted;
            if (target != null) {
                unHighlight(target);
            }
            if (accepts(target)) {
                reconnect(target);
            }
            link = null;
            highlighted = null;
            view.popInteractor();
        }
    }

    protected void processMouseMotionEvent(MouseEvent e) {
        super.processMouseMotionEvent(e);
        if (link != null && e.getID() == MouseEvent.MOUSE_DRAGGED) {
            track(e);
        }
    }

    protected boolean acceptSource(IlvLinkImage link, IlvGraphic g) {
        return g != null && g != link;
    }

    protected boolean acceptDestination(IlvLinkImage link, IlvGraphic g) {
        return g != null && g != link;
    }

    protected boolean isRedirectedSubshapeLinkEnd(IlvLinkImage link, boolean isSrc) {
        return false;
    }

    protected void highlight(IlvGraphic target) {
    }

    protected void unHighlight(IlvGraphic target) {
    }

    protected void updateCursor(IlvGraphic target, boolean valid) {
    }

    /** Connects the moving end of the link to the target, at the track point (else the target's centre). */
    protected void reconnect(IlvGraphic target) {
        if (link == null || target == null) {
            return;
        }
        IlvPoint p = trackPoint;
        if (p == null) {
            IlvRect r = target.boundingBox();
            p = new IlvPoint((float) r.getCenterX(), (float) r.getCenterY());
        }
        GraphicConnector.findOrCreateConnector(target).connectLink(link, p, source, null);
    }
}
