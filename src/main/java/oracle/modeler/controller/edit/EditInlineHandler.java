/*
 * Contract an extension implements so EditInlineController can check and then perform inline
 * editing for a selection.
 */
package oracle.modeler.controller.edit;

import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;

public interface EditInlineHandler {

  void editInline(Context context, GraphicGrouper grouper);
  boolean canEditInline(Context context, GraphicGrouper grouper);
}
