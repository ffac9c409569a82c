// Stand-in for oracle.diagram.framework.palette.modular.ModularPaletteItemHandler: a table from item type (config type) to item handler; a task goes to the handler of its item's "info" type; holds only what this project calls.
package oracle.diagram.framework.palette.modular;

import ilog.views.IlvManagerViewInteractor;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.diagram.framework.palette.PaletteItemHandler;
import oracle.diagram.framework.palette.PaletteTask;

public class ModularPaletteItemHandler implements PaletteItemHandler {
  private final Map<String, PaletteItemHandler> m_handlers = new LinkedHashMap<>();

  public ModularPaletteItemHandler() {
  }

  public void registerPaletteItemHandler(String type, PaletteItemHandler handler) {
    m_handlers.put(type, handler);
  }

  // The spelling is the one the project calls.
  public PaletteItemHandler getPalatteItemHandler(String type) {
    return m_handlers.get(type);
  }

  public IlvManagerViewInteractor createInteractor(PaletteTask task) {
    Object type = task.getPaletteItem() != null ? task.getPaletteItem().getData("info") : null;
    PaletteItemHandler h = type != null ? getPalatteItemHandler(type.toString()) : null;
    return h != null ? h.createInteractor(task) : null;
  }
}
