/*
 * Groups the graphics of the context's IlvManager by the ModelerConfig attached to each graphic,
 * in four groups: all objects, the main selection, sub-selected children and the parents of those
 * children. The maps are built only when first queried, through getMap and initialise. initialise
 * fills them from the current manager and then attaches content, selection and sub-selection
 * listeners, which keep the maps up to date from then on. The two sub-selection maps are instead
 * rebuilt from a snapshot whenever m_needSnapshot is set. When the IlvManager extension is removed
 * from the context, the maps are cleared and the listeners detached, so the next query rebuilds
 * everything against the manager present at that time.
 */
package oracle.modeler.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;
import ilog.views.event.ManagerContentChangedEvent;
import ilog.views.event.ManagerContentChangedListener;
import ilog.views.event.ManagerSelectionChangedEvent;
import ilog.views.event.ManagerSelectionListener;
import ilog.views.event.ObjectInsertedEvent;
import ilog.views.event.ObjectRemovedEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;

import oracle.bm.javatools.util.MultiCollection;
import oracle.bm.javatools.util.MultivaluedMap;
import oracle.diagram.framework.graphic.GraphicUtils;
import oracle.diagram.framework.selection.SubSelectionChangedEvent;
import oracle.diagram.framework.selection.SubSelectionListener;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.modeler.util.ExtensionManager;
import oracle.modeler.util.ExtensionManagerListener;

public class GraphicGrouper {
    private ModelerContext m_context;
    private ConfigManager m_manager;
    /**
     * Holds one map per GroupType, keyed by config. While it is empty, the maps count as not
     * built, and initialise uses that emptiness as its trigger.
     */
    private EnumMap<GroupType, MultivaluedMap<ModelerConfig, IlvGraphic>> m_maps =
        new EnumMap<GroupType, MultivaluedMap<ModelerConfig, IlvGraphic>>(GroupType.class);
    /**
     * True means the sub-selection maps are stale. It starts true, so the first sub-selection
     * query takes a snapshot.
     */
    private boolean m_needSnapshot = true;
    /**
     * Only removal is handled here. A newly added manager needs no action because initialise looks
     * the manager up lazily on the next query.
     */
    private ExtensionManagerListener m_contextListener = new ExtensionManagerListener() {
        @Override
        public void extensionAdded(ExtensionManager source, Class type, Object extension) {
        }

        @Override
        public void extensionRemoved(ExtensionManager source, Class type, Object extension) {

            if (type == IlvManager.class) {
                // Passing null as the new manager clears the maps and detaches the listeners from
                // the removed manager without attaching anything.
                managerChanged((IlvManager)extension, null);
            }
        }
    };

    /**
     * The three listener fields are created once in managerChanged and reused across managers, so
     * the same instances can later be removed from the old manager.
     */
    private ChildSelectionListener m_listener;
    private ContentListener m_mgrContentListener;
    private ManagerSelectionListener m_mgrSelectionListener;

    /**
     * Selects which of the four maps a query reads. ALL comes from getObjects(true) and
     * MAIN_SELECTION from getSelectedObjects(true).
     */
    public enum GroupType {
        ALL,
        MAIN_SELECTION, 
        /** sub-selection of only the parent objects */
        SUBSELECTION_PARENT,
        /** sub-selection of the children */
        SUBSELECTION
    }

    /**
     * Builds no maps here. It only captures the ConfigManager and starts listening for IlvManager
     * extension changes on the context.
     */
    public GraphicGrouper(ModelerContext context) {
        if (context == null) throw new IllegalArgumentException("Missing context");
        m_context = context;
        // Captured once; getExtensionClassGraphics and getExtensionGraphics resolve configs
        // through this instance.
        m_manager = context.getExtension(ConfigManager.class);
        m_context.addExtensionManagerListener(IlvManager.class, m_contextListener);
    }

    public ModelerContext getContext() {
        return m_context;
    }

    public ConfigManager getConfigManager() {
        return m_manager;
    }

    /**
     * Only marks the two sub-selection maps stale. The next getMap call for SUBSELECTION or
     * SUBSELECTION_PARENT rebuilds both of them, while ALL and MAIN_SELECTION are left alone.
     */
    public void needSelectionSnapshot() {
        m_needSnapshot = true;
    }

    /**
     * Runs its body only while m_maps is empty. It creates a map for every group, fills ALL and
     * MAIN_SELECTION from the current manager and leaves the sub-selection maps for the snapshot
     * in getMap.
     */
    private void initialise() {
        if (m_maps.size() == 0) {
            for (GroupType gt : GroupType.values()) {
                m_maps.put(gt, new MultivaluedMap<ModelerConfig, IlvGraphic>(HashMap.class, HashSet.class));
            }
            IlvManager m = m_context.getExtension(IlvManager.class);
            initMap(GroupType.ALL, m.getObjects(true));
            initMap(GroupType.MAIN_SELECTION, m.getSelectedObjects(true));
            // The maps are filled before the listeners are attached; a null old manager means
            // nothing is detached.
            managerChanged(null, m);
        }
    }

    /**
     * Detaching from the old manager also clears every map and sets the snapshot flag. Attaching
     * to the new manager creates each listener on first use.
     */
    private void managerChanged(IlvManager oldManager, IlvManager newManager) {
        if (oldManager != null) {
            // After this clear the map count is zero, so the next getMap call reruns initialise
            // against whatever IlvManager the context then holds.
            m_maps.clear();
            m_needSnapshot = true;
            if (m_mgrContentListener != null) {
                oldManager.removeManagerTreeContentChangedListener(m_mgrContentListener);
            }
            if (m_mgrSelectionListener != null) {
                oldManager.removeManagerTreeSelectionListener(m_mgrSelectionListener);
            }
            if (m_listener != null) {
                SubSelectionManager subSelectionManager = SubSelectionManager.getInstance();
                subSelectionManager.removeSubSelectionListener(oldManager, m_listener);
            }
        }
        if (newManager != null) {
            if (m_mgrContentListener == null) {
                m_mgrContentListener = new ContentListener();
            }
            newManager.addManagerTreeContentChangedListener(m_mgrContentListener);

            if (m_mgrSelectionListener == null) {
                m_mgrSelectionListener = new MainSelectionListener();
            }
            newManager.addManagerTreeSelectionListener(m_mgrSelectionListener);

            if (m_listener == null) {
                m_listener = new ChildSelectionListener();
            }
            SubSelectionManager subSelectionManager = SubSelectionManager.getInstance();
            subSelectionManager.addSubSelectionListener(newManager, m_listener);
        }
    }

    /**
     * m_listener is created together with the other two listeners in managerChanged, so a non-null
     * value means listeners were attached to the current manager and must be removed.
     */
    public void deinstall() {
        if (m_context != null) {
            m_context.removeExtensionManagerListener(IlvManager.class, m_contextListener);
        }
        if (m_listener != null) {
            // Leaving the current manager removes all three listeners from it.
            managerChanged(m_context.getExtension(IlvManager.class), null);
        }
    }

    /**
     * Graphics without a config are skipped, so they never appear in any group.
     */
    private void initMap(GroupType group, IlvGraphicEnumeration e) {
        MultivaluedMap<ModelerConfig, IlvGraphic> map = m_maps.get(group);
        while (e.hasMoreElements()) {
            IlvGraphic g = e.nextElement();
            ModelerConfig config = ModelerConfig.getConfig(g);
            if (config != null) {
                map.put(config, g);
            }
        }
    }

    /**
     * Does nothing for a graphic that has no config, which matches initMap, so incremental updates
     * and the initial fill agree.
     */
    private void putGraphic(GroupType group, IlvGraphic g) {
        ModelerConfig config = ModelerConfig.getConfig(g);
        if (config != null) {
            m_maps.get(group).put(config, g);
        }
    }

    private void removeGraphic(GroupType group, IlvGraphic g) {
        ModelerConfig config = ModelerConfig.getConfig(g);
        if (config != null) {
            m_maps.get(group).remove(config, g);
        }
    }

    /**
     * Every public query goes through here, which guarantees the maps are built before they are
     * read. The flag is cleared before the rebuild; sub-selected objects without a managed parent,
     * or whose parent has no config, are dropped.
     */
    private MultivaluedMap<ModelerConfig, IlvGraphic> getMap(GroupType group) {
        initialise();
        if ((group == GroupType.SUBSELECTION || group == GroupType.SUBSELECTION_PARENT) &&
            m_needSnapshot) {
            m_needSnapshot = false;
            m_maps.get(GroupType.SUBSELECTION_PARENT).clear();
            m_maps.get(GroupType.SUBSELECTION).clear();
            IlvManager m = m_context.getExtension(IlvManager.class);
            MultivaluedMap<ModelerConfig, IlvGraphic> parentMap =
                m_maps.get(GroupType.SUBSELECTION_PARENT);
            MultivaluedMap<ModelerConfig, IlvGraphic> submap = m_maps.get(GroupType.SUBSELECTION);
            IlvGraphicEnumeration graphics =
                SubSelectionManager.getInstance().getSelectedSubObjects(m);
            while (graphics.hasMoreElements()) {
                IlvGraphic graphic = graphics.nextElement();
                // Example: parent P with config C and sub-selected children a and b gives C to P
                // in SUBSELECTION_PARENT, with P put once for each child, and C to a and b in
                // SUBSELECTION.
                IlvGraphic parent = GraphicUtils.getManagedParent(graphic);
                if (parent != null) {
                    ModelerConfig config = ModelerConfig.getConfig(parent);
                    if (config != null) {
                        parentMap.put(config, parent);
                        submap.put(config, graphic);
                    }
                }
            }
        }
        return m_maps.get(group);
    }

    /**
     * Missing configs yield Collections.emptySet(), which is immutable, so callers must not add to
     * the result.
     */
    public Collection<IlvGraphic> getConfigGraphics(ModelerConfig config, GroupType group) {
        Collection<IlvGraphic> graphics = getMap(group).get(config);
        if (graphics == null) {
            return Collections.emptySet();
        } else {
            return graphics;
        }
    }

    /**
     * Calls getExtensionGraphics once per extension of the given class that the ConfigManager
     * knows and wraps the results in one MultiCollection. No matching extensions gives a
     * MultiCollection over an empty list.
     */
    public Collection<IlvGraphic> getExtensionClassGraphics(Class<?> extensionClass,
                                                            GroupType group) {
        Collection<?> extensions = m_manager.getExtensionsByClass(extensionClass);
        ArrayList<Collection<IlvGraphic>> collections = new ArrayList<Collection<IlvGraphic>>(extensions.size());
        for (Object extension : extensions) {
            collections.add(getExtensionGraphics(extension, group));
        }
        return new MultiCollection<IlvGraphic>(collections);
    }

    /**
     * Collects the group's graphics for every config the ConfigManager links to the extension.
     * Configs with no graphics in the group are left out instead of adding empty collections.
     */
    public Collection<IlvGraphic> getExtensionGraphics(Object extension, GroupType group) {
        MultivaluedMap<ModelerConfig, IlvGraphic> map = getMap(group);
        Collection<ModelerConfig> configs = m_manager.getConfigsByExtension(extension);
        ArrayList<Collection<IlvGraphic>> collections = new ArrayList<Collection<IlvGraphic>>(configs.size());
        for (ModelerConfig config : configs) {
            Collection<IlvGraphic> graphics = map.get(config);
            if (graphics != null) {
                collections.add(graphics);
            }
        }
        return new MultiCollection<IlvGraphic>(collections);
    }
    
    /**
     * Triggers the same lazy build and sub-selection snapshot as the other queries before it reads
     * the size.
     */
    public int getGraphicCount(GroupType group) {
        return getMap(group).size();
    }

    /**
     * Keeps the ALL map in step with insertions and removals; other event types are ignored.
     */
    private class ContentListener implements ManagerContentChangedListener {

        public void contentsChanged(ManagerContentChangedEvent e) {
            switch (e.getType()) {
            case 1: // object inserted
                putGraphic(GroupType.ALL, ((ObjectInsertedEvent)e).getGraphicObject());
                break;
            case 2: // object removed
                removeGraphic(GroupType.ALL, ((ObjectRemovedEvent)e).getGraphicObject());
            default:
                break;
            }
        }
    }

    /**
     * Keeps the MAIN_SELECTION map in step with selection and deselection of top-level objects;
     * other event types are ignored.
     */
    private class MainSelectionListener implements ManagerSelectionListener {

        public void selectionChanged(ManagerSelectionChangedEvent e) {
            IlvGraphic g = e.getGraphic();
            switch (e.getType()) {
            case 1: // object selected
                putGraphic(GroupType.MAIN_SELECTION, g);
                break;
            case 2: // object deselected
                removeGraphic(GroupType.MAIN_SELECTION, g);
            default:
                break;
            }
        }
    }

    /**
     * Updates the sub-selection maps between snapshots. Entries are keyed by the config of the
     * event's container, while the snapshot uses GraphicUtils.getManagedParent.
     */
    private class ChildSelectionListener implements SubSelectionListener {

        public void selectionChanged(SubSelectionChangedEvent e) {
            if (SubSelectionChangedEvent.EventType.OBJECT_SELECTED == e.getType()) {
                selectionAdded(e);
            } else if (SubSelectionChangedEvent.EventType.OBJECT_DESELECTED == e.getType()) {
                selectionRemoved(e);
            }
        }

        /**
         * A container without a config leaves both maps untouched.
         */
        private void selectionAdded(SubSelectionChangedEvent e) {
            IlvGraphic selected = e.getGraphic();
            IlvGraphic parent = e.getContainer();
            ModelerConfig config = ModelerConfig.getConfig(parent);
            if (config != null) {
                MultivaluedMap<ModelerConfig, IlvGraphic> parentMap =
                    m_maps.get(GroupType.SUBSELECTION_PARENT);
                MultivaluedMap<ModelerConfig, IlvGraphic> submap = m_maps.get(GroupType.SUBSELECTION);
                parentMap.put(config, parent);
                submap.put(config, selected);
            }
        }

        /**
         * Removes the deselected child first, so the sibling search below sees only the children
         * that remain.
         */
        private void selectionRemoved(SubSelectionChangedEvent e) {
            IlvGraphic selected = e.getGraphic();
            IlvGraphic parent = e.getContainer();
            ModelerConfig config = ModelerConfig.getConfig(parent);
            if (config != null) {
                MultivaluedMap<ModelerConfig, IlvGraphic> parentMap =
                    m_maps.get(GroupType.SUBSELECTION_PARENT);
                MultivaluedMap<ModelerConfig, IlvGraphic> submap = m_maps.get(GroupType.SUBSELECTION);
                submap.remove(config, selected);
                // The parent stays while another of its children is still sub-selected.
                boolean siblingSelected = false;
                // Other entries under the same config may belong to different containers, and the
                // isAncestorOf test keeps only this container's own children. Example: containers
                // P1 and P2 share config C, child a is in P1 and b in P2; deselecting a leaves C
                // to b, isAncestorOf(P1, b) is false, so P1 is removed and P2 stays.
                Collection<IlvGraphic> siblings = submap.get(config);
                if (siblings != null) {
                    for (IlvGraphic sibling : siblings) {
                        siblingSelected |= GraphicUtils.isAncestorOf(parent, sibling);
                    }
                }
                if (!siblingSelected) {
                    parentMap.remove(config, parent);
                }
            }
        }
    }
}
