package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;

import java.awt.print.PageFormat;

import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.mediation.Mediator;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.print.PrintConstants;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * Mediator that provides properties of the DiagramManager/DiagramView to the graphic.
 */
public class DiagramMediator implements Mediator {
  /** config to map of preference choices */
  private final ModelerConfig m_config;
  
  /**
   * Creates DiagramMediator Object
   * 
   * @param config config to map of preference choices
   */    
  public DiagramMediator(ModelerConfig config) {
    if (config == null) {
      throw new IllegalArgumentException("Missing config");
    }
    m_config = config;
  }
  
  /**
   * Return the config for the Diagram.
   * 
   * @return config
   */
  protected ModelerConfig getConfig() {
    return m_config;
  }
  
  /**
   * Updates the properties of the target graphic based on the properties of the diagram.
   *
   * @param context
   * @param event
   * @param graphic Graphic that shall be updated
   */
  public void updateGraphic(ModelerContext context, 
                            MediationEvent event, 
                            IlvGraphic graphic) {
    // Any interest registered for the graphic's element reference is cleared first, on every call,
    // before the event kind is examined.
    ElementReference ref = ElementReferenceManager.getElementReference(graphic);    
    if (ref != null) {
      context.getExtension(MediationManager.class).clearInterest(graphic, ref);
    }
  
    // The graphic is updated only for events nobody has claimed interest in.
    if (!event.isInterested()) {
      if (PrintConstants.PRINT_SETTINGS_CHANGE == event.getKind()) {
        PreferencesProvider pp = getConfig().getExtension(PreferencesProvider.class);
        // The orientation is stored only if the provider defines that preference and the event's
        // source is a PageFormat.
        if (pp != null && 
            pp.getDefinitionSet().getDefinitions().contains(BasePreferences.DIAGRAM_PAGE_ORIENTATION) &&
            event.getSourceEvent() instanceof PageFormat) {
           // Only portrait is kept as is; for example REVERSE_LANDSCAPE is stored as LANDSCAPE.
           int orientation = ((PageFormat)event.getSourceEvent()).getOrientation();
           pp.getPreferenceStore(graphic).setPreferenceValue(BasePreferences.DIAGRAM_PAGE_ORIENTATION, 
                  orientation==PageFormat.PORTRAIT? Integer.valueOf(PageFormat.PORTRAIT): Integer.valueOf(PageFormat.LANDSCAPE));
        }
        
        // The undoable step manager extension must be present whenever a print settings change
        // arrives.
        ModelerUndoableStepManager usm = 
          context.getExtension(ModelerUndoableStepManager.class);
        // Outside a transaction, the print settings change is recorded as a non-undoable step.
        if (!usm.hasTransaction()) {
          usm.nonUndoableStepPerformed();
        }
      }

      // This runs for every unclaimed event, not only print settings changes.
      GraphicPropertyUpdater gpu = getConfig().getExtension(GraphicPropertyUpdater.class);
      if (gpu != null) {
        gpu.updateProperties(graphic);
      }
    }
  }

  /**
   * Attach model before the graphic has been added to the manager.
   * Does nothing.
   *
   * @param context
   * @param parentGraphic parent graphic
   * @param graphic graphic
   */
  public void attachModel(ModelerContext context, IlvGraphic parentGraphic, IlvGraphic graphic) {
  }
}
