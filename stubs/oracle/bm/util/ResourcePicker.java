// Stand-in for oracle.bm.util.ResourcePicker: the same layered bundle and panel filler as oracle.javatools.util.ResourcePicker; holds only what this project calls.
package oracle.bm.util;

import java.util.ResourceBundle;

public class ResourcePicker extends oracle.javatools.util.ResourcePicker {
  public ResourcePicker(ResourceBundle primary) {
    super(primary);
  }

  public ResourcePicker(ResourceBundle primary, ResourceBundle fallback) {
    super(primary, fallback);
  }
}
