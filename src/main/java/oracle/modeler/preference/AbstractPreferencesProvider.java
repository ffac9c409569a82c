package oracle.modeler.preference;

import ilog.views.IlvGraphic;

import java.util.Set;

import oracle.diagram.dif.DiagramElement;
import oracle.diagram.framework.preference.MapPreferenceStore;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.preference.PreferenceUtil;

/**
 * Common functionality for the preference store provider.
 * Concrete implementations might need to override one or more methods.
 *
 */
public abstract class AbstractPreferencesProvider implements PreferencesProvider {
    /**
     * Creates a new preference store for the specified graphic object and attach it.
     * You might want to override this method if you need to avoid the creation of a preference
     * store attached to the graphic object.
     *
     * @param graphic the graphic object.
     * @param element the element that defines the preferences.
     *
     * @return newly created preference store.
     */
    public PreferenceStore createPreferenceStore( IlvGraphic graphic, DiagramElement element) {
        // Both overloads use the definition set's own key unless a caller passes another one, so
        // the stores differ only in which IDE defaults back them.
        return createPreferenceStore( graphic, element, getDefinitionSet().getKey());
    }
    
    /**
     * Creates a new preference store for the specified graphic object and attach it.
     * You might want to override this method if you need to avoid the creation of a preference
     * store attached to the graphic object.
     *
     * @param graphic the graphic object.
     * @param element the element that defines the preferences.
     * @param settingsKey the key to be used for finding the default preferences.
     *
     * @return newly created preference store.
     */
    public PreferenceStore createPreferenceStore( IlvGraphic graphic, DiagramElement element, String settingsKey) {
        PreferenceDefinitionSet pds = getDefinitionSet();
        // Each call gets a new map store of IDE defaults, so changes made through one preference
        // store do not reach the defaults that back another.
        return new ModelerPreferenceStore( pds, getIdeDefaultsPreferenceStore( settingsKey), element, graphic);
    }
    
    /**
     * Retrieve a preference store for the specified graphic object.
     *
     * @param graphic the graphic.
     *
     * @return the preference store, null if there's no preference store assigned to the graphic.
     */
    public PreferenceStore getPreferenceStore( IlvGraphic graphic) {
        return ModelerPreferenceStore.getPreferenceStore( graphic);        
    }
    
    /**
     * Save the specified preference store.
     *
     * @param graphic the graphic.
     * @param element the element.
     */
    public void savePreferenceStore( IlvGraphic graphic, DiagramElement element) {
        // The graphic must already carry a store made by createPreferenceStore; with none, prefs
        // is null and the cast call throws NullPointerException.
        PreferenceStore prefs = getPreferenceStore( graphic);
        ((ModelerPreferenceStore) prefs).savePreferenceStore( element);
    }

    /**
     * Get the IDE default preferences using the key of the definition set.
     *
     * @return PreferenceStore intersecting the provided definitions with the IDE defaults
     * for the key of the definition set.
     */
    public PreferenceStore getIdeDefaultsPreferenceStore() {
        return getIdeDefaultsPreferenceStore( getDefinitionSet().getKey());
    }

    /**
     * Get the IDE default preferences for the specified settingsKey.
     *
     * @return PreferenceStore intersecting the provided definitions with the IDE defaults
     * for the specified settingsKey.
     */
    public PreferenceStore getIdeDefaultsPreferenceStore( String settingsKey) {
        // Only definitions in this provider's set are copied into a new map store, so IDE defaults
        // for other preferences under the same key are left out.
        PreferenceStore defaults = ModelerPreferences.getDefaultPreferences( settingsKey);
        PreferenceStore tmp = new MapPreferenceStore();
        Set<PreferenceDefinition> defs = getDefinitionSet().getDefinitions();
        PreferenceUtil.copyPreferences( defs.toArray( new PreferenceDefinition[ defs.size()]), defaults, tmp, true);
        return tmp;
    }
}
