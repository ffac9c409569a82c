/*
 * Adds the model elements related to the current selection to the diagram, at the centre of the
 * view, through each ShowRelatedHandler extension. The handler runs inside a graphic adder's
 * callback and returns the graphics it added. Those graphics are gathered into a set that a second
 * "finished" callback later selects in the diagram. The two callbacks share that set and the
 * adder, so the adder must run the add callback before the finished one.
 */
package oracle.modeler.controller;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;

import java.util.HashSet;
import java.util.Set;

import oracle.diagram.framework.view.ViewUtil;
import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.controller.core.BatchSelectionController;
import oracle.modeler.dif.GraphicAdder;

public class ShowRelatedController
  extends BatchSelectionController<ShowRelatedHandler>
{
  public ShowRelatedController()
  {
    super( ShowRelatedHandler.class );
  }

  protected void handleImpl( final Context context, 
                             final GraphicGrouper grouper,
                             final ShowRelatedHandler extension )
  {
    final IlvGrapher grapher = 
      ( IlvGrapher )grouper.getContext().getExtension( IlvManager.class );
    final IlvPoint location = 
      ViewUtil.getCenterOfView( grapher, getDiagramContext( context ).getManagerView() );
    final AutoLayoutProvider alp =
      ModelerConfig.getConfig( grapher ).getExtension( AutoLayoutProvider.class );
    final IlvManager mgr =
      getDiagramContext( context ).getManagerView().getManager();
    // Written by the add callback and read by the finished callback; it starts empty on each
    // invocation.
    final Set<IlvGraphic> selectedGraphics = new HashSet<IlvGraphic>();

    final GraphicAdder adder = 
      alp.getDiagramGraphicAdder( grapher, location );
    // Clears the adder's post-layout step, so the finished callback below controls the end state.
    adder.setPostLayout( null );
    final Runnable finished = new Runnable()
    {
      public void run()
      {
        // Redraws are batched between initReDraws and reDrawViews, and selection events are held
        // while selectionAdjusting is true. Selecting many graphics therefore repaints and
        // notifies once.
        mgr.initReDraws();
        mgr.setSelectionAdjusting( true );
        for( IlvGraphic graphic : selectedGraphics )
        {
          mgr.setSelected( graphic, true, true );
        }
        mgr.setSelectionAdjusting( false );
        mgr.reDrawViews();
        // Removes this callback from the adder after a single run.
        adder.setFinished( null );
      }          
    };
    adder.setFinished( finished );

    adder.addSelectAndLayout( 
      getDiagramContext( context ).getManagerView(), 
      new Runnable()
      {
        public void run()
        {
          // If showRelated returns null, addAll throws NullPointerException.
          selectedGraphics.addAll( 
            extension.showRelated( context, grouper, location ) );
        }
      } );
  }

  protected boolean canHandleImpl( Context context,
                                   GraphicGrouper grouper,
                                   ShowRelatedHandler extension )
  {
    return extension.canShowRelated( context, grouper );
  }

  // Enable Show Related if at least one element is selected.

  @Override
  protected boolean isAvailable( Context context, GraphicGrouper grouper )
  {
    // Availability depends only on the main selection count; whether the command is enabled still
    // depends on the handlers' canShowRelated.
    return grouper.getGraphicCount( GraphicGrouper.GroupType.MAIN_SELECTION ) > 0;
  }
}
