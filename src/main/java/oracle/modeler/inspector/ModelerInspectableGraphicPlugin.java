/*
 * Wraps every graphic it receives in a ModelerShapeElement, which holds the graphic weakly and
 * builds data and preference property models for the Inspector.
 */
package oracle.modeler.inspector;

import ilog.views.IlvGraphic;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.plugin.AbstractPlugin;
import oracle.diagram.framework.inspector.InspectableGraphicPlugin;
import oracle.ide.model.Element;

/**
 * InspectableGraphicPlugin plugin used to create ModelerShapeElement instances
 * for Inspector support.
 *
 */
public class ModelerInspectableGraphicPlugin
  extends AbstractPlugin
  implements InspectableGraphicPlugin {

  public Element getInspectableElement(DiagramContext diagramContext,
    IlvGraphic ilvGraphic) {
    return new ModelerShapeElement(diagramContext, ilvGraphic);
  }
}
