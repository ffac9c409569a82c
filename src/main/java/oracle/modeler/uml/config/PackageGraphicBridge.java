/*
 * Creates UMLPackageShape graphics for package nodes. The GraphNode entry point uses the node's
 * position and size, initializes the shape and adds it to the bridge. The rectangle entry point
 * builds a new GraphNode from the rectangle's geometry, delegates to the GraphNode entry point,
 * then looks the resulting graphic up in the bridge's graphic map.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

import oracle.diagram.dif.Dimension;
import oracle.diagram.dif.GraphNode;
import oracle.diagram.dif.Point;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.shape.config.DefaultNodeGraphicBridge;
import oracle.modeler.shape.config.ShapeConfig;
import oracle.modeler.uml.graphic.UMLPackageShape;

public class PackageGraphicBridge extends DefaultNodeGraphicBridge {

  public PackageGraphicBridge(ShapeConfig config) {
    super(config);
  }

  public void createNodeGraphic(ModelerGraphicBridge bridge, GraphNode gn, IlvGraphic parentGraphic, ElementReference ref) {
    Point position = gn.getPosition();
    Dimension size = gn.getSize();

    UMLPackageShape ps = new UMLPackageShape(
        new IlvRect((float) position.getX(), (float) position.getY(),
            (float) size.getWidth(), (float) size.getHeight()));

    // The shape is initialized before addGraphic, so it is complete by the time it is mapped to
    // the node.
    initGraphic(bridge, gn, ps, ref);

    bridge.addGraphic(parentGraphic, gn, ps);
  }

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

    createNodeGraphic(bridge, node, parentGraphic, ref);

    // The lookup succeeds because the GraphNode overload has already mapped this node to its
    // graphic through addGraphic.
    return (IlvGraphic) bridge.getGraphicMap().findGraphic(node);
  }
}
