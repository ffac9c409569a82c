package oracle.modeler.preference.legacy;

import java.util.HashMap;
import java.util.Map;

/**
 * Registry for {@link ConverterGroup}s, looked up by their legacy type.
 * 
 * @see ConverterGroup
 * @see Converter
 * 
 */
public final class ConverterGroupRegistry {
  /**
   * One group per legacy type. Registering another group with the same type replaces the earlier
   * one.
   */
  private final Map<String,ConverterGroup> _groupsByLegacyKey = 
    new HashMap<String,ConverterGroup>();
  private static final ConverterGroupRegistry INSTANCE = new ConverterGroupRegistry();
      
  /**
   * Registers a ConverterGroup
   * @param group the group
   */
  public final void registerGroup(ConverterGroup group) {
    _groupsByLegacyKey.put(group.getLegacyType(),group);
  }

  /**
   * Gets the ConverterGroup using the specified legacy key.
   * @param key the key
   * @return the group or null if not found
   */
  public final ConverterGroup getGroupByLegacyKey(String key) {
    return _groupsByLegacyKey.get(key);
  }
}
