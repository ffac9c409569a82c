// Stand-in for oracle.diagram.framework.preference.event.PreferenceStoreEvent: the changed definitions of a store with their old and new values; holds only what this project calls.
package oracle.diagram.framework.preference.event;

import java.util.EventObject;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;

public class PreferenceStoreEvent extends EventObject {
  private final PreferenceDefinition[] m_prefs;
  private final Object[] m_old;
  private final Object[] m_new;

  public PreferenceStoreEvent(PreferenceStore source, PreferenceDefinition[] prefs, Object[] oldValues, Object[] newValues) {
    super(source);
    m_prefs = prefs;
    m_old = oldValues;
    m_new = newValues;
  }

  public int getChangesCount() {
    return m_prefs.length;
  }

  public PreferenceDefinition getChangedPreference(int i) {
    return m_prefs[i];
  }

  public Object getOldValue(int i) {
    return m_old[i];
  }

  public Object getNewValue(int i) {
    return m_new[i];
  }
}
