/*
 * Runs one auto layout on the diagram's top-level grapher and records that layout as the toolbar's
 * current layout action. The layout is fixed per instance by its LayoutType. Both canHandle and
 * handle need an AutoLayoutProvider registered in the grapher's ModelerConfig; without one the
 * command cannot be handled and handle does nothing. The command is unavailable while anything is
 * selected in the subselection layer.
 */
package oracle.modeler.controller;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.readonly.ReadOnlyUtil;
import oracle.diagram.framework.toolbar.ToolbarPlugin;
import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.AutoLayoutProvider.LayoutType;
import oracle.modeler.controller.core.ControllerType;
import oracle.modeler.controller.core.ModelerController;
import oracle.modeler.shape.config.DefaultAutoLayoutProvider;
import oracle.modeler.util.ContextUtil;

/**
 * Creates the controller for graph auto layout.
 */
public class AutoLayoutController extends ModelerController {
  private LayoutType m_layoutType;
  
  public AutoLayoutController(LayoutType layoutType) {
    super(ControllerType.ANY);
    m_layoutType = layoutType;
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  protected void handle(Context context, GraphicGrouper grouper) {
    IlvGrapher grapher = getGrapher(grouper);
    AutoLayoutProvider handler = ModelerConfig.getConfig(grapher).getExtension(AutoLayoutProvider.class);
    if (handler != null) {
      if (!ReadOnlyUtil.checkWritableLayout(getDiagramContext(context)))
        return;

      
      DefaultAutoLayoutProvider.enableCenterLayout(grapher);
      // Null as the graphics collection means the grapher's selected objects are laid out, per the
      // LayoutType contract; this three-argument layout call always requests undo support.
      m_layoutType.layout(grapher, handler, null);

      // The toolbar is updated only after the layout call returns, so a read-only diagram keeps
      // its previous toolbar choice.
      setupLayoutToolbarMenu(context);
    }
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  protected boolean isAvailable(Context context, GraphicGrouper grouper) {
    // Disallow auto layout when graphics are selected in the subselection layer
    return grouper.getGraphicCount(GraphicGrouper.GroupType.SUBSELECTION) == 0;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected boolean canHandle(Context context, GraphicGrouper grouper) {
    IlvGrapher grapher = getGrapher(grouper);
    AutoLayoutProvider handler = ModelerConfig.getConfig(grapher).getExtension(AutoLayoutProvider.class);
    if (handler != null) {
      // A single selection must be an expanded container manager, so one plain node or one
      // collapsed container refuses the command. Zero or several selected graphics accept it.
      int n = ContextUtil.getSelectionCount(context, false);
      if (n == 1) {
        IlvGraphic[] selected = ContextUtil.getSelection(context, false);
        IlvGraphic g = selected[0];
        return g instanceof IlvManager && !((IlvManager)g).isCollapsed();
      }
      else
        return true;
    }
    return false;
  }

  /**
   * Resolves the top-level manager from the grouper's ModelerContext; layout needs an IlvGrapher,
   * so any other manager type ends in a RuntimeException.
   */
  private IlvGrapher getGrapher(GraphicGrouper grouper) {
    ModelerContext context = grouper.getContext();
    IlvManager grapher = context.getExtension(IlvManager.class);
    if (grapher instanceof IlvGrapher)
      return (IlvGrapher)grapher;
    throw new RuntimeException("Top Level Manager is not an IlvGrapher instance");
  }
  
  private void setupLayoutToolbarMenu(Context context){
    DiagramContext dc = getDiagramContext(context);
    // The cast expects the ToolbarPlugin registered with the diagram context to be a
    // ModelerToolbarPlugin.
    ModelerToolbarPlugin mtp = (ModelerToolbarPlugin)dc.getPlugin(ToolbarPlugin.class);
    mtp.setToolbarLayoutMenuAction(getActionID(m_layoutType));
    
  }
    
  /**
   * Maps each LayoutType to its command id, for example GRID to CMD_LAY_OUT_GRID; the default
   * branch falls back to the top-to-bottom hierarchical command.
   */
  private int getActionID (LayoutType layoutType){
   int result = -1;
   switch (layoutType){
      case HIER_TB:
        result = ControllerConstants.CMD_LAY_OUT_HIERARCHICAL_TB;
        break;
      case HIER_LR:
        result = ControllerConstants.CMD_LAY_OUT_HIERARCHICAL_LR;
        break;  
      case HIER_RL: 
        result = ControllerConstants.CMD_LAY_OUT_HIERARCHICAL_RL;
        break;  
      case HIER_BT: 
        result = ControllerConstants.CMD_LAY_OUT_HIERARCHICAL_BT;
        break; 
      case SYMM: 
        result = ControllerConstants.CMD_LAY_OUT_SYMMETRICAL;
        break;      
      case GRID: 
        result = ControllerConstants.CMD_LAY_OUT_GRID;
        break;         
      case ROW:  
        result = ControllerConstants.CMD_LAY_OUT_ROW;
        break;
      default: 
        result = ControllerConstants.CMD_LAY_OUT_HIERARCHICAL_TB;
        break;
     }
   return result;
  }
}
