// Stand-in for oracle.ide.ExtensionRegistry: the hooks of manifest elements by ElementName, and the extension logger; holds only what this project calls.
package oracle.ide;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.ide.extension.ElementName;

import oracle.ide.extension.HashStructureHook;

public class ExtensionRegistry {
    private static final ExtensionRegistry INSTANCE = new ExtensionRegistry();

    private final Map<ElementName, HashStructureHook> hooks = new HashMap<>();
    private final Logger logger = Logger.getLogger("oracle.ide.extension");

    public static ExtensionRegistry getOracleRegistry() {
        return INSTANCE;
    }

    public static ExtensionRegistry getExtensionRegistry() {
        return INSTANCE;
    }

    /** Called by the host for each hook it creates from a manifest. */
    public synchronized void registerHook(ElementName name, HashStructureHook hook) {
        hooks.put(name, hook);
    }

    public synchronized HashStructureHook getHook(ElementName name) {
        return hooks.get(name);
    }

    public Logger getLogger() {
        return logger;
    }
}
