// Stand-in for oracle.bali.ewt.chooser.color.ColorChoice: a button that holds and shows a colour; clicking it opens a colour chooser, and a chosen colour joins the custom palette; holds only what this project calls.
package oracle.bali.ewt.chooser.color;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import oracle.bali.ewt.model.TwoDModel;

public class ColorChoice extends JButton {
  private static final int COLUMNS = 8;
  private static final Color[] PALETTE = buildPalette();
  private final List<Color> m_custom = new ArrayList<>();
  private Color m_color;

  public ColorChoice() {
    setIcon(new Swatch());
    setText(" ");
    setHorizontalAlignment(LEFT);
    addActionListener(e -> choose());
  }

  private static Color[] buildPalette() {
    int[] levels = {0x00, 0x33, 0x66, 0x99, 0xCC, 0xFF};
    List<Color> colors = new ArrayList<>();
    for (int r : levels) {
      for (int g : levels) {
        for (int b : levels) {
          colors.add(new Color(r, g, b));
        }
      }
    }
    for (int i = 1; i <= 8; i++) {
      int v = i * 255 / 9;
      colors.add(new Color(v, v, v));
    }
    return colors.toArray(new Color[0]);
  }

  private void choose() {
    Color c = JColorChooser.showDialog(this, getToolTipText(), m_color);
    if (c != null) {
      if (!m_custom.contains(c)) {
        m_custom.add(c);
      }
      setSelectedColor(c);
    }
  }

  public Color getSelectedColor() {
    return m_color;
  }

  public void setSelectedColor(Color color) {
    Color old = m_color;
    m_color = color;
    setText(color == null ? " " : String.format("#%06x", color.getRGB() & 0xFFFFFF));
    repaint();
    firePropertyChange("selectedColor", old, color);
  }

  public TwoDModel getCustomColorPalette() {
    return new TwoDModel() {
      @Override
      public int getRowCount() {
        return (m_custom.size() + COLUMNS - 1) / COLUMNS;
      }

      @Override
      public int getColumnCount() {
        return COLUMNS;
      }

      @Override
      public Object getData(int column, int row) {
        int i = row * COLUMNS + column;
        return i < m_custom.size() ? m_custom.get(i) : null;
      }
    };
  }

  public Color getClosestColor(Color color) {
    Color best = null;
    long bestDist = Long.MAX_VALUE;
    for (Color c : PALETTE) {
      long dr = c.getRed() - color.getRed();
      long dg = c.getGreen() - color.getGreen();
      long db = c.getBlue() - color.getBlue();
      long d = dr * dr + dg * dg + db * db;
      if (d < bestDist) {
        bestDist = d;
        best = c;
      }
    }
    return best;
  }

  private final class Swatch implements Icon {
    @Override
    public void paintIcon(Component c, Graphics g, int x, int y) {
      g.setColor(m_color != null ? m_color : c.getBackground());
      g.fillRect(x, y, getIconWidth(), getIconHeight());
      g.setColor(Color.darkGray);
      g.drawRect(x, y, getIconWidth() - 1, getIconHeight() - 1);
    }

    @Override
    public int getIconWidth() {
      return 24;
    }

    @Override
    public int getIconHeight() {
      return 14;
    }
  }

  @Override
  public Dimension getMinimumSize() {
    return getPreferredSize();
  }
}
