// Stand-in for oracle.diagram.core.interaction.SelectionChangeNotificationPlugin: tells the IDE when the diagram selection changes, unless switched off; holds only what this project calls.
package oracle.diagram.core.interaction;

import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.event.ManagerChangedEvent;
import ilog.views.event.ManagerChangedListener;
import ilog.views.event.ManagerSelectionChangedEvent;
import ilog.views.event.ManagerSelectionListener;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.plugin.AbstractPlugin;
import oracle.diagram.core.plugin.Plugin;
import oracle.diagram.core.plugin.PluginManager;

public class SelectionChangeNotificationPlugin extends AbstractPlugin {
    private final Runnable m_notifier;
    private boolean m_enabled = true;
    private IlvManagerView m_view;
    private IlvManager m_manager;
    private final ManagerSelectionListener m_listener = new ManagerSelectionListener() {
        public void selectionChanged(ManagerSelectionChangedEvent event) {
            if (m_enabled && m_notifier != null) {
                m_notifier.run();
            }
        }
    };
    // A view moved onto a new manager (as a revert does) is followed there.
    private final ManagerChangedListener m_managerListener = new ManagerChangedListener() {
        public void managerChanged(ManagerChangedEvent event) {
            listenTo(event.getNewValue());
        }
    };

    // The notifier is what the editor runs to publish its selection to the IDE.
    public SelectionChangeNotificationPlugin(Runnable notifier) {
        m_notifier = notifier;
    }

    // Listens to the selection of the diagram view's manager (and its nested managers).
    public void attach(PluginManager pluginManager, Class<? extends Plugin> pluginType) {
        if (pluginManager instanceof DiagramContext && ((DiagramContext)pluginManager).getManagerView() != null) {
            m_view = ((DiagramContext)pluginManager).getManagerView();
            m_view.addManagerChangedListener(m_managerListener);
            listenTo(m_view.getManager());
        }
    }

    public void detach(PluginManager pluginManager, Class<? extends Plugin> pluginType) {
        if (m_view != null) {
            m_view.removeManagerChangedListener(m_managerListener);
            m_view = null;
        }
        listenTo(null);
    }

    private void listenTo(IlvManager manager) {
        if (m_manager != null) {
            m_manager.removeManagerTreeSelectionListener(m_listener);
        }
        m_manager = manager;
        if (m_manager != null) {
            m_manager.addManagerTreeSelectionListener(m_listener);
        }
    }

    public void setEnabled(boolean enabled) {
        m_enabled = enabled;
    }

    // An explicit call always notifies; it is how a caller that switched notification off catches up.
    public void selectionChanged(DiagramContext context) {
        if (m_notifier != null && context != null) {
            m_notifier.run();
        }
    }
}
