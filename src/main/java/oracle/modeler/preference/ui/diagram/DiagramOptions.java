/*
 * Builds the diagram preferences page. The outer handler passes its base class the panel class,
 * the eleven diagram preference definitions it manages and a display name. The nested panel
 * creates the Swing controls and ties each to one of those same eleven preferences through a
 * transfer object. It then lays them out as label and control rows and fills in their text from a
 * resource bundle.
 */
package oracle.modeler.preference.ui.diagram;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import oracle.bm.util.ResourcePicker;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.javatools.util.BundleLoader;
import oracle.javatools.util.SwingUtils;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.preference.ui.GenericPanelContentHandler;
import oracle.modeler.preference.ui.TransferPanel;
import oracle.modeler.preference.ui.transfer.CheckBoxTransfer;
import oracle.modeler.preference.ui.transfer.ComboBoxIndexTransfer;
import oracle.modeler.preference.ui.transfer.IntegerSpinnerTransfer;

/**
 * Preferences for diagram options.
 * 
 */
public class DiagramOptions extends GenericPanelContentHandler {

    public DiagramOptions(String name) {
        // Only the class object of the panel is passed, not an instance, and the array lists the
        // same eleven preferences that createComponents registers transfers for; adding a
        // preference means touching both places.
        super(DiagramOptionsPanel.class,
              new PreferenceDefinition[] { BasePreferences.DIAGRAM_SHOW_GRID, BasePreferences.DIAGRAM_SNAP_TO_GRID, BasePreferences.DIAGRAM_GRID_SIZE,
                                           BasePreferences.DIAGRAM_MAX_ENTRIES_IN_SHAPE, BasePreferences.DIAGRAM_MAX_SHAPE_WIDTH,
                                           BasePreferences.DIAGRAM_LAYOUT, BasePreferences.DIAGRAM_CONTAINER_LAYOUT, BasePreferences.DIAGRAM_MIN_LAYOUT_DISTANCE,
                                           BasePreferences.DIAGRAM_PAGE_ORIENTATION, BasePreferences.DIAGRAM_ANTIALIAS_TEXT,  
                                           BasePreferences.EDGE_CROSSING_TYPE
                                        },
              name);        
    }

    /**
     * Declared static so it can be created from its class object alone, without an enclosing
     * DiagramOptions instance; it has a public no-argument constructor for the same reason.
     */
    public static class DiagramOptionsPanel extends TransferPanel {

        private JCheckBox m_ShowGrid;
        /**
         * Despite its name, this check box is bound to DIAGRAM_SNAP_TO_GRID, not to a grid on/off
         * setting.
         */
        private JCheckBox m_EnableGrid;
        private JLabel m_GridSizeLabel;
        private JSpinner m_GridSize;
        private JLabel m_MaxEntriesShownInListLabel;
        /**
         * Bound to DIAGRAM_MAX_ENTRIES_IN_SHAPE; the spinner limits it to 2 through 100.
         */
        private JSpinner m_MaxEntriesShownInList;
        private JLabel m_MaxWidthLabel;
        private JSpinner m_MaxWidth;
        private JLabel m_DiagramLayoutStyleLabel;
        private JComboBox m_DiagramLayoutStyle;
        private JLabel m_ContainerLayoutStyleLabel;
        private JComboBox m_ContainerLayoutStyle;
        private JLabel m_LayoutDistanceLabel;
        private JSpinner m_LayoutDistance;
        private JLabel m_OrientationLabel;
        private JComboBox m_Orientation;
        private JCheckBox m_AntialiasText;
        /**
         * Its component name is "EdgeCrossingTypeLabel", which differs from the field name; the
         * combo below is likewise named "EdgeCrossingType".
         */
        private JLabel m_EdgeCrossingsLabel;
        private JComboBox m_EdgeCrossings;

        /**
         * The order matters: createComponents must run first because layout, localization and the
         * enable calls below all dereference the fields it assigns.
         */
        public DiagramOptionsPanel() {
            setName("DiagramOptionsPanel");
            createComponents();
            layoutComponents();
            // If the resource bundle cannot be loaded this throws IllegalStateException, so the
            // panel is never constructed.
            localizeComponentsMethod();
            // Marks the four spinners and three of their labels enabled once localization has run;
            // the other labels and the combo boxes are left as they are.
            m_GridSize.setEnabled(true);
            m_GridSizeLabel.setEnabled(true);
            m_MaxEntriesShownInList.setEnabled(true);
            m_MaxWidth.setEnabled(true);
            m_MaxWidthLabel.setEnabled(true);
            m_LayoutDistance.setEnabled(true);
            m_LayoutDistanceLabel.setEnabled(true);
            // When the platform already antialiases text, the check box is greyed out, but its
            // transfer stays registered, so the stored preference is still shown in it.
            if(SwingUtils.useTextAntialiasing()){
                // Text antialiasing is already on globally
                m_AntialiasText.setEnabled(false);
            }
        }

        /**
         * Every control gets a component name through setName, and each label is linked to its
         * control with setLabelFor so the label's mnemonic moves focus to that control.
         */
        private void createComponents() {
            this.m_ShowGrid = new JCheckBox();
            m_ShowGrid.setName("ShowGrid");
            this.m_EnableGrid = new JCheckBox();
            m_EnableGrid.setName("EnableGrid");
            this.m_GridSizeLabel = new JLabel();
            m_GridSizeLabel.setName("GridSizeLabel");
            // SpinnerNumberModel takes value, minimum, maximum and step: grid size starts at 1 and
            // ranges from 1 to 100 in steps of 1. In each spinner here the initial value equals
            // the minimum.
            this.m_GridSize = new JSpinner(new SpinnerNumberModel(1, 1, 100, 1));
            m_GridSize.setName("GridSize");
            this.m_MaxEntriesShownInListLabel = new JLabel();
            m_MaxEntriesShownInListLabel.setName("MaxEntriesShownInListLabel");
            this.m_MaxEntriesShownInList = new JSpinner(new SpinnerNumberModel(2, 2, 100, 1));
            m_MaxEntriesShownInList.setName("MaxEntriesShownInList");
            this.m_MaxWidthLabel = new JLabel();
            m_MaxWidthLabel.setName("MaxWidthLabel");
            // Shape width ranges from 50 to 1000; the layout distance spinner below ranges from 10
            // to 300.
            this.m_MaxWidth = new JSpinner(new SpinnerNumberModel(50, 50, 1000, 1));
            m_MaxWidth.setName("MaxWidth");
            this.m_DiagramLayoutStyleLabel = new JLabel();
            m_DiagramLayoutStyleLabel.setName("DiagramLayoutStyleLabel");
            this.m_DiagramLayoutStyle = new JComboBox();
            m_DiagramLayoutStyle.setName("DiagramLayoutStyle");
            this.m_ContainerLayoutStyleLabel = new JLabel();
            m_ContainerLayoutStyleLabel.setName("ContainerLayoutStyleLabel");
            this.m_ContainerLayoutStyle = new JComboBox();
            m_ContainerLayoutStyle.setName("ContainerLayoutStyle");
            this.m_LayoutDistanceLabel = new JLabel();
            m_LayoutDistanceLabel.setName("LayoutDistanceLabel");
            this.m_LayoutDistance = new JSpinner(new SpinnerNumberModel(10, 10, 300, 1));
            m_LayoutDistance.setName("LayoutDistance");
            this.m_OrientationLabel = new JLabel();
            m_OrientationLabel.setName("OrientationLabel");
            this.m_Orientation = new JComboBox();
            m_Orientation.setName("Orientation");
            this.m_AntialiasText = new JCheckBox();
            m_AntialiasText.setName("AntialiasText");
            m_GridSizeLabel.setLabelFor(m_GridSize);
            m_MaxEntriesShownInListLabel.setLabelFor(m_MaxEntriesShownInList);
            m_MaxWidthLabel.setLabelFor(m_MaxWidth);
            m_DiagramLayoutStyleLabel.setLabelFor(m_DiagramLayoutStyle);
            m_ContainerLayoutStyleLabel.setLabelFor(m_ContainerLayoutStyle);
            m_LayoutDistanceLabel.setLabelFor(m_LayoutDistance);
            m_OrientationLabel.setLabelFor(m_Orientation);


            
            this.m_EdgeCrossingsLabel = new JLabel();
            m_EdgeCrossingsLabel.setName("EdgeCrossingTypeLabel");
            // The combo boxes are created empty here; nothing in this class adds items to them.
            this.m_EdgeCrossings = new JComboBox();
            m_EdgeCrossings.setName("EdgeCrossingType");
            m_EdgeCrossingsLabel.setLabelFor(m_EdgeCrossings);
            
            
            // One transfer per preference: check boxes use CheckBoxTransfer, spinners
            // IntegerSpinnerTransfer and combo boxes ComboBoxIndexTransfer.
            try {
                registerTransfer(new CheckBoxTransfer(BasePreferences.DIAGRAM_SHOW_GRID, m_ShowGrid));
                registerTransfer(new CheckBoxTransfer(BasePreferences.DIAGRAM_SNAP_TO_GRID, m_EnableGrid));
                registerTransfer(new IntegerSpinnerTransfer(BasePreferences.DIAGRAM_GRID_SIZE, m_GridSize));
                registerTransfer(new IntegerSpinnerTransfer(BasePreferences.DIAGRAM_MAX_ENTRIES_IN_SHAPE, m_MaxEntriesShownInList));
                registerTransfer(new IntegerSpinnerTransfer(BasePreferences.DIAGRAM_MAX_SHAPE_WIDTH, m_MaxWidth));
                registerTransfer(new ComboBoxIndexTransfer(BasePreferences.DIAGRAM_LAYOUT, m_DiagramLayoutStyle));
                registerTransfer(new ComboBoxIndexTransfer(BasePreferences.DIAGRAM_CONTAINER_LAYOUT, m_ContainerLayoutStyle));
                registerTransfer(new IntegerSpinnerTransfer(BasePreferences.DIAGRAM_MIN_LAYOUT_DISTANCE, m_LayoutDistance));
                registerTransfer(new ComboBoxIndexTransfer(BasePreferences.DIAGRAM_PAGE_ORIENTATION, m_Orientation));
                registerTransfer(new CheckBoxTransfer(BasePreferences.DIAGRAM_ANTIALIAS_TEXT, m_AntialiasText));
                registerTransfer(new ComboBoxIndexTransfer(BasePreferences.EDGE_CROSSING_TYPE, m_EdgeCrossings));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Each row is built as label, horizontal gap, control, then nl to start the next row. The
         * first row instead pairs the two check boxes, and the antialias check box sits alone on
         * its own row. The default anchor is reset to NORTHWEST before every add, so every cell
         * uses the same anchor.
         */
        private void layoutComponents() {
            int insetSize = 2;
            // A 2-pixel inset on all four sides of every cell, shared by all adds.
            Insets i = new Insets(insetSize, insetSize, insetSize, insetSize);
            LayoutBuilder builder = new LayoutBuilder();
            Component c = m_ShowGrid;
        builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
          // The fifth argument is false for most cells and true for both grid check boxes, the
          // three combo boxes and the antialias check box.
          builder.add(c, i, 1, false, false);    builder.addHGap();
          c = m_EnableGrid;
        
        builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
          builder.add(c, i, 1, false, true);    builder.nl();
          c = m_GridSizeLabel;
        
        builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
          builder.add(c, i, 1, false, false);    builder.addHGap();
          c = m_GridSize;
        builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
          builder.add(c, i, 1, false, false);    builder.nl();
          c = m_MaxEntriesShownInListLabel;
        builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
          builder.add(c, i, 1, false, false);    builder.addHGap();
          c = m_MaxEntriesShownInList;
        builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
          builder.add(c, i, 1, false, false);    builder.nl();
          c = m_MaxWidthLabel;
        
        builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
          builder.add(c, i, 1, false, false);    builder.addHGap();
          c = m_MaxWidth;
        builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
          builder.add(c, i, 1, false, false);    builder.nl();
          c = m_DiagramLayoutStyleLabel;
        
        builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
          builder.add(c, i, 1, false, false);    builder.addHGap();
          c = m_DiagramLayoutStyle;
        
        builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
          builder.add(c, i, 1, false, true);    builder.nl();
          c = m_ContainerLayoutStyleLabel;
        
        builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
          builder.add(c, i, 1, false, false);    builder.addHGap();
          c = m_ContainerLayoutStyle;
        
        builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
          builder.add(c, i, 1, false, true);    builder.nl();
          c = m_LayoutDistanceLabel;
        
        builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
          builder.add(c, i, 1, false, false);    builder.addHGap();
          c = m_LayoutDistance;
        builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
          builder.add(c, i, 1, false, false);    builder.nl();
          c = m_OrientationLabel;
        
        builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
          builder.add(c, i, 1, false, false);    builder.addHGap();
          c = m_Orientation;
        
        builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
          builder.add(c, i, 1, false, true);    builder.nl();
          c = m_AntialiasText;
        
        builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
          builder.add(c, i, 1, false, true);    builder.nl();
          c = m_EdgeCrossingsLabel;
        
        builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
          builder.add(c, i, 1, false, false);    builder.addHGap();
          c = m_EdgeCrossings;
        
        builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
          builder.add(c, i, 1, false, true);    builder.nl();
          // A vertical filler is added after the last row, and addToPanel then installs the
          // finished layout into this panel.
          builder.addVFiller();
        builder.nl();
          builder.addToPanel(this);
        }

        /**
         * Unlike createComponents, a failure here is fatal: the exception is printed and rethrown
         * as IllegalStateException naming the bundle.
         */
        private void localizeComponentsMethod() {
            try {
                ResourcePicker rp = new ResourcePicker(BundleLoader.getBundle("oracle.modeler.res.DiagramPrefPanelResource"));
                // The picker is handed the whole panel after layout, so every control already
                // exists and carries the name set in createComponents.
                rp.start(this);
            } catch (Exception ex) {
                ex.printStackTrace();
                throw new IllegalStateException("Cannot find resource for oracle.modeler.res.DiagramPrefPanelResource");
            }
        }

        /**
         * Each accessor returns the live control held in its field, so a change a caller makes
         * through it shows up in the panel and in the bound transfer.
         */
        public JCheckBox getShowGrid() {
            return m_ShowGrid;
        }

        public JCheckBox getEnableGrid() {
            return m_EnableGrid;
        }

        public JLabel getGridSizeLabel() {
            return m_GridSizeLabel;
        }

        public JSpinner getGridSize() {
            return m_GridSize;
        }

        public JLabel getMaxEntriesShownInListLabel() {
            return m_MaxEntriesShownInListLabel;
        }

        public JSpinner getMaxEntriesShownInList() {
            return m_MaxEntriesShownInList;
        }

        public JLabel getMaxWidthLabel() {
            return m_MaxWidthLabel;
        }

        public JSpinner getMaxWidth() {
            return m_MaxWidth;
        }

        public JLabel getDiagramLayoutStyleLabel() {
            return m_DiagramLayoutStyleLabel;
        }

        public JComboBox getDiagramLayoutStyle() {
            return m_DiagramLayoutStyle;
        }

        public JLabel getContainerLayoutStyleLabel() {
            return m_ContainerLayoutStyleLabel;
        }

        public JComboBox getContainerLayoutStyle() {
            return m_ContainerLayoutStyle;
        }

        public JLabel getLayoutDistanceLabel() {
            return m_LayoutDistanceLabel;
        }

        public JSpinner getLayoutDistance() {
            return m_LayoutDistance;
        }

        public JLabel getOrientationLabel() {
            return m_OrientationLabel;
        }

        public JComboBox getOrientation() {
            return m_Orientation;
        }

        /**
         * This check box may be disabled by the constructor when global text antialiasing is on.
         */
        public JCheckBox getAntialiasText() {
            return m_AntialiasText;
        }
        
        public JLabel getEdgeCrossingsLabel() {
            return this.m_EdgeCrossingsLabel;
        }
        
        /**
         * Returns the edge crossing combo, bound to EDGE_CROSSING_TYPE through a
         * ComboBoxIndexTransfer.
         */
        public JComboBox getEdgeCrossings() {
            return this.m_EdgeCrossings;
        }
    }
}
