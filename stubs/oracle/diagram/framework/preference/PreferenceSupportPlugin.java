// Stand-in for oracle.diagram.framework.preference.PreferenceSupportPlugin: gives a graphic's preference store and the definitions it supports; holds only what this project calls.
package oracle.diagram.framework.preference;

import ilog.views.IlvGraphic;

import oracle.diagram.core.plugin.Plugin;

public interface PreferenceSupportPlugin extends Plugin {
  PreferenceStore getPreferenceStore(IlvGraphic graphic);

  PreferenceDefinition[] getSupportedPreferences(IlvGraphic graphic);
}
