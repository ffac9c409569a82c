// Stand-in for oracle.diagram.framework.preference.StandardPropertyGroup: an inspector property group named from a resource bundle; holds only what this project calls.
package oracle.diagram.framework.preference;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.bali.inspector.PropertyGroup;

public class StandardPropertyGroup extends PropertyGroup {
  private final String m_name;

  public StandardPropertyGroup(ResourceBundle bundle, String key) {
    String name = key;
    try {
      name = bundle != null ? bundle.getString(key) : key;
    } catch (MissingResourceException e) {
      // the key stands for a missing label
    }
    m_name = name;
  }

  @Override
  public String toString() {
    return m_name;
  }
}
