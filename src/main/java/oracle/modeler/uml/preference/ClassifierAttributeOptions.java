/*
 * Defines the attributes tab for classifier shapes: a GenericPanelContentHandler that pairs the
 * AttributeOptionsPanel class with six attribute display preferences and a localized title. The
 * panel creates its controls and binds each one to one preference through a checkbox, combo box
 * selection or text transfer. It then stacks them in a grid and localizes them from the shared
 * diagram preference bundle. The visibility and type checkboxes share a row; every other control
 * takes a row of its own.
 */
package oracle.modeler.uml.preference;

import java.awt.Component;
import java.awt.GridBagConstraints;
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
import oracle.modeler.preference.ui.transfer.ComboBoxSelectionTransfer;
import oracle.modeler.preference.ui.transfer.TextTransfer;

public class ClassifierAttributeOptions extends GenericPanelContentHandler {

    public ClassifierAttributeOptions() {
        // Lists the same six preferences, in the same order, that the panel binds in
        // createComponents. The trailing comma in the array initializer is legal Java and adds no
        // element.
        super(ClassifierAttributeOptions.AttributeOptionsPanel.class, new PreferenceDefinition[]{
                                              UMLPreferences.SHOW_ATTRIBUTE_VISIBILITY,
                                              UMLPreferences.SHOW_ATTRIBUTE_TYPE,
                                              UMLPreferences.SHOW_ATTRIBUTE_STATIC,
                                              UMLPreferences.ATTRIBUTE_VISIBILITY_FILTER,
                                              UMLPreferences.ATTRIBUTE_EXCLUDE_FILTER,
                                              UMLPreferences.SORT_ATTRIBUTES_ALPHA,
        }, BundleLoader.getBundle("oracle.modeler.res.DiagramPrefPanelResource").getString("Attributes.text"));

    }


    public static class AttributeOptionsPanel extends TransferPanel {
        private HintLabel m_HintText;
        private JCheckBox m_ShowVisibility;
        private JCheckBox m_ShowAttributeType;
        private JCheckBox m_ShowStaticAttributes;
        private JLabel m_FilterByVisbilityLabel;
        private JComboBox m_FilterByVisbility;
        private JLabel m_FilterByTextLabel;
        private JTextField m_FilterByText;
        private JCheckBox m_SortAlpha;

        /**
         * The order matters: the layout needs the created controls, and localization runs on the
         * laid-out panel. A missing resource bundle makes this constructor throw
         * IllegalStateException.
         */
        public AttributeOptionsPanel() {
            super();
            setName("AttributeOptionsPanel");
            createComponents();
            layoutComponents();
            localizeComponentsMethod();
        }

        /**
         * Each control gets a fixed component name before the transfers are registered and before
         * the panel is handed to ResourcePicker.
         */
        private void createComponents() {
            m_HintText = new HintLabel();
            m_HintText.setName("HintText");
            m_ShowVisibility = new JCheckBox();
            m_ShowVisibility.setName("ShowVisibility");
            m_ShowAttributeType = new JCheckBox();
            m_ShowAttributeType.setName("ShowAttributeType");
            m_ShowStaticAttributes = new JCheckBox();
            m_ShowStaticAttributes.setName("ShowStaticAttributes");
            m_FilterByVisbilityLabel = new JLabel();
            m_FilterByVisbilityLabel.setName("FilterByVisbilityLabel");
            m_FilterByVisbility = new JComboBox();
            m_FilterByVisbility.setName("FilterByVisbility");
            m_FilterByTextLabel = new JLabel();
            m_FilterByTextLabel.setName("FilterByTextLabel");
            m_FilterByText = new JTextField();
            m_FilterByText.setName("FilterByText");
            m_SortAlpha = new JCheckBox();
            m_SortAlpha.setName("SortAlpha");
            
            // One try block covers all six registrations, so an exception prints its stack trace
            // and skips every later transfer. For example, if the visibility filter transfer
            // fails, the exclude filter and the sort checkbox stay unbound though the panel still
            // appears. The visibility filter combo starts empty here.
            try {
                registerTransfer(new CheckBoxTransfer(UMLPreferences.SHOW_ATTRIBUTE_VISIBILITY, m_ShowVisibility));
                registerTransfer(new CheckBoxTransfer(UMLPreferences.SHOW_ATTRIBUTE_TYPE, m_ShowAttributeType));
                registerTransfer(new CheckBoxTransfer(UMLPreferences.SHOW_ATTRIBUTE_STATIC, m_ShowStaticAttributes));
                registerTransfer(new ComboBoxSelectionTransfer(UMLPreferences.ATTRIBUTE_VISIBILITY_FILTER, m_FilterByVisbility));
                registerTransfer(new TextTransfer(UMLPreferences.ATTRIBUTE_EXCLUDE_FILTER, m_FilterByText));
                registerTransfer(new CheckBoxTransfer(UMLPreferences.SORT_ATTRIBUTES_ALPHA, m_SortAlpha));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Rows from the top: the hint across both columns; visibility and attribute type side by
         * side; static attributes; the visibility filter label, then its combo; the text filter
         * label, then its field; the sort checkbox; then a vertical filler. Each add uses 2-pixel
         * insets and a north-west anchor, with span 2 for full-width rows and 1 for the paired
         * checkboxes and the sort checkbox.
         */
        private void layoutComponents() {
            int insetSize = 2;
            Insets insets = new Insets(insetSize, insetSize, insetSize, insetSize);
            LayoutBuilder builder = new LayoutBuilder();

            Component component;
            component = m_HintText;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(component, insets, 2, false, true);
            builder.nl();
            component = m_ShowVisibility;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(component, insets, 1, false, true);
            component = m_ShowAttributeType;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(component, insets, 1, false, true);
            builder.nl();
            component = m_ShowStaticAttributes;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(component, insets, 2, false, true);
            builder.nl();
            component = m_FilterByVisbilityLabel;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(component, insets, 2, false, true);
            builder.nl();
            component = m_FilterByVisbility;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(component, insets, 2, false, true);
            builder.nl();
            component = m_FilterByTextLabel;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(component, insets, 2, false, true);
            builder.nl();
            component = m_FilterByText;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(component, insets, 2, false, true);
            builder.nl();
            component = m_SortAlpha;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(component, insets, 1, false, true);
            builder.nl();
            // add filler to align panel top to top
            builder.addVFiller();
            builder.nl();
            builder.addToPanel(this);
        }

        /**
         * Loads the diagram preference bundle and lets ResourcePicker apply it to this panel. Any
         * failure is printed and turned into IllegalStateException, which aborts construction.
         */
        private void localizeComponentsMethod() {
            try {
                ResourcePicker m_ResourcePicker = new ResourcePicker(BundleLoader.getBundle("oracle.modeler.res.DiagramPrefPanelResource"));
                m_ResourcePicker.start(this);
            } catch (Exception ex) {
                ex.printStackTrace();
                throw new IllegalStateException("Cannot find resource for oracle.modeler.res.DiagramPrefPanelResource");
            }

        }


        /**
         * The accessors hand out the live controls built in createComponents, so callers can read
         * or change them directly.
         */
        public HintLabel getHintText() {
            return m_HintText;
        }

        public JCheckBox getShowVisibility() {
            return m_ShowVisibility;
        }

        public JCheckBox getShowAttributeType() {
            return m_ShowAttributeType;
        }

        public JCheckBox getShowStaticAttributes() {
            return m_ShowStaticAttributes;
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
