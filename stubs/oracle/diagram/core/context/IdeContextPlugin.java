// Stand-in for oracle.diagram.core.context.IdeContextPlugin: gives the IDE context a diagram was opened in; holds only what this project calls.
package oracle.diagram.core.context;

import oracle.diagram.core.plugin.AbstractPlugin;
import oracle.ide.Context;

public class IdeContextPlugin extends AbstractPlugin {
    private final Context m_context;

    public IdeContextPlugin(Context context) {
        m_context = context;
    }

    public Context getContext() {
        return m_context;
    }
}
