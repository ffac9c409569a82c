// Stand-in for oracle.diagram.core.interaction.SubShapeEditable: a shape whose parts can be edited in place; holds only what this project calls.
package oracle.diagram.core.interaction;

import ilog.views.IlvGraphic;

public interface SubShapeEditable {
    IlvGraphic[] getAllEditableSubshapes();
}
