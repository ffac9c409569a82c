// Stand-in for oracle.diagram.core.plugin.RequestRouterPlugin: finds the plugin that serves one graphic; holds only what this project calls.
package oracle.diagram.core.plugin;

import ilog.views.IlvGraphic;

public interface RequestRouterPlugin extends Plugin {
    <T extends Plugin> T getPlugin(IlvGraphic graphic, Class<T> pluginClass);
}
