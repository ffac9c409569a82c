package oracle.modeler.controller;

import ilog.views.IlvGraphic;

import oracle.ide.Context;
import oracle.modeler.controller.core.SimpleSelectionController;

/**
 * ModelerController impl for supporting drill-down
 * <p>
 * Default implementation of oracle.modeler.controller.core.SimpleSelectionController which may be overriden.
 * <p>
 * This impl does not use undo or write lock as such operations will be handled by the drill-down handler implementation, if necessary.
 */
public class DrillDownController extends SimpleSelectionController<DrillDownHandler> {
  /**
   * Constructor
   */
  public DrillDownController() {
    // The handler found for the DrillDownHandler class decides both whether and how to drill down.
    super(DrillDownHandler.class);
  }

  /**
   * @see oracle.modeler.controller.core.SimpleSelectionController#handleImpl(oracle.ide.Context, ilog.views.IlvGraphic, java.lang.Object)
   */
  @Override
  protected void handleImpl(Context context, IlvGraphic graphic, DrillDownHandler extension) {
    // No write check or undo step here; the handler must take care of them if it changes anything.
    extension.handleDrillDown(context, graphic);
  }

  /**
   * @see oracle.modeler.controller.core.SimpleSelectionController#canHandleImpl(oracle.ide.Context, ilog.views.IlvGraphic, java.lang.Object)
   */
  @Override
  protected boolean canHandleImpl(Context context, IlvGraphic graphic, DrillDownHandler extension) {
    return extension.canHandleDrillDown(context, graphic);
  }
}
