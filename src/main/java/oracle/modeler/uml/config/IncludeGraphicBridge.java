/*
 * Configures include edges as labelled links whose only label is a stereotype. createLink relies
 * on the inherited link being a LabelledLinkImage, then draws it with the first dash pattern and
 * an open arrowhead at the destination end.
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

public class IncludeGraphicBridge extends LabelledEdgeGraphicBridge {

  public IncludeGraphicBridge(EdgeConfig config) {
    super(config, null, new String[] { "stereotype" }, null);
  }

  protected IlvLinkImage createLink(IlvGraphic source, IlvGraphic destination, IlvPoint[] intermediatePoints) {
    LabelledLinkImage link = (LabelledLinkImage) super.createLink(source, destination, intermediatePoints);
    link.setLineStyle(Constants.DASH_PATTERN_1);
    link.setDestinationGlyph(new OpenArrowHeadGlyph());
    return link;
  }
}
