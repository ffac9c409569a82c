// Stand-in for oracle.diagram.framework.palette.modular.ModularPalettePlugin: a table from diagram type to palette item handler; holds only what this project calls.
package oracle.diagram.framework.palette.modular;

import ilog.views.IlvManagerViewInteractor;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.plugin.AbstractPlugin;
import oracle.diagram.framework.palette.PaletteItemHandler;
import oracle.diagram.framework.palette.PalettePlugin;
import oracle.diagram.framework.palette.PaletteTask;

public class ModularPalettePlugin extends AbstractPlugin implements PalettePlugin {
  private final Map<String, PaletteItemHandler> m_typeHandlers = new LinkedHashMap<>();

  public ModularPalettePlugin(DiagramContext context) {
  }

  public void registerPaletteItemTypeHandler(String type, PaletteItemHandler handler) {
    m_typeHandlers.put(type, handler);
  }

  public PaletteItemHandler getPaletteItemTypeHandler(String type) {
    return m_typeHandlers.get(type);
  }

  public IlvManagerViewInteractor createInteractor(PaletteTask task, String diagramType) {
    PaletteItemHandler h = getPaletteItemTypeHandler(diagramType);
    return h != null ? h.createInteractor(task) : null;
  }
}
