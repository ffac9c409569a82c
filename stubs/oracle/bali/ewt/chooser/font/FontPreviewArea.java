// Stand-in for oracle.bali.ewt.chooser.font.FontPreviewArea: shows sample text in the font and colour of the FontPane it follows; holds only what this project calls.
package oracle.bali.ewt.chooser.font;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.beans.PropertyChangeListener;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIDefaults;
import javax.swing.UIManager;

public class FontPreviewArea extends JPanel {
  private final JLabel m_sample = new JLabel("AaBbYyZz 0123", SwingConstants.CENTER);
  private final PropertyChangeListener m_listener = e -> update();
  private FontPane m_pane;

  public FontPreviewArea() {
    super(new BorderLayout());
    add(m_sample, BorderLayout.CENTER);
    setPreferredSize(new Dimension(200, 60));
  }

  public UIDefaults getUIDefaults() {
    return UIManager.getDefaults();
  }

  public void setFontPane(FontPane pane) {
    if (m_pane != null) {
      m_pane.removePropertyChangeListener(m_listener);
    }
    m_pane = pane;
    if (pane != null) {
      pane.addPropertyChangeListener(m_listener);
      update();
    }
  }

  private void update() {
    if (m_pane.getCurrentFont() != null) {
      m_sample.setFont(m_pane.getCurrentFont());
    }
    Color c = m_pane.getFontColor();
    m_sample.setForeground(c != null ? c : UIManager.getColor("Label.foreground"));
  }
}
