// Stand-in for oracle.mof.xmi.XMIBeanInterchanger: a meta model mapping the Java bean classes of one package to XMI element names "<prefix>:<ClassName>"; holds only what this project calls.
package oracle.mof.xmi;

public class XMIBeanInterchanger {
  private final String m_name;
  private final String m_version;
  private final String m_prefix;
  private final String m_namespace;
  private final ClassLoader m_loader;
  private final String m_package;

  public XMIBeanInterchanger(String name, String version, String prefix, String namespace, ClassLoader loader,
      String packagePrefix) {
    m_name = name;
    m_version = version;
    m_prefix = prefix;
    m_namespace = namespace;
    m_loader = loader;
    m_package = packagePrefix;
  }

  String getPrefix() {
    return m_prefix;
  }

  String getNamespace() {
    return m_namespace;
  }

  boolean handles(Class<?> c) {
    return c.getName().startsWith(m_package);
  }

  String elementName(Class<?> c) {
    return m_prefix + ":" + c.getName().substring(m_package.length()).replace('$', '.');
  }

  Class<?> classFor(String localName) throws ClassNotFoundException {
    String name = m_package + localName.replace('.', '$');
    ClassLoader cl = m_loader != null ? m_loader : Thread.currentThread().getContextClassLoader();
    return Class.forName(name, false, cl != null ? cl : XMIBeanInterchanger.class.getClassLoader());
  }

  @Override
  public String toString() {
    return m_name + " " + m_version;
  }
}
