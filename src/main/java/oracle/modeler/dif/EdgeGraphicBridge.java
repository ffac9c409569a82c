package oracle.modeler.dif;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;

import oracle.diagram.dif.GraphEdge;
import oracle.modeler.ref.ElementReference;

/**
 * Bridge between DIF edges and their Ilv link graphics.
 */
public interface EdgeGraphicBridge {
  /**
   * Create an Ilv graphic for an edge.
   */
  public void createEdgeGraphic(
    ModelerGraphicBridge mgb, GraphEdge edge, IlvGraphic g, ElementReference reference);

  /**
   * Updates an existing edge through the bridge.
   */
  public void updateEdge(ModelerGraphicBridge mgb, GraphEdge edge);

  /**
   * Unlike the overload above, this builds and returns the link image between two end graphics
   * instead of filling a given graphic.
   */
  public IlvLinkImage createEdgeGraphic(ModelerGraphicBridge mgb,
                                      IlvGraphic fromGraphic, IlvGraphic toGraphic,
                                      IlvPoint[] points, IlvGraphic otherGraphic,
                                      ElementReference reference);
}
