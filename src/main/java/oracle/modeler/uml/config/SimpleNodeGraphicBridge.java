/*
 * Base for node bridges whose nodes carry a fixed list of string properties. Subclasses only
 * supply the graphic for a rectangle. Before a graphic is built, each listed key is added to the
 * node with an empty value if the node lacks it. Nodes created here get a
 * SimpleSemanticModelBridge typed with the config's type. createGraphNode gives a complete node
 * without creating a graphic.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

import oracle.diagram.dif.Dimension;
import oracle.diagram.dif.GraphNode;
import oracle.diagram.dif.Point;
import oracle.diagram.dif.Property;
import oracle.diagram.dif.SimpleSemanticModelBridge;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.shape.config.DefaultNodeGraphicBridge;

public abstract class SimpleNodeGraphicBridge extends DefaultNodeGraphicBridge {

  /**
   * Property keys to ensure on each node; never null after the constructor runs.
   */
  private String[] m_propertyKeys;

  public SimpleNodeGraphicBridge(ModelerConfig config, String... propertyKeys) {
    super(config);
    // A null varargs array becomes an empty one, so addProperties can loop without a null check.
    m_propertyKeys = propertyKeys != null ? propertyKeys : new String [0];
  }

  public void createNodeGraphic(ModelerGraphicBridge bridge, GraphNode gn, IlvGraphic parentGraphic, ElementReference ref) {
    // Properties are added before the graphic is built and initialized, so initialization and the
    // mediator find them.
    addProperties(gn);

    Point position = gn.getPosition();
    Dimension size = gn.getSize();
    IlvGraphic g = createNodeGraphic(new IlvRect((float) position.getX(), (float) position.getY(),
            (float) size.getWidth(), (float) size.getHeight()));
    initGraphic(bridge, gn, g, ref);
    bridge.addGraphic(parentGraphic, gn, g);
  }

  public IlvGraphic createNodeGraphic(ModelerGraphicBridge bridge, IlvRect rect, IlvGraphic parentGraphic, ElementReference ref) {
    // With a null ref, a new node is built from the rectangle. Otherwise the existing node comes
    // from ref.get(null) and the rectangle is ignored.
    GraphNode node = (ref == null) ? createGraphNodeInternal(rect) : (GraphNode) ref.get(null);

    createNodeGraphic(bridge, node, parentGraphic, ref);
    return (IlvGraphic) bridge.getGraphicMap().findGraphic(node);
  }

  private GraphNode createGraphNodeInternal(IlvRect rect) {
    // Create the DIF GraphNode that is needed to pass to the other createNodeGraphic
    GraphNode node = new GraphNode();

    Point position = new Point();
    position.setX(rect.getX());
    position.setY(rect.getY());
    node.setPosition(position);

    Dimension size = new Dimension();
    size.setWidth(rect.getWidth());
    size.setHeight(rect.getHeight());
    node.setSize(size);

    // Give the GraphNode a semantic model bridge typed with this config's type
    SimpleSemanticModelBridge smb = new SimpleSemanticModelBridge();
    // Types the semantic model bridge with the type of the owning config.
    smb.setTypeInfo(getConfig().getType());

    node.setSemanticModel(smb);

    return node;
  }

  private void addProperties(GraphNode gn) {
    // Existing properties keep their values, and only missing keys are added. With keys {"text"},
    // a node whose text is "Hi" is left as it is, while a node without it gains text "".
    for (String propertyKey : m_propertyKeys) {
      Property property = gn.getProperty(propertyKey);

      if (null == property) {
        property = new Property();
        property.setKey(propertyKey);
        property.setValue(""); // NOT RESOURCE MANAGEABLE
        gn.addProperty(property);
      }
    }
  }

  /**
   * Builds the node and fills in its properties without creating a graphic.
   */
  public GraphNode createGraphNode(IlvRect rect) {
    GraphNode graphNode = createGraphNodeInternal(rect);
    addProperties(graphNode);
    return graphNode;
  }

  protected abstract IlvGraphic createNodeGraphic(IlvRect rect);

}
