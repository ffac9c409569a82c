// Stand-in for oracle.mof.xmi.DefaultXMIMetaModelProvider: the meta models an XMI reader or writer knows; holds only what this project calls.
package oracle.mof.xmi;

import java.util.ArrayList;
import java.util.List;

public class DefaultXMIMetaModelProvider {
  private final List<XMIBeanInterchanger> m_models = new ArrayList<>();

  public void addMetaModel(XMIBeanInterchanger model) {
    m_models.add(model);
  }

  List<XMIBeanInterchanger> getMetaModels() {
    return m_models;
  }

  XMIBeanInterchanger forClass(Class<?> c) {
    for (XMIBeanInterchanger m : m_models) {
      if (m.handles(c)) {
        return m;
      }
    }
    return null;
  }

  XMIBeanInterchanger forPrefix(String prefix) {
    for (XMIBeanInterchanger m : m_models) {
      if (m.getPrefix().equals(prefix)) {
        return m;
      }
    }
    return null;
  }
}
