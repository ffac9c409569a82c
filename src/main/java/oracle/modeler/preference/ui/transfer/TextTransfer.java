/*
 * Moves a String preference between a PreferenceStore and a text component. _wasNull is used to
 * tell an absent value from an empty one.
 */
package oracle.modeler.preference.ui.transfer;

import javax.swing.text.JTextComponent;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.modeler.preference.ui.Transfer;

public class TextTransfer implements Transfer {
    private final PreferenceDefinition _pd;
    private final JTextComponent _tc;
    /**
     * Set by copyUp when the store had no value, so that copyDown can write null back instead of
     * an empty string.
     */
    private boolean _wasNull = false;
    
    public TextTransfer(PreferenceDefinition preference, JTextComponent component) {
        super();
        _pd = preference;
        _tc = component;
    }

    @Override
    public void copyUp(Object target) throws Exception {
        PreferenceStore ps = (PreferenceStore) target;
        String value = ps.hasPreferenceValue(_pd) ? (String) ps.getPreferenceValue(_pd) : null;
        if (value == null) {
            _wasNull = true;
            _tc.setText("");
        } else {
            _wasNull = false;
            _tc.setText(value);
        }
    }

    @Override
    public void copyDown(Object target) throws Exception {
        PreferenceStore ps = (PreferenceStore) target;
        if (!ps.hasPreferenceValue(_pd)) {
            return;
        }
        String value = _tc.getText();
        // E.g. a null preference shows "" and, if the field is left empty, is written back as
        // null. A stored "" keeps _wasNull false and is written back as "".
        if (value == null || ("".equals(value) && _wasNull)) {
            ps.setPreferenceValue(_pd, null);                    
        } else {
            ps.setPreferenceValue(_pd, value);                    
        }
    }
}
