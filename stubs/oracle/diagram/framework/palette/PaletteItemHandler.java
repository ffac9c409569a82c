// Stand-in for oracle.diagram.framework.palette.PaletteItemHandler: gives the view interactor that carries out a palette item (it creates the item's shape); holds only what this project calls.
package oracle.diagram.framework.palette;

import ilog.views.IlvManagerViewInteractor;

public interface PaletteItemHandler {
  IlvManagerViewInteractor createInteractor(PaletteTask task);
}
