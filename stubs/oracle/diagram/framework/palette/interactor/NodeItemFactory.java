// Stand-in for oracle.diagram.framework.palette.interactor.NodeItemFactory: creates the node of a palette item and the interactor that draws it; holds only what this project calls.
package oracle.diagram.framework.palette.interactor;

import ilog.views.IlvGraphic;
import ilog.views.IlvManagerViewInteractor;
import ilog.views.IlvRect;

import java.awt.Dimension;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.palette.PaletteTask;
import oracle.ide.palette2.PaletteItem;

public interface NodeItemFactory {
  IlvGraphic createObject(IlvRect rect);

  Dimension getPreferredSize();

  Dimension getMinimumSize();

  boolean isValidContext(PaletteItem item, IlvGraphic context);

  void initializeNewObject(DiagramContext diagramContext, PaletteItem item, IlvGraphic context, IlvGraphic newGraphic);

  void postCreateNewObject(DiagramContext diagramContext, PaletteItem item, IlvGraphic context, IlvGraphic newGraphic,
                           boolean isDefaultCreate);

  IlvManagerViewInteractor getInteractor(PaletteTask task);
}
