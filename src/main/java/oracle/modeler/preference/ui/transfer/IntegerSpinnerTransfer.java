/*
 * Moves an Integer preference between a PreferenceStore and a JSpinner. copyDown writes only when
 * the store already holds the preference.
 */
package oracle.modeler.preference.ui.transfer;

import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.modeler.preference.ui.Transfer;

public class IntegerSpinnerTransfer implements Transfer {
  private final PreferenceDefinition _pd;
  private final JSpinner _sb;

  public IntegerSpinnerTransfer(PreferenceDefinition preference,
                                JSpinner component) {
    super();
    _pd = preference;
    _sb = component;
  }

  @Override
  public void copyUp(Object target) throws Exception {
    PreferenceStore ps = (PreferenceStore)target;
    if (ps.hasPreferenceValue(_pd))
    {
        Integer value = (Integer)ps.getPreferenceValue(_pd);
        _sb.setValue(value);
    }
    else
    {
        // With no stored preference, the spinner shows its model's minimum. The model must be a
        // SpinnerNumberModel with an Integer minimum, or the casts throw ClassCastException.
        _sb.setValue(((Integer)((SpinnerNumberModel)_sb.getModel()).getMinimum()).intValue());
    }
  }

  @Override
  public void copyDown(Object target) throws Exception {
    PreferenceStore ps = (PreferenceStore)target;
    if (!ps.hasPreferenceValue(_pd))
      return;
    Integer value = (Integer)_sb.getValue();
    // A null spinner value keeps the stored preference as it was.
    if (value != null) {
      ps.setPreferenceValue(_pd, value);
    }
  }
}
