/*
 * Copies visual properties from a graphic by forwarding to VisualPropertyCopyHandler extensions.
 * The simple-selection base class calls canHandleImpl to decide enablement and handleImpl to act,
 * passing one IlvGraphic at a time.
 */
package oracle.modeler.controller;

import ilog.views.IlvGraphic;

import oracle.ide.Context;
import oracle.modeler.controller.core.SimpleSelectionController;

public class VisualPropertyCopyController
  extends SimpleSelectionController<VisualPropertyCopyHandler>
{ 
  public VisualPropertyCopyController()
  {
    super( VisualPropertyCopyHandler.class );
  }

  protected void handleImpl( Context context,
                             IlvGraphic graphic,
                             VisualPropertyCopyHandler extension )
  {
    extension.handle( context, graphic );
  }

  protected boolean canHandleImpl( Context context,
                                   IlvGraphic graphic,
                                   VisualPropertyCopyHandler extension )
  {
    return extension.canHandle( context, graphic );
  }
}
