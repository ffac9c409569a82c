package oracle.modeler.controller.core;

import javax.swing.JMenu;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.menu.AbstractDiagramMainMenuPlugin;
import oracle.ide.controller.Menubar;
import oracle.modeler.config.ModelerPlugin;

/**
 * Dynamic MenuPlugin.
 */
public class DynamicMenuPlugin extends AbstractDiagramMainMenuPlugin {
    private DiagramContext m_context;

    /**
     * Constructor.
     *
     * @param context the diagram context
     */
    public DynamicMenuPlugin(DiagramContext context) {
        m_context = context;
    }

    /**
     * Checks if the specified menu needs to be sorted.
     *
     * @param menu the menu
     * @return true if the menu needs to be sorted; false, otherwise
     */
    protected boolean shouldSort(JMenu menu) {
        // Only a menu with no parent counts as top level and is sorted.
        return menu.getParent() == null;  // only sort top level menu
    }

    /**
     * Adds the menu items.
     *
     * @param mb the menu bar
     * @param menu the menu
     */
    protected void addMenuItems(Menubar mb, JMenu menu) {
        // Gets the MenuExtension that CoreControllerConfig put on the root config. Only dynamic
        // registrations are added to this menu.
        ModelerPlugin plugin = ModelerPlugin.getPlugin(getDiagramContext());
        MenuExtension ext = plugin.getExtension(MenuExtension.class);

        ext.build(mb, menu);
    }

    /**
     * Gets the diagram context.
     *
     * @return the diagram context
     */
    protected final DiagramContext getDiagramContext() {
        return m_context;
    }
}
