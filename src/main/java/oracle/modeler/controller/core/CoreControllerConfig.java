/*
 * Sets up the modeler's menu support. One MenuExtension is created and shared through the root
 * config. A context menu listener fills each context menu from that extension just before the menu
 * shows. Installing into a diagram adds a single modular controller plugin.
 */
package oracle.modeler.controller.core;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.controller.ControllerPlugin;
import oracle.diagram.framework.controller.modular.ModularControllerPlugin;
import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.modeler.config.ModelerConfig;

/**
 * Core Controller Config.
 */
public class CoreControllerConfig extends ModelerConfig {
    @Override
    public void initConfig() {
        super.initConfig();

        // create menu extension (just one)
        final MenuExtension ext = new MenuExtension();

        // register menu extension
        getRootConfig().putExtension(MenuExtension.class, ext);

        // add context menu listener (bridge config controllers)
        putExtension(ContextMenuListener.class, new ContextMenuListener() {
            @Override
            public void menuWillShow(ContextMenu contextMenu) {
                // Each showing rebuilds the menu from every registered item definition, keeping
                // only the items whose controllers report them available.
                ext.build(contextMenu);
            }

            @Override
            public void menuWillHide(ContextMenu contextMenu) {
            }

            @Override
            public boolean handleDefaultAction(Context context) {
                return false;
            }
        });
    }

    @Override
    public void install(DiagramContext context) {
        // install plugin
        ModularControllerPlugin mcp = new ModularControllerPlugin();
        // The same plugin instance is registered under both its general and its specific class, so
        // a lookup by either key reaches one object; MenuExtension looks it up by the specific
        // class.
        context.addPlugin(ControllerPlugin.class, mcp);
        context.addPlugin(ModularControllerPlugin.class, mcp);
    }
}
