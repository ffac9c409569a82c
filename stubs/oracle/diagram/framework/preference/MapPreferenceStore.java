// Stand-in for oracle.diagram.framework.preference.MapPreferenceStore: values in memory, keyed by root definition (null removes); holds only what this project calls.
package oracle.diagram.framework.preference;

import java.util.HashMap;
import java.util.Map;

public class MapPreferenceStore extends AbstractPreferenceStore {
  private final Map<PreferenceDefinition, Object> m_values = new HashMap<>();

  public MapPreferenceStore() {
  }

  public boolean hasPreferenceValue(PreferenceDefinition preference) {
    return m_values.containsKey(preference.getRootDefinition());
  }

  protected Object getPreferenceValueImpl(PreferenceDefinition preference) {
    return m_values.get(preference.getRootDefinition());
  }

  protected Object setPreferenceValueImpl(PreferenceDefinition preference, Object value) {
    PreferenceDefinition root = preference.getRootDefinition();
    return value == null ? m_values.remove(root) : m_values.put(root, value);
  }
}
