/*
 * Declares one accessor that returns a settings key as a String.
 */
package oracle.modeler.preference;

public interface PreferenceDefaultsProvider {
    String getSettingsKey();
}
