// Stand-in for oracle.diagram.framework.palette.PaletteTask: one use of a palette item on a diagram (the item and the diagram); holds only what this project calls.
package oracle.diagram.framework.palette;

import oracle.diagram.core.context.DiagramContext;
import oracle.ide.palette2.PaletteItem;

public class PaletteTask {
  private final DiagramContext m_context;
  private final PaletteItem m_item;

  public PaletteTask(DiagramContext context, PaletteItem item) {
    m_context = context;
    m_item = item;
  }

  public DiagramContext getDiagramContext() {
    return m_context;
  }

  public PaletteItem getPaletteItem() {
    return m_item;
  }
}
