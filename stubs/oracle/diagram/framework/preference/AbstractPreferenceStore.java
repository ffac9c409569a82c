// Stand-in for oracle.diagram.framework.preference.AbstractPreferenceStore: base store with listeners; a value that isValid refuses is ignored; holds only what this project calls.
package oracle.diagram.framework.preference;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.diagram.framework.preference.event.PreferenceStoreEvent;

public abstract class AbstractPreferenceStore implements PreferenceStore {
  private final List<PreferenceStoreListener> m_listeners = new CopyOnWriteArrayList<>();

  protected abstract Object getPreferenceValueImpl(PreferenceDefinition preference);

  /** Stores the value and returns the one it replaces. */
  protected abstract Object setPreferenceValueImpl(PreferenceDefinition preference, Object value);

  public abstract boolean hasPreferenceValue(PreferenceDefinition preference);

  protected boolean isValid(PreferenceDefinition preference, Object value) {
    Class type = preference.getType();
    return value == null || type == null || type.isInstance(value);
  }

  @SuppressWarnings("unchecked")
  public <T> T getPreferenceValue(PreferenceDefinition preference) {
    return (T) getPreferenceValueImpl(preference);
  }

  public void setPreferenceValue(PreferenceDefinition preference, Object value) {
    if (!isValid(preference, value)) {
      return;
    }
    Object old = setPreferenceValueImpl(preference, value);
    if (!Objects.equals(old, value)) {
      firePreferenceChange(new PreferenceStoreEvent(this, new PreferenceDefinition[] { preference },
                                                    new Object[] { old }, new Object[] { value }));
    }
  }

  public void addPreferenceStoreListener(PreferenceStoreListener listener) {
    if (listener != null && !m_listeners.contains(listener)) {
      m_listeners.add(listener);
    }
  }

  public void removePreferenceStoreListener(PreferenceStoreListener listener) {
    m_listeners.remove(listener);
  }

  protected void firePreferenceChange(PreferenceStoreEvent event) {
    for (PreferenceStoreListener l : m_listeners) {
      l.preferenceStoreChanged(event);
    }
  }
}
