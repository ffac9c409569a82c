package oracle.modeler.ref;

/**
 * Base class for unknown reference exceptions, which report that a reference cannot be resolved.
 */
public class UnknownReferenceException extends RuntimeException
{
  /**
   * @param message a message to report
   * @param id the id that cannot be resolved
   */
  public UnknownReferenceException(String message, String id)
  {
    // Unchecked, so it passes through callers without throws clauses. The id is kept apart from
    // the message for callers.
    super(message);
    m_id = id;
  }

  /**
   * Gets the id that cannot be resolved.
   * 
   * @return the id that cannot be resolved.
   */
  public String getId()
  {
    return m_id;
  }

  private String m_id;
}
