/*
 * Builds the display options preference page for group shapes. The outer handler gives its base
 * class three things: the panel class, the three preference definitions the page edits and a
 * localized page title. The nested panel creates a hint label, a show-title check box and two
 * combo boxes. It binds each control to one of those same definitions through a transfer object,
 * stacks them in a single column, and then localizes them from the same resource bundle.
 */
package oracle.modeler.uml.preference;

import java.awt.Component;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;

import oracle.bm.util.ResourcePicker;
import oracle.bm.util.ui.HintLabel;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.preference.ui.GenericPanelContentHandler;
import oracle.modeler.preference.ui.TransferPanel;
import oracle.modeler.preference.ui.transfer.CheckBoxTransfer;
import oracle.modeler.preference.ui.transfer.ComboBoxEnumTransfer;

/**
 * The display options page for group shapes.
 */
public class GroupDisplayOptions extends GenericPanelContentHandler {

  public GroupDisplayOptions() {
    // The page title comes from the DisplayOptions.text key; the panel loads the same bundle again
    // for its control texts.
    super(GroupDisplayOptionsPanel.class,
      new PreferenceDefinition[] {
        UMLPreferences.GROUP_SHOW_TITLE,
        UMLPreferences.GROUP_TITLE_ALIGNMENT,
        UMLPreferences.PRESENTATION
      }, BundleLoader.getBundle("oracle.modeler.res.DiagramPrefPanelResource").
          getString("DisplayOptions.text"));
  }

  public static class GroupDisplayOptionsPanel extends TransferPanel {

    private HintLabel m_HintText;
    private JCheckBox m_ShowTitle;
    private JLabel m_titleAlignmentLabel;
    private JComboBox m_titleAlignment;
    private JLabel m_presentationLabel;
    private JComboBox m_presentation;

    /**
     * Localization runs last, so every control has been created, named and added to the panel
     * before rp.start(this) runs.
     */
    public GroupDisplayOptionsPanel() {
      setName("GroupDisplayOptionsPanel");
      createComponents();
      layoutComponents();
      localizeComponentsMethod();
    }

    private void createComponents() {
      m_HintText = new HintLabel();
      m_HintText.setName("HintText");
      m_ShowTitle = new JCheckBox();
      m_ShowTitle.setName("ShowTitle");
      m_titleAlignment = new JComboBox();
      m_titleAlignment.setName("TitleAlignment");
      m_titleAlignmentLabel = new JLabel();
      // The label gets the same name as the combo box it labels.
      m_titleAlignmentLabel.setName("TitleAlignment");
      m_titleAlignmentLabel.setLabelFor(m_titleAlignment);
      m_presentation = new JComboBox();
      m_presentation.setName("Presentation");
      m_presentationLabel = new JLabel();
      m_presentationLabel.setName("Presentation");
      m_presentationLabel.setLabelFor(m_presentation);

      // A failure here is printed and swallowed, so the panel is still built, but any transfers
      // after the one that threw are not registered.
      try {
        registerTransfer(new CheckBoxTransfer(UMLPreferences.GROUP_SHOW_TITLE, m_ShowTitle));
        registerTransfer(new ComboBoxEnumTransfer(UMLPreferences.GROUP_TITLE_ALIGNMENT,
            m_titleAlignment));
        registerTransfer(new ComboBoxEnumTransfer(UMLPreferences.PRESENTATION, m_presentation));
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }

    private void layoutComponents() {
      int insetSize = 2;
      Insets insets = new Insets(insetSize, insetSize, insetSize, insetSize);
      // LayoutBuilder
      LayoutBuilder builder = new LayoutBuilder();
      Component component = m_HintText;
      builder.setDefaultAnchor(18);
      builder.add(component, insets, 1, false, true);
      // End m_HintText

      builder.nl();

      component = m_ShowTitle;
      builder.setDefaultAnchor(18);
      builder.add(component, insets, 1, false, true);
      // End m_ShowTitle

      builder.nl();

      component = m_titleAlignmentLabel;
      builder.setDefaultAnchor(18);
      builder.add(component, insets, 1, false, true);
      // End m_titleAlignmentLabel

      builder.nl();

      component = m_titleAlignment;
      builder.setDefaultAnchor(18);
      builder.add(component, insets, 1, false, true);
      // End m_titleAlignment

      builder.nl();

      component = m_presentationLabel;
      builder.setDefaultAnchor(18);
      builder.add(component, insets, 1, false, true);
      // End m_presentationLabel

      builder.nl();

      component = m_presentation;
      builder.setDefaultAnchor(18);
      builder.add(component, insets, 1, false, true);
      // End m_presentation

      builder.nl();
      // A vertical filler row follows the last control before the builder fills this panel.
      builder.addVFiller();
      builder.nl();
      builder.addToPanel(this);
      // End LayoutBuilder
    }

    private void localizeComponentsMethod() {
      try {
        ResourcePicker rp = new ResourcePicker(BundleLoader.getBundle("oracle.modeler.res.DiagramPrefPanelResource"));
        // Any exception, whether from loading the bundle or from applying it, is rethrown as
        // IllegalStateException, so building the panel fails.
        rp.start(this);
      } catch (Exception ex) {
        ex.printStackTrace();
        throw new IllegalStateException("Cannot find resource for " +
                                        "oracle.modeler.res.DiagramPrefPanelResource");
      }
    }

    /**
     * Only the hint label and the check box have getters; the combo boxes have none.
     */
    public HintLabel getHintText() {
      return m_HintText;
    }

    public JCheckBox getShowTitle() {
      return m_ShowTitle;
    }
  }
}
