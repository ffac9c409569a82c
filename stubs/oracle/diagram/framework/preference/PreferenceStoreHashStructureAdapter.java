// Stand-in for oracle.diagram.framework.preference.PreferenceStoreHashStructureAdapter: a store over a HashStructure, each value kept as marshalled text under the storage key; holds only what this project calls.
package oracle.diagram.framework.preference;

import oracle.javatools.data.HashStructure;

public class PreferenceStoreHashStructureAdapter extends AbstractPreferenceStore {
  private final HashStructure m_hs;

  public PreferenceStoreHashStructureAdapter(HashStructure hs) {
    m_hs = hs;
  }

  public boolean hasPreferenceValue(PreferenceDefinition preference) {
    return m_hs != null && m_hs.getObject(preference.getStorageKey()) != null;
  }

  protected Object getPreferenceValueImpl(PreferenceDefinition preference) {
    String raw = m_hs != null ? m_hs.getString(preference.getStorageKey()) : null;
    return raw == null ? null : preference.getValueMarshaller().decodeValue(preference.getType(), raw);
  }

  protected Object setPreferenceValueImpl(PreferenceDefinition preference, Object value) {
    Object old = getPreferenceValueImpl(preference);
    m_hs.putString(preference.getStorageKey(), value == null ? null : preference.getValueMarshaller().encodeValue(value));
    return old;
  }
}
