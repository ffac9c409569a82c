package oracle.modeler.inspector;

import ilog.views.IlvGraphic;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.preference.PreferenceStorePropertyModel;
import oracle.modeler.preference.ModelerPreferenceUtil;

/**
 * Sub-classes PreferenceStorePropertyModel to set preferences
 * as undoable properties.
 * <p>
 * Overrides the PreferenceStorePropertyModel store hook without
 * calling super, setting the preference with undo support instead.
 *
 */
public class UndoablePreferenceStorePropertyModel
  extends PreferenceStorePropertyModel {

  private final IlvGraphic _graphic;

  public UndoablePreferenceStorePropertyModel(IlvGraphic g, String displayName, PreferenceDefinition[] preferences,
    PreferenceStore store) {
    super(displayName, preferences, store);
    _graphic = g;
  }

  protected final IlvGraphic getGraphic() {
    return _graphic;
  }

  protected void setPreferenceValueInStore(PreferenceStore store,
    PreferenceDefinition preference,
    Object value) {
    // The store argument is ignored, and the value is set through the graphic with undo support.
    // The graphic given to the constructor must therefore own the store.
    ModelerPreferenceUtil.setPreferenceWithUndo(getGraphic(), preference, value);
  }

}
