/*
 * Contract an extension implements so EditPropertiesController can check and then open property
 * editing for a selection.
 */
package oracle.modeler.controller.edit;

import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;

public interface EditPropertiesHandler {

  void editProperties(Context context, GraphicGrouper grouper);
  boolean canEditProperties(Context context, GraphicGrouper grouper);
}
