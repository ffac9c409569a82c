// Stand-in for oracle.diagram.framework.preference.PreferenceStorePropertyModel: an inspector property model whose rows are preference definitions (name, value from the store, definition as id in column 2); an edit goes to the store; holds only what this project calls.
package oracle.diagram.framework.preference;

import oracle.bali.inspector.PropertyGroup;
import oracle.bali.inspector.PropertyModel;

public class PreferenceStorePropertyModel extends PropertyModel {
  private final String m_displayName;
  private final PreferenceDefinition[] m_preferences;
  private final PreferenceStore m_store;

  public PreferenceStorePropertyModel(String displayName, PreferenceDefinition[] preferences, PreferenceStore store) {
    m_displayName = displayName;
    m_preferences = preferences != null ? preferences.clone() : new PreferenceDefinition[0];
    m_store = store;
  }

  protected void setPreferenceValueInStore(PreferenceStore store, PreferenceDefinition preference, Object value) {
    store.setPreferenceValue(preference, value);
  }

  @Override
  public int getRowCount() {
    return m_preferences.length;
  }

  @Override
  public Object getValueAt(int row, int column) {
    PreferenceDefinition pd = m_preferences[row];
    switch (column) {
      case 0:
        return pd.getNLSName();
      case 1:
        return m_store.getPreferenceValue(pd);
      case 2:
        return pd;
      default:
        return null;
    }
  }

  @Override
  public void setValueAt(Object value, int row, int column) {
    if (column == 1) {
      setPreferenceValueInStore(m_store, m_preferences[row], value);
      fireTableRowsUpdated(row, row);
    }
  }

  @Override
  public PropertyGroup getPropertyGroup(int row) {
    return m_preferences[row].getGroup();
  }

  @Override
  public String toString() {
    return m_displayName;
  }
}
