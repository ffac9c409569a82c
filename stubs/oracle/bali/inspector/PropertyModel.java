// Stand-in for oracle.bali.inspector.PropertyModel: a table of properties, one a row (column 0 the name, column 1 the value), each in an optional PropertyGroup; subclasses supply the rows; holds only what this project calls.
package oracle.bali.inspector;

import javax.swing.table.AbstractTableModel;

public class PropertyModel extends AbstractTableModel {
  @Override
  public int getRowCount() {
    return 0;
  }

  @Override
  public int getColumnCount() {
    return 2;
  }

  @Override
  public Object getValueAt(int row, int column) {
    return null;
  }

  public PropertyGroup getPropertyGroup(int row) {
    return null;
  }

  @Override
  public boolean isCellEditable(int row, int column) {
    return column == 1;
  }

  public void invalidateValueData() {
    fireTableDataChanged();
  }
}
