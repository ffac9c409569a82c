// Stand-in for oracle.diagram.framework.graphic.BlockDrawSelection: the selection of a table row (shown as a block over it; paints nothing); holds only what this project calls.
package oracle.diagram.framework.graphic;

import ilog.views.IlvDrawSelection;
import ilog.views.IlvGraphic;

public class BlockDrawSelection extends IlvDrawSelection {
    public BlockDrawSelection(IlvGraphic graphic) {
        super(graphic);
    }
}
