/*
 * Turns a stored group node into a live GroupShape and writes the shape's state back into that
 * node. The node-based createNodeGraphic fills in a missing name and type, sizes the shape, then
 * walks the node's per-presentation subnodes. For the expanded view it recreates the body
 * compartment's children, creating nodes first and edges afterward. The rectangle-based overload
 * builds a bare node and delegates to it. updateNode goes the other way, rebuilding the
 * presentation subnodes and the body compartment from the shape. initGraphic hides glyphs and
 * applies hint text and title preferences.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;
import ilog.views.IlvRect;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.logging.Level;

import oracle.diagram.dif.DiagramElement;
import oracle.diagram.dif.Dimension;
import oracle.diagram.dif.GraphConnector;
import oracle.diagram.dif.GraphEdge;
import oracle.diagram.dif.GraphElement;
import oracle.diagram.dif.GraphNode;
import oracle.diagram.dif.GraphicMap;
import oracle.diagram.dif.JViewsGraphicBridge;
import oracle.diagram.dif.JViewsGraphicMap;
import oracle.diagram.dif.Point;
import oracle.diagram.dif.Property;
import oracle.diagram.dif.SemanticModelBridge;
import oracle.diagram.dif.SimpleSemanticModelBridge;
import oracle.diagram.framework.graphic.layout.Anchor;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.ide.ExtensionRegistry;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.dif.Presentation;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.ContainerExtension;
import oracle.modeler.shape.config.DefaultNodeGraphicBridge;
import oracle.modeler.shape.config.ShapeConfig;
import oracle.modeler.shape.graphic.ContainerManagerFrame;
import oracle.modeler.shape.graphic.TitledManagerFrame;
import oracle.modeler.uml.graphic.GroupShape;
import oracle.modeler.uml.preference.UMLPreferences;

public class GroupGraphicBridge extends DefaultNodeGraphicBridge {

  // semantic model information

  public static final String NAME_PROPERTY = "GroupName";

  // graphic information

  private static final String BODY_COMPARTMENT = "BodyCompartment";

  public GroupGraphicBridge(ShapeConfig config) {
    super(config);
  }

  @Override
  public void createNodeGraphic(ModelerGraphicBridge bridge, GraphNode gn, IlvGraphic parentGraphic, ElementReference ref) {

    Property property = gn.getProperty(NAME_PROPERTY);
    // A node with no name gets one that no other graphic under the top manager already uses. That
    // manager comes from the parent graphic when there is one, otherwise from the bridge's
    // grapher.
    if (property == null) {

      IlvManager topManager = null;
      if (parentGraphic != null) {
        topManager = ManagerUtil.getTopManager(parentGraphic);
      } else {
        try {
          topManager = bridge.getGrapher();
        } catch (Throwable t) {
          // Without a manager the new name cannot be checked against existing ones, so a failure
          // here stops creation of the whole group.
          throw new IllegalStateException("Cannot obtain the grapher for the group's default name", t);
        }
      }

      String defaultName = createDefaultName(bridge, topManager);

      property = new Property();
      property.setKey(NAME_PROPERTY);
      property.setValue(defaultName);
      gn.addProperty(property);
    }

    SemanticModelBridge smb = gn.getSemanticModel();
    // A node loaded without a semantic model gets a simple bridge typed "Group", the same type the
    // rectangle-based overload sets.
    if (smb == null) {
      SimpleSemanticModelBridge csmb = new SimpleSemanticModelBridge();
      csmb.setTypeInfo("Group");
      gn.setSemanticModel(csmb);
    }

    // get the position and size
    Point position = gn.getPosition();
    Dimension size = gn.getSize();

    // create the shape
    GroupShape gs = new GroupShape(new IlvRect(100, 100, 100, 100));
    // The shape starts with a placeholder rectangle and is initialized before moveResize applies
    // the node's stored bounds. The node must carry both a position and a size, since neither is
    // null-checked.
    initGraphic(bridge, gn, gs, ref);

    // move it
    IlvRect gsRect = new IlvRect((float) position.getX(), (float) position.getY(), (float) size.getWidth(), (float) size.getHeight());
    gs.moveResize(gsRect);

    // iterate over subnodes
    Iterator<DiagramElement> deiter = gn.getContained();
    // Each contained element must be a GraphNode whose type info names a Presentation constant.
    // Presentation.valueOf throws on any other name, and presentations the shape does not provide
    // are skipped.
    while (deiter.hasNext()) {

      GraphNode presentationNode = (GraphNode) deiter.next();

      SimpleSemanticModelBridge ssmb = (SimpleSemanticModelBridge) presentationNode.getSemanticModel();
      String typeInfo = ssmb.getTypeInfo();

      IlvGraphic presentationGraphic = gs.getPresentationGraphic(Presentation.valueOf(typeInfo));
      if (presentationGraphic == null) {
        continue;
      }

      // The shape being its own presentation graphic marks the expanded view, whose children sit
      // under the BodyCompartment subnode. Every other presentation is only moved and resized.
      if (presentationGraphic == gs) {

        ContainerManagerFrame cmf = (ContainerManagerFrame) gs.getFrame();

        Iterator<DiagramElement> citer = presentationNode.getContained();
        while (citer.hasNext()) {

          GraphNode expandedNode = (GraphNode) citer.next();
          SimpleSemanticModelBridge esmb = (SimpleSemanticModelBridge) expandedNode.getSemanticModel();
          String ti = esmb.getTypeInfo();

          if (BODY_COMPARTMENT.equals(ti)) {

            // disable resize behavior while the children are created
            gs.setContentsAdjusting(true);

            // The finally block clears the adjusting flag even when a child fails. Any throwable
            // is only logged, so the group is still added with whatever children were created
            // before the failure.
            try {

              // get the origin of the body compartment
              Point bodyPos = expandedNode.getPosition();
              // The body compartment's stored position becomes the shape's origin before any child
              // is placed; updateNode writes gs.getOrigin back to the same subnode.
              gs.setOrigin(JViewsGraphicBridge.createGraphicPoint(bodyPos));

              // get the reference factory
              ElementReferenceFactory erf = bridge.getModelerContext().getExtension(ElementReferenceFactory.class);
              ElementReferenceManager erm = bridge.getModelerContext().getExtension(ElementReferenceManager.class);

              GraphicMap<IlvGraphic> graphicMap  = (GraphicMap<IlvGraphic>) bridge.getGraphicMap();

              // Edges are collected here and built only after every node, because an edge is
              // created only when both of its end elements already have graphics. The set also
              // absorbs duplicates.
              HashSet<GraphEdge> edges = new HashSet<GraphEdge>();

              // iterate the nodes and create the graphic
              Iterator<DiagramElement> i = expandedNode.getContained();
              while (i.hasNext()) {
                DiagramElement contained = i.next();

                // create a reference for the element
                ElementReference testRef = erf.createFromDIF((GraphElement) contained);

                // skip the element if a graphic for this reference
                // already exists in a virtual root container
                boolean createGraphic = true;

                // An element is skipped if any existing graphic for its reference sits in a
                // manager whose nearest config's ContainerExtension reports a virtual root
                // container. A null manager, config or extension just moves on to the next
                // graphic.
                Collection<IlvGraphic> extantGraphics = erm.getGraphics(testRef);
                if (extantGraphics != null) {
                  for (IlvGraphic existing : extantGraphics) {
                    IlvManager existingMgr = ManagerUtil.getManager(existing);
                    if (existingMgr != null) {
                      ModelerConfig existingMgrConfig = ModelerConfig.getNearestConfig(existingMgr);
                      if (existingMgrConfig != null) {
                        ContainerExtension ce = existingMgrConfig.getExtension(ContainerExtension.class);
                        if (ce != null && ce.isVirtualRootContainer(existingMgr)) {
                          createGraphic = false;
                          break;
                        }
                      }
                    }
                  }
                }

                if (createGraphic) {
                  if (contained instanceof GraphEdge) {
                    edges.add((GraphEdge) contained);
                  } else {
                    // Node graphics are created directly inside the group shape, which puts them
                    // in the graphic map before the edge pass looks them up.
                    contained.createGraphic(bridge, gs);
                  }
                }
              }

              // now add the edges
              for (GraphEdge edge : edges) {

                GraphConnector[] anchors = edge.anchors();

                boolean createEdge = true;
                // Only the first two anchors, the edge's two ends, are checked. If either end
                // element has no graphic in the map, for example because it was skipped above, the
                // edge is left out without any message.
                for (int j = 0; j < 2; j++) {
                  GraphConnector connector = anchors[j];
                  GraphElement endElem = connector.getGraphElement();

                  if (graphicMap.findGraphic(endElem) == null) {
                    createEdge = false;
                  }
                }
                if (createEdge) {
                  edge.createGraphic(bridge, gs);
                  edge.connect(bridge);
                }
              }

            } catch (Throwable exc) {
              ExtensionRegistry
                .getExtensionRegistry().getLogger()
                  .log(Level.WARNING,
                    "Exception while creating children of group shape: " + exc.toString());
            } finally {
              gs.setContentsAdjusting(false);
            }
          }
        }

        presentationGraphic = cmf.getContainedGraphic();

      } else {

         // A non-expanded presentation takes the group's position but its own subnode's size. For
         // example, a group at (40, 60) with a compact subnode of 80×30 gives the rectangle (40,
         // 60, 80, 30).
         Dimension vnsize = presentationNode.getSize();
         presentationGraphic.moveResize(new IlvRect(
           (float)position.getX(),
           (float)position.getY(),
           (float)vnsize.getWidth(),
           (float)vnsize.getHeight()));
      }
    }
    // The shape is registered with the bridge under parentGraphic only after all of its children
    // exist.
    bridge.addGraphic(parentGraphic, gn, gs);
  }

  @Override
  public IlvGraphic createNodeGraphic(ModelerGraphicBridge bridge, IlvRect rect, IlvGraphic parentGraphic, ElementReference ref) {
    // The new node has a position, a size and the "Group" type but no name, so the delegated call
    // generates a default one. Because that call returns nothing, the result is looked up
    // afterward in the graphic map.
    GraphNode node = new GraphNode();

    Point position = new Point();
    position.setX(rect.getX());
    position.setY(rect.getY());
    node.setPosition(position);

    Dimension size = new Dimension();
    size.setWidth(rect.getWidth());
    size.setHeight(rect.getHeight());
    node.setSize(size);

    SimpleSemanticModelBridge csmb = new SimpleSemanticModelBridge();
    csmb.setTypeInfo("Group");
    node.setSemanticModel(csmb);

    createNodeGraphic(bridge, node, parentGraphic, ref);
    return (IlvGraphic) bridge.getGraphicMap().findGraphic(node);
  }

  /**
   * Initialize the group graphic with a name, and display options.
   *
   * @param bridge the bridge for the graphic
   * @param ge the GraphElement containing semantic information
   * @param g the graphic to initialize
   * @param ref the element reference for the element
   */
  @Override
  protected void initGraphic(ModelerGraphicBridge bridge, GraphElement ge, IlvGraphic g, ElementReference ref) {

    GroupShape gs = (GroupShape) g;

    // hide the stereotype and package glyphs, if present
    IlvGraphic presentationGraphic = gs.getPresentationGraphic(Presentation.COMPACT);
    // The compact presentation graphic is cast to a graphic bag, so GroupShape must supply one.
    // Its stereotype and package children are hidden only when they exist.
    IlvGraphic child = ((IlvGraphicBag) presentationGraphic).getObject("stereotype");
    if (child != null) {
      child.setVisible(false);
    }

    child = ((IlvGraphicBag) presentationGraphic).getObject("package");
    if (child != null) {
      child.setVisible(false);
    }

    super.initGraphic(bridge, ge, g, ref);

    // The frame is cast to TitledManagerFrame. ResourceBundle.getString throws
    // MissingResourceException if the hint key is absent.
    TitledManagerFrame frame = (TitledManagerFrame) gs.getFrame();
    ResourceBundle bundle = BundleLoader.getBundle("oracle.modeler.res.ModelerResources", getClass().getClassLoader());
    frame.setHintString(bundle.getString("GroupShapeHintText.text"));
    ModelerConfig config = getConfig();

    // Title visibility and alignment change only when the config has a PreferencesProvider and the
    // store holds a value; otherwise the frame keeps its own settings.
    PreferencesProvider pp = config.getExtension(PreferencesProvider.class);
    if (pp != null) {
      PreferenceStore prefs = pp.getPreferenceStore(gs);

      if (prefs.hasPreferenceValue(UMLPreferences.GROUP_SHOW_TITLE)) {
        boolean isShowingTitle = (Boolean) prefs.getPreferenceValue(UMLPreferences.GROUP_SHOW_TITLE);
        frame.setShowingTitle(isShowingTitle);
      }

      if (prefs.hasPreferenceValue(UMLPreferences.GROUP_TITLE_ALIGNMENT)) {
        Anchor titleAlignment = (Anchor) prefs.getPreferenceValue(UMLPreferences.GROUP_TITLE_ALIGNMENT);
        frame.setTitleAlignment(titleAlignment);
      }
    }
  }

  @Override
  public void updateNode(ModelerGraphicBridge bridge, GraphNode gn) {
    super.updateNode(bridge, gn);

    // The shape's current presentation name is written to the semantic model. The existing
    // subnodes are then collected into a map before the contained list is cleared, so
    // updateSubnode can draw on them while one subnode per presentation is rebuilt.
    GroupShape gs = (GroupShape) bridge.getGraphicMap().findNodeGraphic(gn);
    gn.getSemanticModel().setPresentation(gs.getPresentation().toString());

    HashMap<String, GraphNode> viewNodes = createNodeMap(gn);
    gn.clearContained();

    // iterate over the presentations
    for (Presentation presentation : gs.getAllPresentations()) {
      IlvGraphic presentationGraphic = gs.getPresentationGraphic(presentation);

      String presentationName = presentation.toString();
      GraphNode presentationNode = updateSubnode(gn, presentationGraphic, viewNodes, presentationName);

      if (presentationGraphic == gs) {
        // The same collect-and-clear step repeats one level down. The body subnode is added back
        // without a null check, its position is overwritten with the shape's origin, and its
        // children are refreshed with the group shape as their container.
        HashMap<String, GraphNode> expandedNodes = createNodeMap(presentationNode);
        presentationNode.clearContained();

        // the expanded view contains only the body compartment, get it
        GraphNode bodyNode = findSubnode(expandedNodes, BODY_COMPARTMENT);
        presentationNode.addContained(bodyNode);

        // expanded position is the origin of the group shape
        Point bodyPos = JViewsGraphicBridge.createPoint(gs.getOrigin());
        bodyNode.setPosition(bodyPos);

        // update the contained element; pass in the GroupShape
        bridge.updateContainedElements(bodyNode, gs);
      }
    }
  }

  /**
   * Calls the inherited updateSubnode with its two flag arguments fixed to false and true for
   * every presentation subnode.
   */
  private GraphNode updateSubnode(GraphNode node, IlvGraphic g, HashMap<String, GraphNode> subnodes, String typeInfo) {
    return super.updateSubnode(node, g, false, true, subnodes, typeInfo);
  }

  /**
   * Tries indexes 1, 2, 3, … in the bundle's format pattern and returns the first name that no
   * graphic's NAME_PROPERTY matches. Graphics with no diagram element are ignored. For example, if
   * the names for indexes 1 and 2 are taken, index 3's name is returned. Each candidate rescans
   * every graphic, and the loop has no upper bound; it ends once an unused name turns up.
   */
  private static String createDefaultName(ModelerGraphicBridge bridge, IlvManager topManager) {
    String format = BundleLoader.getBundle("oracle.modeler.res.ModelerResources").getString("GroupShapeDefaultNameFormat.text");

    String name = null;
    JViewsGraphicMap map = bridge.getGraphicMap();
    for (int index = 1;; index++) {

      // create the name
      name = MessageFormat.format(format, index);

      // iterate over graphics to see if name already exists
      boolean match = false;
      IlvGraphicEnumeration graphics = topManager.getObjects(true);

      while (graphics.hasMoreElements()) {
        IlvGraphic g = graphics.nextElement();
        DiagramElement de = map.findDiagramElement(g);
        if (de == null) {
          continue;
        }

        Property property = de.getProperty(NAME_PROPERTY);
        if (property != null) {
          if (name.equals(property.getValue())) {
            match = true;
            break;
          }
        }
      }

      // if not found, use this name
      if (!match) {
        break;
      }
    }
    return name;
  }
}
