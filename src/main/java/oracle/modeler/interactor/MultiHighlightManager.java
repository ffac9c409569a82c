/*
 * Drives secondary highlighting from the view's selection. The constructor registers for manager
 * tree selection events; when a graphic is selected, the related graphics supplied by a
 * SecondaryHighlightGraphicsProvider from its ModelerConfig are highlighted through
 * ShapeHighlighter, and they are unhighlighted on deselection. Each computed list is cached per
 * primary graphic until deselection, so the unhighlight pass works on the same list that was
 * highlighted. Calling dispose stops the listening.
 */
package oracle.modeler.interactor;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.event.ManagerSelectionChangedEvent;
import ilog.views.event.ManagerSelectionListener;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedList;
import java.util.Map;

import oracle.diagram.core.plugin.Plugin;
import oracle.diagram.core.plugin.PluginManager;
import oracle.modeler.config.ModelerConfig;

public class MultiHighlightManager implements ManagerSelectionListener, Plugin {
    private IlvManagerView m_managerView;

    /**
     * Keyed by identity. An entry lives from a graphic's selection until its deselection, and its
     * list is empty if the provider added nothing.
     */
    private Map<IlvGraphic, Collection<IlvGraphic>> m_secondaryGraphicsMap = new IdentityHashMap<>();

    public MultiHighlightManager(IlvManagerView view) {
        this.m_managerView = view;

        IlvManager mgr = view.getManager();
        mgr.addManagerTreeSelectionListener(this);
    }

    public void dispose() {
        IlvManager mgr = this.m_managerView.getManager();
        mgr.removeManagerTreeSelectionListener(this);
        this.m_secondaryGraphicsMap.clear();
    }

    public void highlightSecondaryGraphics(IlvGraphic primary) {
        Collection<IlvGraphic> secondaryGraphics = this.m_secondaryGraphicsMap.get(primary);

        // With no config the method ends without caching anything, so the lookup is retried on the
        // next selection. A missing provider likewise returns without caching.
        if (null == secondaryGraphics) {
            ModelerConfig config = ModelerConfig.getConfig(primary);

            if (config != null) {
                SecondaryHighlightGraphicsProvider provider =
                    config.getExtension(SecondaryHighlightGraphicsProvider.class);

                if (null == provider) {
                    return;
                }

                secondaryGraphics = new LinkedList<>();
                provider.getSecondaryGraphics(primary, secondaryGraphics);
                this.m_secondaryGraphicsMap.put(primary, secondaryGraphics);
            }
        }

        // A repeated selection event while the list is cached highlights the same graphics again,
        // which raises their counts in ShapeHighlighter.
        if (null != secondaryGraphics) {
            for (IlvGraphic secondary : secondaryGraphics) {
                ShapeHighlighter.highlight(this.m_managerView, secondary, false);
            }
        }
    }

    public void unhighlightSecondaryGraphics(IlvGraphic primary) {
        Collection<IlvGraphic> secondaryGraphics = this.m_secondaryGraphicsMap.get(primary);

        if (null != secondaryGraphics) {
            for (IlvGraphic secondary : secondaryGraphics) {
                ShapeHighlighter.unhighlight(this.m_managerView, secondary, false);
            }

            this.m_secondaryGraphicsMap.remove(primary);
        }
    }

    /**
     * Type 1 means selected, and every other type is treated as deselection. Deselection only has
     * an effect if the graphic's list is cached.
     */
    @Override
    /**
     * Called when the selection of a manager has changed.
     */
    public void selectionChanged(ManagerSelectionChangedEvent e) {
        IlvGraphic selectedGraphic = e.getGraphic();

        // event type 1: the graphic became selected
        if (e.getType() == 1) {
            this.highlightSecondaryGraphics(selectedGraphic);
        }
        else {
            this.unhighlightSecondaryGraphics(selectedGraphic);
        }
    }

    @Override
    public void attach(PluginManager pluginManager, Class<? extends Plugin> pluginType) {
    }

    @Override
    public void detach(PluginManager pluginManager, Class<? extends Plugin> pluginType) {
    }
}
