package oracle.modeler.config;

/**
 * A visitor interface used when visiting the configuration tree.
 */
public interface ConfigVisitor {

  /**
   * <p>This method is called before visiting the immediate children
   * of the specified configuration.</p>
   */
  public boolean preChildren(ModelerConfig config);

  /**
   * <p>This method is called after visiting all immediate children
   * of the specified configuration.</p>
   */
  public boolean postChildren(ModelerConfig config);
}
