/*
 * Routes the inline-edit command to an EditInlineHandler extension, which alone decides whether
 * the command is enabled and how inline editing is done.
 */
package oracle.modeler.controller.edit;

import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.controller.core.BatchSelectionController;
import oracle.modeler.controller.core.ControllerType;

public class EditInlineController extends BatchSelectionController<EditInlineHandler> {

  public EditInlineController() {
    // SINGLE_SELECTION and the handler class go to the base controller; the extension later passed
    // to both methods below is an EditInlineHandler.
    super(ControllerType.SINGLE_SELECTION, EditInlineHandler.class);
  }

  @Override
  protected void handleImpl(Context context, GraphicGrouper grouper,
                            EditInlineHandler extension) {
    extension.editInline(context, grouper);
  }

  @Override
  protected boolean canHandleImpl(Context context, GraphicGrouper grouper,
                                  EditInlineHandler extension) {
    return extension.canEditInline(context, grouper);
  }
}
