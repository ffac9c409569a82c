/*
 * Builds the operations tab for classifier shapes, with seven controls bound one to one to
 * UMLPreferences entries: visibility, return type, static, parameters, visibility filter,
 * exclude-text filter and alphabetical sort. The outer handler passes the panel class, the seven
 * preference definitions and a localized title to its superclass. The nested panel creates the
 * widgets, registers a transfer for each, lays them out in rows and localizes them from the
 * DiagramPrefPanelResource bundle. The handler's preference array and the panel's transfer
 * registrations must stay in step. Each entry in one has a matching entry in the other.
 */
package oracle.modeler.uml.preference;

import java.awt.Component;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.bm.util.ResourcePicker;
import oracle.bm.util.ui.HintLabel;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.preference.ui.GenericPanelContentHandler;
import oracle.modeler.preference.ui.TransferPanel;
import oracle.modeler.preference.ui.transfer.CheckBoxTransfer;
import oracle.modeler.preference.ui.transfer.ComboBoxIndexTransfer;
import oracle.modeler.preference.ui.transfer.ComboBoxSelectionTransfer;
import oracle.modeler.preference.ui.transfer.TextTransfer;

public class ClassifierOperationOptions extends GenericPanelContentHandler {

    /**
     * The tab title comes from the Operations.text key. The array lists the seven preferences in
     * the same order as the registrations in createComponents.
     */
    public ClassifierOperationOptions() {
        super(OperationOptionsPanel.class, new PreferenceDefinition[] {
                      UMLPreferences.SHOW_OPERATION_VISIBILITY,
                      UMLPreferences.SHOW_OPERATION_TYPE,
                      UMLPreferences.SHOW_OPERATION_STATIC,
                      UMLPreferences.SHOW_PARAMETERS,
                      UMLPreferences.OPERATION_VISIBILITY_FILTER,
                      UMLPreferences.OPERATION_EXCLUDE_FILTER,
                      UMLPreferences.SORT_OPERATIONS_ALPHA
                  }, BundleLoader.getBundle("oracle.modeler.res.DiagramPrefPanelResource").getString("Operations.text"));
    }

    /**
     * A TransferPanel that holds three check boxes, two combo boxes with labels, a labelled text
     * field and a sort check box.
     */
    public static class OperationOptionsPanel extends TransferPanel {

        private HintLabel m_HintText;
        private JCheckBox m_ShowVisibility;
        private JCheckBox m_ShowReturnType;
        private JCheckBox m_ShowStatic;
        private JLabel m_ShowParametersLabel;
        private JComboBox m_ShowParameters;
        private JLabel m_FilterByVisbilityLabel;
        private JComboBox m_FilterByVisbility;
        private JLabel m_FilterByTextLabel;
        private JTextField m_FilterByText;
        private JCheckBox m_SortAlpha;

        /**
         * Construction must run in this order: components first, then layout, which reads the
         * fields, then localization of the finished component tree.
         */
        public OperationOptionsPanel() {
            setName("OperationOptionsPanel");
            createComponents();
            layoutComponents();
            localizeComponentsMethod();

        }

        /**
         * Each widget gets a component name, and each label is a separate JLabel placed on its own
         * row above the control it describes.
         */
        private void createComponents() {
            m_HintText = new HintLabel();
            m_HintText.setName("HintText");
            m_ShowVisibility = new JCheckBox();
            m_ShowVisibility.setName("ShowVisibility");
            m_ShowReturnType = new JCheckBox();
            m_ShowReturnType.setName("ShowReturnType");
            m_ShowStatic = new JCheckBox();
            m_ShowStatic.setName("ShowStatic");
            m_ShowParametersLabel = new JLabel();
            m_ShowParametersLabel.setName("ShowParametersLabel");

            m_ShowParameters = new JComboBox<>();
            m_ShowParameters.setName("ShowParameters");

            m_FilterByVisbilityLabel = new JLabel();
            m_FilterByVisbilityLabel.setName("FilterByVisbilityLabel");

            m_FilterByVisbility = new JComboBox<>();
            m_FilterByVisbility.setName("FilterByVisbility");

            m_FilterByTextLabel = new JLabel();
            m_FilterByTextLabel.setName("FilterByTextLabel");
            m_FilterByText = new JTextField();
            m_FilterByText.setName("FilterByText");
            m_SortAlpha = new JCheckBox();
            m_SortAlpha.setName("SortAlpha");

            // The registrations share one try block. A failure prints its trace and skips the ones
            // after it, and the panel is still built.
            try {
                registerTransfer(new CheckBoxTransfer(UMLPreferences.SHOW_OPERATION_VISIBILITY, m_ShowVisibility));
                registerTransfer(new CheckBoxTransfer(UMLPreferences.SHOW_OPERATION_TYPE, m_ShowReturnType));
                registerTransfer(new CheckBoxTransfer(UMLPreferences.SHOW_OPERATION_STATIC, m_ShowStatic));
                // The two combo boxes use different transfer classes: SHOW_PARAMETERS goes through
                // ComboBoxIndexTransfer and OPERATION_VISIBILITY_FILTER through
                // ComboBoxSelectionTransfer. Keep each pairing when replacing a box.
                registerTransfer(new ComboBoxIndexTransfer(UMLPreferences.SHOW_PARAMETERS, m_ShowParameters));
                registerTransfer(new ComboBoxSelectionTransfer(UMLPreferences.OPERATION_VISIBILITY_FILTER,
                                                               m_FilterByVisbility));
                // The exclude filter is free text in a JTextField, bound through TextTransfer.
                registerTransfer(new TextTransfer(UMLPreferences.OPERATION_EXCLUDE_FILTER, m_FilterByText));
                registerTransfer(new CheckBoxTransfer(UMLPreferences.SORT_OPERATIONS_ALPHA, m_SortAlpha));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Visibility and return type share the first row, with the third argument 1 for each.
         * Every other component is added with 2 and its own nl(), apart from the sort check box,
         * which is added with 1 before its row ends.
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
            c = m_ShowVisibility;
            builder.setDefaultAnchor(18);
            builder.add(c, i, 1, false, true);
            c = m_ShowReturnType;
            builder.setDefaultAnchor(18);
            builder.add(c, i, 1, false, true);
            builder.nl();
            c = m_ShowStatic;
            builder.setDefaultAnchor(18);
            builder.add(c, i, 2, false, true);
            builder.nl();
            // Each label is added on the row above its control, so label and control stay stacked
            // in the same column.
            c = m_ShowParametersLabel;
            builder.setDefaultAnchor(18);
            builder.add(c, i, 2, false, true);
            builder.nl();
            c = m_ShowParameters;
            builder.setDefaultAnchor(18);
            builder.add(c, i, 2, false, true);
            builder.nl();
            c = m_FilterByVisbilityLabel;
            builder.setDefaultAnchor(18);
            builder.add(c, i, 2, false, true);
            builder.nl();
            c = m_FilterByVisbility;
            builder.setDefaultAnchor(18);
            builder.add(c, i, 2, false, true);
            builder.nl();
            c = m_FilterByTextLabel;
            builder.setDefaultAnchor(18);
            builder.add(c, i, 2, false, true);
            builder.nl();
            c = m_FilterByText;
            builder.setDefaultAnchor(18);
            builder.add(c, i, 2, false, true);
            builder.nl();
            c = m_SortAlpha;
            builder.setDefaultAnchor(18);
            builder.add(c, i, 1, false, true);
            builder.nl();
            
            // The vertical filler follows the last row. addToPanel(this) runs last, after every
            // row has been defined.
            builder.addVFiller();
            builder.nl();
            builder.addToPanel(this);
        }

        /**
         * Fetches the shared DiagramPrefPanelResource bundle and has a ResourcePicker process this
         * panel and its children.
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
                // A failure to load the bundle is printed and rethrown as IllegalStateException,
                // which aborts panel construction.
                throw new IllegalStateException("Cannot find resource for oracle.modeler.res.DiagramPrefPanelResource");

            }

        }

        /**
         * The getters expose the live widgets, including the labels, so code outside the panel
         * works on the same instances that the transfers read and write.
         */
        public HintLabel getHintText() {
            return m_HintText;
        }

        public JCheckBox getShowVisibility() {
            return m_ShowVisibility;
        }

        public JCheckBox getShowReturnType() {
            return m_ShowReturnType;
        }

        public JCheckBox getShowStatic() {
            return m_ShowStatic;
        }

        public JLabel getShowParametersLabel() {
            return m_ShowParametersLabel;
        }

        public JComboBox getShowParameters() {
            return m_ShowParameters;
        }

        public JLabel getFilterByVisbilityLabel() {
            return m_FilterByVisbilityLabel;
        }

        public JComboBox getFilterByVisbility() {
            return m_FilterByVisbility;
        }

        public JLabel getFilterByTextLabel() {
            return m_FilterByTextLabel;
        }

        public JTextField getFilterByText() {
            return m_FilterByText;
        }

        public JCheckBox getSortAlpha() {
            return m_SortAlpha;
        }
    }
}
