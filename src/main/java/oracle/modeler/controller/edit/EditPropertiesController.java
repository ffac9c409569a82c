/*
 * Routes the edit-properties command to an EditPropertiesHandler extension, which alone decides
 * whether the command is enabled and how the properties are edited.
 */
package oracle.modeler.controller.edit;

import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.controller.core.BatchSelectionController;
import oracle.modeler.controller.core.ControllerType;

public class EditPropertiesController extends BatchSelectionController<EditPropertiesHandler> {

  public EditPropertiesController() {
    // Unlike the inline and go-to-source controllers, this one registers SINGLE_PARENT_SELECTION
    // with the base controller, along with the handler class whose type the methods below receive.
    super(ControllerType.SINGLE_PARENT_SELECTION, EditPropertiesHandler.class);
  }

  @Override
  protected void handleImpl(Context context, GraphicGrouper grouper,
                            EditPropertiesHandler extension) {
    extension.editProperties(context, grouper);
  }

  @Override
  protected boolean canHandleImpl(Context context, GraphicGrouper grouper,
                                  EditPropertiesHandler extension) {
    return extension.canEditProperties(context, grouper);
  }
}
