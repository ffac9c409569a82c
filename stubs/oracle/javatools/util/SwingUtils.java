// Stand-in for oracle.javatools.util.SwingUtils: tells whether text is drawn antialiased (desktop font hints or -Dswing.aatext=true); holds only what this project calls.
package oracle.javatools.util;

import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;

public class SwingUtils {
  private SwingUtils() {
  }

  public static boolean useTextAntialiasing() {
    if (Boolean.getBoolean("swing.aatext")) {
      return true;
    }
    if (GraphicsEnvironment.isHeadless()) {
      return false;
    }
    return Toolkit.getDefaultToolkit().getDesktopProperty("awt.font.desktophints") != null;
  }
}
