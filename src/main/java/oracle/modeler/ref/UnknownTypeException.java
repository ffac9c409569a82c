package oracle.modeler.ref;

/**
 * Exception to report that a type cannot be resolved, thus at least the domain is known.
 */
public class UnknownTypeException extends UnknownReferenceException
{
  /**
   * @param id the id that cannot be resolved
   * @param type the type that cannot be resolved
   */
  public UnknownTypeException(String id, String type)
  {
    // For example, type "T" and id "abc:x" give the message "Unknown type T for abc:x".
    super("Unknown type " + type + " for " + id, id);
    m_type = type;
  }

  /**
   * Gets the type that cannot be resolved.
   * 
   * @return the type that cannot be resolved
   */
  public String getType()
  {
    return m_type;
  }

  private String m_type;
}
