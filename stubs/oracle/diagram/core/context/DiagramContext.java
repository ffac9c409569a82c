// Stand-in for oracle.diagram.core.context.DiagramContext: a diagram's manager view and plugin registry, found again from its view; holds only what this project calls.
package oracle.diagram.core.context;

import ilog.views.IlvManagerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import oracle.diagram.core.plugin.Plugin;
import oracle.diagram.core.plugin.PluginManager;

public class DiagramContext implements PluginManager {
    private static final Map<IlvManagerView, DiagramContext> BY_VIEW =
        Collections.synchronizedMap(new WeakHashMap<IlvManagerView, DiagramContext>());

    private final IlvManagerView m_view;
    private final Map<Class<?>, Plugin> m_plugins = new LinkedHashMap<Class<?>, Plugin>();

    public DiagramContext(IlvManagerView view) {
        m_view = view;
        if (view != null) {
            BY_VIEW.put(view, this);
        }
    }

    public static DiagramContext getDiagramContext(IlvManagerView view) {
        return view == null ? null : BY_VIEW.get(view);
    }

    // The contexts of the diagrams open now.
    public static List<DiagramContext> getOpenContexts() {
        synchronized (BY_VIEW) {
            return new ArrayList<DiagramContext>(BY_VIEW.values());
        }
    }

    public IlvManagerView getManagerView() {
        return m_view;
    }

    // An exact registration wins; otherwise the first plugin registered under a subtype serves.
    public Plugin getPlugin(Class<?> pluginType) {
        Plugin p = m_plugins.get(pluginType);
        if (p == null) {
            for (Map.Entry<Class<?>, Plugin> e : m_plugins.entrySet()) {
                if (pluginType.isAssignableFrom(e.getKey())) {
                    return e.getValue();
                }
            }
        }
        return p;
    }

    public void addPlugin(Class<? extends Plugin> pluginType, Plugin plugin) {
        Plugin old = plugin == null ? m_plugins.remove(pluginType) : m_plugins.put(pluginType, plugin);
        if (old != null && old != plugin) {
            old.detach(this, pluginType);
        }
        if (plugin != null) {
            plugin.attach(this, pluginType);
        }
    }

    // Detaches every plugin (last added first) and forgets the view.
    @SuppressWarnings("unchecked")
    public void dispose() {
        List<Map.Entry<Class<?>, Plugin>> entries = new ArrayList<Map.Entry<Class<?>, Plugin>>(m_plugins.entrySet());
        Collections.reverse(entries);
        m_plugins.clear();
        for (Map.Entry<Class<?>, Plugin> e : entries) {
            e.getValue().detach(this, (Class<? extends Plugin>)e.getKey());
        }
        if (m_view != null) {
            BY_VIEW.remove(m_view);
        }
    }
}
