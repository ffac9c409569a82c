// Stand-in for oracle.bali.ewt.spinBox.NumericSpinBox: an integer text field (the spin buddy, which may be empty) with up and down buttons; holds only what this project calls.
package oracle.bali.ewt.spinBox;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.text.NumberFormat;
import java.text.ParseException;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JPanel;
import javax.swing.text.NumberFormatter;

public class NumericSpinBox extends JPanel {
  private final JFormattedTextField m_buddy;

  public NumericSpinBox() {
    super(new BorderLayout());
    NumberFormatter f = new NumberFormatter(NumberFormat.getIntegerInstance());
    f.setValueClass(Integer.class);
    m_buddy = new JFormattedTextField(f);
    m_buddy.setColumns(5);
    JPanel arrows = new JPanel(new GridLayout(2, 1));
    arrows.add(arrow("up", "\u25b2", 1));
    arrows.add(arrow("down", "\u25bc", -1));
    add(m_buddy, BorderLayout.CENTER);
    add(arrows, BorderLayout.EAST);
  }

  private JButton arrow(String name, String text, int step) {
    JButton b = new JButton(text);
    b.setName(name);
    b.setFocusable(false);
    b.addActionListener(e -> {
      Object v = getValue();
      m_buddy.setValue((v instanceof Integer ? (Integer) v : 0) + step);
    });
    return b;
  }

  public JFormattedTextField getSpinBuddy() {
    return m_buddy;
  }

  public Object getValue() {
    try {
      if (m_buddy.getText().trim().isEmpty()) {
        return null;
      }
      m_buddy.commitEdit();
    } catch (ParseException e) {
      // keep the last valid value
    }
    return m_buddy.getValue();
  }
}
