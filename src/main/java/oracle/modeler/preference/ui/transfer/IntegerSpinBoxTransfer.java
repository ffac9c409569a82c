/*
 * Moves an Integer preference between a PreferenceStore and a NumericSpinBox. copyDown writes back
 * only when the store already holds the preference.
 */
package oracle.modeler.preference.ui.transfer;

import oracle.bali.ewt.spinBox.NumericSpinBox;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.modeler.preference.ui.Transfer;

public class IntegerSpinBoxTransfer implements Transfer {
  private final PreferenceDefinition _pd;
  private final NumericSpinBox _sb;

  public IntegerSpinBoxTransfer(PreferenceDefinition preference,
                                NumericSpinBox component) {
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
        // The value is set through getSpinBuddy, and a missing preference sets null there instead.
        _sb.getSpinBuddy().setValue(value);
    }
    else
    {
        _sb.getSpinBuddy().setValue(null);
    }
  }

  @Override
  public void copyDown(Object target) throws Exception {
    PreferenceStore ps = (PreferenceStore)target;
    if (!ps.hasPreferenceValue(_pd))
      return;
    Integer value = (Integer)_sb.getValue();
    // A null spin box value leaves the stored preference unchanged rather than clearing it.
    if (value != null) {
      ps.setPreferenceValue(_pd, value);
    }
  }
}
