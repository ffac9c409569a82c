// Stand-in for oracle.bali.ewt.dialog.DialogHeader: a dialog banner with an image, a title and a description; holds only what this project calls (the title and description are set by the stand-in ResourcePicker).
package oracle.bali.ewt.dialog;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Image;
import java.awt.GridLayout;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class DialogHeader extends JPanel {
  private final JLabel m_image = new JLabel();
  private final JLabel m_title = new JLabel();
  private final JLabel m_description = new JLabel();

  public DialogHeader() {
    super(new BorderLayout(8, 0));
    JPanel text = new JPanel(new GridLayout(2, 1));
    text.setOpaque(false);
    m_title.setFont(m_title.getFont().deriveFont(Font.BOLD));
    text.add(m_title);
    text.add(m_description);
    add(text, BorderLayout.CENTER);
    add(m_image, BorderLayout.EAST);
    setBorder(BorderFactory.createEmptyBorder(6, 8, 6, 8));
  }

  public void setHeaderImage(Image image) {
    m_image.setIcon(image != null ? new ImageIcon(image) : null);
  }

  public void setTitle(String title) {
    m_title.setText(title);
  }

  public String getTitle() {
    return m_title.getText();
  }

  public void setDescription(String description) {
    m_description.setText(description);
  }
}
