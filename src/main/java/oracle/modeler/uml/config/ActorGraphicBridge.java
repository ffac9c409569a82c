/*
 * Builds UML actor graphics for diagram nodes, either from an existing GraphNode or from a
 * rectangle. The rectangle path wraps the rectangle in a fresh GraphNode with a core semantic
 * model bridge and reuses the GraphNode path. That path creates a UMLActorShape at the node's
 * bounds, initializes it and registers it with the bridge.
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
import oracle.modeler.uml.graphic.UMLActorShape;

// Customized to force the use of the corresponding class specific to UML.
public class ActorGraphicBridge extends DefaultNodeGraphicBridge {

    public ActorGraphicBridge(ModelerConfig config) {
        super(config);
    }

    @Override
    public void createNodeGraphic(ModelerGraphicBridge bridge, GraphNode gn, IlvGraphic parentGraphic, ElementReference ref) {
        Point pos = gn.getPosition();
        Dimension size = gn.getSize();
        // Position and size are narrowed to floats to build the shape bounds, so the node's x, y,
        // width and height map one to one onto the rectangle.
        IlvRect bounds = new IlvRect((float) pos.getX(), (float) pos.getY(), (float) size.getWidth(), (float) size.getHeight());
        
        // Set UMLActorShape
        UMLActorShape shape = new UMLActorShape(bounds);
        // Initializes the shape from the node and reference before addGraphic places it under
        // parentGraphic and ties it to gn.
        initGraphic(bridge, gn, shape, ref);
        bridge.addGraphic(parentGraphic, gn, shape);
    }

    @Override
    public IlvGraphic createNodeGraphic(ModelerGraphicBridge bridge, IlvRect rect, IlvGraphic parentGraphic, ElementReference ref) {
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

        // The lookup succeeds because the GraphNode path registered the shape under this same
        // node; for example, a rect at (10, 20) sized 80 by 60 yields an actor with exactly those
        // bounds.
        return (IlvGraphic) bridge.getGraphicMap().findGraphic(node);      
    }
}
