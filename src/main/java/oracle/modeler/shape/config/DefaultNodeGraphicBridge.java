package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

import oracle.diagram.dif.Dimension;
import oracle.diagram.dif.GraphNode;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.dif.NodeGraphicBridge;

/**
 * Default graphic bridge implementation for nodes.
 */
public abstract class DefaultNodeGraphicBridge extends DefaultElementGraphicBridge implements NodeGraphicBridge {
    public DefaultNodeGraphicBridge(ModelerConfig config) {
        super(config);
    }

    /**
     * Updates the graph node with the properties from the graphic.
     *
     * @param bridge bridge
     * @param gn node
     */
    @Override
    public void updateNode(ModelerGraphicBridge bridge, GraphNode gn) {
        // Common element data first. The size is only copied into an existing Dimension; for
        // example, bounds of 120 x 60 set width 120 and height 60.
        updateGraphElement(bridge, gn);
        Dimension size = gn.getSize();
        if (size != null) {
            IlvGraphic g = bridge.getGraphicMap().findNodeGraphic(gn);
            IlvRect bounds = g.boundingBox();
            size.setWidth(bounds.getWidth());
            size.setHeight(bounds.getHeight());
        }
    }
}
