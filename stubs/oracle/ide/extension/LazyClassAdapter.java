// Stand-in for oracle.ide.extension.LazyClassAdapter: reads class names from a HashStructure as MetaClasses and creates instances; holds only what this project calls.
package oracle.ide.extension;

import java.util.logging.Level;

import javax.ide.util.MetaClass;

import oracle.ide.ExtensionRegistry;
import oracle.javatools.data.HashStructure;

public class LazyClassAdapter {
    private final HashStructure hs;

    private LazyClassAdapter(HashStructure hs) {
        this.hs = hs;
    }

    public static LazyClassAdapter getInstance(HashStructure hs) {
        return new LazyClassAdapter(hs);
    }

    private static ClassLoader loader() {
        ClassLoader l = Thread.currentThread().getContextClassLoader();
        return l != null ? l : LazyClassAdapter.class.getClassLoader();
    }

    /** The class named under key, or null when the key is absent. */
    public MetaClass getMetaClass(String key) {
        String name = hs == null ? null : hs.getString(key);
        if (name == null || name.trim().isEmpty()) return null;
        return new MetaClass(loader(), name.trim());
    }

    /** An instance of the class named under key (defaultClass when absent); null when it cannot be created. */
    public Object createInstance(Class defaultClass, String key) {
        MetaClass mc = getMetaClass(key);
        try {
            if (mc != null) return mc.newInstance();
            return defaultClass == null ? null : defaultClass.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            ExtensionRegistry.getExtensionRegistry().getLogger().log(Level.WARNING,
                "Cannot create " + (mc != null ? mc.getClassName() : defaultClass.getName()), e);
            return null;
        }
    }
}
