/*
 * Provides a preferences page with a single edge-type combo box bound to the EDGE_TYPE preference.
 * SimpleEdgeDisplayOptions gives the generic handler the panel class, that one supported
 * definition and a title from the resource bundle. SimpleEdgeOptionsPanel builds the label and
 * combo, registers a transfer on the combo's selected index, lays both out in one row and then
 * localizes them.
 */
package oracle.modeler.preference.ui.shape;

import java.awt.Component;
import java.awt.Insets;

import javax.swing.JComboBox;
import javax.swing.JLabel;

import oracle.bm.util.ResourcePicker;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.preference.ui.GenericPanelContentHandler;
import oracle.modeler.preference.ui.TransferPanel;
import oracle.modeler.preference.ui.transfer.ComboBoxIndexTransfer;

public class SimpleEdgeDisplayOptions extends GenericPanelContentHandler {
    @SuppressWarnings("unchecked")
    public SimpleEdgeDisplayOptions() {
      // Passes the panel class rather than an instance, with EDGE_TYPE as the only supported
      // preference.
      super(SimpleEdgeOptionsPanel.class, new PreferenceDefinition[] {BasePreferences.EDGE_TYPE},
        BundleLoader.getBundle("oracle.modeler.res.DiagramPrefPanelResource").getString("DisplayOptions.text"));
    }

    public static class SimpleEdgeOptionsPanel extends TransferPanel {
      private JLabel m_EdgeTypeLabel;
      private JComboBox m_EdgeType;

      public SimpleEdgeOptionsPanel() {
        setName("BaseEdgeOptionsPanel");
        createComponents();
        layoutComponents();
        localizeComponentsMethod();
      }

      private void createComponents() {
        // Create the elements
        m_EdgeTypeLabel = new JLabel();
        m_EdgeTypeLabel.setName("EdgeTypeLabel");

        m_EdgeType = new JComboBox();
        m_EdgeType.setName("EdgeType");

        m_EdgeTypeLabel.setLabelFor(m_EdgeType);
        try {
          // The preference is transferred through the combo's selected index rather than its item,
          // so item order has to match the stored values; a failure here is printed and leaves the
          // combo unbound.
          registerTransfer(new ComboBoxIndexTransfer(BasePreferences.EDGE_TYPE, m_EdgeType));
        }
        catch (Exception e) {
          e.printStackTrace();
        }
      }

      private void layoutComponents() {
        Component c;
        LayoutBuilder builder;
        Insets i;
        final int insetSize = 2;
        i = new Insets(insetSize, insetSize, insetSize, insetSize);

        builder = new LayoutBuilder();
        c = m_EdgeTypeLabel;
        builder.setDefaultAnchor(18);
        // Label and combo share one row, separated by a horizontal gap, with a vertical filler on
        // the row below them.
        builder.add(c, i, 1, false, false);
        builder.addHGap();

        c = m_EdgeType;
        builder.setDefaultAnchor(18);
        builder.add(c, i, 1, false, true);
        builder.nl();
        builder.addVFiller();

        builder.nl();
        builder.addToPanel(this);
      }

      private void localizeComponentsMethod() {
        // A failure loading or applying the bundle becomes an IllegalStateException that aborts
        // construction of the panel.
        try {
          ResourcePicker rp = new ResourcePicker(BundleLoader.getBundle("oracle.modeler.res.DiagramPrefPanelResource"));
          rp.start(this);
        }
        catch (Exception ex) {
          ex.printStackTrace();
          throw new IllegalStateException("Cannot find resource for oracle.modeler.res.DiagramPrefPanelResource");
        }
      }

      public JLabel getEdgeTypeLabel() {
        return m_EdgeTypeLabel;
      }

      public JComboBox getEdgeType() {
        return m_EdgeType;
      }
    }

}
