/*
 * Builds dependency links as labelled link images showing the name property. Each link gets the
 * first dash pattern and an open arrowhead at its destination end, and this styling is applied to
 * the link super creates before it is returned.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;

import oracle.diagram.framework.graphic.Constants;
import oracle.diagram.framework.link.glyph.OpenArrowHeadGlyph;
import oracle.modeler.shape.config.EdgeConfig;
import oracle.modeler.shape.config.LabelledEdgeGraphicBridge;
import oracle.modeler.shape.graphic.LabelledLinkImage;

public class DependencyGraphicBridge extends LabelledEdgeGraphicBridge {

    public DependencyGraphicBridge(EdgeConfig config) {
        super(config, null, new String[] { "name" },
              null);
    }

    @Override
    protected IlvLinkImage createLink(IlvGraphic source, IlvGraphic destination, IlvPoint[] intermediatePoints) {
        // The cast requires the superclass to create a LabelledLinkImage.
        LabelledLinkImage link = (LabelledLinkImage) super.createLink(source, destination, intermediatePoints);
        link.setLineStyle(Constants.DASH_PATTERN_1);
        link.setDestinationGlyph(new OpenArrowHeadGlyph());
        return link;
    }
}
