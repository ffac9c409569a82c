// Stand-in for oracle.diagram.framework.preference.FactoryDefaultsPreferenceStore: read-only store giving each known definition its factory default; holds only what this project calls.
package oracle.diagram.framework.preference;

import java.util.HashMap;
import java.util.Map;

public class FactoryDefaultsPreferenceStore extends AbstractPreferenceStore {
  private final Map<PreferenceDefinition, PreferenceDefinition> m_byRoot = new HashMap<>();

  public FactoryDefaultsPreferenceStore(PreferenceDefinition[] preferences) {
    for (PreferenceDefinition pd : preferences) {
      m_byRoot.putIfAbsent(pd.getRootDefinition(), pd);
    }
  }

  public boolean hasPreferenceValue(PreferenceDefinition preference) {
    return m_byRoot.containsKey(preference.getRootDefinition());
  }

  protected Object getPreferenceValueImpl(PreferenceDefinition preference) {
    PreferenceDefinition pd = m_byRoot.get(preference.getRootDefinition());
    return pd != null ? pd.getFactoryDefaultValue() : null;
  }

  protected Object setPreferenceValueImpl(PreferenceDefinition preference, Object value) {
    throw new UnsupportedOperationException("factory defaults are read-only");
  }
}
