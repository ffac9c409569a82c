package oracle.modeler.preference;

import java.util.Set;

import oracle.diagram.framework.preference.PreferenceDefinition;

/**
 * T is not checked against the definition's type; the cast in the constructor is unchecked.
 */
public class PreferenceType<T> {

  private PreferenceDefinition m_definition;
  private Class<T> m_class;
  
  public PreferenceType(PreferenceDefinition definition) {
    super();
    
    if (definition == null) {
      throw new IllegalArgumentException("Missing property definition");
    }
    
    m_definition = definition;
    m_class = (Class<T>) definition.getType();
  }
  
  PreferenceDefinition getDefinition() {
    return m_definition;
  }
  
  public Class<T> getType() {
    return m_class;
  }
  
  /**
   * Returns the allowed values of this type; this base type
   * returns <code>null</code>.
   * 
   * @return T values or <code>null</code>
   */
  public Set<T> getValues() {
    return null;
  }

  /**
   * Determines whether the supplied value is valid for this type.
   * 
   * @param value the value to check
   * @return true if the value is an instance of this type's class
   */
  boolean isValid(Object value) {
    // isInstance is false for null, so null is never valid.
    return m_class.isInstance(value);
  }
  
}
