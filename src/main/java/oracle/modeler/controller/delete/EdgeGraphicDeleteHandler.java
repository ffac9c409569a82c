package oracle.modeler.controller.delete;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;

import java.util.Collection;

import oracle.diagram.framework.graphic.GraphicPin;

/**
 * Graphic delete handler for Edge or Edge like graphics.
 * <p>
 * Diagram delete the edge only if one of its ends is deleted.
 */
public class EdgeGraphicDeleteHandler extends DefaultGraphicDeleteHandler {
    public EdgeGraphicDeleteHandler() {
        super();
    }
    
    /**
     * Narrows the inherited rule: a link under a virtual root container is diagram deleted only if
     * one of its ends is being deleted, otherwise semantic deleted.
     */
    @Override
    protected boolean shouldDelete(Collection<IlvGraphic> allGraphics, IlvGraphic graphic) {
        return endDeleted(allGraphics, graphic);
    }

    /**
     * An end that is itself a link is followed recursively to its own ends. A link missing either
     * pin counts as not deleted.
     */
    private boolean endDeleted(Collection<IlvGraphic> allGraphics, IlvGraphic graphic) {
        if (graphic instanceof IlvLinkImage) {
            IlvLinkImage link = (IlvLinkImage) graphic;
            GraphicPin p1 = GraphicPin.findPin(link, false);
            GraphicPin p2 = GraphicPin.findPin(link, true);
            if (p1 == null || p2 == null) {
                return false;
            }
            
            IlvGraphic g1 = p1.getGraphic();
            IlvGraphic g2 = p2.getGraphic();
            
            return endDeleted(allGraphics, g1) || endDeleted(allGraphics, g2);
        } else {
            // A non-link end counts as deleted when it or any ancestor is in the main selection.
            return nodeDeleted(allGraphics, graphic);
        }
    }
}
