/*
 * Handles the add-to-diagram command. It gathers the element types offered by every registered
 * SelectableTypesProvider and lets the user pick element references in a dialog. The picked
 * elements are then added to the diagram at the center of the current view. The insertion is
 * handed to addSelectAndLayout on the diagram GraphicAdder from the grapher's configured
 * AutoLayoutProvider. canHandle always returns true, so this controller never refuses the command
 * itself.
 */
package oracle.modeler.controller;

import ilog.views.IlvGrapher;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import oracle.diagram.framework.readonly.ReadOnlyUtil;
import oracle.diagram.framework.view.ViewUtil;
import oracle.ide.Context;
import oracle.modeler.browse.AddToDiagramDialog;
import oracle.modeler.browse.SelectableTypesProvider;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.core.ControllerType;
import oracle.modeler.controller.core.ModelerController;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * ModelerController for the adding Elements to a Diagram
 */
public class AddToDiagramController extends ModelerController {

  /**
   * Constructor
   */
  public AddToDiagramController() {
    super(ControllerType.EDITOR);
  }

  /**
   * (non-Javadoc)
   * 
   * @see oracle.modeler.controller.core.ModelerController#handle(oracle.ide.Context, oracle.modeler.config.GraphicGrouper)
   */
  @Override
  protected void handle(Context context, GraphicGrouper grouper) {
    // collect all SelectableTypesProviders
    Collection<SelectableTypesProvider> providers = grouper.getConfigManager().getExtensionsByClass(SelectableTypesProvider.class);
    // A set drops types offered by more than one provider, and providers returning a null array
    // are skipped.
    Set<Object> selectableTypes = new HashSet<Object>();
    for (SelectableTypesProvider provider : providers) {
      Object[] types = provider.getSelectableTypes();
      if (types != null) {
        selectableTypes.addAll(Arrays.asList(types));
      }
    }
    ModelerContext mc = ModelerContext.getContext(getDiagramContext(context));
    
    // An empty result means no references were chosen; then nothing below runs, not even the
    // writability check.
    ElementReference[] refs = AddToDiagramDialog.invoke(context.getView().getGUI(), mc, selectableTypes.toArray());
    if (refs.length > 0) {
      // The write check comes before the undo manager or grapher is touched, so a read-only
      // diagram is left unchanged.
      if (!ReadOnlyUtil.checkWritableAddToDiagram(getDiagramContext(context)))
        return;
    
      mc.getExtension(ModelerUndoableStepManager.class).nonUndoableStepPerformed();
      
      final ModelerGraphicBridge mgb = mc.getExtension(ModelerGraphicBridge.class);
      final IlvGrapher grapher = (IlvGrapher)mc.getExtension(IlvManager.class);
      final IlvPoint location = ViewUtil.getCenterOfView(grapher, getDiagramContext(context).getManagerView());
      final AutoLayoutProvider alp = ModelerConfig.getConfig(grapher).getExtension(AutoLayoutProvider.class);
      // Nodes are added only inside the Runnable, so the adder decides when the insertion runs
      // relative to its own selection and layout work.
      alp.getDiagramGraphicAdder(grapher, location).addSelectAndLayout(getDiagramContext(context).getManagerView(), new Runnable() {
        public void run() {
          mgb.addNodes(grapher, location, refs);
        }
      });
    }
    
  }

  /**
   * (non-Javadoc)
   * 
   * @see oracle.modeler.controller.core.ModelerController#canHandle(oracle.ide.Context, oracle.modeler.config.GraphicGrouper)
   */
  @Override
  protected boolean canHandle(Context context, GraphicGrouper grouper) {
    return true;
  }
  
}
