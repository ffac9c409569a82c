package oracle.modeler.shape.config;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Dimension;
import java.util.Set;

import javax.swing.SwingUtilities;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.palette.CreateLinkPaletteItemHandler;
import oracle.diagram.framework.palette.CreateNodePaletteItemHandler;
import oracle.diagram.framework.palette.PaletteItemHandler;
import oracle.diagram.framework.palette.PalettePlugin;
import oracle.diagram.framework.palette.interactor.LinkItemFactory;
import oracle.diagram.framework.palette.interactor.NodeItemFactory;
import oracle.diagram.framework.palette.modular.ModularPaletteItemHandler;
import oracle.diagram.framework.palette.modular.ModularPalettePlugin;
import oracle.ide.palette2.PaletteItem;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationListener;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.mediation.SimpleMediationEvent;

/**
 * Supports the creation of a link between two nodes which do not have an visual-graphic existence yet.
 * It will be able to create the necessary nodes, corresponding to the link source and target, and then
 * create the link itself. The created link will be connected to the created node representation.
 *
 * @see ModelerLinkItemFactory
 */
public class LinkCreator
{
  private DiagramContext _diagramContext;

  private IlvManagerView _view;

  /**
   * Registered for SEMANTIC_CREATE from startProcess until the link is created in doNextCreation.
   */
  private Listener _listener;

  private String _linkFullId;

  /**
   * When non-null, the process reconnects this link; otherwise it creates a new link of
   * _linkFullId.
   */
  private IlvLinkImage _linkGraphic;

  // index 0 is source, 1 is target
  private IlvGraphic[] _nodeGraphics = new IlvGraphic[2];

  /**
   * Creators are only run for ends whose graphic is still null, source first.
   */
  private Runnable[] _nodeCreators = new Runnable[2];

  /**
   * The end points are set by startProcess and read both by the node creators and by the final
   * link step.
   */
  private IlvPoint[] _points = new IlvPoint[2];

  /**
   * Creates an instance with the given diagram context and view.
   * @param diagramContext the context
   * @param view the view
   */
  public LinkCreator(DiagramContext diagramContext, IlvManagerView view)
  {
    super();
    _diagramContext = diagramContext;
    _view = view;
  }

  /**
   * Sets the given graphic as source or destination node depending on the isSource flag.
   * This will skip explicit node creation for the given source/destination.
   * @param node the node graphic
   * @param isSource flag, whether this graphic represents the source or destination
   */
  public void setNode(IlvGraphic node, boolean isSource)
  {
    // A set graphic wins over a registered creator, because doNextCreation tests the graphic
    // first.
    _nodeGraphics[isSource ? 0 : 1] = node;
  }

  /**
   * Registers the given parent, nodeType, and isSource flag on this to later allow the
   * creation of a source or destination node.
   * @param parent the parent manager
   * @param nodeType the node type to create, see {@link NodeConfig#getFullId()}
   * @param isSource flag, whether this info is for the source node (true) or destination node (false)
   */
  public void setNodeCreationInfo(final IlvManager parent, final String nodeType, final boolean isSource)
  {
    _nodeCreators[isSource ? 0 : 1] = new Runnable()
    {
      public void run()
      {
        // The point is read when run, not when registered, so creation info can be set before
        // createLink supplies the points.
        IlvPoint p = _points[isSource ? 0 : 1];
        setNode(createNodeInternal(nodeType, parent, p), isSource);
      }
    };
  }

  /**
   * Starts the creation of a link with the provided id, from the given source point
   * to the given destination point. The source and destination node graphic need to
   * be known before, either already created using the {@link #setNode(IlvGraphic, boolean)}
   * method, or registered using the {@link #setNodeCreationInfo(IlvManager, String, boolean)}.
   * @param linkFullId the id of the link to create, see {@link EdgeConfig#getFullId()}
   * @param srcPoint the link source point
   * @param dstPoint the link destination point
   */
  public void createLink(String linkFullId, IlvPoint srcPoint, IlvPoint dstPoint)
  {
    _linkFullId = linkFullId;
    startProcess(srcPoint, dstPoint);
  }

  // re-use for re-connection

  /**
   * Re-connects the given link according the provided source and target point.
   * The source and destination node graphic need to be known before,
   * either already created using the {@link #setNode(IlvGraphic, boolean)}
   * method, or registered using the {@link #setNodeCreationInfo(IlvManager, String, boolean)}.
   * @param linkGraphic the graphic to re-connect
   * @param srcPoint the new source end point of the link graphic
   * @param dstPoint the new destination end point of the link graphic
   */
  public void reconnectLink(IlvLinkImage linkGraphic, IlvPoint srcPoint, IlvPoint dstPoint)
  {
    if (linkGraphic == null)
    {
      throw new IllegalArgumentException("Link to reconnect can not be null");
    }
    _linkGraphic = linkGraphic;
    startProcess(srcPoint, dstPoint);
  }

  /**
   * Starts listening for node creation to handle the link re-connection arguments handed in before.
   * @param srcPoint the source end point of the link graphic (new or re-used)
   * @param dstPoint the destination end point of the link graphic (new or re-used)
   */
  private void startProcess(IlvPoint srcPoint, IlvPoint dstPoint)
  {
    // Each end needs either an existing graphic or a creator, otherwise the chain could not
    // finish.
    if ((_nodeGraphics[0] == null && _nodeCreators[0] == null) || (_nodeGraphics[1] == null && _nodeCreators[1] == null))
    {
      throw new IllegalArgumentException("No source or destination node");
    }
    _listener = new Listener();
    ModelerContext modelerContext = ModelerContext.getContext(_diagramContext);
    MediationManager mManager = modelerContext.<MediationManager>getExtension(MediationManager.class);
    // Registered before the first creation so that creation's SEMANTIC_CREATE event reaches the
    // listener.
    mManager.addMediationListener(_listener, MediationManager.SEMANTIC_CREATE);
    _points[0] = srcPoint;
    _points[1] = dstPoint;
    // Deferred to a later event-dispatch turn. If both nodes were given, that turn goes straight
    // to creating the link.
    SwingUtilities.invokeLater(new Runnable()
      {
        public void run()
        {
          doNextCreation();
        }
      }
    );
  }

  /**
   * Executes the next creation operation, unless all are done: then finally creates the link.
   */
  private void doNextCreation()
  {
    // Source first, then target. Each node creation fires an event that calls back here, and once
    // both ends exist the link is built.
    if (_nodeGraphics[0] == null)
    {
      runCreator(0);
    }
    else if (_nodeGraphics[1] == null)
    {
      runCreator(1);
    }
    else
    {
      // Removed before the link is built so events from the link's own creation do not re-enter
      // this method.
      stopListening();
      if (_linkGraphic != null)
      {
        reconnectLinkInternal(_linkGraphic, _nodeGraphics[0], _points[0], _nodeGraphics[1], _points[1]);
      }
      else
      {
        createLinkInternal(_linkFullId, _nodeGraphics[0], _points[0], _nodeGraphics[1], _points[1]);
      }
      // Drops all state, including the view and context, so an instance serves a single creation
      // or reconnection.
      clean();
    }
  }

  /**
   * Runs the creator at the given index; if no node results, stops listening and drops all state.
   * @param index 0 for source, 1 for target
   */
  private void runCreator(int index)
  {
    try
    {
      _nodeCreators[index].run();
    }
    finally
    {
      if (_listener != null && _nodeGraphics[index] == null)
      {
        stopListening();
        clean();
      }
    }
  }

  private void stopListening()
  {
    ModelerContext modelerContext = ModelerContext.getContext(_diagramContext);
    MediationManager mManager = modelerContext.<MediationManager>getExtension(MediationManager.class);
    mManager.removeMediationListener(_listener, MediationManager.SEMANTIC_CREATE);
  }

  /**
   * Creates a node on the parent manager using the node factory from the node type's config.
   * @param nodeType the node type
   * @param mgr the parent manager
   * @param p the graphic location
   * @return the graphic
   */
  protected IlvGraphic createNodeInternal(String nodeType, IlvManager mgr, IlvPoint p)
  {
    NodeItemFactory factory = getNodeFactory(nodeType);
    Dimension prefSize = factory.getPreferredSize();
    // The node's top-left corner is placed at p with the factory's preferred size. For p (100,50)
    // and size 80x40, the rect spans 100,50 to 180,90.
    IlvGraphic newNode = factory.createObject(new IlvRect(p.x, p.y, prefSize.width, prefSize.height));
    if (newNode != null)
    {
      factory.initializeNewObject(_diagramContext, (PaletteItem)null, mgr, newNode);
      // A node added to a grapher must go through addNode so it can serve as a link end.
      if (mgr instanceof IlvGrapher)
      {
        ((IlvGrapher)mgr).addNode(newNode, true);
      }
      else
      {
        mgr.addObject(newNode, true);
      }
      factory.postCreateNewObject(_diagramContext, (PaletteItem)null, mgr, newNode, false);
    }
    return newNode;
  }

  /**
   * Re-connect the link graphic using the registered {@link LinkEndReparentor} extension.
   * @param linkGraphic the link to re-connect
   * @param src new source node graphic
   * @param srcPoint new source point,
   * @param dst new destination node graphic,
   * @param dstPoint new destination point
   */
  protected void reconnectLinkInternal(IlvLinkImage linkGraphic, IlvGraphic src, IlvPoint srcPoint, IlvGraphic dst,
                                       IlvPoint dstPoint)
  {
    ModelerConfig config = ModelerConfig.getConfig(linkGraphic);
    if (config != null)
    {
      LinkEndReparentor lep = config.getExtension(LinkEndReparentor.class);
      if (lep != null)
      {
        // is source re-connecting?
        boolean isSrc = !linkGraphic.getFrom().equals(src);
        // target manager is the one holding the re-connected end graphic
        IlvManager targetMgr = ManagerUtil.getManager(isSrc ? src : dst);
        // get top manager, for simple conversions
        IlvManager topMgr = ManagerUtil.getTopManager(targetMgr);
        IlvTransformer convTx = ManagerUtil.getConversionTransformer(topMgr, targetMgr);
        // Copied so the caller's point is not changed by the transforms.
        IlvPoint targetPoint = new IlvPoint(isSrc ? srcPoint : dstPoint);
        // convert back to logical
        convTx.apply(targetPoint);
        // then convert to view
        convTx = topMgr.getDrawingTransformer(_diagramContext.getManagerView());
        convTx.apply(targetPoint);
        LinkEndReparentor.EdgeContext econtext = new LinkEndReparentor.EdgeContext(_diagramContext, src, dst, targetPoint);
        lep.reparentLinkEnd(linkGraphic, isSrc, econtext);
      }
    }
  }

  /**
   * Creates a link between the source & destination node graphic, using the link factory from the
   * id config.
   * @param linkFullId the link type
   * @param src the source graphic
   * @param srcPoint the source point, in non-parent coordinates
   * @param dst the destination graphic
   * @param dstPoint the destination point, in non-parent coordinates
   */
  protected void createLinkInternal(String linkFullId, IlvGraphic src, IlvPoint srcPoint, IlvGraphic dst,
                                    IlvPoint dstPoint)
  {
    // use lowest common grapher as parent for link
    IlvGrapher grapher = IlvGrapher.getLowestCommonGrapher(src, dst);
    // initialize points based on lowest grapher conversions
    IlvTransformer convSrcTx = ManagerUtil.getConversionTransformer(grapher, (IlvManager)src.getGraphicBag());
    // Converts each end point from its own manager into the common grapher's coordinates. Each
    // graphic bag must be an IlvManager.
    IlvTransformer convDstTx = ManagerUtil.getConversionTransformer(grapher, (IlvManager)dst.getGraphicBag());
    IlvPoint linkSrcPoint = new IlvPoint(srcPoint);
    convSrcTx.apply(linkSrcPoint);
    IlvPoint linkDstPoint = new IlvPoint(dstPoint);
    convDstTx.apply(linkDstPoint);
    // create link and add to lowest grapher
    LinkItemFactory factory = getLinkFactory(linkFullId);
    // Kept on while the link is added and initialized, and turned off at the end.
    grapher.setContentsAdjusting(true);
    IlvLinkImage link = createLinkFromFactory(factory, grapher, src, dst,
                                              new IlvPoint[] { linkSrcPoint, linkDstPoint });
    // The factory may already have added the link, so it is only added when it is not yet a link
    // of the grapher.
    if (!grapher.isLink(link))
    {
      grapher.addLink(link, true);
    }
    // initialize and select the link
    grapher.setSelectionAdjusting(true);
    // The deselect and select are bracketed by selection adjusting so they form one selection
    // change.
    grapher.deSelectAll(true);
    grapher.setSelected(link, true, true);
    grapher.setSelectionAdjusting(false);
    factory.initializeNewObject(_diagramContext, (PaletteItem)null, grapher, link);
    factory.postCreateNewObject(_diagramContext, (PaletteItem)null, grapher, link, false);
    postCreateLinkInternal(link);
    grapher.setContentsAdjusting(false);
  }

  /**
   * Called after the link creation and initialization.
   * Default implementation does nothing.
   * @param link the created link
   */
  protected void postCreateLinkInternal(IlvLinkImage link)
  {
  }

  /**
   * Creates the link using the provided factory, and the given arguments.
   * @param factory the factory to use
   * @param grapher the parent grapher
   * @param src the source graphic
   * @param dst the destination graphic
   * @param points the link points: source point, subsequent points and end point
   * @return the link graphic
   */
  protected IlvLinkImage createLinkFromFactory(LinkItemFactory factory, IlvGrapher grapher, IlvGraphic src,
                                               IlvGraphic dst, IlvPoint[] points)
  {
    return factory.createAndConnectLink(grapher, src, dst, points);
  }

  /**
   * Returns the link factory for the given id.
   * @param linkFullId the link type id
   * @return the factory
   */
  private LinkItemFactory getLinkFactory(String linkFullId)
  {
    // Looks up by full id first, then falls back to a lookup by type.
    ModelerConfig mc = ModelerConfig.getConfig(_view.getManager()).getRootConfig();
    EdgeConfig linkConfig = (EdgeConfig)mc.getConfig(linkFullId);
    if (linkConfig == null)
    {
        // fall back to a lookup by type
      linkConfig = (EdgeConfig)mc.getConfigByType(linkFullId);
    }
    PalettePlugin pp = (PalettePlugin)_diagramContext.getPlugin(PalettePlugin.class);
    // Assumes a modular palette plugin whose type handler holds a CreateLinkPaletteItemHandler for
    // this link type.
    PaletteItemHandler pih = 
      ((ModularPalettePlugin)(Object) pp).getPaletteItemTypeHandler(linkConfig.getParentConfig().getType());
    CreateLinkPaletteItemHandler handler =
      (CreateLinkPaletteItemHandler)((ModularPaletteItemHandler)pih).getPalatteItemHandler(linkConfig.
                                                                                                        getType());
    return handler.getFactory();
  }

  /**
   * Returns the node factory for the given id.
   * @param nodeFullId the node type id
   * @return the factory
   */
  private NodeItemFactory getNodeFactory(String nodeFullId)
  {
    ModelerConfig mc = ModelerConfig.getConfig(_view.getManager()).getRootConfig();
    NodeConfig nodeConfig = (NodeConfig)mc.getConfig(nodeFullId);
    if (nodeConfig == null)
    {
        // fall back to a lookup by type
      nodeConfig = (NodeConfig)mc.getConfigByType(nodeFullId);
    }
    PalettePlugin pp = (PalettePlugin)_diagramContext.getPlugin(PalettePlugin.class);
    PaletteItemHandler pih =
      ((ModularPalettePlugin)(Object) pp).getPaletteItemTypeHandler(nodeConfig.getParentConfig().getType());
    CreateNodePaletteItemHandler handler =
      (CreateNodePaletteItemHandler)((ModularPaletteItemHandler)pih).getPalatteItemHandler(nodeConfig.getType());
    return handler.getFactory();
  }

  /**
   * Gives subclasses access to the resolved ends, e.g. from postCreateLinkInternal.
   */
  protected final IlvGraphic getNode(boolean isSource)
  {
    return _nodeGraphics[isSource ? 0 : 1];
  }

  private void clean()
  {
    _points[0] = null;
    _points[1] = null;
    _nodeCreators[0] = null;
    _nodeCreators[1] = null;
    _nodeGraphics[0] = null;
    _nodeGraphics[1] = null;
    _linkGraphic = null;
    _linkFullId = null;
    _listener = null;
    _view = null;
    _diagramContext = null;
  }

  private class Listener implements MediationListener
  {
    public void eventDispatched(SimpleMediationEvent event)
    {
      // The null context check ignores events arriving after clean.
      if (_diagramContext != null && MediationManager.SEMANTIC_CREATE.equals(event.getKind()) &&
          event instanceof MediationEvent)
      {
        MediationEvent me = (MediationEvent)event;
        Set<IlvGraphic> graphics = me.getGraphics();
        // wait for second creation only after first one, or once all nodes are created
        if ((_nodeGraphics[1] == null && _nodeGraphics[0] != null && graphics.contains(_nodeGraphics[0])) ||
            (_nodeGraphics[1] != null && _nodeGraphics[0] != null &&
             (graphics.contains(_nodeGraphics[1]) || graphics.contains(_nodeGraphics[0]))))
        {
          doNextCreation();
        }
      }
    }
  }
}
