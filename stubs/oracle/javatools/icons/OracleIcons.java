// Stand-in for oracle.javatools.icons.OracleIcons: icons by name; each is a blank 16x16 placeholder, one shared instance per name; holds only what this project calls.
package oracle.javatools.icons;

import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;
import javax.swing.Icon;
import javax.swing.ImageIcon;

public class OracleIcons {
  private static final Map<String, Icon> ICONS = new HashMap<>();

  private OracleIcons() {
  }

  public static synchronized Icon getIcon(String name) {
    return ICONS.computeIfAbsent(name, n -> {
      ImageIcon icon = new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
      icon.setDescription(n);
      return icon;
    });
  }
}
