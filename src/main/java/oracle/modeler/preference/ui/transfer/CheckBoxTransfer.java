/*
 * Mirrors one boolean preference between a PreferenceStore and a check box: copyUp shows the
 * stored value, and copyDown writes the box state back only when the store already holds that
 * preference.
 */
package oracle.modeler.preference.ui.transfer;

import javax.swing.JCheckBox;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.modeler.preference.ui.Transfer;

public class CheckBoxTransfer implements Transfer {
    private final PreferenceDefinition _pd;
    private final JCheckBox _cb;
    
    public CheckBoxTransfer(PreferenceDefinition preference, JCheckBox component) {
        super();
        _pd = preference;
        _cb = component;
    }

    @Override
    public void copyUp(Object target) throws Exception {
        PreferenceStore ps = (PreferenceStore) target;
        // Only Boolean.TRUE checks the box; a null or FALSE stored value leaves it unchecked.
        _cb.setSelected(Boolean.TRUE.equals(ps.getPreferenceValue(_pd)));
   }

    @Override
    public void copyDown(Object target) throws Exception {
        PreferenceStore ps = (PreferenceStore) target;
        if (ps.hasPreferenceValue(_pd)) {
            ps.setPreferenceValue(_pd, _cb.isSelected() ? Boolean.TRUE : Boolean.FALSE);        
        }
    }
}
