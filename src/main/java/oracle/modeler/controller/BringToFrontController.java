/*
 * Delegates bring-to-front to the ZOrderPlugin of the diagram's DiagramContext, after a
 * writability check on that context.
 */
package oracle.modeler.controller;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.graphic.features.ZOrderPlugin;
import oracle.diagram.framework.readonly.ReadOnlyUtil;
import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.controller.core.ControllerType;
import oracle.modeler.controller.core.ModelerController;

/**
 * ModelerController for bringing editable ModelElements to front in a Diagram
 */
public class BringToFrontController extends ModelerController {
  
  /**
   * MULTIPLE_SELECTION is the controller type handed to the ModelerController base.
   */
  public BringToFrontController() {
    super(ControllerType.MULTIPLE_SELECTION);
  }

  /**
   * @see oracle.modeler.controller.core.ModelerController#handle(oracle.ide.Context, oracle.modeler.config.GraphicGrouper)
   */
  @Override
  protected void handle(Context context, GraphicGrouper grouper) {
    DiagramContext dc = getDiagramContext(context);
    // A missing diagram context or plugin makes handle a no-op and makes canHandle return false.
    ZOrderPlugin plugin = dc != null ? (ZOrderPlugin)dc.getPlugin(ZOrderPlugin.class) : null;
    if (plugin != null) {
      if (!ReadOnlyUtil.checkWritable(dc))
        return;
      
      plugin.bringToFront();
    }
  }
  
  /**
   * @see oracle.modeler.controller.core.ModelerController#canHandle(oracle.ide.Context, oracle.modeler.config.GraphicGrouper)
   */
  @Override
  protected boolean canHandle(Context context, GraphicGrouper grouper) {
    DiagramContext dc = getDiagramContext(context);
    ZOrderPlugin plugin = dc != null ? (ZOrderPlugin)dc.getPlugin(ZOrderPlugin.class) : null;
    return plugin != null ? plugin.canBringToFront() : false;
  }

  /**
   * Availability follows canHandle, so the command is unavailable whenever the context or plugin
   * is missing or the plugin refuses bring-to-front.
   */
  @Override
  protected boolean isAvailable(Context context, GraphicGrouper grouper) {
    return canHandle(context, grouper);
  }

}
