// Stand-in for oracle.diagram.framework.graphic.SubNodeLinkUtil: moves the ends of links attached to parts of a node after the parts moved; holds only what this project calls.
package oracle.diagram.framework.graphic;

import ilog.views.IlvGraphic;
import ilog.views.graphic.composite.IlvCompositeGraphic;

public final class SubNodeLinkUtil {
    private SubNodeLinkUtil() {
    }

    public static void updateSubNodeLinks(IlvGraphic node) {
        if (!(node instanceof IlvCompositeGraphic)) {
            return;
        }
        for (IlvGraphic part : ((IlvCompositeGraphic) node).getChildren()) {
            if (part == null) {
                continue;
            }
            GraphicConnector gc = GraphicConnector.findConnector(part);
            if (gc != null) {
                gc.reconnectPins();
            }
            updateSubNodeLinks(part);
        }
    }
}
