/*
 * Supplies a settings key that is fixed at construction and returned unchanged by getSettingsKey.
 */
package oracle.modeler.preference;

public class DefaultPreferenceDefaultsProvider implements PreferenceDefaultsProvider {

    /**
     * Set once and never reassigned; a null key is stored and returned as is.
     */
    private final String _key;

    public DefaultPreferenceDefaultsProvider( String settingsKey) {
        _key = settingsKey;
    }

    public String getSettingsKey() {
        return _key;
    }
   
}
