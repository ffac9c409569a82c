/*
 * Creates implementations for the selected elements and places the resulting graphics at the
 * centre of the visible diagram area. Each ShowImplementationHandler extension is queried through
 * canHandleImpl and invoked through handleImpl by the batch base class. The handler's work is
 * passed as a callback to a graphic adder from the diagram's AutoLayoutProvider, which selects and
 * lays out what is added.
 */
package oracle.modeler.controller;

import ilog.views.IlvGrapher;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;

import oracle.diagram.framework.view.ViewUtil;
import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.controller.core.BatchSelectionController;

public class ShowImplementationController
  extends BatchSelectionController<ShowImplementationHandler>
{
  public ShowImplementationController()
  {
    super( ShowImplementationHandler.class );
  }

  protected void handleImpl( final Context context, 
                             final GraphicGrouper grouper,
                             final ShowImplementationHandler extension )
  {
    // The manager registered on the grouper's context must be an IlvGrapher, or the cast throws
    // ClassCastException.
    final IlvGrapher grapher = 
      ( IlvGrapher )grouper.getContext().getExtension( IlvManager.class );
    // New graphics are anchored at the centre of the current view of the grapher.
    final IlvPoint location = 
      ViewUtil.getCenterOfView( grapher, getDiagramContext( context ).getManagerView() );
    final AutoLayoutProvider alp =
      ModelerConfig.getConfig( grapher ).getExtension( AutoLayoutProvider.class );
    // The handler call is wrapped in a Runnable instead of being made directly, so the adder
    // decides when it runs relative to its own work. The parameters are final so the callback can
    // capture them.
    alp.getDiagramGraphicAdder( grapher, location ).addSelectAndLayout( 
      getDiagramContext( context ).getManagerView(), 
      new Runnable() 
      {
        public void run()
        {
          extension.showImplementation( context, grouper, location );
        } 
      } );
  }

  protected boolean canHandleImpl( Context context,
                                   GraphicGrouper grouper,
                                   ShowImplementationHandler extension )
  {
    return extension.canShowImplementation( context, grouper );
  }
}
