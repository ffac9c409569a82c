/*
 * Builds the display options preference page for package shapes. The handler gives its base class
 * the panel class, the SHOW_PACKAGE and SHOW_STEREOTYPE definitions and a localized title. The
 * nested panel creates a hint label and two check boxes, binds each box to one definition with a
 * CheckBoxTransfer, lays them out and localizes them from the DiagramPrefPanelResource bundle.
 */
package oracle.modeler.uml.preference;

import java.awt.Component;
import java.awt.Insets;

import javax.swing.JCheckBox;

import oracle.bm.util.ResourcePicker;
import oracle.bm.util.ui.HintLabel;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.preference.ui.GenericPanelContentHandler;
import oracle.modeler.preference.ui.TransferPanel;
import oracle.modeler.preference.ui.transfer.CheckBoxTransfer;

/**
 * The display options page for package shapes.
 */
public class PackageDisplayOptions extends GenericPanelContentHandler {

  public PackageDisplayOptions() {
    super(PackageDisplayOptionsPanel.class, new PreferenceDefinition[] {
        UMLPreferences.SHOW_PACKAGE, UMLPreferences.SHOW_STEREOTYPE
      }, BundleLoader.getBundle("oracle.modeler.res.DiagramPrefPanelResource").getString("DisplayOptions.text"));
  }

  public static class PackageDisplayOptionsPanel extends TransferPanel {

    private HintLabel m_HintText;
    private JCheckBox m_ShowPackage;
    private JCheckBox m_ShowStereotype;

    public PackageDisplayOptionsPanel() {
      setName("PackageOptionsPanel");
      createComponents();
      // Localizing last means each control already exists, is named and sits in the panel when
      // rp.start(this) runs.
      layoutComponents();
      localizeComponentsMethod();
    }

    private void createComponents() {
      m_HintText = new HintLabel();
      m_HintText.setName("HintText");
      m_ShowPackage = new JCheckBox();
      m_ShowPackage.setName("ShowPackage");
      m_ShowStereotype = new JCheckBox();
      m_ShowStereotype.setName("ShowStereotype");

      // If the first registration throws, the second is skipped; the failure is only printed and
      // construction goes on.
      try {
        registerTransfer(new CheckBoxTransfer(UMLPreferences.SHOW_PACKAGE, m_ShowPackage));
        registerTransfer(new CheckBoxTransfer(UMLPreferences.SHOW_STEREOTYPE, m_ShowStereotype));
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
      // The hint is added with 2 where each check box passes 1, and the two boxes are added with
      // no nl() call between them.
      builder.add(component, insets, 2, false, true);
      // End m_HintText

      builder.nl();

      component = m_ShowPackage;
      builder.setDefaultAnchor(18);
      builder.add(component, insets, 1, false, true);
      // End m_ShowPackage

      component = m_ShowStereotype;
      builder.setDefaultAnchor(18);
      builder.add(component, insets, 1, false, true);
      // End m_ShowStereotype

      builder.nl();
      builder.addVFiller();
      builder.nl();
      builder.addToPanel(this);
      // End LayoutBuilder
    }

    private void localizeComponentsMethod() {
      try {
        // Any exception from loading or applying the bundle is rethrown as IllegalStateException,
        // which fails construction of the panel.
        ResourcePicker rp = new ResourcePicker(BundleLoader.getBundle("oracle.modeler.res.DiagramPrefPanelResource"));
        rp.start(this);
      } catch (Exception ex) {
        ex.printStackTrace();
        throw new IllegalStateException("Cannot find resource for " +
                                        "oracle.modeler.res.DiagramPrefPanelResource");
      }
    }

    public HintLabel getHintText() {
      return m_HintText;
    }

    /**
     * These getters return the panel's own control instances held in the fields.
     */
    public JCheckBox getShowPackage() {
      return m_ShowPackage;
    }

    public JCheckBox getShowStereotype() {
      return m_ShowStereotype;
    }
  }
}
