/*
 * Builds the display-options tab for datatype shapes, with a single check box bound to
 * SHOW_STEREOTYPE. The outer handler passes the panel class, a one-element preference array and
 * the DisplayOptions.text title to its superclass. The nested panel creates a hint label and the
 * check box, registers a CheckBoxTransfer, stacks the two in rows and localizes them from the
 * DiagramPrefPanelResource bundle.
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

public class DatatypeDisplayOptions extends GenericPanelContentHandler {

    public DatatypeDisplayOptions() {
        super(DatatypeDisplayOptionsPanel.class,
              new PreferenceDefinition[] { UMLPreferences.SHOW_STEREOTYPE }, BundleLoader.getBundle("oracle.modeler.res.DiagramPrefPanelResource").getString("DisplayOptions.text"));
    }

    public static class DatatypeDisplayOptionsPanel extends TransferPanel {

        private HintLabel m_HintText;
        private JCheckBox m_ShowStereotype;

        /**
         * The fields must be set before layoutComponents reads them. Localization comes last, once
         * the components are in the panel.
         */
        public DatatypeDisplayOptionsPanel() {
            setName("DatatypeOptionsPanel");
            createComponents();
            layoutComponents();
            localizeComponentsMethod();

        }

        private void createComponents() {
            m_HintText = new HintLabel();
            m_HintText.setName("HintText");
            m_ShowStereotype = new JCheckBox();
            m_ShowStereotype.setName("ShowStereotype");

            // The single registration is wrapped so that a failure is only printed, and the panel
            // is still built and shown.
            try {
                registerTransfer(new CheckBoxTransfer(UMLPreferences.SHOW_STEREOTYPE, m_ShowStereotype));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * The hint is added with 2 as the third argument and the check box with 1, each on its own
         * row, followed by a vertical filler row before addToPanel(this).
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
            c = m_ShowStereotype;
            builder.setDefaultAnchor(18);
            builder.add(c, i, 1, false, true);
            builder.nl();
            builder.addVFiller();
            builder.nl();
            builder.addToPanel(this);
        }

        /**
         * A missing bundle is printed and then rethrown as IllegalStateException, which stops the
         * panel from being constructed.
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
         * Returns the live widgets that the transfer and layout use.
         */
        public HintLabel getHintText() {
            return m_HintText;
        }

        public JCheckBox getShowStereotype() {
            return m_ShowStereotype;
        }
    }
}
