// Stand-in for oracle.diagram.framework.readonly.DiagramReadOnlyPlugin: says whether a diagram may be changed; holds only what this project calls.
package oracle.diagram.framework.readonly;

import oracle.diagram.core.plugin.Plugin;

public interface DiagramReadOnlyPlugin extends Plugin {
    boolean isWritable();
}
