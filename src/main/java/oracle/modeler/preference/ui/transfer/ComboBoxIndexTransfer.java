/*
 * Maps an Integer preference straight to a combo box's selected index, with -1 standing for null.
 * copyDown writes only when the store already holds the preference.
 */
package oracle.modeler.preference.ui.transfer;

import javax.swing.JComboBox;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.modeler.preference.ui.Transfer;

public class ComboBoxIndexTransfer implements Transfer {
    private final PreferenceDefinition _pd;
    private final JComboBox _cb;
    
    public ComboBoxIndexTransfer(PreferenceDefinition preference, JComboBox component) {
        super();
        _pd = preference;
        _cb = component;
    }

    @Override
    public void copyUp(Object target) throws Exception {
        PreferenceStore ps = (PreferenceStore) target;
        Integer value = (Integer) ps.getPreferenceValue(_pd);
        if (value == null) {
            _cb.setSelectedIndex(-1);
        } else {
            // The stored number is the index itself, e.g. 2 selects the third item. JComboBox
            // throws IllegalArgumentException for an index outside -1 to item count minus one.
            _cb.setSelectedIndex(value);
        }
    }

    @Override
    public void copyDown(Object target) throws Exception {
        PreferenceStore ps = (PreferenceStore) target;
        if (!ps.hasPreferenceValue(_pd)) {
            return;
        }
        int value = _cb.getSelectedIndex();
        if (value == -1) {
            ps.setPreferenceValue(_pd, null);        
        } else {
            ps.setPreferenceValue(_pd, new Integer(value));        
        }
    }
}
