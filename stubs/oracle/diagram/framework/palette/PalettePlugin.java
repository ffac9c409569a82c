// Stand-in for oracle.diagram.framework.palette.PalettePlugin: the diagram's palette support: the interactor for a palette task; holds only what this project calls.
package oracle.diagram.framework.palette;

import ilog.views.IlvManagerViewInteractor;

import oracle.diagram.core.plugin.Plugin;

public interface PalettePlugin extends Plugin {
  IlvManagerViewInteractor createInteractor(PaletteTask task, String diagramType);
}
