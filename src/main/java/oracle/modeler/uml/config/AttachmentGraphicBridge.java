/*
 * Creates dashed, label-free link graphics for attachments. For a new edge it builds a GraphEdge
 * with one waypoint per given point, a simple semantic model typed with the config's type and, if
 * none is passed, an element reference made from that edge, before the base class builds the link.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;

import oracle.diagram.dif.GraphEdge;
import oracle.diagram.dif.JViewsGraphicBridge;
import oracle.diagram.dif.SemanticModelBridge;
import oracle.diagram.dif.SimpleSemanticModelBridge;
import oracle.diagram.framework.graphic.Constants;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.shape.config.LabelledEdgeGraphicBridge;
import oracle.modeler.shape.graphic.LabelledLinkImage;

public class AttachmentGraphicBridge extends LabelledEdgeGraphicBridge {

  public AttachmentGraphicBridge(AttachmentConfig config) {
    // Attachments have no labels
    super(config, null, null, null);
  }

  @Override
  public IlvLinkImage createEdgeGraphic(ModelerGraphicBridge bridge, IlvGraphic from, IlvGraphic to, IlvPoint[] points, IlvGraphic parentGraphic, ElementReference ref) {
    GraphEdge edge = new GraphEdge();

    // Use the given points as the waypoints of the edge
    for (IlvPoint point : points) {
      edge.addWaypoint(JViewsGraphicBridge.createPoint(point));
    }

    SemanticModelBridge smb = edge.getSemanticModel();
    // If the new edge has no semantic model, one is created and tagged with the attachment
    // config's type, so the edge always carries a type.
    if (smb == null) {
      smb = new SimpleSemanticModelBridge();
      ((SimpleSemanticModelBridge) smb).setTypeInfo(getConfig().getType());
      edge.setSemanticModel(smb);
    }

    if (ref == null) {
      // If the caller supplied no reference, one is built from the newly created GraphEdge.
      ref = bridge.getModelerContext().getExtension(ElementReferenceFactory.class).createFromElement(edge);
    }
    

    return createLink(bridge, edge, parentGraphic, from, to, ref);
  }
  
  @Override
  protected IlvLinkImage createLink(IlvGraphic source, IlvGraphic destination, IlvPoint[] intermediatePoints) {
    // The cast gives access to setLineStyle and requires the base class to return a
    // LabelledLinkImage.
    LabelledLinkImage li = (LabelledLinkImage) super.createLink(source, destination, intermediatePoints);
    // for an attachment we want a dashed line
    li.setLineStyle(Constants.DASH_PATTERN_1);
    return li;
  }  
  
}
