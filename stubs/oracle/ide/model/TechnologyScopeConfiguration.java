// Stand-in for oracle.ide.model.TechnologyScopeConfiguration: the technology scope of a project; holds only what this project calls.
package oracle.ide.model;

import java.util.Map;
import java.util.WeakHashMap;

public class TechnologyScopeConfiguration {
    private static final Map<Project, TechnologyScopeConfiguration> configs = new WeakHashMap<>();

    private TechnologyScope scope = new TechnologyScope();

    public static synchronized TechnologyScopeConfiguration getInstance(Project project) {
        return configs.computeIfAbsent(project, p -> new TechnologyScopeConfiguration());
    }

    public TechnologyScope getTechnologyScope() {
        return scope;
    }

    public void setTechnologyScope(TechnologyScope scope) {
        this.scope = scope;
    }
}
