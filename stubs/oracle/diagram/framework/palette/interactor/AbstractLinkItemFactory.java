// Stand-in for oracle.diagram.framework.palette.interactor.AbstractLinkItemFactory: base link factory (any ends, link added to the grapher) whose interactor is a MakeLinkInteractor; holds only what this project calls.
package oracle.diagram.framework.palette.interactor;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManagerViewInteractor;
import ilog.views.IlvPoint;
import ilog.views.graphic.IlvEnhancedPolylineLinkImage;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.palette.PaletteTask;
import oracle.ide.palette2.PaletteItem;

public abstract class AbstractLinkItemFactory implements LinkItemFactory {
  protected AbstractLinkItemFactory() {
  }

  /** Creates the link and adds it to the grapher. */
  public IlvLinkImage createAndConnectLink(IlvGrapher grapher, IlvGraphic from, IlvGraphic to, IlvPoint[] points) {
    IlvLinkImage link = createObject(from, to, points, true);
    if (link != null && !grapher.isLink(link)) {
      grapher.addLink(link, true);
    }
    return link;
  }

  public Class getLinkImageClass() {
    return IlvLinkImage.class;
  }

  public boolean isValidSource(PaletteItem item, IlvGraphic source) {
    return true;
  }

  public boolean isValidDestination(PaletteItem item, IlvGraphic source, IlvGraphic destination) {
    return true;
  }

  public boolean canConnectSubshapes() {
    return false;
  }

  public void initializeNewObject(DiagramContext diagramContext, PaletteItem item, IlvGraphic context,
                                  IlvGraphic newGraphic) {
  }

  public void postCreateNewObject(DiagramContext diagramContext, PaletteItem item, IlvGraphic context,
                                  IlvGraphic newGraphic, boolean isDefaultCreate) {
  }

  protected IlvManagerViewInteractor createInteractor(PaletteTask task) {
    return new MakeLinkInteractor(task, this);
  }

  public IlvManagerViewInteractor getInteractor(PaletteTask task) {
    return createInteractor(task);
  }

  /** A factory of enhanced polyline links. */
  public abstract static class EnhancedPolylineLinkItemFactory extends AbstractLinkItemFactory {
    protected EnhancedPolylineLinkItemFactory() {
    }

    @Override
    public Class getLinkImageClass() {
      return IlvEnhancedPolylineLinkImage.class;
    }
  }
}
