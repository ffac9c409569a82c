// Stand-in for oracle.bali.inspector.PropertyInspector: a two-column table over a PropertyModel, optionally ordered by group and then by name, with an optional toolbar. Each value is shown and edited through its row's property editor (the one the row's preference definition names): a list of its tags (a pick ends the edit) or a text field, and the text goes through setAsText before the model takes the value; a refused text leaves the value and shows the refusal under the table; holds only what this project calls.
package oracle.bali.inspector;

import java.awt.BorderLayout;
import java.awt.Component;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorSupport;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import javax.swing.AbstractCellEditor;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;

import oracle.diagram.framework.preference.PreferenceDefinition;

public class PropertyInspector extends JPanel {
  private final View m_view = new View();
  private final JTable m_table = new JTable(m_view);
  private final TableModelListener m_listener = e -> m_view.remap();
  private final JLabel m_refusal = new JLabel();
  private Component m_toolBar;
  private PropertyModel m_model;
  private boolean m_categorized;
  private boolean m_alphabetize;

  public PropertyInspector() {
    super(new BorderLayout());
    m_table.setDefaultRenderer(Object.class, new Shown());
    m_table.setDefaultEditor(Object.class, new Edit());
    m_refusal.setName("Refusal");
    add(new JScrollPane(m_table), BorderLayout.CENTER);
    add(m_refusal, BorderLayout.SOUTH);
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

  /** The editor of a row, holding its value: the one its preference definition names, else one over the definition's stored text form. */
  private PropertyEditor editor(int row) {
    Object id = m_view.getValueAt(row, 2);
    PropertyEditor editor = new PropertyEditorSupport();
    if (id instanceof PreferenceDefinition) {
      PreferenceDefinition pd = (PreferenceDefinition) id;
      try {
        editor = pd.getEditorClass() != null ? (PropertyEditor) pd.getEditorClass().getDeclaredConstructor().newInstance()
                                             : new Marshalled(pd);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
    }
    editor.setValue(m_view.getValueAt(row, 1));
    return editor;
  }

  private static final class Marshalled extends PropertyEditorSupport {
    private final PreferenceDefinition m_definition;

    Marshalled(PreferenceDefinition definition) {
      m_definition = definition;
    }

    @Override
    public String getAsText() {
      return m_definition.getValueMarshaller().encodeValue(getValue());
    }

    @Override
    public void setAsText(String text) {
      Object value = m_definition.getValueMarshaller().decodeValue(m_definition.getType(), text);
      if (value == null) {
        throw new IllegalArgumentException(text);
      }
      setValue(value);
    }
  }

  /** Shows a value as its row's editor gives it as text. */
  private final class Shown extends DefaultTableCellRenderer {
    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean focus, int row,
                                                   int column) {
      Object shown = column == 1 ? editor(row).getAsText() : value;
      return super.getTableCellRendererComponent(table, shown, selected, focus, row, column);
    }
  }

  /** Edits a value in its row's editor: a list of the editor's tags (a pick ends the edit), else a text field. */
  private final class Edit extends AbstractCellEditor implements TableCellEditor {
    private PropertyEditor m_editor;
    private JComponent m_field;

    public Component getTableCellEditorComponent(JTable table, Object value, boolean selected, int row, int column) {
      m_editor = editor(row);
      String[] tags = m_editor.getTags();
      if (tags != null) {
        JComboBox<String> box = new JComboBox<>(tags);
        box.setSelectedItem(m_editor.getAsText());
        box.addActionListener(e -> stopCellEditing());
        m_field = box;
      } else {
        m_field = new JTextField(m_editor.getAsText());
      }
      return m_field;
    }

    public Object getCellEditorValue() {
      return m_editor.getValue();
    }

    @Override
    public boolean stopCellEditing() {
      String text = m_field instanceof JComboBox ? String.valueOf(((JComboBox<?>) m_field).getSelectedItem())
                                                 : ((JTextField) m_field).getText();
      try {
        m_editor.setAsText(text);
      } catch (IllegalArgumentException e) {
        m_refusal.setText(e.getMessage());
        cancelCellEditing();
        return false;
      }
      m_refusal.setText(null);
      return super.stopCellEditing();
    }
  }
}
