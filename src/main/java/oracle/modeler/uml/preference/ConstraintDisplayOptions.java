/*
 * Builds the display-options tab for constraint shapes, with two check boxes bound to SHOW_PACKAGE
 * and SHOW_STEREOTYPE. The outer handler passes the panel class, these two preference definitions
 * and the title stored under DisplayOptions.text to its superclass. The nested panel creates the
 * boxes, registers a CheckBoxTransfer for each, places them side by side under a hint label and
 * then localizes the panel. The preference array and the registrations name the same two
 * preferences.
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

public class ConstraintDisplayOptions extends GenericPanelContentHandler {

    /**
     * This reuses the classifier display title key, so the tab carries the same label as the
     * classifier display tab.
     */
    public ConstraintDisplayOptions() {
        super(ConstraintDisplayOptionsPanel.class, new PreferenceDefinition[] {
                      UMLPreferences.SHOW_PACKAGE,
                      UMLPreferences.SHOW_STEREOTYPE
                  }, BundleLoader.getBundle("oracle.modeler.res.DiagramPrefPanelResource").getString("DisplayOptions.text"));
    }

    public static class ConstraintDisplayOptionsPanel extends TransferPanel {

        private HintLabel m_HintText;
        private JCheckBox m_ShowPackage;
        private JCheckBox m_ShowStereotype;

        /**
         * The widgets are created first because layoutComponents reads the fields, and
         * localization runs last over the assembled panel.
         */
        public ConstraintDisplayOptionsPanel() {
            setName("ConstraintOptionsPanel");
            createComponents();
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

            // If the first registration throws, the second is skipped as well. The trace is
            // printed and construction carries on.
            try {
                registerTransfer(new CheckBoxTransfer(UMLPreferences.SHOW_PACKAGE, m_ShowPackage));
                registerTransfer(new CheckBoxTransfer(UMLPreferences.SHOW_STEREOTYPE, m_ShowStereotype));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * The hint label fills a row alone, with 2 as the third argument. The package and
         * stereotype boxes share the next row, with 1 each. A vertical filler closes the grid
         * before addToPanel(this).
         */
        @SuppressWarnings("deprecation")
        private void layoutComponents() {
            int insetSize = 2;
            Insets i = new Insets(insetSize, insetSize, insetSize, insetSize);
            LayoutBuilder builder = new LayoutBuilder();
            Component c = m_HintText;
            builder.setDefaultAnchor(18);
            builder.add(c, i, 2, false, true);
            builder.nl();
            c = m_ShowPackage;
            builder.setDefaultAnchor(18);
            builder.add(c, i, 1, false, true);
            c = m_ShowStereotype;
            builder.setDefaultAnchor(18);
            builder.add(c, i, 1, false, true);
            builder.nl();
            
            builder.addVFiller();
            builder.nl();
            builder.addToPanel(this);
        }

        /**
         * Loads the bundle and runs a ResourcePicker over this panel. Any failure is printed and
         * rethrown as IllegalStateException.
         */
        @SuppressWarnings("deprecation")
        private void localizeComponentsMethod() {
            try {
                java.util.ResourceBundle resBundle = BundleLoader.getBundle("oracle.modeler.res.DiagramPrefPanelResource");
                ResourcePicker rp = new ResourcePicker(resBundle);
                rp.start(this);
            } catch (Exception ex) {
                ex.printStackTrace();
                throw new IllegalStateException("Cannot find resource for oracle.modeler.res.DiagramPrefPanelResource");

            }

        }

        /**
         * These return the same instances that the transfers are bound to.
         */
        public HintLabel getHintText() {
            return m_HintText;
        }

        public JCheckBox getShowPackage() {
            return m_ShowPackage;
        }

        public JCheckBox getShowStereotype() {
            return m_ShowStereotype;
        }
    }
}
