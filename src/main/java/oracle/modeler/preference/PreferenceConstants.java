package oracle.modeler.preference;

import oracle.modeler.mediation.MediationEventKind;

/**
 * Central keys for the XML preference framework
 */
public interface PreferenceConstants {
  
  /**
   * Key of the sub-structure that holds all modeler settings, including the defaults-initialized
   * flag.
   */
  String SETTINGS_KEY = "modeler-settings";
  
  /**
   * Indicates a preference was changed.
   */
  MediationEventKind PREFERENCE_CHANGE =
    MediationEventKind.create("PreferenceChange");
  
  /**
   * Indicates a preference was changed, undo performed
   */
  MediationEventKind PREFERENCE_UNDO =
    MediationEventKind.create("PreferenceUndo");
}
