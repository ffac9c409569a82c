// Stand-in for oracle.diagram.framework.palette.CreateLinkPaletteItemHandler: a palette item that creates a link through its link factory; holds only what this project calls.
package oracle.diagram.framework.palette;

import ilog.views.IlvManagerViewInteractor;

import oracle.diagram.framework.palette.interactor.LinkItemFactory;

public class CreateLinkPaletteItemHandler implements PaletteItemHandler {
  private final LinkItemFactory m_factory;

  public CreateLinkPaletteItemHandler(LinkItemFactory factory) {
    m_factory = factory;
  }

  public LinkItemFactory getFactory() {
    return m_factory;
  }

  public IlvManagerViewInteractor createInteractor(PaletteTask task) {
    return m_factory.getInteractor(task);
  }
}
