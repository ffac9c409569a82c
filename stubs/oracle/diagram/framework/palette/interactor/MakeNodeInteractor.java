// Stand-in for oracle.diagram.framework.palette.interactor.MakeNodeInteractor: the view interactor of a node palette item: a click (preferred size) or a drag (dragged rectangle) creates the node in the container under the pointer through the factory, its corner on the view's grid when the grid is active; the tool then leaves the view; plain stand-in: no rubber-band ghost is drawn; holds only what this project calls.
package oracle.diagram.framework.palette.interactor;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvManagerViewInteractor;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.MouseEvent;

import oracle.diagram.framework.palette.PaletteTask;

public class MakeNodeInteractor extends IlvManagerViewInteractor {
  private final PaletteTask m_task;
  private final NodeItemFactory m_factory;
  private IlvPoint m_start;
  private IlvGraphic m_target;
  private boolean m_opaque = true;
  private boolean m_fillOn;
  private boolean m_strokeOn = true;
  private Color m_foreground = Color.BLACK;
  private Color m_background = Color.WHITE;

  public MakeNodeInteractor(PaletteTask task, NodeItemFactory factory) {
    m_task = task;
    m_factory = factory;
  }

  public PaletteTask getPaletteTask() {
    return m_task;
  }

  public NodeItemFactory getNodeItemFactory() {
    return m_factory;
  }

  /** Where the button went down, in view coordinates. */
  protected IlvPoint getStartPoint() {
    return m_start;
  }

  /** The container the node goes into. */
  protected IlvGraphic getCurrentTarget() {
    return m_target;
  }

  public void setOpaqueMode(boolean opaque) {
    m_opaque = opaque;
  }

  public void setFillOn(boolean fillOn) {
    m_fillOn = fillOn;
  }

  public void setStrokeOn(boolean strokeOn) {
    m_strokeOn = strokeOn;
  }

  public void setForeground(Color c) {
    m_foreground = c;
  }

  public void setBackground(Color c) {
    m_background = c;
  }

  protected void highlight(IlvGraphic target) {
  }

  protected void unhighlight(IlvGraphic target) {
  }

  protected boolean isValidTarget(IlvGraphic target) {
    return target != null && m_factory.isValidContext(m_task != null ? m_task.getPaletteItem() : null, target);
  }

  protected void updateCursor(IlvGraphic target, boolean valid) {
  }

  /** Called while dragging with the rectangle (view coordinates) the node would take. */
  protected void resizeObject(IlvGraphic g, IlvRect rect) {
    g.moveResize(rect);
  }

  private IlvGraphic findTarget(IlvPoint p) {
    IlvManagerView view = getManagerView();
    IlvManager top = view.getManager();
    IlvGraphic g = top.getObject(p, view, true);
    while (g != null && !(g instanceof IlvManager)) {
      IlvGraphicBag bag = g.getGraphicBag();
      g = bag instanceof IlvGraphic ? (IlvGraphic) bag : null;
    }
    return g != null ? g : top;
  }

  private void setTarget(IlvGraphic target) {
    if (target != m_target) {
      if (m_target != null) {
        unhighlight(m_target);
      }
      m_target = target;
      if (target != null) {
        boolean valid = isValidTarget(target);
        if (valid) {
          highlight(target);
        }
        updateCursor(target, valid);
      }
    }
  }

  @Override
  protected void detach() {
    if (m_target != null) {
      unhighlight(m_target);
      m_target = null;
    }
    super.detach();
  }

  @Override
  protected void processMouseEvent(MouseEvent e) {
    if (e.getID() == MouseEvent.MOUSE_PRESSED) {
      handleButtonDown(e);
    } else if (e.getID() == MouseEvent.MOUSE_RELEASED) {
      handleButtonUp(e);
    }
  }

  @Override
  protected void processMouseMotionEvent(MouseEvent e) {
    if (e.getID() == MouseEvent.MOUSE_DRAGGED) {
      handleButtonDragged(e);
    } else if (getManagerView() != null) {
      setTarget(findTarget(new IlvPoint(e.getX(), e.getY())));
    }
    super.processMouseMotionEvent(e);
  }

  protected boolean handleButtonDown(MouseEvent e) {
    if (getManagerView() == null) {
      return false;
    }
    m_start = new IlvPoint(e.getX(), e.getY());
    setTarget(findTarget(m_start));
    return true;
  }

  protected boolean handleButtonDragged(MouseEvent e) {
    return m_start != null;
  }

  protected boolean handleButtonUp(MouseEvent e) {
    IlvManagerView view = getManagerView();
    if (m_start == null || view == null) {
      return false;
    }
    IlvPoint start = m_start;
    m_start = null;
    IlvGraphic target = findTarget(start);
    setTarget(target);
    if (!isValidTarget(target)) {
      return false;
    }
    IlvManager mgr = (IlvManager) target;
    IlvTransformer t = mgr.getDrawingTransformer(view);
    float w = Math.abs(e.getX() - start.x), h = Math.abs(e.getY() - start.y);
    boolean isDefault = w < 4 && h < 4;
    IlvPoint corner = new IlvPoint(Math.min(start.x, e.getX()), Math.min(start.y, e.getY()));
    if (view.getGrid() != null) {
      view.getGrid().snap(corner, view.getTransformer());
    }
    IlvRect rect;
    if (isDefault) {
      if (m_factory instanceof AbstractNodeItemFactory && !((AbstractNodeItemFactory) m_factory).isCreateOnClick()) {
        return false;
      }
      IlvPoint p = corner;
      if (t != null) {
        t.inverse(p);
      }
      Dimension pref = m_factory.getPreferredSize();
      rect = new IlvRect(p.x, p.y, pref.width, pref.height);
    } else {
      rect = new IlvRect(corner.x, corner.y, w, h);
      if (t != null) {
        t.inverse(rect);
      }
      Dimension min = m_factory.getMinimumSize();
      if (min != null) {
        rect.width = Math.max(rect.width, min.width);
        rect.height = Math.max(rect.height, min.height);
      }
    }
    IlvGraphic node = m_factory.createObject(rect);
    if (node == null) {
      return false;
    }
    m_factory.initializeNewObject(m_task.getDiagramContext(), m_task.getPaletteItem(), target, node);
    if (mgr instanceof IlvGrapher) {
      ((IlvGrapher) mgr).addNode(node, true);
    } else {
      mgr.addObject(node, true);
    }
    unhighlight(target);
    m_target = null;
    // One use of the palette item: the tool leaves the view before the new node is set up.
    if (view.getInteractor() == this) {
      view.popInteractor();
    }
    m_factory.postCreateNewObject(m_task.getDiagramContext(), m_task.getPaletteItem(), target, node, isDefault);
    return true;
  }
}
