// Stand-in for oracle.diagram.framework.preference.PreferenceStore: a store of preference values keyed by definition, with change listeners; holds only what this project calls.
package oracle.diagram.framework.preference;

public interface PreferenceStore {
  <T> T getPreferenceValue(PreferenceDefinition preference);

  boolean hasPreferenceValue(PreferenceDefinition preference);

  void setPreferenceValue(PreferenceDefinition preference, Object value);

  void addPreferenceStoreListener(PreferenceStoreListener listener);

  void removePreferenceStoreListener(PreferenceStoreListener listener);
}
