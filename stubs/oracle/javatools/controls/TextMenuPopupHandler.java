// Stand-in for oracle.javatools.controls.TextMenuPopupHandler: gives a text field a right-click menu with Cut, Copy, Paste and Select All; holds only what this project calls.
package oracle.javatools.controls;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.text.JTextComponent;

public class TextMenuPopupHandler extends MouseAdapter {
  private final JTextComponent m_text;
  private final JPopupMenu m_menu = new JPopupMenu();

  public TextMenuPopupHandler(JTextComponent text) {
    m_text = text;
    item("Cut", () -> m_text.cut());
    item("Copy", () -> m_text.copy());
    item("Paste", () -> m_text.paste());
    m_menu.addSeparator();
    item("Select All", () -> m_text.selectAll());
    text.addMouseListener(this);
  }

  private void item(String label, Runnable r) {
    JMenuItem mi = new JMenuItem(label);
    mi.addActionListener(e -> r.run());
    m_menu.add(mi);
  }

  @Override
  public void mousePressed(MouseEvent e) {
    popup(e);
  }

  @Override
  public void mouseReleased(MouseEvent e) {
    popup(e);
  }

  private void popup(MouseEvent e) {
    if (e.isPopupTrigger()) {
      m_menu.getComponent(0).setEnabled(m_text.isEditable());
      m_menu.getComponent(2).setEnabled(m_text.isEditable());
      m_menu.show(m_text, e.getX(), e.getY());
    }
  }
}
