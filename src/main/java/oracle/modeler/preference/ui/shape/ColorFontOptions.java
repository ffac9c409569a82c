/*
 * Builds a preferences page for shape colors and font, and moves values between that page and a
 * preference store. ColorFontOptions creates one ColorFontPanel on its first createUI call. It
 * fills the panel from the storage context when the page is activated and writes it back on
 * deactivation, so createUI must run before either hook. The panel binds each color chooser and
 * the font pane to a preference definition through registered transfers. After loading, it enables
 * a label and chooser only when the store holds a value for that preference. An optional secondary
 * color definition adds one more bound chooser; without it, that chooser is still shown but
 * disabled.
 */
package oracle.modeler.preference.ui.shape;

import java.awt.Insets;
import java.util.Collection;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JLabel;

import oracle.bali.ewt.LookAndFeel;
import oracle.bali.ewt.chooser.font.FontPreviewArea;
import oracle.bm.util.ResourcePicker;
import oracle.bm.util.ui.CustomFontPane;
import oracle.bm.util.ui.HintLabel;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.preference.Preferences;
import oracle.ide.controls.CustomColorChoice;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.preference.ui.AbstractPanelContentHandler;
import oracle.modeler.preference.ui.TransferPanel;
import oracle.modeler.preference.ui.transfer.ColorTransfer;
import oracle.modeler.preference.ui.transfer.FontTransfer;

public class ColorFontOptions extends AbstractPanelContentHandler {
  /**
   * Built lazily and reused by later createUI calls; it stays null until then, so onActivate and
   * onDeactivate depend on createUI having run first.
   */
  protected ColorFontPanel m_panel = null;
  /**
   * Optional extra color preference; null means no secondary color is reported as supported or
   * bound to a chooser.
   */
  private final PreferenceDefinition _secColor;

  public ColorFontOptions() {
    this(null);
  }

  public ColorFontOptions(PreferenceDefinition secondaryColor) {
    super(BundleLoader.getBundle("oracle.modeler.res.DiagramPrefPanelResource").getString("ColorFont.text"));
    _secColor = secondaryColor;
  }

  public JComponent createUI() throws Exception {
    if (m_panel == null) {
      m_panel = new ColorFontPanel(_secColor);
    }
    return m_panel;
  }

  public void onActivate() {
    super.onActivate();
    // Runs after the superclass hook, loading stored values into the panel and updating which
    // choosers are enabled.
    m_panel.copyUpPanel(getStorageContext());
  }

  public void onDeactivate() {
    super.onDeactivate();
    // On deactivation the panel's current values are copied back into the same storage context.
    m_panel.copyDownPanel(getStorageContext());
  }

  @Override
  public Collection<PreferenceDefinition> getSupportedPreferences() {
    // The definitions are added to the collection the superclass returns: fill, line and font
    // color, then font, then the secondary color when one was given.
    Collection<PreferenceDefinition> defs = super.getSupportedPreferences();
    defs.add(Preferences.FILL_COLOR);
    defs.add(Preferences.LINE_COLOR);
    defs.add(Preferences.FONT_COLOR);
    defs.add(Preferences.FONT);
    if (_secColor != null) {
      defs.add(_secColor);
    }
    return defs;
  }

  public static class ColorFontPanel extends TransferPanel {
    /**
     * Two-pixel padding around each visible component, while the zero insets are used for the
     * spacer struts.
     */
    protected final Insets m_insets = new Insets(2, 2, 2, 2);
    protected final Insets m_nullInsets = new Insets(0, 0, 0, 0);
    private final PreferenceDefinition _secColor;

    private HintLabel m_hintLabel;
    private JLabel m_LineColorLabel;
    private CustomColorChoice m_LineColor;
    private CustomFontPane m_FontPanel;
    private JLabel m_FillColorLabel;
    private CustomColorChoice m_FillColor;
    private JLabel m_SecondaryColorLabel;
    private CustomColorChoice m_SecondaryColor;
    private JLabel m_FontColorLabel;
    private CustomColorChoice m_FontColor;
    private JLabel m_FontPreviewPanelLabel;
    private FontPreviewArea m_FontPreviewPanel;

    public ColorFontPanel() {
      this(null);
    }

    public ColorFontPanel(PreferenceDefinition secondaryColor) {
      _secColor = secondaryColor;
      setName("ColorFontOptionsPanel");
      // Components must exist before layout adds them and before localization starts on the panel,
      // and the preview is tied to the font pane only once both exist.
      createComponents();
      layoutComponents();
      localizeComponentsMethod();
      m_FontPreviewPanel.setFontPane(m_FontPanel);
      m_FontPanel.setMaximumFontSize(72);
    }

    private void createComponents() {
      // Create the elements
      m_hintLabel = new HintLabel();

      m_hintLabel.setName("HintText");

      m_LineColorLabel = new JLabel();
      m_LineColorLabel.setName("LineColorLabel");

      m_LineColor = new CustomColorChoice();
      m_LineColor.setName("LineColor");

      // Pairing the label with its chooser lets the label's mnemonic move focus to that chooser.
      m_LineColorLabel.setLabelFor(m_LineColor);

      m_FontPanel = new CustomFontPane();
      m_FontPanel.setName("FontPanel");

      m_FillColorLabel = new JLabel();
      m_FillColorLabel.setName("FillColorLabel");

      m_FillColor = new CustomColorChoice();
      m_FillColor.setName("FillColor");

      m_FillColorLabel.setLabelFor(m_FillColor);

      m_SecondaryColorLabel = new JLabel();
      m_SecondaryColorLabel.setName("SecondaryColorLabel");

      // The secondary chooser is created and laid out even when no secondary definition exists,
      // and copyUpPanel then keeps it disabled.
      m_SecondaryColor = new CustomColorChoice();
      m_SecondaryColor.setName("SecondaryColor");

      m_SecondaryColorLabel.setLabelFor(m_SecondaryColor);

      m_FontColorLabel = new JLabel();
      m_FontColorLabel.setName("FontColorLabel");

      m_FontColor = new CustomColorChoice();
      m_FontColor.setName("FontColor");

      m_FontColorLabel.setLabelFor(m_FontColor);

      m_FontPreviewPanelLabel = new JLabel();
      m_FontPreviewPanelLabel.setName("FontPreviewLabel");

      // Anonymous subclass whose initializer gives the preview a line border in the look and
      // feel's dark shadow control color.
      m_FontPreviewPanel = new FontPreviewArea() {
        {
          setBorder(BorderFactory.createLineBorder(getUIDefaults().getColor(LookAndFeel.CONTROL_DK_SHADOW)));
        }
      };

      m_FontPreviewPanel.setName("FontPreviewPanel");

      m_FontPreviewPanelLabel.setLabelFor(m_FontPreviewPanel);
      // Each transfer binds one preference definition to one widget; if any of these throws, the
      // exception is printed and the transfers after it in this block are not registered.
      try {
        registerTransfer(new ColorTransfer(Preferences.LINE_COLOR, m_LineColor));
        registerTransfer(new FontTransfer(Preferences.FONT, m_FontPanel));
        registerTransfer(new ColorTransfer(Preferences.FILL_COLOR, m_FillColor));
        // The secondary chooser is bound only when a definition was supplied to the constructor.
        if (_secColor != null) {
          registerTransfer(new ColorTransfer(_secColor, m_SecondaryColor));
        }
        registerTransfer(new ColorTransfer(Preferences.FONT_COLOR, m_FontColor));
      }
      catch (Exception e) {
        e.printStackTrace();
      }
    }

    private void layoutComponents() {
      Insets i = m_insets;
      LayoutBuilder builder = new LayoutBuilder();

      builder.setDefaultAnchor(18);
      // Each row begins with a zero-width strut in the first column, and the hint then spans seven
      // columns.
      builder.add(Box.createHorizontalStrut(0), m_nullInsets, 1, false, false);
      builder.add(m_hintLabel, i, 7, false, true);
      builder.nl();

      // Ten-pixel vertical gap between the hint and the color rows.
      builder.add(Box.createVerticalStrut(10), m_nullInsets, 1, false, false);
      builder.nl();

      // First color row: line color on the left, then font color with its label spanning two
      // columns, with fillers between and after.
      builder.add(Box.createHorizontalStrut(0), m_nullInsets, 1, false, false);
      builder.add(m_LineColorLabel, i, 1, false, true);
      builder.add(m_LineColor, i, 1, false, false);
      builder.addHFiller();
      builder.add(m_FontColorLabel, i, 2, false, false);
      builder.add(m_FontColor, i, 1, false, false);
      builder.addHFiller();
      builder.nl();

      // Second row mirrors the first, with fill color on the left and the secondary color on the
      // right.
      builder.add(Box.createHorizontalStrut(0), m_nullInsets, 1, false, false);
      builder.add(m_FillColorLabel, i, 1, false, true);
      builder.add(m_FillColor, i, 1, false, false);
      builder.addHFiller();
      builder.add(m_SecondaryColorLabel, i, 2, false, false);
      builder.add(m_SecondaryColor, i, 1, false, false);
      builder.addHFiller();
      builder.nl();

      // Fifteen-pixel vertical gap before the font section.
      builder.add(Box.createVerticalStrut(15), m_nullInsets, 1, false, false);
      builder.nl();

      builder.add(Box.createHorizontalStrut(0), m_nullInsets, 1, false, false);
      // The font pane, and the preview two rows below it, each span six columns.
      builder.add(m_FontPanel, i, 6, true, true);
      builder.addHFiller();
      builder.nl();

      builder.add(Box.createHorizontalStrut(0), m_nullInsets, 1, false, false);
      builder.add(m_FontPreviewPanelLabel, i, 1, false, true);
      builder.addHFiller();
      builder.nl();

      builder.add(Box.createHorizontalStrut(0), m_nullInsets, 1, false, false);
      builder.add(m_FontPreviewPanel, i, 6, true, true);
      builder.addHFiller();
      builder.nl();

      builder.addVFiller();
      builder.addToPanel(this);
    }


    private void localizeComponentsMethod() {
      try {
        // Any failure loading or applying the bundle is printed and rethrown as
        // IllegalStateException, which escapes the constructor so no panel is built.
        ResourcePicker rp = new ResourcePicker(BundleLoader.getBundle("oracle.modeler.res.DiagramPrefPanelResource"));
        rp.start(this);
      }
      catch (Exception ex) {
        ex.printStackTrace();
        throw new IllegalStateException("Cannot find resource for oracle.modeler.res.DiagramPrefPanelResource");
      }
    }

    public JLabel getLineColorLabel() {
      return m_LineColorLabel;
    }

    public CustomColorChoice getLineColor() {
      return m_LineColor;
    }

    public CustomFontPane getFontPanel() {
      return m_FontPanel;
    }

    public JLabel getFillColorLabel() {
      return m_FillColorLabel;
    }

    public CustomColorChoice getFillColor() {
      return m_FillColor;
    }

    public JLabel getSecondaryColorLabel() {
      return m_SecondaryColorLabel;
    }

    public CustomColorChoice getSecondaryColor() {
      return m_SecondaryColor;
    }

    public JLabel getFontColorLabel() {
      return m_FontColorLabel;
    }

    public CustomColorChoice getFontColor() {
      return m_FontColor;
    }

    public FontPreviewArea getFontPreviewPanel() {
      return m_FontPreviewPanel;
    }

    public void copyUpPanel(Object input) {
      super.copyUpPanel(input);
      // Input must be a PreferenceStore; anything else fails this cast with ClassCastException
      // after the superclass has already handled it.
      PreferenceStore ps = (PreferenceStore)input;

      // A chooser and its label are enabled only when the store has a value for that preference;
      // for example, a store without FILL_COLOR leaves the fill row disabled.
      setItemEnabled(m_FillColorLabel, m_FillColor, ps.hasPreferenceValue(Preferences.FILL_COLOR));
      setItemEnabled(m_LineColorLabel, m_LineColor, ps.hasPreferenceValue(Preferences.LINE_COLOR));
      setItemEnabled(m_FontColorLabel, m_FontColor, ps.hasPreferenceValue(Preferences.FONT_COLOR));
      if (_secColor != null) {
        setItemEnabled(m_SecondaryColorLabel, m_SecondaryColor, ps.hasPreferenceValue(_secColor));
      } else {
        // With no secondary definition, the secondary row is always disabled.
        setItemEnabled(m_SecondaryColorLabel, m_SecondaryColor, false);
      }
    }

    /**
     * Label and button are switched together so their enabled states always match.
     */
    protected void setItemEnabled(JLabel lab, AbstractButton cmd, boolean enabled) {
      lab.setEnabled(enabled);
      cmd.setEnabled(enabled);
    }
  }
}
