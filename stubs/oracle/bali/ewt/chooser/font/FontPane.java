// Stand-in for oracle.bali.ewt.chooser.font.FontPane: a panel choosing a font's family, size and style (and a font colour); edits fire "fontName", "fontSize" and "fontStyle" property changes; holds only what this project calls.
package oracle.bali.ewt.chooser.font;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import oracle.bali.ewt.chooser.color.ColorChoice;

public class FontPane extends JPanel {
  private static final Integer[] SIZES = {8, 9, 10, 11, 12, 14, 16, 18, 20, 24, 28, 32, 36, 48, 72};
  private final JComboBox<String> m_name = new JComboBox<>();
  private final JComboBox<Integer> m_size = new JComboBox<>();
  private final JCheckBox m_bold = new JCheckBox("Bold");
  private final JCheckBox m_italic = new JCheckBox("Italic");
  private final ColorChoice m_colorChoice = new ColorChoice();
  private int m_maxSize = Integer.MAX_VALUE;
  private boolean m_updating;

  public FontPane() {
    super(new FlowLayout(FlowLayout.LEFT, 4, 0));
    for (String f : GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames()) {
      m_name.addItem(f);
    }
    m_name.setName("FontName");
    m_size.setName("FontSize");
    m_size.setEditable(true);
    fillSizes();
    m_bold.setName("Bold");
    m_italic.setName("Italic");
    m_colorChoice.setName("FontColorChoice");
    add(m_name);
    add(m_size);
    add(m_bold);
    add(m_italic);
    add(m_colorChoice);
    m_name.addActionListener(e -> changed("fontName", m_name.getSelectedItem()));
    m_size.addActionListener(e -> {
      Object v = m_size.getSelectedItem();
      Integer size = v instanceof Integer ? (Integer) v : parse(v);
      if (size != null) {
        changed("fontSize", Math.min(size, m_maxSize));
      }
    });
    m_bold.addActionListener(e -> changed("fontStyle", style()));
    m_italic.addActionListener(e -> changed("fontStyle", style()));
    m_colorChoice.addPropertyChangeListener("selectedColor",
        e -> firePropertyChange("fontColor", e.getOldValue(), e.getNewValue()));
  }

  private static Integer parse(Object v) {
    try {
      return v == null ? null : Integer.valueOf(v.toString().trim());
    } catch (NumberFormatException e) {
      return null;
    }
  }

  private void fillSizes() {
    m_updating = true;
    Object sel = m_size.getSelectedItem();
    m_size.removeAllItems();
    for (Integer s : SIZES) {
      if (s <= m_maxSize) {
        m_size.addItem(s);
      }
    }
    m_size.setSelectedItem(sel);
    m_updating = false;
  }

  private int style() {
    return (m_bold.isSelected() ? Font.BOLD : 0) | (m_italic.isSelected() ? Font.ITALIC : 0);
  }

  private void changed(String property, Object value) {
    if (m_updating || value == null) {
      return;
    }
    Font f = getCurrentFont();
    if (f != null) {
      super.setFont(f);
    }
    firePropertyChange(property, null, value);
  }

  protected void setSizeLimit(int max) {
    m_maxSize = max;
    fillSizes();
  }

  public Font getCurrentFont() {
    Object name = m_name.getSelectedItem();
    Object size = m_size.getSelectedItem();
    Integer s = size instanceof Integer ? (Integer) size : parse(size);
    if (name == null || s == null) {
      return getFont();
    }
    return new Font(name.toString(), style(), Math.min(s, m_maxSize));
  }

  public void setCurrentFont(Font font) {
    m_updating = true;
    try {
      m_name.setSelectedItem(font.getFamily());
      if (m_name.getSelectedItem() == null || !m_name.getSelectedItem().equals(font.getFamily())) {
        m_name.addItem(font.getFamily());
        m_name.setSelectedItem(font.getFamily());
      }
      m_size.setSelectedItem(font.getSize());
      m_bold.setSelected(font.isBold());
      m_italic.setSelected(font.isItalic());
    } finally {
      m_updating = false;
    }
    Font old = getFont();
    super.setFont(font);
    firePropertyChange("currentFont", old, font);
  }

  public ColorChoice getFontColorChoice() {
    return m_colorChoice;
  }

  public Color getFontColor() {
    return m_colorChoice.getSelectedColor();
  }

  public void setFontColor(Color color) {
    m_colorChoice.setSelectedColor(color);
  }
}
