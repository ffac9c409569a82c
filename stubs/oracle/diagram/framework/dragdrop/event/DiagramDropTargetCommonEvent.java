// Stand-in for oracle.diagram.framework.dragdrop.event.DiagramDropTargetCommonEvent: what drag and drop events share (transferable, location, drop action, object hit); holds only what this project calls.
package oracle.diagram.framework.dragdrop.event;

import ilog.views.IlvGraphic;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;
import ilog.views.IlvTransformer;

import java.awt.Point;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DropTargetEvent;

import oracle.diagram.core.context.DiagramContext;

public class DiagramDropTargetCommonEvent extends DiagramDropTargetEvent {
  private final Transferable m_transferable;
  private final Point m_location;
  private final int m_dropAction;

  /** location is in view coordinates. */
  public DiagramDropTargetCommonEvent(DiagramContext context, DropTargetEvent awtEvent, Transferable transferable,
                                      Point location, int dropAction) {
    super(context, awtEvent);
    m_transferable = transferable;
    m_location = new Point(location);
    m_dropAction = dropAction;
  }

  public Transferable getTransferable() {
    return m_transferable;
  }

  public int getDropAction() {
    return m_dropAction;
  }

  /** Fills p with the location in manager coordinates and returns it. */
  public IlvPoint getLocation(IlvPoint p) {
    p.setLocation(m_location.x, m_location.y);
    IlvManagerView view = getView();
    IlvTransformer t = view != null ? view.getTransformer() : null;
    if (t != null) {
      t.inverse(p);
    }
    return p;
  }

  /** The topmost graphic under the location, looking inside nested managers when traverse is set. */
  public IlvGraphic getObjectHit(boolean traverse) {
    IlvManagerView view = getView();
    if (view == null || view.getManager() == null) {
      return null;
    }
    return view.getManager().getObject(new IlvPoint(m_location.x, m_location.y), view, traverse);
  }
}
