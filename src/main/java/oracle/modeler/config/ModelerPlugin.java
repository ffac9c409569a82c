/*
 * A diagram plugin that is also an ExtensionManager and is built on the ModelerContext it belongs
 * to; attach and detach do nothing. The static getters look it up among a DiagramContext's
 * plugins, starting from a manager view or a DiagramContext.
 */
package oracle.modeler.config;

import ilog.views.IlvManagerView;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.plugin.Plugin;
import oracle.diagram.core.plugin.PluginManager;
import oracle.modeler.util.ExtensionManager;

public class ModelerPlugin extends ExtensionManager implements Plugin {

    public ModelerPlugin(ModelerContext context) {
        super(context);
        // Runs after the super call, which has already been given the context.
        if (context == null) throw new IllegalArgumentException("Missing context");
    }

    public void attach(PluginManager pluginManager,
                       Class<? extends Plugin> pluginType) {
    }

    public void detach(PluginManager pluginManager,
                       Class<? extends Plugin> pluginType) {
    }
    
    public ModelerContext getModelerContext() {
        // Returns the object handed to the superclass constructor, cast to ModelerContext.
        return (ModelerContext)getDelegate();
    }

    public static ModelerPlugin getPlugin(IlvManagerView view) {
        // If no DiagramContext is found for the view, the overload below returns null.
        return getPlugin(DiagramContext.getDiagramContext(view));
    }

    public static ModelerPlugin getPlugin(DiagramContext context) {
        if (context != null) {
            return (ModelerPlugin)context.getPlugin(ModelerPlugin.class);
        } else {
            return null;
        }
    }
}
