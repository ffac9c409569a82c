package oracle.modeler.dif;

import ilog.views.IlvGraphic;

import oracle.diagram.dif.Diagram;
import oracle.modeler.ref.ElementReference;

/**
 * Bridge between DIF diagrams and their Ilv graphics.
 */
public interface DiagramGraphicBridge {
  /**
   * Create an Ilv graphic for a diagram.
   */
  public void createDiagramGraphic(
    ModelerGraphicBridge mgb, Diagram diagram, IlvGraphic g, ElementReference reference);

  /**
   * Updates an existing diagram. Unlike creation, no graphic or reference is passed.
   */
  public void updateDiagram(ModelerGraphicBridge mgb, Diagram diagram);
}
