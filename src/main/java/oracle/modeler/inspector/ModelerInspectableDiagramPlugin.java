/*
 * Supplies Inspector elements for whole diagrams. An IlvManager graphic becomes a
 * ModelerDiagramElement carrying the localized diagram label; for any other graphic this plugin
 * returns null.
 */
package oracle.modeler.inspector;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.plugin.AbstractPlugin;
import oracle.diagram.framework.inspector.InspectableGraphicPlugin;
import oracle.ide.model.Element;

/**
 * InspectableGraphicPlugin for IlvManager diagrams.
 *
 */
public class ModelerInspectableDiagramPlugin 
  extends AbstractPlugin
  implements InspectableGraphicPlugin {

  public Element getInspectableElement(DiagramContext diagramContext,
    IlvGraphic ilvGraphic) {
    if(ilvGraphic instanceof IlvManager) {
      return new ModelerDiagramElement(diagramContext, (IlvManager)ilvGraphic);
    }
    return null;
  }
}
