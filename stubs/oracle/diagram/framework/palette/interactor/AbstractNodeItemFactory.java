// Stand-in for oracle.diagram.framework.palette.interactor.AbstractNodeItemFactory: base node factory (default sizes, any context) whose interactor is a MakeNodeInteractor; holds only what this project calls.
package oracle.diagram.framework.palette.interactor;

import ilog.views.IlvGraphic;
import ilog.views.IlvManagerViewInteractor;

import java.awt.Dimension;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.palette.PaletteTask;
import oracle.ide.palette2.PaletteItem;

public abstract class AbstractNodeItemFactory implements NodeItemFactory {
  private final boolean m_createOnClick;

  /** createOnClick: a click without a drag creates a node of the preferred size. */
  protected AbstractNodeItemFactory(boolean createOnClick) {
    m_createOnClick = createOnClick;
  }

  boolean isCreateOnClick() {
    return m_createOnClick;
  }

  public Dimension getPreferredSize() {
    return new Dimension(120, 70);
  }

  public Dimension getMinimumSize() {
    return new Dimension(20, 20);
  }

  public boolean isValidContext(PaletteItem item, IlvGraphic context) {
    return true;
  }

  public void initializeNewObject(DiagramContext diagramContext, PaletteItem item, IlvGraphic context,
                                  IlvGraphic newGraphic) {
  }

  public void postCreateNewObject(DiagramContext diagramContext, PaletteItem item, IlvGraphic context,
                                  IlvGraphic newGraphic, boolean isDefaultCreate) {
  }

  protected IlvManagerViewInteractor createInteractor(PaletteTask task) {
    return new MakeNodeInteractor(task, this);
  }

  public IlvManagerViewInteractor getInteractor(PaletteTask task) {
    return createInteractor(task);
  }
}
