/*
 * Defines the display-options tab for associations: a GenericPanelContentHandler built from the
 * panel class, the five preferences it edits and a localized title. The nested panel creates its
 * controls, binds each one to one of those preferences with a transfer object, lays them out in a
 * two-column grid and then localizes them. The constructor keeps this order because the transfers
 * and the layout refer to controls that must already exist, and localization runs on the finished
 * panel.
 */
package oracle.modeler.uml.preference;

import java.awt.Component;
import java.awt.GridBagConstraints;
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
import oracle.modeler.preference.ui.transfer.ComboBoxIndexTransfer;

public class AssociationDisplayOptions extends GenericPanelContentHandler {

    /**
     * The handler gets the panel class rather than an instance; this array and the transfers in
     * createComponents name the same five preferences, so the two lists are kept in step.
     */
    public AssociationDisplayOptions() {
        super(AssociationDisplayOptionsPanel.class, new PreferenceDefinition[]{
                                              UMLPreferences.SHOW_STEREOTYPE,
                                              UMLPreferences.SHOW_NAME,
                                              UMLPreferences.ASSOCIATION_SHOW_ROLE_NAMES,
                                              UMLPreferences.ASSOCIATION_SHOW_CARDINALITY,
                                              UMLPreferences.EDGE_TYPE
        }, BundleLoader.getBundle("oracle.modeler.res.DiagramPrefPanelResource").getString("DisplayOptions.text"));
    }


    public static class AssociationDisplayOptionsPanel extends TransferPanel {
        private HintLabel m_HintText;
        private JCheckBox m_ShowAssociationName;
        private JCheckBox m_ShowStereotype;
        private JCheckBox m_ShowRoleNames;
        private JCheckBox m_ShowCardinality;
        private JLabel m_EdgeTypeLabel;
        private JComboBox m_EdgeType;

        /**
         * If localizeComponentsMethod fails it throws IllegalStateException, so the panel cannot
         * be built without its resource bundle. The role-name and cardinality boxes are enabled
         * last, after localization, so they end up enabled whatever the earlier steps did.
         */
        public AssociationDisplayOptionsPanel() {
            super();
            setName("AssociationOptionsPanel");
            createComponents();
            layoutComponents();
            localizeComponentsMethod();

            m_ShowRoleNames.setEnabled(true);
            m_ShowCardinality.setEnabled(true);
        }

        /**
         * All controls are created and named before any transfer is registered. The transfers
         * share one try block, so if one throws, its stack trace is printed and the rest are
         * skipped: an exception on the role-names transfer leaves cardinality and edge type
         * unbound while the panel is still built. The edge type combo gets no items here.
         */
        private void createComponents() {
            m_HintText = new HintLabel();
            m_HintText.setName("HintText");
            m_ShowAssociationName = new JCheckBox();
            m_ShowAssociationName.setName("ShowAssociationName");
            m_ShowStereotype = new JCheckBox();
            m_ShowStereotype.setName("ShowStereotype");
            m_ShowRoleNames = new JCheckBox();
            m_ShowRoleNames.setName("ShowRoleNames");
            m_ShowCardinality = new JCheckBox();
            m_ShowCardinality.setName("ShowCardinality");
            m_EdgeTypeLabel = new JLabel();
            m_EdgeTypeLabel.setName("EdgeTypeLabel");
            m_EdgeType = new JComboBox();
            m_EdgeType.setName("EdgeType");
            m_EdgeTypeLabel.setLabelFor(m_EdgeType);
            try {
                registerTransfer(new CheckBoxTransfer(UMLPreferences.SHOW_NAME, m_ShowAssociationName));
                registerTransfer(new CheckBoxTransfer(UMLPreferences.SHOW_STEREOTYPE, m_ShowStereotype));
                registerTransfer(new CheckBoxTransfer(UMLPreferences.ASSOCIATION_SHOW_ROLE_NAMES, m_ShowRoleNames));
                registerTransfer(new CheckBoxTransfer(UMLPreferences.ASSOCIATION_SHOW_CARDINALITY, m_ShowCardinality));
                registerTransfer(new ComboBoxIndexTransfer(UMLPreferences.EDGE_TYPE, m_EdgeType));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * Builds the rows top to bottom with 2-pixel insets and a north-west anchor on each
         * control: the hint across both columns; name and stereotype side by side; role names and
         * cardinality side by side; the edge type label; then the combo across both columns. The
         * integer passed to add is 2 for full-width entries and 1 where two controls share a row,
         * and nl starts each new row.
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
            component = m_ShowAssociationName;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(component, insets, 1, false, true);
            component = m_ShowStereotype;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(component, insets, 1, false, true);
            builder.nl();
            component = m_ShowRoleNames;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(component, insets, 1, false, true);
            component = m_ShowCardinality;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(component, insets, 1, false, true);
            builder.nl();
            component = m_EdgeTypeLabel;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(component, insets, 1, false, false);
            builder.nl();
            component = m_EdgeType;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(component, insets, 2, false, true);
            builder.nl();
            
            // add filler to align panel top to top
            builder.addVFiller();
            builder.nl();
           
            builder.addToPanel(this);
        }

        /**
         * Any exception while loading the bundle or applying it is printed and rethrown as
         * IllegalStateException, which aborts the panel constructor.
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
         * The accessors return the controls themselves, so callers can read or change their state
         * directly.
         */
        public HintLabel getHintText() {
            return m_HintText;
        }

        public JCheckBox getShowAssociationName() {
            return m_ShowAssociationName;
        }

        public JCheckBox getShowStereotype() {
            return m_ShowStereotype;
        }

        public JCheckBox getShowRoleNames() {
            return m_ShowRoleNames;
        }

        public JCheckBox getShowCardinality() {
            return m_ShowCardinality;
        }

        public JLabel getEdgeTypeLabel() {
            return m_EdgeTypeLabel;
        }

        public JComboBox getEdgeType() {
            return m_EdgeType;
        }
    }
}
