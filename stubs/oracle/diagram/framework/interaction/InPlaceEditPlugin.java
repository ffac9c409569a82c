// Stand-in for oracle.diagram.framework.interaction.InPlaceEditPlugin: opens an in-place editor on a graphic of the diagram; holds only what this project calls.
package oracle.diagram.framework.interaction;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

import oracle.diagram.core.plugin.Plugin;

public interface InPlaceEditPlugin extends Plugin {
    /** Starts editing the part (or the main graphic when part is null); false when no edit could start. */
    boolean performInPlaceEdit(IlvManager manager, IlvGraphic mainObject, IlvGraphic subObject);
}
