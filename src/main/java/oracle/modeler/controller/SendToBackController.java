/*
 * Moves the selected diagram graphics to the back of the drawing order by handing the work to the
 * diagram's z-order plugin. The command is enabled and offered only when a diagram context exists,
 * the plugin is registered, and the plugin reports it can send to back; the action itself also
 * stops on a diagram that fails the writable check.
 */
package oracle.modeler.controller;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.graphic.features.ZOrderPlugin;
import oracle.diagram.framework.readonly.ReadOnlyUtil;
import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.controller.core.ControllerType;
import oracle.modeler.controller.core.ModelerController;

public class SendToBackController extends ModelerController
{
  public SendToBackController()
  {
    // Registered as a multiple-selection controller, so one invocation covers the whole selection.
    super( ControllerType.MULTIPLE_SELECTION );
  }

  protected void handle( Context context, GraphicGrouper grouper )
  {
    DiagramContext dc = getDiagramContext( context );
    ZOrderPlugin plugin = dc != null ? ( ZOrderPlugin )dc.getPlugin( ZOrderPlugin.class ) : null;
    if( plugin != null )
    {
      // The writable check comes only after the plugin is found; if it fails, the method returns
      // with the order unchanged.
      if( !ReadOnlyUtil.checkWritable( dc ) )
      {
        return;
      }
      plugin.sendToBack();
    }
  }

  protected boolean canHandle( Context context, GraphicGrouper grouper )
  {
    DiagramContext dc = getDiagramContext( context );
    ZOrderPlugin plugin = dc != null ? ( ZOrderPlugin )dc.getPlugin( ZOrderPlugin.class ) : null;
    if( plugin != null )
    {
      return plugin.canSendToBack();
    }

    return false;
  }

  protected boolean isAvailable( Context context, GraphicGrouper grouper )
  {
    // Availability mirrors canHandle, so the command is offered only when the plugin can act.
    return canHandle( context, grouper );
  }
}
