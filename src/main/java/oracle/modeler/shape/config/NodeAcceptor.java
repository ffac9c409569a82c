package oracle.modeler.shape.config;

/**
 * Defines an interface for testing whether a particular node type
 * is accepted.
 */
public interface NodeAcceptor {
  /**
   * @param type The symbolic type to test.
   * @return <code>true</code> if the node type is accepted.
   */
  public boolean acceptNodeType(String type);
}
