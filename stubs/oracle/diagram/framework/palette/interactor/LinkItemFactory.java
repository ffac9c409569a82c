// Stand-in for oracle.diagram.framework.palette.interactor.LinkItemFactory: creates the link of a palette item between two graphics and the interactor that draws it; holds only what this project calls.
package oracle.diagram.framework.palette.interactor;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManagerViewInteractor;
import ilog.views.IlvPoint;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.palette.PaletteTask;
import oracle.ide.palette2.PaletteItem;

public interface LinkItemFactory {
  IlvLinkImage createObject(IlvGraphic from, IlvGraphic to, IlvPoint[] points, boolean oriented);

  IlvLinkImage createAndConnectLink(IlvGrapher grapher, IlvGraphic from, IlvGraphic to, IlvPoint[] points);

  Class getLinkImageClass();

  boolean isValidSource(PaletteItem item, IlvGraphic source);

  boolean isValidDestination(PaletteItem item, IlvGraphic source, IlvGraphic destination);

  boolean canConnectSubshapes();

  void initializeNewObject(DiagramContext diagramContext, PaletteItem item, IlvGraphic context, IlvGraphic newGraphic);

  void postCreateNewObject(DiagramContext diagramContext, PaletteItem item, IlvGraphic context, IlvGraphic newGraphic,
                           boolean isDefaultCreate);

  IlvManagerViewInteractor getInteractor(PaletteTask task);
}
