/*
 * Answers the preference framework's questions about a graphic by finding the PreferencesProvider
 * extension through the graphic's ModelerConfig. When either the config or the provider is
 * missing, the store lookup returns null and the supported-definition lookup returns an empty
 * array, so callers can tell that a graphic has no preferences.
 */
package oracle.modeler.preference;

import ilog.views.IlvGraphic;

import java.util.Set;

import oracle.diagram.core.plugin.AbstractPlugin;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.preference.PreferenceSupportPlugin;
import oracle.modeler.config.ModelerConfig;

public class ModelerPreferenceSupportPlugin extends AbstractPlugin implements PreferenceSupportPlugin {
	
	@Override
	public PreferenceStore getPreferenceStore(IlvGraphic graphic) {
        ModelerConfig conf = ModelerConfig.getConfig(graphic);
        if (conf == null) {
            return null;
        }
        PreferencesProvider prefs = conf.getExtension(PreferencesProvider.class);
		if (prefs == null) {
			return null;
		}
        return prefs.getPreferenceStore(graphic);
	}

	@Override
	public PreferenceDefinition[] getSupportedPreferences(IlvGraphic graphic) {
        ModelerConfig conf = ModelerConfig.getConfig(graphic);
        if(conf == null) {
            return new PreferenceDefinition[0];
        }
        PreferencesProvider prefs = conf.getExtension(PreferencesProvider.class);
		if (prefs == null) {
			return new PreferenceDefinition[0];
		}
		// The returned array has one entry per definition in the provider's set, in that set's
		// iteration order.
		Set<PreferenceDefinition> pds = prefs.getDefinitionSet().getDefinitions();
		return pds.toArray(new PreferenceDefinition[pds.size()]);
	}

}
