/*
 * Contract an extension implements so GoToSourceController can check and then navigate to source
 * for a selection.
 */
package oracle.modeler.controller.edit;

import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;

public interface GoToSourceHandler {

  void goToSource(Context context, GraphicGrouper grouper);
  boolean canGoToSource(Context context, GraphicGrouper grouper);
}
