/*
 * Creates UMLUseCaseShape graphics that carry the extension point ids and create-extension ids
 * given to the constructor. The GraphNode entry point builds the shape from the node's geometry,
 * initializes it and adds it to the bridge. The rectangle entry point builds a new GraphNode with
 * that geometry and a CoreSemanticModelBridge, delegates, then looks the graphic up in the graphic
 * map.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

import oracle.diagram.dif.CoreSemanticModelBridge;
import oracle.diagram.dif.Dimension;
import oracle.diagram.dif.GraphNode;
import oracle.diagram.dif.Point;
import oracle.diagram.dif.SemanticModelBridge;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.shape.config.DefaultNodeGraphicBridge;
import oracle.modeler.uml.graphic.UMLUseCaseShape;

public class UseCaseGraphicBridge extends DefaultNodeGraphicBridge {

  /**
   * Both arrays are stored as given and passed to every shape this bridge creates.
   */
  private final String[] m_extensionPointIds;
  private final String[] m_createExtensionIds;

  public UseCaseGraphicBridge(ModelerConfig config, String[] extePointIds, String[] createExtensionIds) {
    super(config);
    m_extensionPointIds = extePointIds;
    m_createExtensionIds = createExtensionIds;
  }

  public void createNodeGraphic(ModelerGraphicBridge bridge, GraphNode gn, IlvGraphic parentGraphic, ElementReference ref) {
    Point pos = gn.getPosition();
    Dimension size = gn.getSize();
    // The node's position and size are converted to float for the IlvRect bounds.
    IlvRect bounds = new IlvRect((float) pos.getX(), (float) pos.getY(), (float) size.getWidth(), (float) size.getHeight()); 

    UMLUseCaseShape shape = new UMLUseCaseShape(bounds, m_extensionPointIds, m_createExtensionIds);
    initGraphic(bridge, gn, shape, ref);
    bridge.addGraphic(parentGraphic, gn, shape);
  }

  /**
   * The ref is not used to build the node; it is only passed on to initialization and
   * registration.
   */
  public IlvGraphic createNodeGraphic(ModelerGraphicBridge bridge, IlvRect rect, IlvGraphic parentGraphic, ElementReference ref) {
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

    SemanticModelBridge smb = new CoreSemanticModelBridge();
    node.setSemanticModel(smb);

    createNodeGraphic(bridge, node, parentGraphic, ref);

    // Found because the GraphNode overload has just mapped the node to its shape through
    // addGraphic.
    return (IlvGraphic) bridge.getGraphicMap().findGraphic(node);
  }
}
