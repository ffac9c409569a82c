// Stand-in for oracle.diagram.framework.selection.DiagramIdeSelectionPlugin: turns the diagram's selection into the IDE's selection and inspector selection; holds only what this project calls.
package oracle.diagram.framework.selection;

import oracle.diagram.core.plugin.Plugin;
import oracle.ide.model.Element;

public interface DiagramIdeSelectionPlugin extends Plugin {
    /** The IDE elements for the selected graphics (the diagram's own element when none is selected). */
    Element[] getIdeSelection();

    /** The elements the property inspector shows for the selected graphics. */
    Element[] getInspectorSelection();
}
