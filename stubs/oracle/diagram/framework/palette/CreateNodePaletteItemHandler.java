// Stand-in for oracle.diagram.framework.palette.CreateNodePaletteItemHandler: a palette item that creates a node through its node factory; holds only what this project calls.
package oracle.diagram.framework.palette;

import ilog.views.IlvManagerViewInteractor;

import oracle.diagram.framework.palette.interactor.NodeItemFactory;

public class CreateNodePaletteItemHandler implements PaletteItemHandler {
  private final NodeItemFactory m_factory;

  public CreateNodePaletteItemHandler(NodeItemFactory factory) {
    m_factory = factory;
  }

  public NodeItemFactory getFactory() {
    return m_factory;
  }

  public IlvManagerViewInteractor createInteractor(PaletteTask task) {
    return m_factory.getInteractor(task);
  }
}
