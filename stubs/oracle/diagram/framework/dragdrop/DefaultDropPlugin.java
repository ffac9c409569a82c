// Stand-in for oracle.diagram.framework.dragdrop.DefaultDropPlugin: listens to the view's AWT drags and drops and passes each to the registered drop handler (highest weight first) whose flavor the transferable carries; holds only what this project calls.
package oracle.diagram.framework.dragdrop;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.util.ArrayList;
import java.util.List;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.plugin.AbstractPlugin;
import oracle.diagram.core.plugin.Plugin;
import oracle.diagram.core.plugin.PluginManager;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetCommonEvent;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDragEvent;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetEvent;
import oracle.diagram.framework.dragdrop.handler.DropHandler;

public class DefaultDropPlugin extends AbstractPlugin implements DiagramDropPlugin, DropTargetListener {
  private DiagramContext m_context;
  private final List<DropHandler> m_handlers = new ArrayList<>();
  private final List<Float> m_weights = new ArrayList<>();
  private DropHandler m_current;

  public DefaultDropPlugin() {
  }

  @Override
  public void attach(PluginManager pluginManager, Class<? extends Plugin> pluginType) {
    if (pluginManager instanceof DiagramContext) {
      m_context = (DiagramContext) pluginManager;
    }
  }

  @Override
  public void detach(PluginManager pluginManager, Class<? extends Plugin> pluginType) {
    if (pluginManager == m_context) {
      m_context = null;
    }
  }

  public void dragEnter(DropTargetDragEvent e) {
    dragEnter(new DiagramDropTargetDragEvent(m_context, e, e.getTransferable(), e.getLocation(), e.getDropAction()));
  }

  public void dragOver(DropTargetDragEvent e) {
    dragOver(new DiagramDropTargetDragEvent(m_context, e, e.getTransferable(), e.getLocation(), e.getDropAction()));
  }

  public void dropActionChanged(DropTargetDragEvent e) {
    dropActionChanged(new DiagramDropTargetDragEvent(m_context, e, e.getTransferable(), e.getLocation(),
                                                     e.getDropAction()));
  }

  public void dragExit(DropTargetEvent e) {
    dragExit(new DiagramDropTargetEvent(m_context, e));
  }

  public void drop(DropTargetDropEvent e) {
    drop(new DiagramDropTargetDropEvent(m_context, e, e.getTransferable(), e.getLocation(), e.getDropAction(), false));
  }

  public void registerDropHandler(DropHandler handler, float weight) {
    int i = 0;
    while (i < m_weights.size() && m_weights.get(i) >= weight) {
      i++;
    }
    m_handlers.add(i, handler);
    m_weights.add(i, weight);
  }

  public DropHandler getDropHandler(DataFlavor flavor) {
    for (DropHandler h : m_handlers) {
      if (flavor != null && flavor.equals(h.getDataFlavor())) {
        return h;
      }
    }
    return null;
  }

  private DropHandler findHandler(DiagramDropTargetCommonEvent event) {
    Transferable t = event.getTransferable();
    if (t != null) {
      for (DropHandler h : m_handlers) {
        if (t.isDataFlavorSupported(h.getDataFlavor())) {
          return h;
        }
      }
    }
    return null;
  }

  public void dragEnter(DiagramDropTargetDragEvent event) {
    m_current = findHandler(event);
    if (m_current != null) {
      m_current.dragEnter(event);
    } else {
      event.rejectDrag();
    }
  }

  public void dragOver(DiagramDropTargetDragEvent event) {
    DropHandler h = findHandler(event);
    if (h != m_current) {
      if (m_current != null) {
        m_current.dragExit(event);
      }
      m_current = h;
      if (h != null) {
        h.dragEnter(event);
      }
    }
    if (h != null) {
      h.dragOver(event);
    } else {
      event.rejectDrag();
    }
  }

  public void dropActionChanged(DiagramDropTargetDragEvent event) {
    DropHandler h = findHandler(event);
    if (h != null) {
      h.dropActionChanged(event);
    } else {
      event.rejectDrag();
    }
  }

  public void dragExit(DiagramDropTargetEvent event) {
    if (m_current != null) {
      m_current.dragExit(event);
    }
    m_current = null;
  }

  public void drop(DiagramDropTargetDropEvent event) {
    m_current = null;
    DropHandler h = findHandler(event);
    if (h != null) {
      h.drop(event);
    } else {
      event.rejectDrop();
    }
  }
}
