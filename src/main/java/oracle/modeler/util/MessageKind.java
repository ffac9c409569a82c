package oracle.modeler.util;

/**
 * MessageKind class that specifies kind of error/warning/info/etc.
 * 
 * Allows to differentiate between different kinds of errors/warnings/etc.
 * for a particular graphic. Graphic objects can hold more than one error or warning 
 * for the same graphic object.
 */
public final class MessageKind {
  /**
   * Kinds are compared by identity, so two kinds created with the same description are different
   * map keys.
   */
  private final String m_desc;
  private MessageKind(String desc)
  {
    m_desc = desc;
  }
  
  public String toString()
  {
    return m_desc;
  }
  
  public static MessageKind create(String desc)
  {
    return new MessageKind(desc);
  }
}
