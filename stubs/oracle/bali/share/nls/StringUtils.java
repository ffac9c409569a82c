// Stand-in for oracle.bali.share.nls.StringUtils: reads the "&" mnemonic marker of a label ("&&" stands for a literal "&"); holds only what this project calls.
package oracle.bali.share.nls;

import java.awt.event.KeyEvent;

public class StringUtils {
  private StringUtils() {
  }

  private static int markerIndex(String s) {
    for (int i = 0; s != null && i < s.length() - 1; i++) {
      if (s.charAt(i) == '&') {
        if (s.charAt(i + 1) != '&') {
          return i;
        }
        i++;
      }
    }
    return -1;
  }

  public static String stripMnemonic(String s) {
    if (s == null) {
      return null;
    }
    StringBuilder b = new StringBuilder(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      if (c == '&' && i + 1 < s.length()) {
        c = s.charAt(++i);
      }
      b.append(c);
    }
    return b.toString();
  }

  public static int getMnemonicKeyCode(String s) {
    int i = markerIndex(s);
    if (i < 0) {
      return KeyEvent.VK_UNDEFINED;
    }
    return KeyEvent.getExtendedKeyCodeForChar(Character.toUpperCase(s.charAt(i + 1)));
  }
}
