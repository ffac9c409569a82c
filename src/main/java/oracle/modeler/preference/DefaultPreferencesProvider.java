package oracle.modeler.preference;

import oracle.diagram.framework.preference.PreferenceDefinition;

/**
 * Standard preference store provider. Constructs itself with the minimum data
 * needed to provide preferences to a diagram.
 *
 */
public class DefaultPreferencesProvider extends AbstractPreferencesProvider {

    private final PreferenceDefinitionSet m_pds;

    public DefaultPreferencesProvider( String settingsKey, PreferenceDefinition[] preferences,
                                       PreferenceType... restrictedTypes) {
        // The set is built once and the same instance is returned on every call, so all base-class
        // key lookups and definition copies read this one set.
        m_pds = new PreferenceDefinitionSet( settingsKey, preferences, restrictedTypes);
    }

    public PreferenceDefinitionSet getDefinitionSet() {
        return m_pds;
    }    

}
