// Stand-in for oracle.diagram.framework.readonly.DefaultDiagramReadOnlyPlugin: a diagram is writable unless its node's file is read-only; holds only what this project calls.
package oracle.diagram.framework.readonly;

import java.io.File;
import java.net.URL;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.context.IdeContextPlugin;
import oracle.diagram.core.plugin.AbstractPlugin;
import oracle.diagram.core.plugin.Plugin;
import oracle.ide.Context;
import oracle.ide.model.Node;

public class DefaultDiagramReadOnlyPlugin extends AbstractPlugin implements DiagramReadOnlyPlugin {
    private final DiagramContext m_context;

    public DefaultDiagramReadOnlyPlugin(DiagramContext context) {
        m_context = context;
    }

    public boolean isWritable() {
        Plugin p = m_context == null ? null : m_context.getPlugin(IdeContextPlugin.class);
        Context c = p instanceof IdeContextPlugin ? ((IdeContextPlugin)p).getContext() : null;
        Node node = c == null ? null : c.getNode();
        URL url = node == null ? null : node.getURL();
        if (url == null || !"file".equals(url.getProtocol())) {
            return true;
        }
        File f;
        try {
            f = new File(url.toURI());
        } catch (Exception e) {
            f = new File(url.getPath());
        }
        return !f.exists() || f.canWrite();
    }
}
