// Stand-in for oracle.bali.ewt.shuttle.Shuttle: two list pickers side by side with buttons that move the selected (or all) items between them; holds only what this project calls.
package oracle.bali.ewt.shuttle;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.GridLayout;
import javax.swing.JButton;
import javax.swing.JPanel;

public class Shuttle extends JPanel {
  private final JPanel m_buttons = new JPanel(new GridLayout(4, 1, 0, 4));
  private ListPicker m_from;
  private ListPicker m_to;

  public Shuttle() {
    super(new GridBagLayout());
    m_buttons.add(button("moveRight", ">", false, true));
    m_buttons.add(button("moveAllRight", ">>", true, true));
    m_buttons.add(button("moveLeft", "<", false, false));
    m_buttons.add(button("moveAllLeft", "<<", true, false));
    relayout();
  }

  private JButton button(String name, String text, boolean all, boolean toRight) {
    JButton b = new JButton(text);
    b.setName(name);
    b.addActionListener(e -> move(all, toRight));
    return b;
  }

  private void move(boolean all, boolean toRight) {
    ListPicker src = toRight ? m_from : m_to;
    ListPicker dst = toRight ? m_to : m_from;
    if (src == null || dst == null) {
      return;
    }
    dst.putItems(all ? src.takeAll() : src.takeSelected());
  }

  public void setFromPicker(ListPicker picker) {
    m_from = picker;
    relayout();
  }

  public void setToPicker(ListPicker picker) {
    m_to = picker;
    relayout();
  }

  private void relayout() {
    removeAll();
    GridBagConstraints g = new GridBagConstraints();
    g.fill = GridBagConstraints.BOTH;
    g.weighty = 1;
    g.insets = new Insets(0, 4, 0, 4);
    Component[] parts = {m_from, m_buttons, m_to};
    for (int i = 0; i < parts.length; i++) {
      g.gridx = i;
      g.weightx = i == 1 ? 0 : 1;
      g.fill = i == 1 ? GridBagConstraints.NONE : GridBagConstraints.BOTH;
      if (parts[i] != null) {
        add(parts[i], g);
      }
    }
    revalidate();
  }
}
