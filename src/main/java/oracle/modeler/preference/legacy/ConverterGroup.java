package oracle.modeler.preference.legacy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * An instance of <code>ConverterGroup</code> is holder of Converters for a Diagram Type. 
 * It associates a Diagram Type key in Legacy with a list of Converters. This is also used by utils to write back to legacy rule files.
 *
 * @see Converter
 * @see ConverterGroupRegistry
 *
 */
public class ConverterGroup {
  
  /**
   * Both maps index the same converters. A converter whose legacy key matches an existing one
   * replaces it in this map only; the modeler map keeps both unless its modeler key also matches.
   * HashMap also accepts a null key, which holds a converter registered before its keys were set.
   */
  private final Map<String,Converter> _legacyConverterMap = 
    new HashMap<String,Converter>();
  private final Map<String,Converter> _modelerConverterMap = 
    new HashMap<String,Converter>();

  private final String _legacyType;
  /**
   * This list is not indexed by key. It keeps registration order and accepts the same converter
   * more than once.
   */
  private final List<Converter> _importedCoreConverters = new ArrayList<Converter>();
    
  /**
   * Constructs a new converter group that handles data associated with diagramType in legacy diagram intechange.
   * @param legacyType the diagram type. Can be blank ("") when this converter group handles data that can be used across diagram types.<br>
   * For rule files, it will store keys like "OracleERD/COMMON/EntTypesForCoreArc". In this case, for a diagramType for rule file,
   * there should be a converter group with this diagram type and populated with converters having Modeler keys and legacy keys mapped.
   * This structure is followed for all diagram types of ER core. 
   */
  public ConverterGroup(String legacyType) {
    _legacyType = legacyType;
  }
  
  /**
   * Gets the legacy type (diagram type) this converter service wraps.
   * @return the legacy type
   */
  public final String getLegacyType() {
    return _legacyType;
  }
    
  /**
   * Registers a Converter with this group and maps it using legacy keys and modeler keys at the same time.
   * @param converter the converter
   */
  public final void registerConverter(Converter converter) {
    // Keys are read at registration time. Changing them afterwards is blocked by the set-once rule
    // in Converter.
    _legacyConverterMap.put(converter.getLegacyKey(),converter);
    _modelerConverterMap.put(converter.getModelerKey(),converter);
  }  

  /**
   * Registers a Converter for a core type that belongs to an imported file and is required to be ported to modeler.<p/>
   * @param converter the converter
   */
  public final void registerConverterForImportedCore(Converter converter) {
    _importedCoreConverters.add(converter);
  }  
  
  /**
   * Returns converters for the imported cores of a diagram type in legacy.
   * @return the converters
   */
  public final List<Converter> getConvertersForImportedCores() {
    // Returns a copy, so callers cannot add to or remove from the group's own list.
    List<Converter> list = new ArrayList<Converter>(_importedCoreConverters.size());
    list.addAll(_importedCoreConverters);
    return list;
  }
  
  /**
   * Gets the Converter registered with the specified legacy key.
   * @param key the key
   * @return the converter or null if not found
   */
  public final Converter getConverterUsingLegacyKey(String key) {
    return _legacyConverterMap.get(key);
  }
  
  /**
   * Gets the Converter registered with the specified modeler key.
   * @param key the key
   * @return the converter or null if not found
   */
  public final Converter getConverterUsingModelerKey(String key) {
    return _modelerConverterMap.get(key);
  }
  
  /**
   * Returns the keys of legacy extensible objects within the scope of this service.
   * @return the array of keys
   */
  public final String[] getLegacyConverterKeys() {
    // Array order follows HashMap iteration, not registration order.
    Set<String> keys = _legacyConverterMap.keySet();
    return keys.toArray(new String[keys.size()]);
  }

  /**
   * Returns the keys of modeler extensible objects within the scope of this service.
   * @return the array of keys
   */
  public final String[] getModelerConverterKeys() {
    Set<String> keys = _modelerConverterMap.keySet();
    return keys.toArray(new String[keys.size()]);
  }


}
