// Stand-in for oracle.diagram.framework.preference.MultiPreferenceStore: one view over several stores; a value is shown where all stores agree and set on every store that supports it; holds only what this project calls.
package oracle.diagram.framework.preference;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class MultiPreferenceStore extends AbstractPreferenceStore {
  private final Map<PreferenceDefinition, PreferenceDefinition> m_supported = new LinkedHashMap<>();
  private final Map<PreferenceDefinition, List<PreferenceStore>> m_stores = new LinkedHashMap<>();

  public MultiPreferenceStore() {
  }

  public void addPreferenceStore(PreferenceStore store, PreferenceDefinition[] preferences) {
    if (preferences == null) {
      return;
    }
    for (PreferenceDefinition pd : preferences) {
      PreferenceDefinition root = pd.getRootDefinition();
      m_supported.putIfAbsent(root, pd);
      m_stores.computeIfAbsent(root, k -> new ArrayList<>()).add(store);
    }
  }

  public PreferenceDefinition[] getSupportedPreferences() {
    return m_supported.values().toArray(new PreferenceDefinition[0]);
  }

  private List<PreferenceStore> storesFor(PreferenceDefinition preference) {
    List<PreferenceStore> l = m_stores.get(preference.getRootDefinition());
    return l != null ? l : new ArrayList<>();
  }

  public boolean hasPreferenceValue(PreferenceDefinition preference) {
    for (PreferenceStore s : storesFor(preference)) {
      if (s.hasPreferenceValue(preference)) {
        return true;
      }
    }
    return false;
  }

  protected Object getPreferenceValueImpl(PreferenceDefinition preference) {
    Object value = null;
    boolean first = true;
    for (PreferenceStore s : storesFor(preference)) {
      Object v = s.getPreferenceValue(preference);
      if (first) {
        value = v;
        first = false;
      } else if (!Objects.equals(value, v)) {
        return null;
      }
    }
    return value;
  }

  protected Object setPreferenceValueImpl(PreferenceDefinition preference, Object value) {
    Object old = getPreferenceValueImpl(preference);
    for (PreferenceStore s : storesFor(preference)) {
      s.setPreferenceValue(preference, value);
    }
    return old;
  }
}
