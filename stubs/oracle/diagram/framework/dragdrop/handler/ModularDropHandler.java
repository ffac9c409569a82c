// Stand-in for oracle.diagram.framework.dragdrop.handler.ModularDropHandler: hands each dropped object to the first registered sub handler interested in it; holds only what this project calls.
package oracle.diagram.framework.dragdrop.handler;

import java.awt.datatransfer.DataFlavor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import oracle.bm.javatools.util.MultivaluedMap;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetCommonEvent;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDragEvent;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetEvent;
import oracle.ide.Context;

public abstract class ModularDropHandler implements DropHandler {
  private final List<SubDropHandler> m_subHandlers = new ArrayList<>();

  public void registerSubHandler(SubDropHandler handler) {
    if (handler != null && !m_subHandlers.contains(handler)) {
      m_subHandlers.add(handler);
    }
  }

  /** The objects the transferable carries for this handler's flavor. */
  private Collection<Object> getObjects(DiagramDropTargetCommonEvent event) {
    try {
      DataFlavor flavor = getDataFlavor();
      if (event.getTransferable() == null || !event.getTransferable().isDataFlavorSupported(flavor)) {
        return new ArrayList<>();
      }
      Object data = event.getTransferable().getTransferData(flavor);
      if (data instanceof Context) {
        Context c = (Context) data;
        Object[] sel = c.getSelection();
        if ((sel == null || sel.length == 0) && (c.getNode() != null || c.getElement() != null)) {
          sel = new Object[] { c.getNode() != null ? c.getNode() : c.getElement() };
        }
        return sel != null ? new ArrayList<>(Arrays.asList(sel)) : new ArrayList<>();
      }
      if (data instanceof Object[]) {
        return new ArrayList<>(Arrays.asList((Object[]) data));
      }
      if (data instanceof Collection) {
        return new ArrayList<Object>((Collection<?>) data);
      }
      List<Object> l = new ArrayList<>();
      if (data != null) {
        l.add(data);
      }
      return l;
    } catch (Exception e) {
      return new ArrayList<>();
    }
  }

  protected Collection<SubDropHandler> filterDropHandlers(DiagramDropTargetDropEvent event,
                                                          Collection<SubDropHandler> handlers, Collection<Object> objects) {
    return handlers;
  }

  private boolean anyInterested(DiagramDropTargetCommonEvent event) {
    for (Object o : getObjects(event)) {
      for (SubDropHandler h : m_subHandlers) {
        if (h.interested(o)) {
          return true;
        }
      }
    }
    return false;
  }

  private void checkDrag(DiagramDropTargetDragEvent event) {
    if (anyInterested(event)) {
      event.acceptDrag(event.getDropAction());
    } else {
      event.rejectDrag();
    }
  }

  public void dragEnter(DiagramDropTargetDragEvent event) {
    checkDrag(event);
  }

  public void dragOver(DiagramDropTargetDragEvent event) {
    checkDrag(event);
  }

  public void dropActionChanged(DiagramDropTargetDragEvent event) {
    checkDrag(event);
  }

  public void dragExit(DiagramDropTargetEvent event) {
  }

  public void drop(DiagramDropTargetDropEvent event) {
    Collection<Object> objects = getObjects(event);
    Collection<SubDropHandler> handlers = filterDropHandlers(event, new ArrayList<>(m_subHandlers), objects);
    MultivaluedMap<SubDropHandler, Object> byHandler = new MultivaluedMap<>();
    Set<SubDropHandler> selected = new LinkedHashSet<>();
    for (Object o : objects) {
      for (SubDropHandler h : handlers) {
        if (h.interested(o)) {
          byHandler.put(h, o);
          selected.add(h);
          break;
        }
      }
    }
    if (selected.isEmpty()) {
      event.rejectDrop();
      return;
    }
    event.acceptDrop(event.getDropAction());
    dropSelected(event, selected, byHandler);
    event.dropComplete(true);
  }

  protected void dropSelected(DiagramDropTargetDropEvent event, Set<SubDropHandler> selected,
                              MultivaluedMap<SubDropHandler, Object> handlerSets) {
    for (SubDropHandler h : selected) {
      Collection<Object> objs = handlerSets.get(h);
      if (objs != null && !objs.isEmpty()) {
        h.dropObjects(event, objs.toArray());
      }
    }
  }
}
