/*
 * Builds the display-options tab for classifier shapes: five check boxes and a presentation combo
 * box, each bound to one UMLPreferences entry. The outer handler gives its superclass the panel
 * class, six preference definitions and a localized tab title. The nested panel creates its
 * widgets and registers one transfer per widget. It then lays them out in a column grid and
 * localizes them from the same resource bundle. The preference array and the registered transfers
 * list the same six preferences, so a new option has to be added in both places.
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

public class ClassifierDisplayOptions extends GenericPanelContentHandler {

    /**
     * The panel is passed as a Class, not as an instance, and the title is read from the
     * DiagramPrefPanelResource bundle under the key DisplayOptions.text. The array order matches
     * the order in which createComponents registers the transfers.
     */
    public ClassifierDisplayOptions() {
        super(ClassifierDisplayOptionsPanel.class, new PreferenceDefinition[] {
                      UMLPreferences.SHOW_PACKAGE,
                      UMLPreferences.SHOW_STEREOTYPE,
                      UMLPreferences.SHOW_ATTRIBUTES,
                      UMLPreferences.SHOW_OPERATIONS,
                      UMLPreferences.SHOW_INNER_CLASSES,
                      UMLPreferences.PRESENTATION
                  }, BundleLoader.getBundle("oracle.modeler.res.DiagramPrefPanelResource").getString("DisplayOptions.text"));
    }

    /**
     * A Swing panel whose widgets are tied to preference values through the transfers it registers
     * on its TransferPanel base.
     */
    public static class ClassifierDisplayOptionsPanel extends TransferPanel {

        private HintLabel m_HintText;
        private JCheckBox m_ShowPackage;
        private JCheckBox m_ShowStereotype;

        private JCheckBox m_ShowAttributes;
        private JCheckBox m_ShowOperations;
        private JCheckBox m_ShowInnerClasses;

        private JLabel m_presentationLabel;
        private JComboBox m_presentation;

        /**
         * The order is fixed: the widgets must exist before layoutComponents adds them, and
         * localization runs last, once every component is already a child of this panel.
         */
        public ClassifierDisplayOptionsPanel() {
            setName("ClassifierOptionsPanel");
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
            m_ShowAttributes = new JCheckBox();
            m_ShowAttributes.setName("ShowAttributes");
            m_ShowOperations = new JCheckBox();
            m_ShowOperations.setName("ShowOperations");
            m_ShowInnerClasses = new JCheckBox();
            m_ShowInnerClasses.setName("ShowInnerClasses");

            // The presentation combo is bound to PRESENTATION through an enum transfer, unlike the
            // check boxes, which use CheckBoxTransfer.
            m_presentation = new JComboBox<>();
            m_presentation.setName("Presentation");

            m_presentationLabel = new JLabel();
            m_presentationLabel.setName("Presentation");
            
            // Linking the label to the combo lets Swing use the label's mnemonic and accessible
            // name for the combo box.
            m_presentationLabel.setLabelFor(m_presentation);

            // Every registration sits in one try block. If one constructor throws, the stack trace
            // is printed, the later registrations are skipped and the panel is still built.
            try {
                registerTransfer(new CheckBoxTransfer(UMLPreferences.SHOW_PACKAGE, m_ShowPackage));
                registerTransfer(new CheckBoxTransfer(UMLPreferences.SHOW_STEREOTYPE, m_ShowStereotype));
                registerTransfer(new CheckBoxTransfer(UMLPreferences.SHOW_ATTRIBUTES, m_ShowAttributes));
                registerTransfer(new CheckBoxTransfer(UMLPreferences.SHOW_OPERATIONS, m_ShowOperations));
                registerTransfer(new CheckBoxTransfer(UMLPreferences.SHOW_INNER_CLASSES, m_ShowInnerClasses));
                registerTransfer(new ComboBoxEnumTransfer(UMLPreferences.PRESENTATION, m_presentation));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Each widget goes through the same anchor call and add call. The third argument is 1 for
         * the two check boxes that share a row, such as package and stereotype, and 2 for an item
         * that has a row to itself. The builder moves to a new row on each nl().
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
            c = m_ShowAttributes;
            builder.setDefaultAnchor(18);
            builder.add(c, i, 1, false, true);
            c = m_ShowOperations;
            builder.setDefaultAnchor(18);
            builder.add(c, i, 1, false, true);
            builder.nl();
            c = m_ShowInnerClasses;
            builder.setDefaultAnchor(18);
            builder.add(c, i, 2, false, true);
            builder.nl();
            c = m_presentationLabel;
            builder.setDefaultAnchor(18);
            builder.add(c, i, 2, false, true);
            builder.nl();
            c = m_presentation;
            builder.setDefaultAnchor(18);
            builder.add(c, i, 2, false, true);
            builder.nl();
            
            // A vertical filler row ends the grid, and only then does addToPanel(this) put
            // everything built so far into the panel.
            builder.addVFiller();
            builder.nl();
            builder.addToPanel(this);
        }

        /**
         * Loads the resource bundle and runs a ResourcePicker over the whole panel.
         */
        @SuppressWarnings("deprecation")
        private void localizeComponentsMethod() {
            try {
                java.util.ResourceBundle resBundle =
                    BundleLoader.getBundle("oracle.modeler.res.DiagramPrefPanelResource");
                ResourcePicker rp = new ResourcePicker(resBundle);
                rp.start(this);
            } catch (Exception ex) {
                ex.printStackTrace();
                // A missing bundle is not swallowed: it is printed, then rethrown, so the panel
                // constructor fails.
                throw new IllegalStateException("Cannot find resource for oracle.modeler.res.DiagramPrefPanelResource");

            }

        }

        /**
         * The getters return the same widget instances that the transfers are bound to, so
         * changing them from outside also changes what is transferred.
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

        public JCheckBox getShowAttributes() {
            return m_ShowAttributes;
        }

        public JCheckBox getShowOperations() {
            return m_ShowOperations;
        }

        public JCheckBox getShowInnerClasses() {
            return m_ShowInnerClasses;
        }
    }
}
