// Stand-in for oracle.diagram.framework.accessibility.PresentableGraphicPlugin: describes a graphic (name, type, icon) to the user; holds only what this project calls.
package oracle.diagram.framework.accessibility;

import ilog.views.IlvGraphic;

import oracle.diagram.core.plugin.Plugin;
import oracle.diagram.framework.graphic.GraphicDescriptor;

public interface PresentableGraphicPlugin extends Plugin {
  GraphicDescriptor getGraphicDescriptor(IlvGraphic graphic);
}
