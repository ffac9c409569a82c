package oracle.modeler.dif;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

import oracle.diagram.dif.GraphNode;
import oracle.modeler.ref.ElementReference;

/**
 * Node graphic bridge based on ILOG Views.
 */
public interface NodeGraphicBridge {
    /**
     * Creates an ILOG Views graphic for the template node, adds it to
     * the specified parent container and associates it to the element
     * reference.
     * @param bridge Diagram graphic bridge.
     * @param n Template node instance.
     * @param parentGraphic Parent container graphic.
     * @param ref ElementReference associated to graphic.
     */
    public void createNodeGraphic(ModelerGraphicBridge bridge,
                                  GraphNode n,
                                  IlvGraphic parentGraphic,
                                  ElementReference ref);
    
    /**
     * Updates the attributes of an already existing ILOG Views graphic based on the template node. 
     * @param bridge Diagram graphic bridge.
     * @param n Template node instance.
     */
    public void updateNode(ModelerGraphicBridge bridge, GraphNode n);
    
    /**
     * Creates the graph containing the same ILOG Views graphics as your
     * template, but with the bounding rectangle you specify.
     * @param bridge Diagram graphic bridge.
     * @param bounds Bounding rectangle.
     * @param parentGraphic Parent container graphic.
     * @param ref ElementReference associated to graphic.
     * @return The (IlvGraphic) created.
     */
    public IlvGraphic createNodeGraphic(ModelerGraphicBridge bridge, IlvRect bounds, IlvGraphic parentGraphic, ElementReference ref);
}
