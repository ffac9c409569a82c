package oracle.modeler.ref;

/**
 * Exception indicating that a domain for an element reference cannot be found.
 */
public class UnknownDomainException extends UnknownReferenceException
{
  /**
   * @param id the id for which the domain cannot be resolved
   * @param domain the domain that cannot be resolved
   */
  public UnknownDomainException(String id, String domain)
  {
    // For example, domain "abc" and id "abc:x" give the message "Domain abc not found for abc:x".
    super("Domain " + domain + " not found for " + id, id);
    m_domain = domain;
  }

  /**
   * Gets the domain that cannot be resolved.
   * 
   * @return the domain that cannot be resolved
   */
  public String getDomain()
  {
    return m_domain;
  }

  private String m_domain;
}
