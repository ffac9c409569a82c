/*
 * Builds a tree of modeler configurations from HashStructure descriptions. init stores the
 * structure, optionally layers a resource bundle as an extension, and then runs initConfig and
 * initChildren; by default initChildren creates child configs from the "config" entries. Each
 * child is indexed by its simple id, which serves path lookup in getConfig and depth-first search
 * in getConfigByType. The parent is kept as the ExtensionManager delegate and can be set only
 * once. Graphics carry their config in a property, and install, deinstall and visit all walk the
 * tree recursively.
 */
package oracle.modeler.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;

import oracle.bm.util.ResourcePicker;
import oracle.diagram.core.context.DiagramContext;
import oracle.ide.ExtensionRegistry;
import oracle.ide.extension.LazyClassAdapter;
import oracle.ide.feedback.FeedbackManager;
import oracle.javatools.data.HashStructure;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.util.ExtensionManager;

/**
 * Configuration class for Modelers
 * Can have children.
 * Other additional modeler configuration
 * objects.
 *  
 */
public class ModelerConfig extends ExtensionManager {

    /**
     * The property key under which setConfig stores a config on a graphic and getConfig reads it
     * back.
     */
    private static final String GRAPHIC_PROPERTY = "oracle.modeler.shape";

    /** Hashstructure describing this instance */
    protected HashStructure m_initHS;
    /** fully qualified configuration path */
    private String m_fullId;
    /** Children for this configuration */
    private final ArrayList<ModelerConfig> m_children = new ArrayList<ModelerConfig>();
    /** Child configurations by ID */
    private final HashMap<String, ModelerConfig> m_configsById = new HashMap<String, ModelerConfig>(100);
    
    public ModelerConfig() {
        super();
    }
    
    /**
     * Rejected until init has stored a HashStructure, which means extensions can only be added
     * from init onward.
     */
    @Override
    public <T> T putExtension(Class<T> key, T extension) {
        if (m_initHS == null) {
            throw new IllegalStateException("Cannot add extensions during construction");
        }
        return super.putExtension(key, extension);
    }

    /**
     * Initialise this instance with the supplied HashStructure.
     */
    public void init(HashStructure hs) {
        // Must be assigned first, because the putExtension calls below would otherwise throw
        // IllegalStateException.
        m_initHS = hs;
        String rb = m_initHS.getString("rsbundle-class");
        if (rb != null) {
            // The ResourcePicker combines the bundle named by "rsbundle-class", loaded with this
            // class's loader, with whatever ResourceBundle extension getExtension currently
            // returns. It is registered under both keys.
            ResourcePicker rp = new ResourcePicker(
                    BundleLoader.getBundle(rb, getClass().getClassLoader()), 
                    getExtension(ResourceBundle.class));
            putExtension(ResourceBundle.class, rp);
            putExtension(ResourcePicker.class, rp);
        }
        // Exceptions from initConfig or initChildren are reported, not rethrown, so init returns
        // normally even with a partly built subtree, and addChild still indexes the child.
        try {
            initConfig();
            initChildren();
        } catch (Exception e) {
            FeedbackManager.reportException(e);
        }
    }
    
    /**
     * Default implementation of {@code initChildren()}.
     * Initialises children from {@code config} key in HashStructure
     */
    protected void initChildren() {
        createChildrenFromHS("config", ModelerConfig.class);
    }
    /**
     * A hook that runs before initChildren; it does nothing by default.
     */
    protected void initConfig() {}
    
    /**
     * ModelerComponent registers its palette handler under this value.
     */
    public String getType() {
        return getId();
    }

    /**
     * ID for this configuration instance.
     * Only has to be unique within the parent config.
     * The fully qualified id must be unique within 
     * the Modeler.
     * The type identifies the type of instances within diagram definitions.
     * @see getFullId
     */
    public String getId() {
        return m_initHS.getString("id");
    }

    /**
     * Fully qualified ID for the ModelerConfig.
     * Uniquely identifies the configuration.
     */
    public final String getFullId() {
        // Cached after the first call. Example: ids "m", "d" and "n" down the tree give "m/d/n". A
        // parent whose full id already ends with "/" gets no extra slash.
        if (m_fullId == null) {
            ModelerConfig parent = getParentConfig();
            StringBuilder fullId = new StringBuilder(32);
            if (parent != null) {
                String parentFullId = parent.getFullId();
                fullId.append(parentFullId);
                if (!parentFullId.endsWith("/")) {
                    fullId.append("/");
                }
            }
            fullId.append(getId());
            m_fullId = fullId.toString();
        }
        return m_fullId;
    }
    /**
     * Find ModelerConfig instance based on the simple (unqualified) id.
     */
    public ModelerConfig getConfigByType(String type) {
        // Checks this config's direct children by id first, then searches each child's subtree in
        // list order and returns the first match, or null if there is none.
        ModelerConfig config = m_configsById.get(type);
        if (config == null) {
            for (ModelerConfig child : m_children) {
                config = child.getConfigByType(type);
                if (config != null) {
                    return config;
                }
            }
            return null;
        } else {
            return config;
        }
    }

    /**
     * Get the nested config based on the full ID path.
     */
    public ModelerConfig getConfig(String id_path) {
        // Segments are separated by "/" with optional surrounding spaces or tabs, and the empty
        // first segment left by a leading "/" is dropped. Example: " / a / b " becomes ["a", "b"]
        // resolved from the root; "/" alone splits to no segments and returns the root; "" leaves
        // no segments and returns null.
        if (id_path == null) {
            throw new IllegalArgumentException("config id is null"); 
        }
        ModelerConfig startConfig = null;
        String _id = id_path.trim();
        String[] path = _id.split("\\p{Blank}*/\\p{Blank}*");
        if (path.length > 0 && path[0].length() == 0) {
            String[] tmp = path;
            path = new String[path.length - 1];
            System.arraycopy(tmp, 1, path, 0, path.length);
        }
        if (_id.startsWith("/")) {
            startConfig = getRootConfig();
            if (path.length == 0) {
                return startConfig;
            }
        } else {
            startConfig = this;
        }
        if (path.length > 0) {
            return startConfig.getConfig(path, 0);
        } else {
            return null;
        }
    }

    /**
     * Descends one segment per level through m_configsById and returns null as soon as a segment
     * is not found.
     */
    private ModelerConfig getConfig(String[] path, int pathPos) {
        ModelerConfig config = null;
        int lastIndex = path.length - 1;
        if (pathPos <= lastIndex) {
            config = m_configsById.get(path[pathPos]);
        }
        if (config != null && pathPos < lastIndex) {
            config = config.getConfig(path, pathPos + 1);
        }
        return config;
    }

    /**
     * Package-private and called from addChild. The second call throws, so each config belongs to
     * exactly one parent.
     */
    void setParentConfig(ModelerConfig parent) {
        if (getDelegate() != null) {
            throw new IllegalStateException("Parent already set");
        }
        setDelegate(parent);
    }

    /**
     * Get parent configuration.
     */
    public ModelerConfig getParentConfig() {

        return (ModelerConfig)getDelegate();
    }

    public ModelerConfig getRootConfig() {
        ModelerConfig parent = getParentConfig();
        return parent == null ? this : parent.getRootConfig();
    }

    /**
     * @return true if the visitor does not want to visit subsequent branches
     */
    public boolean visit(ConfigVisitor visitor) {
        // Short-circuits: if preChildren returns true, the children and postChildren are skipped;
        // if a child stops the walk, postChildren is skipped for this node and for every ancestor.
        return preChildrenVisit(visitor) || visitChildren(visitor) || postChildrenVisit(visitor);
    }

    protected boolean preChildrenVisit(ConfigVisitor visitor) {
        return visitor.preChildren(this);
    }

    protected boolean postChildrenVisit(ConfigVisitor visitor) {
        return visitor.postChildren(this);
    }

    public void setConfig(IlvGraphic graphic) {
        graphic.setProperty(GRAPHIC_PROPERTY, this);
    }

    /**
     * Returns null for a graphic that was never tagged with setConfig; GraphicGrouper relies on
     * this to skip graphics.
     */
    public static ModelerConfig getConfig(IlvGraphic graphic) {
        return (ModelerConfig)graphic.getProperty(GRAPHIC_PROPERTY);
    }
    
    /**
     * Get the nearest parent object of a managed graphic, inclusive, which has an 
     * associated ModelerConfig.
     * @return null if no parent can be found. Otherwise the (managed) parent graphic
     * with a ModelerConfig.
     */
    public static IlvGraphic getNearestConfigGraphic(IlvGraphic graphic) {
        // Checks g itself, then climbs to the nearest enclosing bag that is an IlvGraphic, passing
        // over bags that are not graphics. The loop ends when no graphic bag is left, after the
        // outermost graphic has been checked.
        IlvGraphic g = graphic;
        IlvGraphicBag bag;
        do {
            ModelerConfig config = ModelerConfig.getConfig(g);
            if (config != null) {
                return g;
            }
            for (bag = g.getGraphicBag(); bag != null; bag = bag.getGraphicBag()) {
                if (bag instanceof IlvGraphic) {
                    g = (IlvGraphic)bag;
                    break;
                }
            }
        } while (bag != null);
        return null;
    }

    public static ModelerConfig getNearestConfig(IlvGraphic graphic) {
        IlvGraphic g = getNearestConfigGraphic(graphic); 
        if (g != null) {
            return getConfig(g);
        } else {
            return null;
        }
    }

    public HashStructure getHashStructure() {
        return m_initHS;
    }

    /**
     * Child exceptions propagate here, whereas the deinstall methods report each failure and go on
     * with the remaining children.
     */
    public void install(DiagramContext context) {
        for (ModelerConfig child : m_children) {
            child.install(context);
        }
    }

    public void deinstall(DiagramContext context) {
        for (ModelerConfig child : m_children) {
            try {
                child.deinstall(context);
            } catch (Exception e) {
                FeedbackManager.reportException(e);
            }
        }
    }

    public void install(ModelerContext context) {
        for (ModelerConfig child : m_children) {
            child.install(context);
        }
    }

    public void deinstall(ModelerContext context) {
        for (ModelerConfig child : m_children) {
            try {
                child.deinstall(context);
            } catch (Exception e) {
                FeedbackManager.reportException(e);
            }
        }
    }

    /**
     * Default node visitor.  Goes depth first.
     * Will visit children of children.
     * @return true if the visitor does not want to continue.
     */
    protected boolean visitChildren(ConfigVisitor visitor) {
        // Stops at the first child whose visit returns true.
        for (ModelerConfig child : m_children) {
            if (child.visit(visitor)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A key with no list under it leaves the config without children.
     */
    protected final void createChildrenFromHS(String configKey, Class<? extends ModelerConfig> defaultClass) {
        List configs = m_initHS.getAsList(configKey);
        if (configs == null) {
            return;
        }
        createChildrenFromHS(configs, defaultClass);
    }

    /**
     * Each entry is first built through LazyClassAdapter from its "class" attribute. If that
     * yields null and a default class is given, the class is created by reflection with its
     * no-argument constructor. Any failure is logged and the entry skipped.
     */
    protected void createChildrenFromHS(List configs, Class<? extends ModelerConfig> defaultClass) {

        for (Object config : configs) {
            HashStructure hs = (HashStructure)config;
            LazyClassAdapter adapter = LazyClassAdapter.getInstance(hs);
            ModelerConfig mc = (ModelerConfig)adapter.createInstance(defaultClass == null ? ModelerConfig.class : defaultClass, "class");
            if (mc == null) {
                if (defaultClass != null) {
                    try {
                        String classStr = hs.getString("class");
                        Class<? extends ModelerConfig> classToUse =
                            (classStr == null || classStr.equals(defaultClass.getName())) ? defaultClass : (Class<? extends ModelerConfig>)Class.forName(classStr);
                        mc = classToUse.newInstance();
                    } catch (Exception e) {
                        ExtensionRegistry.getOracleRegistry().getLogger().log(Level.SEVERE, defaultClass + " could not be instantiated");
                        continue;
                    }
                } else {
                    ExtensionRegistry.getOracleRegistry().getLogger().log(Level.SEVERE, hs.getString("class") + " could not be instantiated");
                    continue;
                }
            }
            addChild(mc, hs);
        }
    }

    /**
     * The parent is set before init, so getFullId and getRootConfig work while the child
     * initialises. The child is indexed after init because its id comes from the HashStructure. A
     * later child with the same id replaces the earlier one in the index, but both stay in
     * m_children.
     */
    private void addChild(ModelerConfig child, HashStructure hs) {
        child.setParentConfig(this);
        m_children.add(child);
        if (hs != null) {
            child.init(hs);
        }
        String id = child.getId();
        if (id != null) {
            m_configsById.put(id, child);
        }
    }

    /**
     * Add a ModelerConfig as a child of this configuration instance
     * without reference to a HashStructure.
     */
    protected void addChild(ModelerConfig child) {
        // Passes no HashStructure, so addChild does not call init for this child.
        addChild(child, null);
    }
}
