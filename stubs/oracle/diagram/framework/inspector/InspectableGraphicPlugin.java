// Stand-in for oracle.diagram.framework.inspector.InspectableGraphicPlugin: gives the element the property inspector shows for a graphic; holds only what this project calls.
package oracle.diagram.framework.inspector;

import ilog.views.IlvGraphic;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.plugin.Plugin;
import oracle.ide.model.Element;

public interface InspectableGraphicPlugin extends Plugin {
  Element getInspectableElement(DiagramContext context, IlvGraphic graphic);
}
