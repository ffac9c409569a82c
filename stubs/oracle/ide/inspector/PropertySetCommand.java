// Stand-in for oracle.ide.inspector.PropertySetCommand: the command that sets one property of the inspected selection. Plain stand-in: the selection model gives no access to its objects, so doit changes nothing itself; the id, column and value stay readable; holds only what this project calls.
package oracle.ide.inspector;

import oracle.bali.inspector.multi.SelectionModel;
import oracle.ide.Ide;
import oracle.ide.controller.Command;

public class PropertySetCommand extends Command {
    private final SelectionModel selection;
    private final Object propertyId;
    private final int column;
    private final Object value;

    public PropertySetCommand(SelectionModel selection, Object propertyId, int column, Object value) {
        super(Ide.findOrCreateCmdID(PropertySetCommand.class.getName()), 0, String.valueOf(propertyId));
        this.selection = selection;
        this.propertyId = propertyId;
        this.column = column;
        this.value = value;
    }

    public SelectionModel getSelection() { return selection; }
    public Object getPropertyId() { return propertyId; }
    public int getColumn() { return column; }
    public Object getValue() { return value; }

    @Override
    public int doit() {
        return 0;
    }
}
