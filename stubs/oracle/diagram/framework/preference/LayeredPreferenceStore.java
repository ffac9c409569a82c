// Stand-in for oracle.diagram.framework.preference.LayeredPreferenceStore: reads from the first layer that has a value, writes to the top layer; holds only what this project calls.
package oracle.diagram.framework.preference;

public class LayeredPreferenceStore extends AbstractPreferenceStore {
  private final PreferenceStore[] m_layers;

  public LayeredPreferenceStore(PreferenceStore top, PreferenceStore bottom) {
    m_layers = new PreferenceStore[] { top, bottom };
  }

  public boolean hasPreferenceValue(PreferenceDefinition preference) {
    for (PreferenceStore s : m_layers) {
      if (s.hasPreferenceValue(preference)) {
        return true;
      }
    }
    return false;
  }

  protected Object getPreferenceValueImpl(PreferenceDefinition preference) {
    for (PreferenceStore s : m_layers) {
      if (s.hasPreferenceValue(preference)) {
        return s.getPreferenceValue(preference);
      }
    }
    return null;
  }

  protected Object setPreferenceValueImpl(PreferenceDefinition preference, Object value) {
    Object old = getPreferenceValueImpl(preference);
    m_layers[0].setPreferenceValue(preference, value);
    return old;
  }
}
