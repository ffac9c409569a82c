/*
 * Adapts ConfigVisitor so subclasses see only configs that hold an extension of one class, visited
 * either on entry (the default) or after the children.
 */
package oracle.modeler.config;

public abstract class ExtensionVisitor<T> implements ConfigVisitor {

  private Class<T> m_extensionClass;
  private boolean m_visitPre;

  public ExtensionVisitor(Class<T> extensionClass) {
    this(extensionClass, true);
  }

  public ExtensionVisitor(Class<T> extensionClass, boolean visitPre) {
    if (extensionClass == null) {
      throw new IllegalArgumentException("Missing extension class");
    }
    m_extensionClass = extensionClass;
    m_visitPre = visitPre;
  }

  public boolean preChildren(ModelerConfig config) {
    return visitInternal(m_visitPre, config);
  }

  public boolean postChildren(ModelerConfig config) {
    return visitInternal(!m_visitPre, config);
  }

  private boolean visitInternal(boolean condition, ModelerConfig config) {
    if (condition) {
      // Configs lacking the extension, or reached in the other phase, return false without calling
      // visit.
      T extension = config.getExtension(m_extensionClass, false);
      if (extension != null) {
        return visit(config, extension);
      }
    }
    return false;
  }

  protected abstract boolean visit(ModelerConfig config, T extension);
}
