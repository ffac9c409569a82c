// Stand-in for oracle.diagram.framework.selection.IdeSelectablePlugin: gives the IDE elements that stand for a selected graphic; holds only what this project calls.
package oracle.diagram.framework.selection;

import ilog.views.IlvGraphic;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.plugin.Plugin;
import oracle.ide.model.Element;

public interface IdeSelectablePlugin extends Plugin {
    Element[] getIdeSelection(DiagramContext context, IlvGraphic g);
}
