package oracle.modeler.preference.legacy;

import oracle.diagram.framework.preference.PreferenceStore;

/**
 * An <code>Converter</code> converts data between legacy format in a legacy rule file and a value stored in a data object in a Modeler preference. 
 * 
 * In Legacy Diagram Interchange PreferenceStore, there may be changes to UI component names or ranges of values when they are ported to Modeler.
 * As a result, a Converter can be useful for converting from legacy key names to Modeler key names and also from legacy values to Modeler values.
 * 
 * @see ConverterGroup
 * @see ConverterGroupRegistry
 * 
 */
public abstract class Converter {

  /**
   * Stays null until setModelerKey is called. ConverterGroup.registerConverter uses this as a map
   * key, so the keys should be set before registering.
   */
  private String _modelerKey;
  private String _legacyKey;
  private boolean _isDiagramType = false;
  
  /**
   * The "set" flags are kept apart from the values so that a setter called with null or false
   * still counts as called. Each setter can succeed only once; a second call throws.
   */
  private boolean _isDiagramTypeSet = false, _modelerKeyIsSet = false, _legacyKeyIsSet = false;
  private String _alternateLegacyGroupKey;
  /**
   * Set even when the key given is null, so a later call with a real key is still rejected.
   */
  private boolean _isAlternateLegacyGroupKeySet;
  
  /**
   * Sets the key of the alternate legacy group.
   * Can be null if not specified.
   * The alternate legacy group key is useful for two scenarios:<br>
   * i) In legacy, each diagram type holds single instance of a extensible object.<br>
   * In ConverterGroup: class, converter can be registered which will be used to store common data in preference store.<br>
   * If there is any legacy core type where the class, converter is required, it is registered here.<br>
   * ii) In Legacy, special entries like [ColorCodedArcs] may keep multiple instances of the specification.<br>
   * In this case, if there is one-to-one mapping between entries in the group to entries in a diagram type,
   * then the alternate key can be set here. <br>
   * Ex: three entries ZOrderCoreArcRule_1x2_, ZOrderCoreArcRule_1y2_, ZOrderCoreArcRule_Xx2_ in legacy can be mapped
   * to Modeler's zOrder1x2, zOrder1y2, zOrderXx2 respectively
   * @param key the key of the legacy group
   * @throws IllegalStateException if the alternate legacy group key has previously been set
   */
  public final void setAlternateLegacyGroupKey(String key){
    // The guard tests the flag, not the stored key. One call with null therefore locks the key as
    // null.
    if (_isAlternateLegacyGroupKeySet)
      throw new IllegalStateException("setAlternateLegacyGroupKey() has already been called"); //  NO I18N 
    _alternateLegacyGroupKey = key;
    _isAlternateLegacyGroupKeySet = true;
  }
  
  /**
   * Gets the key of the alternate legacy group, or null if it has not been set.
   * @see #setAlternateLegacyGroupKey(String)
   * @return the key
   */
  public final String getAlternateLegacyGroupKey(){
    return _alternateLegacyGroupKey;
  }
  
  /**
   * Returns the specified Modeler content key or null if it has not been set.
   * @return the key
   */
  public final String getModelerKey() {
    return _modelerKey;
  }

  /**
   * Returns the legacy content for which this content key wraps.
   * @return the key
   */
  public final String getLegacyKey() {
    return _legacyKey;
  }
  
  /**
   * Returns if this definition is the type of diagram (or false to indicate a common converter).
   * @return flag indicating whether the definition is for a diagram or not
   */
  public final boolean isDiagramType() {
    return _isDiagramType;
  }

  /**
   * Sets the flag indicating whether the definition is for a diagram or not. By default the definition is for a common converter.
   * @param isDiagramType the flag
   * @throws IllegalStateException if the flag has previously been set
   */
  public final void setDiagramType(boolean isDiagramType) {
    // Set-once: the default of false (common converter) can be changed only by the first call.
    if (_isDiagramTypeSet)
      throw new IllegalStateException("setDiagramType() has already been called"); //  NO I18N 
    _isDiagramType = isDiagramType;
    _isDiagramTypeSet = true;
  }
   
  /**
   * Sets the legacy converter key, which identifies this converter within 
   * the scope of a {@link ConverterGroup}.
   * @param legacyType the key
   * @throws IllegalStateException if the legacy key has previously been set
   */
  public final void setLegacyKey(String legacyType) {
    if (_legacyKeyIsSet)
      throw new IllegalStateException("setLegacyKey() has already been called"); //  NO I18N 
    _legacyKey = legacyType;
    _legacyKeyIsSet = true;
  }
  
  /**
   * Sets the modeler converter key, which identifies this converter within 
   * the scope of a {@link ConverterGroup}.
   * @param modelerType the key
   * @throws IllegalStateException if the modeler key has previously been set
   */
  public final void setModelerKey(String modelerType) {
    if (_modelerKeyIsSet)
      throw new IllegalStateException("setModelerKey() has already been called"); //  NO I18N 
    _modelerKey = modelerType;
    _modelerKeyIsSet = true;
  }
    
  /**
   * Called when new preference values are applied from the values contained
   * in a Legacy Rule object.
   * @param legacyRule the legacy value holder
   * @param modelerStore the avaialble UI value holder
   */
  public abstract void convertLegacyToModeler(Object legacyRule, PreferenceStore modelerStore);
  
  /**
  * Called when legacy, rule data need to be written.
   * Here you write data to legacyObject from modelerStore.
  * @param modelerStore the UI value holder
  * @param legacyObject the legacy value holder
  */
  public abstract void convertModelerToLegacy(PreferenceStore modelerStore, Object legacyObject);
}
