/*
 * Maps an enum preference to a combo box by position. The constant's ordinal is the selected index
 * in both directions, and -1 stands for null.
 */
package oracle.modeler.preference.ui.transfer;

import javax.swing.JComboBox;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.modeler.preference.ui.Transfer;

public class ComboBoxEnumTransfer implements Transfer {
    private final PreferenceDefinition _pd;
    private final JComboBox _cb;
    
    public ComboBoxEnumTransfer(PreferenceDefinition preference, JComboBox component) {
        super();
        _pd = preference;
        _cb = component;
    }

    @Override
    public void copyUp(Object target) {
        PreferenceStore ps = (PreferenceStore) target;
        Enum value = (Enum) ps.getPreferenceValue(_pd);
        if (value == null) {
            _cb.setSelectedIndex(-1);
        } else {
            // Assumes the combo items are listed in the enum's declaration order, e.g. the
            // constant with ordinal 2 selects the third item.
            _cb.setSelectedIndex(value.ordinal());
        }
    }

    @Override
    public void copyDown(Object target) {
        PreferenceStore ps = (PreferenceStore) target;
        if (!ps.hasPreferenceValue(_pd)) {
            return;
        }
        int value = _cb.getSelectedIndex();
        if (value == -1) {
            ps.setPreferenceValue(_pd, null);        
        } else {
            // getEnumConstants returns constants in declaration order, so selected index 1 stores
            // the second constant.
            ps.setPreferenceValue(_pd, _pd.getType().getEnumConstants()[value]);        
        }
    }
}
