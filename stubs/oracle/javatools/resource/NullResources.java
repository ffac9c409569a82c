// Stand-in for oracle.javatools.resource.NullResources: an empty resource bundle; holds only what this project calls.
package oracle.javatools.resource;

import java.util.Collections;
import java.util.Enumeration;
import java.util.ResourceBundle;

public class NullResources extends ResourceBundle {
  private static final NullResources INSTANCE = new NullResources();

  public static ResourceBundle getBundle() {
    return INSTANCE;
  }

  @Override
  protected Object handleGetObject(String key) {
    return null;
  }

  @Override
  public Enumeration<String> getKeys() {
    return Collections.emptyEnumeration();
  }
}
