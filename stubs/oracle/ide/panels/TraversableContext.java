// Stand-in for oracle.ide.panels.TraversableContext: what a settings panel reads and writes on entry and exit (a property storage); holds only what this project calls.
package oracle.ide.panels;

import oracle.javatools.data.PropertyStorage;

public class TraversableContext {
    private final PropertyStorage storage;

    public TraversableContext(PropertyStorage storage) {
        this.storage = storage;
    }

    public PropertyStorage getPropertyStorage() {
        return storage;
    }
}
