/*
 * Supplies MGGraphicBridge with subject nodes: each gets a CoreSemanticModelBridge and is drawn as
 * a UMLSubjectShape with the given bounds.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvRect;

import oracle.diagram.dif.CoreSemanticModelBridge;
import oracle.diagram.dif.SemanticModelBridge;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.shape.graphic.MultiplexGraphic;
import oracle.modeler.uml.graphic.UMLSubjectShape;

public class SubjectGraphicBridge extends MGGraphicBridge {

  public SubjectGraphicBridge(ModelerConfig config) {
    super(config);
  }

  protected SemanticModelBridge createSemanticModelBridge() {
    return new CoreSemanticModelBridge();
  }

  protected MultiplexGraphic createMGGraphic(IlvRect bounds) {
    return new UMLSubjectShape(bounds);
  }
}
