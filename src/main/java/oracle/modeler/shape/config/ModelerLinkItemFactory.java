/*
 * Builds the edge graphic for a palette link tool and decides which diagram shapes may serve as
 * link ends. The constructor takes a LinkEndAcceptor and an EdgeGraphicBridge from the EdgeConfig.
 * createObject asks that bridge to build the edge in the manager of the context's view, and
 * postCreateNewObject passes the new graphic to a CreateContext together with getConfig(). The
 * nested interactor combines its superclass checks with the acceptor and with a subshape rule, and
 * it sets the cursor while the pointer hovers. Outside the constructor the acceptor, config and
 * bridge are read only through protected getters, so a subclass that overrides them changes what
 * these methods use.
 */
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManagerViewInteractor;
import ilog.views.IlvPoint;
import ilog.views.graphic.linkpolicy.IlvPolicyAwareLinkImage;

import java.awt.Cursor;
import java.awt.dnd.DragSource;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.dif.JViewsGraphicBridge;
import oracle.diagram.framework.graphic.GraphicUtils;
import oracle.diagram.framework.palette.PaletteTask;
import oracle.diagram.framework.palette.interactor.AbstractLinkItemFactory;
import oracle.ide.palette2.PaletteItem;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.dif.EdgeGraphicBridge;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.interactor.ModelerMakeLinkInteractor;

public class ModelerLinkItemFactory
  extends AbstractLinkItemFactory.EnhancedPolylineLinkItemFactory {
  private DiagramContext m_context;
  private EdgeConfig m_config;
  private LinkEndAcceptor m_acceptor;
  private EdgeGraphicBridge m_graphicBridge;
  
  public ModelerLinkItemFactory(DiagramContext context, EdgeConfig config) {
    m_context = context;
    m_config = config;
    m_acceptor = m_config.getExtension(LinkEndAcceptor.class);
    m_graphicBridge = m_config.getExtension(EdgeGraphicBridge.class, false);
  }
  
  protected DiagramContext getDiagramContext() {
    return m_context;
  }
  
  protected EdgeConfig getConfig() {
    return m_config;
  }
  
  protected LinkEndAcceptor getLinkEndAcceptor() {
    return m_acceptor;
  }

  protected EdgeGraphicBridge getEdgeGraphicBridge() {
    return m_graphicBridge;
  }

  //-------------------------------------------------------------------------
  @SuppressWarnings("restriction")
  public IlvLinkImage createObject(IlvGraphic from, IlvGraphic to, IlvPoint[] points, boolean oriented)
  {
    IlvGraphic manager = m_context.getManagerView().getManager();
    // The manager's bridge is cast to ModelerGraphicBridge, so the view's manager must be backed
    // by a modeler bridge or the cast throws. The edge is built from the given end graphics and
    // points.
    return getEdgeGraphicBridge().createEdgeGraphic((ModelerGraphicBridge)JViewsGraphicBridge.getBridge(manager), from, to, points, null, null);
  }

  public Class getLinkImageClass() {
    return IlvPolicyAwareLinkImage.class;
  }

  /**
   * The interactor gets this factory so that it can later reach the acceptor through
   * getLinkFactory.
   */
  protected IlvManagerViewInteractor createInteractor(PaletteTask task) {
    return new LinkFactoryInteractor(task, this);
  }

  //-------------------------------------------------------------------------
  public void postCreateNewObject(DiagramContext diagramContext,
                                  PaletteItem item, IlvGraphic context,
                                  IlvGraphic newGraphic,
                                  boolean isDefaultCreate) {
    // getConfig() is used here rather than the field, so a subclass that overrides it chooses
    // which configuration finishes the creation.
    new CreateContext(diagramContext, item, context, newGraphic, isDefaultCreate)
      .create(getConfig());
  }

  public boolean isValidDestination(PaletteItem paletteItem,
                                    IlvGraphic source, IlvGraphic destination) {
    // These palette-level checks pass a null point, so the acceptor must cope with a missing
    // location and judge by the graphics alone.
    return getLinkEndAcceptor().acceptDestination(null, source, destination);
  }

  public boolean isValidSource(PaletteItem paletteItem, IlvGraphic source) {
    return getLinkEndAcceptor().acceptOrigin(null, source);
  }
  
  /**
   * Nested graphics may be offered as link ends; the interactor still filters each one through
   * isValidSubshape.
   */
  public boolean canConnectSubshapes() {
    return true;
  }

  //-------------------------------------------------------------------------
  protected static class LinkFactoryInteractor
    extends ModelerMakeLinkInteractor {
    public LinkFactoryInteractor(PaletteTask task,
                                 ModelerLinkItemFactory linkFactory) {
      super(task, linkFactory);
    }
    
    @Override
    protected boolean acceptOrigin(IlvPoint point, IlvGraphic source) {
      // The checks short-circuit left to right: superclass rules first, then the acceptor with the
      // real pointer location, then the subshape rule.
      return super.acceptOrigin(point, source) &&
             getLinkEndAcceptor().acceptOrigin(point, source) &&
             isValidSubshape(source, true);
    }

    @Override
    protected boolean acceptDestination(IlvPoint point, IlvGraphic destination) {
      // getFrom() supplies the origin already chosen, so the acceptor judges the destination as
      // part of a pair.
      return super.acceptDestination(point, destination) &&
             getLinkEndAcceptor().acceptDestination(point, getFrom(), destination) &&
             isValidSubshape(destination, false);
    }
    
    protected boolean accept(IlvPoint p) {
      return super.accept(p);
    }

    /**
     * Unlike acceptDestination, this skips the superclass test and applies only the acceptor and
     * the subshape rule.
     */
    protected boolean isValidDestination(IlvPoint p, IlvGraphic g) {
      return getLinkEndAcceptor().acceptDestination(p, getFrom(), g) &&
             isValidSubshape(g, false);
    }

    protected boolean isValidOrigin(IlvPoint p, IlvGraphic g) {
      return getLinkEndAcceptor().acceptOrigin(p, g) && isValidSubshape(g, true);
    }
    
    protected void setSelected(IlvGraphic graphic, boolean select)
    {
      // doHighlight stays false on deselection, so the super call at the end never highlights a
      // graphic that is being deselected.
      boolean doHighlight = false;
      if (select) {
        // While no origin is chosen (getFrom() is null), the hovered graphic is tested as an
        // origin; otherwise it is tested as a destination from getFrom(). A rejected graphic shows
        // the no-drop cursor.
        doHighlight = (getFrom() == null)
                      ? getLinkEndAcceptor().acceptOrigin(null, graphic)
                      : getLinkEndAcceptor().acceptDestination(null, getFrom(), graphic);
        if (doHighlight) {
          getManagerView().setCursor(Cursor.getDefaultCursor());
        } else {
          getManagerView().setCursor(DragSource.DefaultMoveNoDrop);
        }
      } else {
        getManagerView().setCursor(Cursor.getDefaultCursor());
      }
      // Only do standard link highlighting if the source/destination is acceptable
      super.setSelected(graphic, select & doHighlight);
    }

    private LinkEndAcceptor getLinkEndAcceptor() {
      // Going through the factory's overridable getter lets a factory subclass supply its own
      // acceptor here.
      return ((ModelerLinkItemFactory)super.getLinkFactory()).getLinkEndAcceptor();
    }
    
    private boolean isValidSubshape(IlvGraphic g, boolean origin)
    {
      // A graphic that is its own managed parent is top level and always valid. Otherwise the
      // managed parent's ModelerConfig must carry a NodeSubShapeLinkExtension, and that extension
      // decides. A null parent, a missing config or a missing extension rejects the graphic.
      IlvGraphic managedParent = GraphicUtils.getManagedParent(g);
      if (managedParent == g) {
        return true; // top-level object
      }
      ModelerConfig config = managedParent != null ? ModelerConfig.getConfig(managedParent) : null;
      NodeSubShapeLinkExtension nssle = config != null ? (NodeSubShapeLinkExtension) config.getExtension(NodeSubShapeLinkExtension.class) : null;
      if (nssle == null) {
        return false; // parent does not support links to subshapes
      }
      return nssle.canHaveSubShapeLink(g);
    }
  }
}
