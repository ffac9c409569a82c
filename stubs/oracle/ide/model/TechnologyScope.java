// Stand-in for oracle.ide.model.TechnologyScope: a set of technology ids; holds only what this project calls.
package oracle.ide.model;

import java.util.LinkedHashSet;
import java.util.Set;

public class TechnologyScope {
    private final Set<TechId> ids = new LinkedHashSet<>();

    public void add(TechId id) {
        ids.add(id);
    }

    public boolean isEmpty() {
        return ids.isEmpty();
    }
}
