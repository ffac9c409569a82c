package oracle.modeler.dnd;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;

import oracle.diagram.framework.dragdrop.DefaultDropPlugin;
import oracle.diagram.framework.dragdrop.DiagramDropPlugin;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDragEvent;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetEvent;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.shape.config.ContainerExtension;

/**
 * Drop-plugin that is responsible for delegating the same event type
 * to an internal DiagramDropPlugin (if any exists).
 */
public class ModelerDropPlugin extends DefaultDropPlugin {

    // last ILOG Views graphic hit during the drag
    private IlvGraphic m_lastGraphic;

    // override the dragExit() method to propagate an exit event to the
    // internal DiagramDropPlugin
    @Override
    public void dragExit(DiagramDropTargetEvent dte) {
        // finally makes the base exit run even if the nested plugin throws.
        try {
            graphicDragExit(dte);
        } finally {
            super.dragExit(dte);
        }
    }

    @Override
    public void dragEnter(DiagramDropTargetDragEvent ddte) {
        // call base-class method
        super.dragEnter(ddte);

        // propagate this event
        graphicDragEnter(ddte);
    }

    // override the dragOver() method to propagate the drag events to the
    // internal DiagramDropPlugin
    @Override
    public void dragOver(DiagramDropTargetDragEvent ddte) {
        // When the pointer moves onto another graphic, the old graphic's plugin gets an exit and
        // the new one an enter before dragOver is forwarded.
        IlvGraphic newGraphic = ddte.getObjectHit(true);
        if (newGraphic != m_lastGraphic) {
            graphicDragExit(ddte);
            m_lastGraphic = newGraphic;
            graphicDragEnter(ddte);
        }
        DiagramDropPlugin plugin = getPlugin();
        if (plugin != null) {
            plugin.dragOver(ddte);
        } else {
            // Without a nested plugin, only a root position falls back to the default behaviour;
            // over any other graphic the drag is rejected.
            if (isRoot()) {
                super.dragOver(ddte);
            } else {
                ddte.rejectDrag();
            }
        }
    }

    // override the drop() method to propagate any dropped events
    @Override
    public void drop(DiagramDropTargetDropEvent ddte) {
        // Uses the graphic recorded by the last drag event; the hit is not checked again here.
        DiagramDropPlugin plugin = getPlugin();
        if (plugin != null) {
            plugin.drop(ddte);
        } else {
            if (isRoot()) {
                super.drop(ddte);
            } else {
                ddte.rejectDrop();
            }
        }
    }

    @Override
    public void dropActionChanged(DiagramDropTargetDragEvent ddte) {
        DiagramDropPlugin plugin = getPlugin();
        if (plugin != null) {
            plugin.dropActionChanged(ddte);
        } else {
            if (isRoot()) {
                super.dropActionChanged(ddte);
            } else {
                ddte.rejectDrag();
            }
        }
    }

    private void graphicDragExit(DiagramDropTargetEvent dte) {
        try {
            DiagramDropPlugin plugin = getPlugin();
            if (plugin != null) {
                plugin.dragExit(dte);
            }
        } finally {
            // Cleared even if the nested exit throws, so a stale graphic is never used for the
            // next lookup.
            m_lastGraphic = null;
        }
    }

    /**
     * Records the hit graphic itself, because getPlugin reads m_lastGraphic.
     */
    private void graphicDragEnter(DiagramDropTargetDragEvent ddtde) {
        // cache/attempt to access the current drop-plugin
        m_lastGraphic = ddtde.getObjectHit(true);
        DiagramDropPlugin plugin = getPlugin();
        if (plugin != null) {
            plugin.dragEnter(ddtde);
        }
    }

    /**
     * The nested plugin is looked up from the current graphic's configuration on every call, not
     * cached.
     */
    private DiagramDropPlugin getPlugin() {
        if (m_lastGraphic != null) {
            ModelerConfig config = ModelerConfig.getConfig(m_lastGraphic);
            if (config != null) {
                return config.getExtension(DiagramDropPlugin.class);
            }
        }
        return null;
    }

    /**
     * Root means no graphic is hit, the graphic is in no bag, or it is a container that declares
     * itself a virtual root.
     */
    private boolean isRoot() {
        if (m_lastGraphic == null || m_lastGraphic.getGraphicBag() == null) {
            return true;
        }
        if (m_lastGraphic instanceof IlvGraphicBag) {
            ModelerConfig config = ModelerConfig.getConfig(m_lastGraphic);
            if (config != null) {
                // a nested container may declare itself a virtual root
                ContainerExtension ext = config.getExtension(ContainerExtension.class);
                if (ext != null) {
                    return ext.isVirtualRootContainer((IlvGraphicBag)m_lastGraphic);
                }
            }
        }
        return false;
    }
}
