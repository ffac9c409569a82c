package oracle.modeler.dif;

import ilog.views.IlvApplyObject;
import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Dimension;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

import oracle.diagram.dif.Diagram;
import oracle.diagram.dif.DiagramElement;
import oracle.diagram.dif.DiagramIdeNode;
import oracle.diagram.dif.GraphEdge;
import oracle.diagram.dif.GraphElement;
import oracle.diagram.dif.GraphNode;
import oracle.diagram.dif.JViewsGraphicBridge;
import oracle.diagram.dif.JViewsGraphicMap;
import oracle.diagram.dif.Point;
import oracle.diagram.dif.SemanticModelBridge;
import oracle.diagram.dif.SimpleSemanticModelBridge;
import oracle.diagram.framework.graphic.FakeNode;
import oracle.diagram.framework.graphic.GraphicConnector;
import oracle.diagram.framework.graphic.GraphicPin;
import oracle.diagram.framework.graphic.GraphicUtils;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.diagram.framework.shape.SubSelectableShape;
import oracle.modeler.config.ExtensionVisitor;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationEventKind;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.ref.UnknownTypeException;
import oracle.modeler.shape.config.ContainerExtension;
import oracle.modeler.shape.config.NodeDefaultSizeSpecifier;
import oracle.modeler.shape.config.NodeSubShapeLinkExtension;
import oracle.modeler.shape.graphic.LabelledLinkImage;

/**
 * An extension of JViewsGraphicBridge to configure, create, update and
 * remove graphics given an DIF model.
 */
public class ModelerGraphicBridge extends JViewsGraphicBridge
{
  // The mediation event kinds posted by this bridge
  
    /**
     * Type name of the diagram loaded event.
     *
     * <p>This event occurs after a diagram has been loaded.  The diagram references are specified 
     * in the added set.  No additional properties are required.</p>
     * 
     * @see #getGrapher
     */
    public static final MediationEventKind DIF_LOAD = 
      MediationEventKind.create("oracle.modeler.dif.DIFLoad"); //$NON-NLS-1$
    
    /**
     * Type name of the graphics added event.
     *
     * <p>This event occurs after a diagram has had graphics added.  The added graphics are passed 
     * with the event.  No additional properties are required.</p>
     * 
     * @see #addNodes
     * @see #verifyConnections
     */
    public static final MediationEventKind DIAGRAM_ADD = 
      MediationEventKind.create("oracle.modeler.dif.DiagramAdd"); //$NON-NLS-1$
  
    /**
     * Type name of the graphics removed event.
     *
     * <p>This event occurs after a diagram has had graphics removed.  The removed graphics
     * are passed with the event.  No additional properties are required.</p>
     * 
     * @see #removeGraphics
     */
    public static final MediationEventKind DIAGRAM_REMOVE = 
      MediationEventKind.create("oracle.modeler.dif.DiagramRemove"); //$NON-NLS-1$

    /**
     * Type name of the graphic parent change event.
     *
     * <p>This event occurs after the parent of a graphic has changed.  References to the changed graphics
     * are located in the added set.  No additional properties are required.</p>
     * 
     * @see #reparentNodes
     */
    public static final MediationEventKind GRAPHIC_PARENT_CHANGE = 
      MediationEventKind.create("oracle.modeler.dif.DiagramParentChange"); //$NON-NLS-1$
    
  // Preference strings
    
    /**
     * Preference key to restrict the shape width to the width of the containing shape.
     */
    public static final String ENFORCE_MAX_SHAPE_WIDTH_PREFERENCE = "EnforceMaxShapeWidthPreference";
    
    private ModelerContext m_context;
    /**
     * Registries keyed by model type. They are filled from the configuration on the first
     * getGrapher call and through the add methods. Each type may appear only once per map, or
     * addValue throws.
     */
    private HashMap<Object,DiagramGraphicBridge> m_diagramBridges = new HashMap<Object,DiagramGraphicBridge>();
    private HashMap<Object,NodeGraphicBridge> m_nodeBridges = new HashMap<Object,NodeGraphicBridge>();
    private HashMap<Object,EdgeGraphicBridge> m_edgeBridges = new HashMap<Object,EdgeGraphicBridge>();
    private HashMap<Object,EndFinder> m_endFinders = new HashMap<Object,EndFinder>();
    private HashMap<Object,NodeDefaultSizeSpecifier> m_nodeSizeSpecifiers = new HashMap<Object,NodeDefaultSizeSpecifier>();
    private IlvGrapher m_grapher;
    private boolean m_registered;
    
    /**
     * Constructor to set up the graphic bridge.
     */
    public ModelerGraphicBridge(ModelerContext context)
    {
      if (context == null)
      {
        throw new IllegalArgumentException("Missing context");
      }
      m_context = context;
    }

    /**
     * Connects the edge graphic and, for labelled links without a link policy, moves
     * the link end points to the start and end points of the DIF edge.
     */
    public void connectGraphics(final GraphEdge ge)
    {
      // The superclass connects first, so the link graphic can be looked up in the graphic map
      // right after.
      super.connectGraphics(ge);
      final IlvLinkImage link = getGraphicMap().findEdgeGraphic(ge);
      if (link == null)
        return; // no link graphic for this edge
      // Only an unmanaged labelled link (no policy, style 0) has its end points forced. Links with
      // a policy or another style keep the positions they compute.
      if (link instanceof LabelledLinkImage &&
          // Only for links without a policy and with link style 0
          !((LabelledLinkImage)link).getPolicyEnabled() && ((LabelledLinkImage)link).getLinkStyle() == 0)
      {
        // The points are moved through the graphic bag's applyToObject so the bag sees the
        // geometry change and redraws. Moving them outside the bag would bypass that.
        link.getGraphicBag().applyToObject(link, new IlvApplyObject()
        {
          public void apply(IlvGraphic gr, Object object)
          {
            IlvPoint pointFrom = createGraphicPoint(ge.getStartPoint());
            link.movePoint(0, pointFrom.x, pointFrom.y, null);
            IlvPoint pointTo = createGraphicPoint(ge.getEndPoint());
            // The last point is at index getPointsCardinal() - 1. For a link with 4 points, that
            // is index 3.
            link.movePoint(link.getPointsCardinal() - 1, pointTo.x, pointTo.y, null);
          }
        }, null, true);
      }
    }
    
    /**
     * Create a diagram graphic for the specified DIF Diagram and any graphic elements that are fully defined by the DIF model.
     * <p>
     * Only a Diagram with a SimpleSemanticModelBridge is handled.
     * @param dd The DIF Diagram which is the source for the graphic.
     * @param parentGraphic The graphic to be the parent for the resulting diagram graphic.  
     */
    public void createDiagramGraphic(Diagram dd, IlvGraphic parentGraphic)
    {
      SemanticModelBridge smb = dd.getSemanticModel();
      if (smb instanceof SimpleSemanticModelBridge)
      {
        // The bridge is chosen by the semantic model's type info. When no bridge is registered,
        // nothing is created and no error is raised.
        DiagramGraphicBridge dgb = m_diagramBridges.get(((SimpleSemanticModelBridge)smb).getTypeInfo());
        if (dgb != null)
        {
          ElementReference ref = findRef(dd);
          dgb.createDiagramGraphic(this, dd, parentGraphic, ref);
        }
      }
    }
    
    /**
     * Update the diagram graphic to reflect the current diagram.
     * <p>
     * If the DIF model changes, the diagram or any of its children may be
     * out of sync with the DIF model: policies may be invalid; styles may
     * be invalid; icons and images may need updating.  After making these
     * changes, the entire AMX graphic bag can be redrawn, but this is a
     * complete repaint operation which has performance implications.
     * <p>
     * The updateDiagram() method is available to limit changes based on the
     * properties which are defined by the relationship between the DIF model 
     * and the graphic.  Additionally, elements that are affected by the attributes of 
     * a diagram can update themselves.  
     * <p>
     * Out of synch data repair is not intended to be performed by this method.  
     * @param dd The source of the changes that were made either to the diagram 
     *           or to the graphic.
     */
    public void updateDiagram(Diagram dd)
    {
      // The bridge is found through the configuration of the existing graphic. If the diagram has
      // no graphic yet, the update is skipped.
      DiagramGraphicBridge dgb = findBridge(DiagramGraphicBridge.class, dd);
      if (dgb != null)
        dgb.updateDiagram(this, dd);
    }
    
    /**
     * Create an edge graphic for the specified DIF GraphEdge and any graphic elements that are fully defined by the DIF model.
     * @param ge The DIF GraphEdge which is the source for the graphic.
     * @param parentGraphic The graphic to be the parent for the resulting edge graphic.  
     */
    public void createEdgeGraphic(final GraphEdge ge, IlvGraphic parentGraphic)
    {
      ElementReference ref = findRef(ge);
      // Unlike the update methods, creation requires a registered bridge. A missing one raises
      // UnknownTypeException.
      EdgeGraphicBridge egb = findBridgeFromRef(m_edgeBridges, ref);
      egb.createEdgeGraphic(this, ge, parentGraphic, ref);
    }
    
    /**
     * Update the edge graphic to reflect the current DIF model.
     * <p>
     * If the DIF model changes, the edge or any of its children may be
     * out of sync with the DIF model: policies may be invalid; styles may
     * be invalid; icons and images may need updating.  After making these
     * changes, the entire AMX graphic bag can be redrawn, but this is a
     * complete repaint operation which has performance implications.
     * <p>
     * The updateEdge() method is available to limit changes based on the
     * properties which are defined by the relationship between the DIF model 
     * and the graphic.  Additionally, elements that are affected by the attributes of 
     * an edge can update themselves.  
     * <p>
     * Out of synch data repair is not intended to be performed by this method.  
     * @param ge The source of the changes that were made either to the DIF 
     *           model or to the graphic.
     */
    public void updateEdge(GraphEdge ge)
    {
      EdgeGraphicBridge egb = findBridge(EdgeGraphicBridge.class, ge);
      if (egb != null)
        egb.updateEdge(this, ge);
    }
    
    /**
     * Create a node graphic for the specified DIF GraphNode and any graphic elements that are fully defined by the DIF model.
     * @param gn The DIF GraphNode which is the source for the graphic.
     * @param parentGraphic The graphic to be the parent for the resulting node graphic.  
     */
    public void createNodeGraphic(GraphNode gn, IlvGraphic parentGraphic)
    {
      ElementReference ref = findRef(gn);
      NodeGraphicBridge ngb = findBridgeFromRef(m_nodeBridges, ref);
      ngb.createNodeGraphic(this, gn, parentGraphic, ref);
    }
    
    /**
     * Update the node graphic to reflect the current DIF model.
     * <p>
     * If the DIF model changes, the node or any of its children may be
     * out of sync with the DIF model: policies may be invalid; styles may
     * be invalid; icons and images may need updating.  After making these
     * changes, the entire AMX graphic bag can be redrawn, but this is a
     * complete repaint operation.
     * <p>
     * The updateNode() method is available to limit changes based on the
     * properties which are defined by the relationship between the DIF model 
     * and the graphic.  Additionally, elements that are affected by the attributes of 
     * a node can update themselves.  
     * <p>
     * Out of synch data repair is not intended to be performed by this method.  
     * @param gn The source of the changes that were made either to the DIF 
     *           model or to the graphic.
     */
    public void updateNode(GraphNode gn)
    {
      NodeGraphicBridge ngb = findBridge(NodeGraphicBridge.class, gn);
      if (ngb != null)
        ngb.updateNode(this, gn);
    }

    /**
     * Looks up the bridge registered for the reference's type. A null ref gives
     * IllegalArgumentException and an unregistered type gives UnknownTypeException. This method
     * never returns null.
     */
    private <B> B findBridgeFromRef(Map<Object,B> bridges, ElementReference ref)
    {
      if (ref == null)
      {
        throw new IllegalArgumentException("Ref is null");
      }
      // The reference type must be a String here, or the cast fails.
      String type = (String)ref.getType();
      B b = bridges.get(type);
      if (b == null)
      {
        throw new UnknownTypeException(ref.getId(), type);
      }
      return b;
    }
    
    /**
     * Returns the grapher for this diagram model.  The first call to this method presumes that 
     * the DIF model has been loaded.  Upon successful return from this method, the diagram has 
     * created the JViews Grapher.  A call to this method is required before calling any of the 
     * other methods.
     */
    public IlvGrapher getGrapher() throws IOException {
      return getGrapher(false);
    }

    /**
     * Returns the grapher for this diagram model.  The first call to this method presumes that 
     * the DIF model has been loaded.  Upon successful return from this method, the diagram has 
     * created the Views Grapher.  A call to this method is required before calling any of the 
     * other methods.
     * @param reload When true, the method unlinks and reloads the DIF model from the Ide Node.
     */
    public IlvGrapher getGrapher(boolean reload) throws IOException {
      // Registration runs only once, on the first call. A reload, or a call after a failed load,
      // keeps the registries. Visiting again would hit addValue's duplicate check.
      if (!m_registered) {
        ModelerConfig rootGroup = m_context.getExtension(ModelerConfig.class);
        rootGroup.visit(new MGBVisitor<DiagramGraphicBridge>(DiagramGraphicBridge.class, m_diagramBridges));
        rootGroup.visit(new MGBVisitor<NodeGraphicBridge>(NodeGraphicBridge.class, m_nodeBridges));
        rootGroup.visit(new MGBVisitor<NodeDefaultSizeSpecifier>(NodeDefaultSizeSpecifier.class, m_nodeSizeSpecifiers));
        rootGroup.visit(new MGBVisitor<EdgeGraphicBridge>(EdgeGraphicBridge.class, m_edgeBridges));
        rootGroup.visit(new MGBVisitor<EndFinder>(EndFinder.class, m_endFinders));
        m_registered = true;
      }
      Collection<IlvManagerView> views = null;
      if (m_grapher == null || reload) {
        DiagramIdeNode node = (DiagramIdeNode)m_context.getIdeContext().getNode();
        // A reload of a node with errors is refused, and the current grapher is returned. That is
        // null if none was created yet.
        if (reload && node.hasErrors()) {
          return m_grapher;
        }
        ElementReferenceManager erm = m_context.getExtension(ElementReferenceManager.class);
        if (m_grapher != null) {
          // The views are captured before unlinking so they can be moved onto the new grapher once
          // it is created.
          views = ManagerUtil.getViews(m_grapher);
          getGraphicMap().unlinkAll();
          m_grapher = null;
          // The reference manager is cleared so that, after the load, it holds only the references
          // created by this load. DIF_LOAD posts exactly that set.
          erm.clear();
        }
        // Trigger creation of the current diagram
        Diagram diagram = node.getDiagram();
        diagram.createGraphic(this);
        // With a good diagram return from above, then the grapher should exist
        m_grapher = getGraphicMap().findDiagramGraphic(diagram);

        // Set the grapher in the context and associate the context with the grapher
        m_context.putExtension(IlvManager.class, m_grapher);
        // The context is registered on the grapher before DIF_LOAD is posted, so listeners can
        // reach the context from the grapher.
        ModelerContext.setContext(m_context, m_grapher);

        // Restore the views
        if (reload && views != null) {
          ManagerUtil.assignViewsToNewManager(m_grapher, views);
        }
        
        // After the model has been loaded.  Send out a mediation notification.  The new element 
        // references are currently the current content of the element reference manager content.
        MediationManager mm = m_context.getExtension(MediationManager.class);
        HashSet<ElementReference> ers = new HashSet<ElementReference>(erm.getElementReferences());
        mm.postMediationEvents(new MediationEvent(null, DIF_LOAD, ers, null));
      }
      return m_grapher;
    }
    
    /**
     * Receive notification that nodes have been reparented.
     * <p>
     * Nodes either have been deleted from a parent or have been moved to a different parent.
     * @param newParentGraphic the new parent graphic.  May not be null.
     * @param p the point in the top manager coordinate system where the nodes have been moved.  May not be null.
     * @param movingGraphics the graphics being moved
     */
    public void reparentNodes(IlvGraphic newParentGraphic, IlvPoint p, IlvGraphic[] movingGraphics)
    {
      // Unhook the diagram elements from the graphics, keeping the references needed to restore them
      JViewsGraphicMap map = getGraphicMap();
      ElementReferenceManager erm = m_context.getExtension(ElementReferenceManager.class);
      
      // Gather up gathered elements into one set
      Set<IlvGraphic> toRemoveGraphics = new HashSet<IlvGraphic>();
      Set<ElementReference> refs = new HashSet<ElementReference>();
      Map<ElementReference,DiagramElement> uncreatedNodes = new HashMap<ElementReference,DiagramElement>();

      Map<ElementReference,IlvPoint> refsToPoints = new HashMap<ElementReference,IlvPoint>();
      
      // This finds the top-left corner of all moving non-link graphics in top-manager coordinates.
      // The relative layout is kept by offsetting each graphic from this corner. If only links
      // move, the values stay at Float.MAX_VALUE, and no node position uses them.
      float minX = Float.MAX_VALUE;
      float minY = Float.MAX_VALUE;
      for (IlvGraphic g : movingGraphics)
      {
        if (g instanceof IlvLinkImage)
        {
          continue; // skip for top left corner visit
        }
        IlvRect r = g.boundingBox(null);
        IlvPoint p1 = new IlvPoint(r.x, r.y);
        IlvTransformer t1 = ManagerUtil.getConversionTransformer(ManagerUtil.getTopManager(g), 
                                                                 ManagerUtil.getManager(g));
        t1.apply(p1);
        minX = Math.min(minX, p1.x);
        minY = Math.min(minY, p1.y);
      }
      final IlvPoint firstPosition = new IlvPoint(minX, minY);
      // The drop point in the coordinates of the new parent
      IlvPoint local = new IlvPoint(p.x, p.y);
      // newParentGraphic must be an IlvManager, or this cast fails.
      IlvTransformer t1 = ManagerUtil.getConversionTransformer(ManagerUtil.getTopManager(newParentGraphic), 
                                                               (IlvManager)newParentGraphic);
      // The inverse transform turns the top-manager drop point into the new parent's coordinates.
      t1.inverse(local);

      for (IlvGraphic g : movingGraphics)
      {
        DiagramElement de = map.findDiagramElement(g);
        // Only graphics with an element reference are removed and recreated. Others stay where
        // they are.
        ElementReference ref = ElementReferenceManager.getElementReference(g);
        if (ref != null)
        {
          toRemoveGraphics.add(g);
          // The DIF element is kept by reference so the node or edge can be rebuilt from it
          // instead of from defaults.
          uncreatedNodes.put(ref, de);
          if (!(g instanceof IlvLinkImage))
          {
            refs.add(ref);
            IlvRect r = g.boundingBox(null);
            IlvPoint p1 = new IlvPoint(r.x, r.y);
            t1 = ManagerUtil.getConversionTransformer(ManagerUtil.getTopManager(g), 
                                                      ManagerUtil.getManager(g));
            t1.apply(p1);
            // Each node keeps its offset from the group corner. For example, with nodes at (10,20)
            // and (40,5), the corner is (10,5). With a local drop point of (100,100), the nodes
            // land at (100,115) and (130,100).
            p1.x = local.x + (p1.x - firstPosition.x);
            p1.y = local.y + (p1.y - firstPosition.y);
            refsToPoints.put(ref, p1);
          }
        }
      }
      
      // First gather diagram elements for the links,
      // then update any that need action in the hierarchy
      HashSet<DiagramElement> elements = new HashSet<DiagramElement>();
      for (IlvGraphic graphic: toRemoveGraphics)
      {
        // Connected elements are collected while the graphics are still attached. After removal
        // the pins and links no longer lead anywhere.
        findConnectedDiagramElements(graphic, elements);
      }
      
      // Update the nodes before the edges
      for (DiagramElement de : elements)
      {
        if (de instanceof GraphNode)
        {
          ((GraphNode)de).update(this);
        }
      }
      
      HashMap<GraphEdge,LinkedList<Point>> geToWP = new HashMap<GraphEdge, LinkedList<Point>>();
      for (DiagramElement de : elements)
      {
        if (de instanceof GraphEdge)
        {
          GraphEdge ge = (GraphEdge)de;
          ge.update(this);
          IlvLinkImage link = getGraphicMap().findEdgeGraphic(ge);
          if (link != null)
          {
            // The link's DIF edge is stored under the link's reference, so verifyConnections can
            // rebuild this link from the DIF edge rather than create a default one.
            uncreatedNodes.put(ElementReferenceManager.getElementReference(link), ge);
            
            // An end counts as moving if its graphic is moving itself or lies inside a moving
            // manager.
            boolean isFromMoving = toRemoveGraphics.contains(link.getFrom());
            if (!isFromMoving)
            {
              for (IlvGraphic tmp : toRemoveGraphics)
              {
                if (tmp instanceof IlvManager)
                {
                  if (ManagerUtil.isAncestor((IlvManager)tmp, link.getFrom()))
                  {
                    isFromMoving = true;
                    break;
                  }
                }
              }
            }
            
            boolean isToMoving = toRemoveGraphics.contains(link.getTo());
            if (!isToMoving)
            {
              for (IlvGraphic tmp : toRemoveGraphics)
              {
                if (tmp instanceof IlvManager)
                {
                  if (ManagerUtil.isAncestor((IlvManager)tmp, link.getTo()))
                  {
                    isToMoving = true;
                    break;
                  }
                }
              }
            }

            // Convert point location to top manager context
            IlvTransformer lmt = ManagerUtil.getConversionTransformer(ManagerUtil.getTopManager(link), 
                                                                      ManagerUtil.getManager(link));
            
            // The waypoints are copied into new Points, so converting them below does not change
            // the edge's own waypoints.
            LinkedList<Point> points = new LinkedList<Point>();
            geToWP.put(ge,points);
            Iterator<Point> wpi = ge.waypoints();
            while (wpi.hasNext())
            {
              Point wp = wpi.next();
              points.add(new Point(wp.getX(), wp.getY()));
            }

            IlvPoint tmp = new IlvPoint();
            int numPoints = points.size();
            for (int i = 0; i < numPoints; i++)
            {
              Point wp = points.get(i);
              tmp.setLocation(wp.getX(), wp.getY());
              lmt.apply(tmp);

              // The first point follows a moving source and the last point follows a moving
              // target. Interior points shift only when both ends move. These points are in
              // top-manager coordinates, so the top-manager drop point p is used rather than
              // local.
              if (((i == 0 && isFromMoving) ||
                   (i == numPoints - 1 && isToMoving) || (isFromMoving && isToMoving)))
              {
                tmp.x = p.x + (tmp.x - firstPosition.x);
                tmp.y = p.y + (tmp.y - firstPosition.y);
              }
              wp.setX(tmp.x);
              wp.setY(tmp.y);
            }
          }
        }
      }

      Set<ElementReference> linkRefs = new HashSet<ElementReference>();
      
      // Now remove, using the information that we already have
      HashSet<IlvGraphic> removedGraphics = new HashSet<IlvGraphic>();
      for (IlvGraphic g : toRemoveGraphics)
      {
        removeGraphic(removedGraphics, g);
      }
      for (IlvGraphic g : removedGraphics)
      {
        if (g instanceof IlvLinkImage)
        {
          ElementReference ref = ElementReferenceManager.getElementReference(g);
          if (ref != null)
          {
            // References of removed links that are not being re-added as nodes are collected here.
            // They are reconnected once their ends exist again.
            if (!refs.contains(ref))
            {
              linkRefs.add(ref);
            }
          }
        }
        // The reference and the graphic-map links are cleared so that addNodes does not find the
        // old graphics as already present; the interest the old graphic registered goes with it.
        ElementReference removedRef = ElementReferenceManager.getElementReference(g);
        if (removedRef != null)
        {
          m_context.getExtension(MediationManager.class).clearInterest(g, removedRef);
        }
        erm.setElementReference(null, g);
        getGraphicMap().linkGraphic(null, g);
      }
      
      // These snapshots before and after re-adding give the references that addNodes newly
      // registered. The difference is taken only when the set grew.
      Set<ElementReference> ers1 = new HashSet<ElementReference>(erm.getElementReferences());

      // now add back the diagram elements that were removed, but keeping the connectivity information as before
      Set<IlvGraphic> addedGraphics = new HashSet<IlvGraphic>();
      // Each node is re-added on its own, so it lands at its own computed point instead of the
      // shared drop point.
      for (Iterator i = refs.iterator(); i.hasNext();)
      {
        ElementReference ref = (ElementReference)i.next();
        addNodes(newParentGraphic, refsToPoints.get(ref), new ElementReference[]{ref}, addedGraphics, linkRefs, uncreatedNodes);
      }
    
      Set<ElementReference> ers2 = new HashSet<ElementReference>(erm.getElementReferences());
      
      HashSet<ElementReference> addedRefs = new HashSet<ElementReference>();
      
      if (ers2.size() > ers1.size())
      {
        for (ElementReference addedRef : ers2)
        {
          if (!ers1.contains(addedRef))
          {
            addedRefs.add(addedRef);
          }
        }
      }
      if (!addedGraphics.isEmpty())
      {
        for (IlvGraphic g : addedGraphics)
        {
          ElementReference ref = ElementReferenceManager.getElementReference(g);
          if (ref != null)
          {
            if (!addedRefs.contains(ref))
            {
              addedRefs.add(ref);
            }
          }
        }
      }
      
      if (!addedRefs.isEmpty())
      {
        MediationManager mm = m_context.getExtension(MediationManager.class);
        mm.postMediationEvents(new MediationEvent(null, GRAPHIC_PARENT_CHANGE, addedRefs, null));
      }

      // The top-manager waypoints saved earlier are put back on the edges. verifyConnections reads
      // them through uncreatedNodes to decide whether a link can be rebuilt from the DIF edge.
      if (!linkRefs.isEmpty())
      {
        for (GraphEdge ge : geToWP.keySet())
        {
          IlvLinkImage li = getGraphicMap().findEdgeGraphic(ge);
          if (li != null)
          {
            ge.connect(this);
            uncreatedNodes.values().remove(ge);
          }
          LinkedList<Point> wps = geToWP.get(ge);
          if (wps != null)
          {
            ge.clearWaypoints();
            for (Point wp : wps)
            {
              ge.addWaypoint(wp);
            }
          }
        }
        addedGraphics.addAll(verifyConnections(linkRefs, uncreatedNodes));
      }
    }
    
    /**
     * Add nodes to the parent graphic at the specified point.
     * @param parentGraphic the parent graphic.  May not be null.
     * @param p the location of the upper left corner of the drop location. Must not be null
     * @param refs the nodes to add
     * @return graphics that have been added. May not return null.
     */
    public Set<IlvGraphic> addNodes(IlvGraphic parentGraphic, IlvPoint p, ElementReference... refs)
    {
      // All three arguments are required. A null entry inside refs is rejected later, in the
      // private addNodes.
      if (parentGraphic == null)
      {
        throw new IllegalArgumentException("Missing parent graphic");
      }
      if (p == null)
      {
        throw new IllegalArgumentException("Missing point");
      }
      if (refs == null)
      {
        throw new IllegalArgumentException("Missing references");
      }

      Set<IlvGraphic> addedGraphics = new HashSet<IlvGraphic>();
      Set<ElementReference> linkRefs = new HashSet<ElementReference>();
      Map<ElementReference,DiagramElement> uncreatedNodes = new HashMap<ElementReference,DiagramElement>();
      addNodes(parentGraphic, p, refs, addedGraphics, linkRefs, uncreatedNodes);
      // DIAGRAM_ADD covers only the nodes. verifyConnections posts its own DIAGRAM_ADD for the
      // links it creates.
      m_context.getExtension(MediationManager.class).postMediationEvents(new MediationEvent(null, DIAGRAM_ADD, null, addedGraphics));
      if (!linkRefs.isEmpty())
      {
        addedGraphics.addAll(verifyConnections(linkRefs));
      }
      
      return addedGraphics;
    }
    private void addNodes(IlvGraphic parentGraphic, IlvPoint p, ElementReference[] refs, Set<IlvGraphic> addedGraphics, 
                          Set<ElementReference> linkRefs,
                          Map<ElementReference,DiagramElement> uncreatedNodes)
    {
      ElementReferenceManager erm = m_context.getExtension(ElementReferenceManager.class);
      ContainerExtension parentContainerExtension =  ModelerConfig.getConfig(parentGraphic).getExtension(ContainerExtension.class);

      for (ElementReference ref : refs)
      {
        if (ref == null)
        {
          throw new IllegalArgumentException("Missing ref");
        }
        // A type with an EndFinder is a link. Its two ends are added first, and the link itself is
        // only queued in linkRefs to be connected after the ends exist. If the finder does not
        // return exactly two ends, the reference is ignored.
        EndFinder nf = m_endFinders.get(ref.getType());
        if (nf != null)
        {
          ElementReference[] ends = nf.findEnds(m_context, ref);
          if (ends != null && ends.length == 2)
          {
            addNodes(parentGraphic, p, ends, addedGraphics, linkRefs, uncreatedNodes);
            linkRefs.add(ref);
          }
        }
        else
        {
          // Check to see if already exists in the parent graphic
          Collection<IlvGraphic> extantGraphics = erm.getGraphics(ref);
          // A reference is skipped if it already has a graphic in this parent. It is also skipped
          // if both the existing graphic's parent and the target parent are virtual root
          // containers.
          if (extantGraphics != null)
          {
            boolean hasExtantGraphic = false;
            for (IlvGraphic extantGraphic : extantGraphics)
            {
              IlvGraphicBag extantGraphicParent = extantGraphic.getGraphicBag();
              if (parentGraphic == extantGraphicParent)
              {
                hasExtantGraphic = true;
                break;
              }
              else if (parentContainerExtension != null && extantGraphicParent != null)
              {
                ModelerConfig config = ModelerConfig.getConfig((IlvGraphic)extantGraphicParent);
                if (config != null)
                {
                  ContainerExtension ce = config.getExtension(ContainerExtension.class);
                  if (ce != null && ce.isVirtualRootContainer(extantGraphicParent) && 
                      parentContainerExtension.isVirtualRootContainer((IlvGraphicBag)parentGraphic))
                  {
                    hasExtantGraphic = true;
                    break;
                  }
                }
              }
            }

            if (hasExtantGraphic)
            {
              continue;
            }
          }

          // When reparenting, the original DIF node is reused and placed at p, so its own size and
          // properties are kept.
          DiagramElement de = uncreatedNodes.get(ref);
          if (de != null && de instanceof GraphNode)
          {
            GraphNode gn = (GraphNode)de;
            gn.setPosition(new Point(p.x, p.y));
            
            NodeGraphicBridge ngb = m_nodeBridges.get(ref.getType());
            if (ngb !=  null)
            {
              ngb.createNodeGraphic(this, gn, parentGraphic, ref);
              addedGraphics.add(getGraphicMap().findGraphic(gn));
              continue;
            }
          }

          // Otherwise create a new node graphic with a default size
          NodeGraphicBridge ngb = m_nodeBridges.get(ref.getType());
          if (ngb !=  null)
          {
            // The default size is 100 x 100, and a preferred size can only shrink it. A preferred
            // size of 150 x 60 gives 100 x 60.
            float w = 100;
            float h = 100;
            NodeDefaultSizeSpecifier ndss = m_nodeSizeSpecifiers.get(ref.getType());
            if (ndss != null)
            {
              Dimension prefSize = ndss.getPreferredSize();
              w = Math.min(w, prefSize.width);
              h = Math.min(h, prefSize.height);
            }

            addedGraphics.add(ngb.createNodeGraphic(this, new IlvRect(p.x,p.y,w,h), parentGraphic, ref));
          }
        }
      }
    }
    
    /**
     * Find graphics with matching element references in the specified parent.
     * @param mgr the parent manager.  May not be null.
     * @param refs references.  May not be null.
     * @return graphics that have been found. May not return null.
     */
    public Set<IlvGraphic> findGraphics(IlvManager mgr, ElementReference[] refs)
    {
      Set<IlvGraphic> graphics = new HashSet<IlvGraphic>();
      findGraphics(refs, mgr, graphics);
      return graphics;
    }

    private void findGraphics(ElementReference[] refs, IlvGraphic parentGraphic, Set<IlvGraphic> graphics)
    {
      ElementReferenceManager erm = m_context.getExtension(ElementReferenceManager.class);
      /*
       * Gather up the graphics in the parent for the references, following
       * the link ends where an EndFinder applies.
       */
      
      Collection<IlvGraphic> extantGraphics;
      for (ElementReference ref : refs)
      {
        extantGraphics = erm.getGraphics(ref);
        if (extantGraphics != null)
        {
          for (IlvGraphic extantGraphic : extantGraphics)
          {
            // Only graphics directly in the given parent count. For a link type, its two ends are
            // gathered recursively as well. For any other type, the search stops at the first
            // match.
            if (parentGraphic == extantGraphic.getGraphicBag())
            {
              graphics.add(extantGraphic);
              ModelerConfig config = ModelerConfig.getConfig(extantGraphic);
              EndFinder nf = config.getExtension(EndFinder.class);
              if (nf != null)
              {
                ElementReference[] ends = nf.findEnds(m_context, ref);
                if (ends != null && ends.length == 2)
                {
                  findGraphics(ends, parentGraphic, graphics);
                }
              }
              else
              {
                break;
              }
            }
          }
        }
      }
    }

    /**
     * Verify the connections of the specified element references.  Any unconnected references will be connected
     * Any broken connections will be connected, as well.  This is similar to the model::link method.
     * @param linkRefs the link references (or element references for a matching EndFinder) to fix.
     * @return graphics that have been added. May not return null.
     */
    public Set<IlvGraphic> verifyConnections(ElementReference... linkRefs)
    {
      return verifyConnections(Arrays.asList(linkRefs));
    }
    
    /**
     * Verify the connections of the specified element references.  Any unconnected references will be connected
     * Any broken connections will be connected, as well.  This is similar to the model::link method.
     * @param linkRefs the link references (or element references for a matching EndFinder) to fix.
     * @return graphics that have been modified. May not return null.
     */
    public Set<IlvGraphic> verifyConnections(Collection<ElementReference> linkRefs)
    {
      return verifyConnections(linkRefs, new HashMap<ElementReference,DiagramElement>());
    }

    
    /**
     * Verify the connections of the specified element references.  Any unconnected references will be connected
     * Any broken connections will be connected, as well.  This is similar to the model::link method.
     * @param linkRefs the link references (or element references for a matching EndFinder) to fix.
     * @param refsToDEs a mapping to optionally supply the diagram element that should be used for reconstructing an invisible connector link
     * @return graphics that have been modified. May not return null.
     */
    public Set<IlvGraphic> verifyConnections(Collection<ElementReference> linkRefs,
                                             Map<ElementReference,DiagramElement> refsToDEs)
    {
      if (linkRefs == null)
      {
        throw new IllegalArgumentException("Missing link references");
      }

      ElementReferenceManager erm = m_context.getExtension(ElementReferenceManager.class);
      
      Set<ElementReference> linkRefsMissingEnds = new HashSet<ElementReference>();
      Set<IlvGraphic> addedGraphics = new HashSet<IlvGraphic>();
      
      // Only references with both an edge bridge and an EndFinder are handled. Other references
      // are skipped without an error.
      for (ElementReference ref : linkRefs)
      {
        EdgeGraphicBridge egb = m_edgeBridges.get(ref.getType());
        if (egb != null)
        {
          EndFinder nf = m_endFinders.get(ref.getType());
          if (nf != null)
          {
            ElementReference[] ends = nf.findEnds(m_context, ref);
            if (ends != null && ends.length == 2)
            {
              // Identifies a link by the exact source and destination graphics of its pins. The
              // hash is symmetric, but equality is directional. So A to B and B to A fall in the
              // same bucket yet count as different pairs.
              class EndPair
              {
                IlvGraphic m_source;
                IlvGraphic m_dest;
                
                EndPair(IlvGraphic source, IlvGraphic dest)
                {
                  m_source = source;
                  m_dest = dest;
                }
                public int hashCode()
                {
                  return System.identityHashCode(m_source) + System.identityHashCode(m_dest);
                }
                public boolean equals(Object o)
                {
                  EndPair p = (EndPair)o;
                  return p.m_source == m_source &&
                         p.m_dest == m_dest;
                }
              }
              Set<EndPair> endPairs = new HashSet<EndPair>();

              // These are the source and destination pairs of links that already exist and are
              // attached. New links are created only for pairs not in this set.
              Collection<IlvGraphic> links = erm.getGraphics(ref);
              if (links != null)
              {
                for (IlvGraphic g : links)
                {
                  if (g instanceof IlvLinkImage)
                  {
                    IlvLinkImage link = (IlvLinkImage)g;
                    if (link.getGraphicBag() != null)
                    {
                      GraphicPin sourcePin = GraphicPin.findPin(link,true);
                      GraphicPin destPin = GraphicPin.findPin(link, false);
                      if (sourcePin != null && destPin != null)
                      {
                        endPairs.add(new EndPair(sourcePin.getGraphic(), destPin.getGraphic()));
                      }
                    }
                  }
                }
              }

              Collection<IlvGraphic> sourceEnds = erm.getGraphics(ends[0]);
              Collection<IlvGraphic> destEnds = erm.getGraphics(ends[1]);
              // If either end has no graphics yet, the reference is kept for the retry below.
              if (sourceEnds != null && destEnds != null)
              {
                // This one probe object is mutated for each lookup. It is never added to the set,
                // so changing its fields cannot corrupt the set.
                EndPair testPair = new EndPair(null,null);
                for (IlvGraphic source : sourceEnds)
                {
                  // An end graphic that is a sub-shape is accepted only under two conditions. Its
                  // managed parent's extension must allow a link on it, and it must be the
                  // sub-shape registered for that end reference.
                  IlvGraphic managedSource = GraphicUtils.getManagedParent(source);
                  if (managedSource == null)
                  {
                    continue;
                  }
                  if (managedSource != source)
                  {
                    NodeSubShapeLinkExtension nssle = getSubShapeLinkExtension(managedSource);
                    if (nssle == null || (nssle != null && !nssle.canHaveSubShapeLink(source)) ||
                        (nssle != null && nssle.findSubShapeGraphic(managedSource, ends[0]) != source))
                    {
                      continue;
                    }
                  }
                  for (IlvGraphic dest : destEnds)
                  {
                    IlvGraphic managedDest = GraphicUtils.getManagedParent(dest);
                    if (managedDest == null)
                    {
                      continue;
                    }
                    if (managedDest != dest)
                    {
                      NodeSubShapeLinkExtension nssle = getSubShapeLinkExtension(managedDest);
                      if (nssle == null || (nssle != null && !nssle.canHaveSubShapeLink(dest)) ||
                          (nssle != null && nssle.findSubShapeGraphic(managedDest, ends[1]) != dest))
                      {
                        continue;
                      }
                    }
                    // The link is created in the lowest grapher containing both ends. Pairs
                    // without a common grapher get no link.
                    IlvGrapher lcg = IlvGrapher.getLowestCommonGrapher(managedSource, managedDest);
                    if (lcg != null)
                    {
                      testPair.m_source = source;
                      testPair.m_dest = dest;
                      if (!endPairs.contains(testPair))
                      {
                        // Create the missing connector
                        IlvLinkImage li = null;
                        
                        // When a DIF edge was supplied, the link is rebuilt from it. Its waypoints
                        // are converted in place from top-manager coordinates to those of the
                        // common grapher. The edge must have at least one waypoint here.
                        DiagramElement de = refsToDEs.get(ref);
                        if (de != null)
                        {
                          GraphEdge ge = (GraphEdge)de;
                          IlvTransformer lmt = ManagerUtil.getConversionTransformer(ManagerUtil.getTopManager(lcg), 
                                                                                    lcg);
                          LinkedList<IlvPoint> waypoints = new LinkedList<IlvPoint>();
                          Iterator<Point> i = ge.waypoints();
                          while (i.hasNext())
                          {
                            Point waypoint = i.next();
                            IlvPoint tmp = new IlvPoint();
                            waypoints.add(tmp);
                            tmp.setLocation(waypoint.getX(), waypoint.getY());
                            lmt.inverse(tmp);
                            waypoint.setX(tmp.x);
                            waypoint.setY(tmp.y);
                          }
                          IlvPoint srcPoint = waypoints.get(0);
                          IlvPoint dstPoint = waypoints.get(waypoints.size() - 1);
                          IlvRect srcBBox = new IlvRect(source.boundingBox(null));
                          ManagerUtil.getConversionTransformer(lcg, 
                                                               ManagerUtil.getManager(source)).apply(srcBBox);
                          IlvRect dstBBox = new IlvRect(dest.boundingBox(null));
                          ManagerUtil.getConversionTransformer(lcg, 
                                                               ManagerUtil.getManager(dest)).apply(dstBBox);
                          // Expand the boxes by one unit
                          srcBBox.expand(1);
                          dstBBox.expand(1);
                          
                          // Only recreate the edge from the DIF model when its end points
                          // lie within the bounds of the source and destination nodes
                          if (srcBBox.contains(srcPoint) &&
                              dstBBox.contains(dstPoint))
                          {
                            egb.createEdgeGraphic(this, ge, lcg, ref);
                            li = getGraphicMap().findEdgeGraphic(ge);
                            ge.connect(this);
                          }
                        }
                        
                        // If no DIF edge was supplied, or its end points miss the nodes, a
                        // placeholder link is created on the common grapher's FakeNode. Its ends
                        // are then reconnected to the centres of the source and destination
                        // graphics.
                        if (li == null)
                        {
                          FakeNode fn = FakeNode.find(lcg, true);
                          li = egb.createEdgeGraphic(this, fn, fn, new IlvPoint[0], lcg, ref);
                          
                          GraphicConnector sourceGC = createGraphicConnector(source);
                          IlvRect sourceBounds = source.boundingBox();
                          sourceGC.connectLink(li,
                                               new IlvPoint((float)sourceBounds.getCenterX(), (float)sourceBounds.getCenterY()),
                                               true,
                                               null);
                          GraphicConnector destGC = createGraphicConnector(dest);
                          IlvRect destBounds = dest.boundingBox();
                          destGC.connectLink(li,
                                             new IlvPoint((float)destBounds.getCenterX(), (float)destBounds.getCenterY()),
                                             false,
                                             null);
                        }
                        addedGraphics.add(li);
                      }
                    }
                  }
                }
              }
              else
              {
                linkRefsMissingEnds.add(ref);
              }
            }
          }
        }
      }
      
      m_context.getExtension(MediationManager.class).postMediationEvents(new MediationEvent(null, DIAGRAM_ADD, null, addedGraphics));
      // One more iteration to see if links creates new connecting links that will assist in parent ref linkages
      if (!linkRefsMissingEnds.isEmpty() && linkRefsMissingEnds.size() < linkRefs.size())
      {
        addedGraphics.addAll(verifyConnections(linkRefsMissingEnds, refsToDEs));
      }
      return addedGraphics;
    }
    
    /**
     * Remove the specified graphic plus any attached or children graphics, if any.
     * @param graphics the graphics to remove. May be null.
     * @return the graphics that were removed. May not return null.
     */
    public Set<IlvGraphic> removeGraphics(Collection<? extends IlvGraphic> graphics)
    {
      HashSet<IlvGraphic> removedGraphics = new HashSet<IlvGraphic>();
      if (graphics != null)
      {
        for (IlvGraphic graphic : graphics)
        {
          removeGraphic(removedGraphics, graphic);
        }
      }
      // The event is posted even when nothing was removed, and also for a null argument.
      m_context.getExtension(MediationManager.class).postMediationEvents(new MediationEvent(null, DIAGRAM_REMOVE, null, removedGraphics));
      return removedGraphics;
    }
    public Set<IlvGraphic> removeGraphics(IlvGraphic... graphics)
    {
      return removeGraphics(graphics == null ? null : Arrays.asList(graphics));
    }
    private void removeGraphic(Set<IlvGraphic> removedGraphics, IlvGraphic graphic)
    {
      GraphicConnector gc = GraphicConnector.findConnector(graphic);
      if (gc != null)
      {
        Collection<GraphicPin> pins = gc.getPins();
        // The pins are copied first, because removing a link disconnects its pin and changes the
        // connector's collection.
        for (GraphicPin pin : pins.toArray(new GraphicPin[pins.size()]))
        {
          IlvLinkImage link = pin.getLink();
          if (link != null)
          {
            removeGraphic(removedGraphics, link);
          }
        }
      }

      // The link's own pins are disconnected before removal, so its ends do not keep a pin to a
      // removed link.
      if (graphic instanceof IlvLinkImage)
      {
        IlvLinkImage link = (IlvLinkImage)graphic;
        GraphicPin pin = GraphicPin.findPin(link, true);
        if (pin != null)
        {
          pin.disconnect();
        }
        pin = GraphicPin.findPin(link, false);
        if (pin != null)
        {
          pin.disconnect();
        }
      }
      
      if (graphic instanceof IlvManager)
      {
        IlvManager manager = (IlvManager)graphic;
        // The children are copied first, because removing them changes the manager being
        // enumerated.
        ArrayList<IlvGraphic> children = new ArrayList<IlvGraphic>(manager.getCardinal(false));
        IlvGraphicEnumeration e = manager.getObjects(false);
        while (e.hasMoreElements())
        {
          children.add(e.nextElement());
        }
        for (IlvGraphic child : children)
        {
          removeGraphic(removedGraphics, child);
        }
      }
      IlvGraphicBag parent = graphic.getGraphicBag();
      // A graphic that is already detached, such as a link reached again through its other end, is
      // not removed or reported a second time.
      if (parent != null)
      {
        // Sub-selections are cleared before removal so the selection manager holds no sub-objects
        // of a removed shape.
        if (graphic instanceof SubSelectableShape)
        {
          SubSelectionManager subSelMgr = SubSelectionManager.getInstance();
          subSelMgr.deselectAllSubObjects(graphic, false);
        }
        parent.removeObject(graphic, true);
        removedGraphics.add(graphic);
      }
    }
    
    private void findConnectedDiagramElements(IlvGraphic graphic, Set<DiagramElement> elements)
    {
      DiagramElement de = getGraphicMap().findDiagramElement(graphic);
      // The elements set also serves as the visited set. Without the check, the node, link and
      // node recursion would not end.
      if (de != null && !elements.contains(de))
      {
        elements.add(de);
        GraphicConnector gc = GraphicConnector.findConnector(graphic);
        if (gc != null)
        {
          Collection<GraphicPin> pins = gc.getPins();
          for (GraphicPin pin : pins.toArray(new GraphicPin[pins.size()]))
          {
            IlvLinkImage link = pin.getLink();
            if (link != null)
            {
              findConnectedDiagramElements(link, elements);
            }
          }
        }
        if (graphic instanceof IlvLinkImage)
        {
          IlvLinkImage link = (IlvLinkImage)graphic;
          GraphicPin pin = GraphicPin.findPin(link, true);
          if (pin != null)
          {
            findConnectedDiagramElements(pin.getGraphic(), elements);
          }
          pin = GraphicPin.findPin(link, false);
          if (pin != null)
          {
            findConnectedDiagramElements(pin.getGraphic(), elements);
          }
        }
        if (graphic instanceof IlvManager)
        {
          IlvManager manager = (IlvManager)graphic;
          IlvGraphicEnumeration e = manager.getObjects(false);
          while (e.hasMoreElements())
          {
            findConnectedDiagramElements(e.nextElement(), elements);
          }
        }
      }
    }
    
    private ElementReference findRef(GraphElement ge)
    {
      return m_context.getExtension(ElementReferenceFactory.class).createFromDIF(ge);
    }

    /**
     * Add an end finder for the specified node type.
     * @param erType The unique id of the model type for which this finder applies.
     * @param ef The model node end finder.
     */
    public void addEndFinder(Object erType, EndFinder ef)
    {
      addValue(m_endFinders, erType, ef);
    }

    /**
     * Add a file reading bridge for the specified top level type.  
     * @param fileType The type, extension version, and major version for which the corresponding bridge applies.
     * @param dgb The file reading bridge.
     */
    public void addDiagramGraphicBridge(Object fileType, DiagramGraphicBridge dgb)
    {
      addValue(m_diagramBridges, fileType, dgb);
    }

    /**
     * Add a node graphic bridge for the specified node type.
     * @param erType The unique id of the model type for which this graphic creator applies.
     * @param ngb The model node graphic creator.
     */
    public void addNodeGraphicBridge(Object erType, NodeGraphicBridge ngb)
    {
      addValue(m_nodeBridges, erType, ngb);
    }

    public void addNodeDefaultSizeSpecifier(Object erType, NodeDefaultSizeSpecifier ndss)
    {
      addValue(m_nodeSizeSpecifiers, erType, ndss);
    }

    /**
     * Add an edge graphic bridge for the specified edge type.
     * @param erType The unique id of the model type for which this graphic creator applies.
     * @param egb The model edge graphic creator.
     */
    public void addEdgeGraphicBridge(Object erType, EdgeGraphicBridge egb)
    {
      addValue(m_edgeBridges, erType, egb);
    }

    private <V> void addValue(HashMap<Object,V> map, Object erType, V value)
    {
      if (erType == null)
      {
        throw new IllegalArgumentException("Missing erType");
      }
      if (value == null)
      {
        throw new IllegalArgumentException("Missing value");
      }
      // The value is stored by put before the check, so on a duplicate the new value has already
      // replaced the old one when the exception is thrown.
      if (map.put(erType, value) != null)
      {
        throw new IllegalStateException("erType already assigned value");
      }
    }

    private <B> B findBridge(Class<B> key, DiagramElement element)
    {
      IlvGraphic g = getGraphicMap().findGraphic(element);
      if (g != null)
      {
        ModelerConfig config = ModelerConfig.getConfig(g);
        if (config != null)
        {
          return config.getExtension(key);
        }
      }
      return null;
    }

    public ModelerContext getModelerContext()
    {
      return m_context;
    }
    
    private NodeSubShapeLinkExtension getSubShapeLinkExtension(IlvGraphic g)
    {
      // The nearest configuration is used, so a sub-shape without its own configuration takes its
      // ancestor's. This returns null when none is found.
      ModelerConfig config = ModelerConfig.getNearestConfig(g);
      NodeSubShapeLinkExtension nssle = config != null ? config.getExtension(NodeSubShapeLinkExtension.class) : null;
      return nssle;
    }

    private class MGBVisitor<T> extends ExtensionVisitor<T> {
        private HashMap<Object,T> m_map;
        public MGBVisitor(Class<T> c, HashMap<Object,T> map) {
            super(c);
            m_map = map;
        }
        protected boolean visit(ModelerConfig config, T t) {
            // Each configured extension is registered under its configuration's type. Two
            // configurations of the same type raise IllegalStateException through addValue.
            addValue(m_map, config.getType(), t);
            return false;
        }
    }
}
