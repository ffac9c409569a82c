// Stand-in for oracle.diagram.framework.interaction.LinkReconnectInteractor: moves one end of a link to another graphic, with accept and highlight hooks; plain stand-in (no mouse tracking, the reconnect itself is real); holds only what this project calls.
package oracle.diagram.framework.interaction;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManagerViewInteractor;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.graphic.GraphicConnector;

public class LinkReconnectInteractor extends IlvManagerViewInteractor {
    private final SelectInteractor selectInteractor;
    private boolean subshapeConnectionMode;
    private IlvLinkImage link;
    private boolean source;
    private IlvPoint trackPoint;

    public LinkReconnectInteractor(SelectInteractor selectInteractor) {
        this.selectInteractor = selectInteractor;
    }

    public void setSubshapeConnectionMode(boolean on) {
        subshapeConnectionMode = on;
    }

    /** Chooses the link end to move and the point it is dragged to. */
    public void setLink(IlvLinkImage link, boolean source, IlvPoint trackPoint) {
        this.link = link;
        this.source = source;
        this.trackPoint = trackPoint == null ? null : new IlvPoint(trackPoint);
    }

    public IlvLinkImage getLink() {
        return link;
    }

    public boolean isReconnectingSource() {
        return source;
    }

    public IlvPoint getTrackPoint() {
        return trackPoint;
    }

    public IlvGraphic getLinkEnd(boolean source) {
        return link == null ? null : source ? link.getFrom() : link.getTo();
    }

    public DiagramContext getDiagramContext() {
        return getManagerView() == null ? null : DiagramContext.getDiagramContext(getManagerView());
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
