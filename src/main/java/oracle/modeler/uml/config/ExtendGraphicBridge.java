/*
 * Builds extend links as labelled link images showing the stereotype property. They are styled
 * with the second dash pattern and an open destination arrowhead, where the dependency bridge uses
 * the first pattern.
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

public class ExtendGraphicBridge extends LabelledEdgeGraphicBridge {
    public ExtendGraphicBridge(EdgeConfig config) {
        super(config, null, new String[] { "stereotype" }, null);
    }

    @Override
    protected IlvLinkImage createLink(IlvGraphic source, IlvGraphic destination, IlvPoint[] intermediatePoints) {
        LabelledLinkImage link = (LabelledLinkImage) super.createLink(source, destination, intermediatePoints);
        link.setLineStyle(Constants.DASH_PATTERN_2);
        link.setDestinationGlyph(new OpenArrowHeadGlyph());
        return link;
    }
}
