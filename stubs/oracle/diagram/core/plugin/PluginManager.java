// Stand-in for oracle.diagram.core.plugin.PluginManager: looks up plugins by type; holds only what this project calls.
package oracle.diagram.core.plugin;

public interface PluginManager {
    Plugin getPlugin(Class<?> pluginType);
}
