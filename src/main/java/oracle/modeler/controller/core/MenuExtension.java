/*
 * Holds menu and item definitions and builds Swing menus from them. Each definition names a parent
 * submenu id, and that id must already be registered, with null meaning the root, so parents must
 * be registered before their children. At build time each item asks a fresh root wrapper for its
 * parent menu; missing ancestor submenus are created on first use and cached for that build.
 * Context menus receive every item whose controller reports it available, while the main menu
 * receives only the items marked dynamic.
 */
package oracle.modeler.controller.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.context.DiagramView;
import oracle.diagram.framework.action.ActionAvailability;
import oracle.diagram.framework.controller.modular.ModularControllerPlugin;
import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.MenuManager;
import oracle.ide.controller.Menubar;

/**
 * MenuExtension.
 */
public class MenuExtension {
    private HashMap<Object, MenuDefinition> m_menuDefs = new LinkedHashMap<Object, MenuDefinition>();
    /**
     * Keyed by the action object itself; insertion order sets the order in which context menu
     * items are built.
     */
    private HashMap<Object, ActionDefinition> m_itemDefs = new LinkedHashMap<Object, ActionDefinition>();
    /**
     * Items used for the main menu, in registration order; an id passed twice is added twice.
     */
    private ArrayList<ActionDefinition> m_dynamicDefs = new ArrayList<ActionDefinition>();

    /**
     * Constructor.
     */
    MenuExtension() {
    }

    /**
     * Registers a new menu item with the specified parent identifier, action, section identifier and weight.
     *
     * @param parentId the parent identifier
     * @param action the action
     * @param sectionId the section identifier
     * @param weight the weight
     */
    public void registerMenuItem(Object parentId, IdeAction action, float sectionId, float weight) {
        // The parent lookup runs before the put, so an unknown parentId throws
        // IllegalArgumentException and nothing is stored; registering the same action twice throws
        // IllegalStateException.
        register(m_itemDefs, action, new ActionDefinition(getMenuDefinition(parentId), action, sectionId, weight));
    }

    /**
     * Registers a new submenu with the specified parent id, id, caption, mnemonic, section id and weight.
     *
     * @param parentId the parent identifier
     * @param id the identifier
     * @param caption the caption
     * @param mnemonic the mnemonic
     * @param sectionId the section identifier
     * @param weight the weight
     */
    public void registerSubmenu(Object parentId, Object id, String caption, Integer mnemonic, float sectionId, float weight) {
        // A submenu can only nest under a submenu that is already registered, which rules out
        // cycles in the parent chain.
        register(m_menuDefs, id, new MenuDefinition(getMenuDefinition(parentId), caption, mnemonic, sectionId, weight));
    }

    private MenuDefinition getMenuDefinition(Object menuId) {
        // Null stands for the root; ModelerRootMenu.getMenu maps a null definition back to the
        // root wrapper.
        if (menuId == null) {
            // use root
            return null;
        }

        MenuDefinition def = m_menuDefs.get(menuId);
        if (def == null) {
            throw new IllegalArgumentException("No such menu: " + menuId);
        }
        return def;
    }

    private <T> void register(HashMap<Object, T> defs, Object id, T def) {
        // The new definition is stored before the check, so after the exception the map holds the
        // newer definition.
        if (defs.put(id, def) != null) {
            throw new IllegalStateException(id + " already in use");
        }
    }

    /**
     * Registers dynamic definitions with the specified ids.
     *
     * @param ids the identifiers
     */
    public void registerDynamic(Object... ids) {
        // Each id must be an action already registered through registerMenuItem; an unknown id
        // throws partway, and the ids before it stay added.
        for (Object id : ids) {
            ActionDefinition def = m_itemDefs.get(id);
            if (def == null) {
                throw new IllegalArgumentException("No menu item for id");
            }

            m_dynamicDefs.add(def);
        }
    }

    void build(ContextMenu contextMenu) {
        build(new ModelerContextMenu(contextMenu), m_itemDefs.values());
    }

    void build(Menubar mb, JMenu rootMenu) {
        build(new ModelerRootMenu(mb, rootMenu), m_dynamicDefs);
    }

    /**
     * ModelerContextMenu overrides build, so this same loop either filters by availability or adds
     * everything, depending on the wrapper passed in.
     */
    private void build(ModelerRootMenu menu, Collection<ActionDefinition> defs) {
        for (ActionDefinition def : defs) {
            menu.build(def);
        }
    }

    private class ActionDefinition {
        private MenuDefinition m_parent;
        private IdeAction m_action;
        private float m_sectionId;
        private float m_weight;

        public ActionDefinition(MenuDefinition parent, IdeAction action, float sectionId, float weight) {
            m_parent = parent;
            m_action = action;
            m_sectionId = sectionId;
            m_weight = weight;
        }

        /**
         * Resolving the parent may first create the whole chain of ancestor submenus.
         */
        public void add(ModelerRootMenu rootMenu) {
            ModelerMenu parent = rootMenu.getMenu(m_parent);
            parent.createItem(m_action, m_sectionId, m_weight);
        }

        public boolean isAvailable(ModelerContextMenu menu) {
            return menu.isAvailable(m_action);
        }
    }

    private class MenuDefinition {
        private MenuDefinition m_parent;
        private String m_caption;
        private Integer m_mnemonic;
        private float m_sectionId;
        private float m_weight;

        public MenuDefinition(MenuDefinition parent, String caption, Integer mnemonic, float sectionId, float weight) {
            m_parent = parent;
            m_caption = caption;
            m_mnemonic = mnemonic;
            m_sectionId = sectionId;
            m_weight = weight;
        }

        /**
         * Called by getMenu the first time this definition is needed; it resolves its own parent
         * first, so ancestors are created top-down.
         */
        public JMenu add(ModelerRootMenu rootMenu) {
            ModelerMenu parent = rootMenu.getMenu(m_parent);
            return parent.createMenu(m_caption, m_mnemonic, m_sectionId, m_weight);
        }
    }

    private class ModelerMenu {
        protected MenuManager m_manager;
        private JMenu m_menu;

        public ModelerMenu(MenuManager manager, JMenu menu) {
            m_manager = manager;
            m_menu = menu;
        }

        protected JMenu createMenu(String caption, Integer mnemonic, float sectionId, float weight) {
            JMenu submenu = m_manager.createSubMenu(caption, mnemonic, sectionId, weight);
            addItem(submenu, sectionId);
            return submenu;
        }

        protected void addItem(JMenuItem item, float sectionId) {
            m_manager.add(item, m_menu, sectionId);
        }

        public void createItem(IdeAction action, float sectionId, float weight) {
            JMenuItem item = m_manager.createMenuItem(action, weight);
            addItem(item, sectionId);
        }
    }

    /**
     * Caches one wrapper per submenu definition, so items that share a parent land in the same
     * submenu. A new root wrapper is made for each build, so the cache starts empty every time.
     */
    private class ModelerRootMenu extends ModelerMenu {
        private HashMap<MenuDefinition, ModelerMenu> m_menus = new HashMap<MenuDefinition, ModelerMenu>();

        public ModelerRootMenu(MenuManager manager, JMenu rootMenu) {
            super(manager, rootMenu);
        }

        public void build(ActionDefinition def) {
            def.add(this);
        }

        /**
         * Example: an item sits under submenu B, whose parent is A. getMenu(B) misses, so B.add
         * calls getMenu(A). That also misses, so A.add adds A to the root. B is then created
         * inside A, and both are cached.
         */
        public ModelerMenu getMenu(MenuDefinition def) {
            if (def == null) {
                return this;
            }

            ModelerMenu menu = m_menus.get(def);
            if (menu == null) {
                // descend to root
                menu = new ModelerMenu(m_manager, def.add(this));
                m_menus.put(def, menu);
            }

            return menu;
        }
    }

    private class ModelerContextMenu extends ModelerRootMenu {
        private Context m_context;
        private ModularControllerPlugin m_plugin;

        public ModelerContextMenu(ContextMenu contextMenu) {
            // The context menu acts as the menu manager; there is no root JMenu, so addItem is
            // overridden below.
            super(contextMenu, null);

            m_context = contextMenu.getContext();

            // The context's view must be a DiagramView, or this cast fails.
            m_plugin = (ModularControllerPlugin)DiagramContext.getDiagramContext(
                    ((DiagramView)m_context.getView()).getActiveManagerView()
                    ).getPlugin(ModularControllerPlugin.class);
        }

        @Override
        public void build(ActionDefinition def) {
            if (def.isAvailable(this)) {
                super.build(def);
            }
        }

        public boolean isAvailable(IdeAction action) {
            // The controller registered for the action's command id decides; a controller that is
            // not an ActionAvailability, including a missing one, leaves the item available.
            Controller controller = m_plugin.getHandler(action.getCommandId());
            boolean isAvailable = true;
            try {
                if (controller instanceof ActionAvailability) {
                    isAvailable = ((ActionAvailability)controller).isAvailable(action, m_context);
                }
            } catch (Throwable t) {
                isAvailable = false;
                t.printStackTrace();
            }
            return isAvailable;
        }

        @Override
        protected void addItem(JMenuItem item, float sectionId) {
            // Top-level items go straight into the context menu at the given section, because this
            // wrapper has no JMenu; nested submenus still use the inherited addItem.
            m_manager.add(item, sectionId);
        }
    }
}
