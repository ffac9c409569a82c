/*
 * Creates constraint shapes for diagram nodes, either from a stored GraphNode or from a rectangle.
 * The rectangle path builds a GraphNode with that position and size and runs the node path. It
 * then finds the new graphic through the bridge's graphic map, which addGraphic has just linked to
 * the node.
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
import oracle.modeler.uml.graphic.UMLConstraintShape;

/**
 * Graphic to configure/create the Constraint Shape
 */
public class ConstraintGraphicBridge extends DefaultNodeGraphicBridge // {{{
{
    public ConstraintGraphicBridge(ShapeConfig config) { // {
        super(config);
    } // }

    public void createNodeGraphic(ModelerGraphicBridge bridge, GraphNode gn,
                                  IlvGraphic parentGraphic,
                                  ElementReference ref) { // {

        // Create a new graphic to represent the node
        Point position = gn.getPosition();
        Dimension size = gn.getSize();
        // The DIF position and size are narrowed to float for the IlvRect. For example, a node at
        // (10, 20) sized 120 by 40 gives a rectangle with those bounds.
        UMLConstraintShape cs = new UMLConstraintShape(new IlvRect((float)position.getX(), (float)position.getY(), (float)size.getWidth(), (float)size.getHeight()));
        
        // initGraphic runs before addGraphic, so the shape is already configured when it is linked
        // into the diagram.
        initGraphic(bridge, gn, cs, ref);
                
        // Add the graphic to the diagram. This sets up the bi-directional
        // graphic <--> DiagramNode link
        bridge.addGraphic(parentGraphic, gn, cs);
    } // }

    public IlvGraphic createNodeGraphic(ModelerGraphicBridge bridge, IlvRect rect,
                                        IlvGraphic parentGraphic,
                                        ElementReference ref) { // {
        // Create a new graphic to represent the node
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
        
        // Relies on addGraphic having linked this node. Returns whatever the graphic map holds for
        // the node, cast to IlvGraphic.
        return (IlvGraphic)bridge.getGraphicMap().findGraphic(node);
    } // }

} // }}}
