package oracle.modeler.preference;

import java.util.HashMap;
import java.util.Map;

import oracle.diagram.framework.preference.FactoryDefaultsPreferenceStore;
import oracle.diagram.framework.preference.LayeredPreferenceStore;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.preference.PreferenceUtil;

/**
 * Guarantees a preference store with all defaults of a set of preference definitions.
 */
public abstract class GroupDefaultsInitializer {

    private final Map<String, PreferenceDefinition[]> _items;
    protected GroupDefaultsInitializer _delegate;
    private String _legacyPath;
    private boolean _legacyPathSet;
    
    public GroupDefaultsInitializer() {
        _items = new HashMap<String, PreferenceDefinition[]>(341);
    }
    
    /**
     * Register a new set of preference definitions using a unique key.
     *
     * @param itemPath unique path for the set of preferences.
     * @param preferences set of preference definitions.
     */
    public void register( String itemPath, PreferenceDefinition[] preferences) {
        // Registering the same path again replaces the earlier array.
        _items.put( itemPath, preferences);
    }

    /**
     * Initialize all missing preferences in the specified storage with the factory defaults.
     *
     * @param storage {@code PreferenceStore} to be initialized.
     * @param itemPath extension path prefix used to register actual preferences.
     *
     * @return {@code true} if defaults were set
     *
     * @see GroupDefaultsInitializer#register
     */
    public boolean ensureDefaults( PreferenceStore storage, String itemPath) {
        // An unregistered path leaves the storage untouched and returns false; the delegate is not
        // consulted here.
        PreferenceDefinition[] prefs = _items.get( itemPath);
        if (prefs != null) {
            ensureDefaults( storage, prefs);
            return true;
        }
        return false;
    }

    void setDelegate( GroupDefaultsInitializer delegate) {
        _delegate = delegate;
    }
    
    public final void setLegacyPath( String legacyPath) {
        // The path may be set only once, even to null, which is why a flag is used instead of a
        // null check; a second call throws and reports the earlier value.
        if ( _legacyPathSet) {
            throw new IllegalStateException( "legacyPath already set to " + _legacyPath);
        }
        _legacyPath = legacyPath;
        _legacyPathSet = true;
    }
    
    protected final String getLegacyPath() {
        return _legacyPath;
    }
    
    /**
     * Values already in storage are kept and only missing ones are filled in, so a second call
     * with the same definitions changes nothing.
     */
    protected static void ensureDefaults( PreferenceStore storage, PreferenceDefinition[] preferences) {
        // create a temporary store with all default values
        PreferenceStore tmp = new LayeredPreferenceStore( storage, new FactoryDefaultsPreferenceStore( preferences));

        // copy over all values from the temp store that are not contained in the destination store.
        PreferenceUtil.copyPreferences( preferences, tmp, storage);
    }
}
