// Stand-in for oracle.bm.util.ui.HintLabel: a read-only, word-wrapped hint text; holds only what this project calls.
package oracle.bm.util.ui;

import javax.swing.JTextArea;
import javax.swing.UIManager;

public class HintLabel extends JTextArea {
  public HintLabel() {
    this(null);
  }

  public HintLabel(String text) {
    super(text);
    setEditable(false);
    setFocusable(false);
    setLineWrap(true);
    setWrapStyleWord(true);
    setOpaque(false);
    setFont(UIManager.getFont("Label.font"));
  }
}
