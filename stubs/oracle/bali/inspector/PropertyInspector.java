// Stand-in for oracle.bali.inspector.PropertyInspector: a two-column table over a PropertyModel, optionally ordered by group and then by name, with an optional toolbar; holds only what this project calls.
package oracle.bali.inspector;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

public class PropertyInspector extends JPanel {
  private final View m_view = new View();
  private final JTable m_table = new JTable(m_view);
  private final TableModelListener m_listener = e -> m_view.remap();
  private Component m_toolBar;
  private PropertyModel m_model;
  private boolean m_categorized;
  private boolean m_alphabetize;

  public PropertyInspector() {
    super(new BorderLayout());
    add(new JScrollPane(m_table), BorderLayout.CENTER);
  }

  public void setActionToolBar(Component toolBar) {
    if (m_toolBar != null) {
      remove(m_toolBar);
    }
    m_toolBar = toolBar;
    if (toolBar != null) {
      add(toolBar, BorderLayout.NORTH);
    }
    revalidate();
  }

  public void setCategorized(boolean categorized) {
    m_categorized = categorized;
    m_view.remap();
  }

  public void setAlphabetizeGroupProperties(boolean alphabetize) {
    m_alphabetize = alphabetize;
    m_view.remap();
  }

  public void setUnderlyingPropertyModel(PropertyModel model) {
    if (m_table.isEditing()) {
      m_table.getCellEditor().stopCellEditing();
    }
    if (m_model != null) {
      m_model.removeTableModelListener(m_listener);
    }
    m_model = model;
    if (model != null) {
      model.addTableModelListener(m_listener);
    }
    m_view.remap();
  }

  private final class View extends AbstractTableModel {
    private final List<Integer> m_rows = new ArrayList<>();

    void remap() {
      m_rows.clear();
      if (m_model != null) {
        for (int i = 0; i < m_model.getRowCount(); i++) {
          m_rows.add(i);
        }
        Comparator<Integer> order = (a, b) -> 0;
        if (m_categorized) {
          order = Comparator.comparing(r -> String.valueOf(m_model.getPropertyGroup(r) == null ? "" : m_model.getPropertyGroup(r)));
        }
        if (m_alphabetize) {
          order = order.thenComparing(r -> String.valueOf(m_model.getValueAt(r, 0)));
        }
        m_rows.sort(order);
      }
      fireTableDataChanged();
    }

    @Override
    public int getRowCount() {
      return m_rows.size();
    }

    @Override
    public int getColumnCount() {
      return m_model == null ? 2 : m_model.getColumnCount();
    }

    @Override
    public String getColumnName(int column) {
      return m_model == null ? super.getColumnName(column) : m_model.getColumnName(column);
    }

    @Override
    public Object getValueAt(int row, int column) {
      return m_model.getValueAt(m_rows.get(row), column);
    }

    @Override
    public boolean isCellEditable(int row, int column) {
      return m_model.isCellEditable(m_rows.get(row), column);
    }

    @Override
    public void setValueAt(Object value, int row, int column) {
      m_model.setValueAt(value, m_rows.get(row), column);
    }
  }
}
