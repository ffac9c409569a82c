/*
 * Edits one Font preference through a FontPane. copyUp turns the stored font into a plain name,
 * style and size font, keeps it in m_font and shows it. As the user changes name, size or style,
 * the pane's property events rebuild m_font one field at a time. copyDown then writes m_font back
 * when the store already holds the preference. copyUp must run before the pane fires those events,
 * because each rebuild reads the fields of the current m_font. copyUp and copyDown carry the font
 * only, not its color.
 */
package oracle.modeler.preference.ui.transfer;

import java.awt.Color;
import java.awt.Font;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.bali.ewt.chooser.color.ColorChoice;
import oracle.bali.ewt.chooser.font.FontPane;
import oracle.bali.ewt.model.TwoDModel;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.modeler.preference.ui.Transfer;

public class FontTransfer implements PropertyChangeListener, Transfer {
  private FontPane m_component;
  /**
   * Working copy of the font being edited, shared by copyUp, the property listener and copyDown.
   */
  private Font m_font = null;
  private PreferenceDefinition m_attribute;
  protected Color s_noChange = new Color(Color.black.getRed(), 
                                         Color.black.getGreen(), 
                                         Color.black.getBlue()) {
    @Override
    public String toString() {
      return "DiffColor";
    }
  };


  public FontTransfer(PreferenceDefinition attribute, FontPane component) throws Exception {
    m_attribute = attribute;
    m_component = component;    
    m_component.addPropertyChangeListener(this);
  }


  protected void setColor(Color color) {
    ColorChoice choice = m_component.getFontColorChoice();
    if (color == null) {
      color = s_noChange;
      m_component.setFontColor(null);
      return;
    }
    color = new Color(color.getRed(), color.getGreen(), color.getBlue());
    // Use the color as is only when it is in the custom palette;
    // otherwise fall back to the closest palette color.
    boolean isCustom = false;
    // Scans the custom palette cell by cell, and the labelled break stops at the first exact RGB
    // match.
    TwoDModel custom = choice.getCustomColorPalette();
    if (custom != null) {
      search:
      for (int row = 0; row < custom.getRowCount(); row++) {
        for (int col = 0; col < custom.getColumnCount(); col++) {
          Color check = (Color)custom.getData(col, row);
          if (check != null && check.equals(color)) {
            isCustom = true;
            break search;
          }
        }
      }
    }
    if (!isCustom)
      color = choice.getClosestColor(color);
    m_component.setFontColor(color);    
  }


  protected void setFont(Font font) {
    if (font != null) {      
        // Only name, style and size are kept, so any other attributes of the stored font are
        // dropped.
        m_font = new Font(font.getName(), font.getStyle(), font.getSize());
        m_component.setCurrentFont(m_font);
    } else
    {
      // With no stored font, the pane's own component font becomes the starting value.
      m_font = new Font(m_component.getFont().getAttributes());
      m_component.setCurrentFont(m_font);
    }
  }


  /**
   * Shows the font stored in the given store.
   * @param target PreferenceStore holding the value
   */
  @Override
  public void copyUp(Object target) throws Exception {
    setFont((Font)((PreferenceStore)target).getPreferenceValue(m_attribute));
  }

  protected Color getColor() {
    Color color = m_component.getFontColor();
    // equals compares RGB and alpha, so any opaque black comes back as null, not just the marker
    // instance.
    if (color != null && !color.equals(s_noChange))
      return new Color(color.getRed(), color.getGreen(), color.getBlue());
    return null;
  }

  protected Font getFont() {

    return m_font;
     
  }

  /**
   * Stores the current font in the given store if it has the preference.
   * @param target PreferenceStore receiving the value
   */
  @Override
  public void copyDown(Object target) throws Exception {
    PreferenceStore ps = (PreferenceStore)target;
    if (ps.hasPreferenceValue(m_attribute))
        ps.setPreferenceValue(m_attribute, getFont());
  }


  @Override
  public void propertyChange(PropertyChangeEvent evt) {
    String property = evt.getPropertyName();
    // Each event replaces m_font with a new Font that differs in one property. Any other property
    // name is ignored.
    if (property.equals("fontName")) {
      // *** Change Font and keep other properties the same ***
      m_font = new Font((String)evt.getNewValue(), 
                  m_font.getStyle(),      
                  m_font.getSize());
    } else if (property.equals("fontSize")) {
      m_font = new Font(m_font.getName(), 
                 m_font.getStyle(), 
                 ((Integer)(evt.getNewValue())).intValue());
    } else if (property.equals("fontStyle")) {
      m_font = new Font(m_font.getName(), 
                 ((Integer)(evt.getNewValue())).intValue(), 
                 m_font.getSize());
    }
  }

}
