/*
 * Routes the go-to-source command to a GoToSourceHandler extension, which alone decides whether
 * navigation is possible and performs it.
 */
package oracle.modeler.controller.edit;

import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.controller.core.BatchSelectionController;
import oracle.modeler.controller.core.ControllerType;

public class GoToSourceController extends BatchSelectionController<GoToSourceHandler> {

  public GoToSourceController() {
    // Registers SINGLE_SELECTION and the handler class with the base controller; the extension
    // passed to the two methods below is a GoToSourceHandler.
    super(ControllerType.SINGLE_SELECTION, GoToSourceHandler.class);
  }

  @Override
  protected void handleImpl(Context context, GraphicGrouper grouper,
                            GoToSourceHandler extension) {
    extension.goToSource(context, grouper);
  }

  @Override
  protected boolean canHandleImpl(Context context, GraphicGrouper grouper,
                                  GoToSourceHandler extension) {
    return extension.canGoToSource(context, grouper);
  }
}
