/*
 * Moves a String preference to and from a combo box by matching the item itself rather than its
 * position. copyDown writes only when the store already holds the preference.
 */
package oracle.modeler.preference.ui.transfer;

import javax.swing.JComboBox;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.modeler.preference.ui.Transfer;

public class ComboBoxSelectionTransfer implements Transfer {
    private final PreferenceDefinition _pd;
    private final JComboBox _cb;
    
    public ComboBoxSelectionTransfer(PreferenceDefinition preference, JComboBox component) {
        super();
        _pd = preference;
        _cb = component;
    }

    @Override
    public void copyUp(Object target) throws Exception {
        PreferenceStore ps = (PreferenceStore) target;
        // A preference the store lacks is treated like null, which leaves nothing selected.
        String value = ps.hasPreferenceValue(_pd) ? (String)ps.getPreferenceValue(_pd) : null;
        if (value == null) {
            _cb.setSelectedIndex(-1);
        } else {
            _cb.setSelectedItem(value);
        }
    }

    @Override
    public void copyDown(Object target) throws Exception {
        PreferenceStore ps = (PreferenceStore) target;
        if (ps.hasPreferenceValue(_pd)) {
            // Writes the selected item as is, so with no selection this stores null.
            ps.setPreferenceValue(_pd, _cb.getSelectedItem());
        }
    }
}
