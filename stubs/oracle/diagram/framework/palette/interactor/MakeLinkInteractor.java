// Stand-in for oracle.diagram.framework.palette.interactor.MakeLinkInteractor: the view interactor of a link palette item: press on an accepted origin, release on an accepted destination, and the factory creates the link; plain stand-in: no ghost line is drawn; holds only what this project calls.
package oracle.diagram.framework.palette.interactor;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvManagerViewInteractor;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;

import java.awt.event.MouseEvent;

import oracle.diagram.framework.palette.PaletteTask;

public class MakeLinkInteractor extends IlvManagerViewInteractor {
  private final PaletteTask m_task;
  private final LinkItemFactory m_factory;
  private IlvGraphic m_from;

  public MakeLinkInteractor(PaletteTask task, LinkItemFactory factory) {
    m_task = task;
    m_factory = factory;
  }

  public PaletteTask getPaletteTask() {
    return m_task;
  }

  public LinkItemFactory getLinkFactory() {
    return m_factory;
  }

  /** The origin chosen by the button press, or null. */
  protected IlvGraphic getFrom() {
    return m_from;
  }

  protected boolean accept(IlvPoint p) {
    return true;
  }

  protected boolean acceptOrigin(IlvPoint p, IlvGraphic origin) {
    return m_factory.isValidSource(m_task != null ? m_task.getPaletteItem() : null, origin);
  }

  protected boolean acceptDestination(IlvPoint p, IlvGraphic destination) {
    return m_factory.isValidDestination(m_task != null ? m_task.getPaletteItem() : null, m_from, destination);
  }

  /** Highlights (true) or stops highlighting (false) a link end. */
  protected void setSelected(IlvGraphic graphic, boolean select) {
  }

  private IlvGraphic hit(MouseEvent e) {
    IlvManagerView view = getManagerView();
    return view == null ? null : view.getManager().getObject(new IlvPoint(e.getX(), e.getY()), view, true);
  }

  @Override
  protected void detach() {
    if (m_from != null) {
      setSelected(m_from, false);
      m_from = null;
    }
    super.detach();
  }

  @Override
  protected void processMouseEvent(MouseEvent e) {
    IlvPoint p = new IlvPoint(e.getX(), e.getY());
    if (e.getID() == MouseEvent.MOUSE_PRESSED) {
      IlvGraphic g = hit(e);
      if (g != null && accept(p) && acceptOrigin(p, g)) {
        m_from = g;
        setSelected(g, true);
      }
    } else if (e.getID() == MouseEvent.MOUSE_RELEASED && m_from != null) {
      IlvGraphic from = m_from;
      IlvGraphic to = hit(e);
      setSelected(from, false);
      m_from = null;
      if (to != null && accept(p)) {
        m_from = from;
        boolean ok = acceptDestination(p, to);
        m_from = null;
        if (ok) {
          createLink(from, to);
        }
      }
    }
  }

  private void createLink(IlvGraphic from, IlvGraphic to) {
    IlvGraphicBag bag = from.getGraphicBag();
    IlvGrapher grapher = bag instanceof IlvGrapher && bag == to.getGraphicBag() ? (IlvGrapher) bag : null;
    if (grapher == null) {
      IlvManager top = getManagerView().getManager();
      if (!(top instanceof IlvGrapher)) {
        return;
      }
      grapher = (IlvGrapher) top;
    }
    IlvRect a = from.boundingBox(), b = to.boundingBox();
    IlvPoint[] points = { new IlvPoint(a.x + a.width / 2, a.y + a.height / 2),
                          new IlvPoint(b.x + b.width / 2, b.y + b.height / 2) };
    IlvLinkImage link = m_factory.createAndConnectLink(grapher, from, to, points);
    if (link == null) {
      return;
    }
    if (!grapher.isLink(link)) {
      grapher.addLink(link, true);
    }
    m_factory.initializeNewObject(m_task.getDiagramContext(), m_task.getPaletteItem(), grapher, link);
    m_factory.postCreateNewObject(m_task.getDiagramContext(), m_task.getPaletteItem(), grapher, link, false);
  }
}
