// Stand-in for oracle.diagram.core.plugin.Plugin: a feature object a PluginManager registers under a type; holds only what this project calls.
package oracle.diagram.core.plugin;

public interface Plugin {
    void attach(PluginManager pluginManager, Class<? extends Plugin> pluginType);

    void detach(PluginManager pluginManager, Class<? extends Plugin> pluginType);
}
