// Stand-in for oracle.diagram.core.plugin.AbstractPlugin: a plugin whose attach and detach do nothing; holds only what this project calls.
package oracle.diagram.core.plugin;

public abstract class AbstractPlugin implements Plugin {
    public void attach(PluginManager pluginManager, Class<? extends Plugin> pluginType) {
    }

    public void detach(PluginManager pluginManager, Class<? extends Plugin> pluginType) {
    }
}
