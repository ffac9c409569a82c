/*
 * Keeps a diagram's IlvManager and its views in line with the preference values of the config's
 * PreferencesProvider. updateProperties casts the graphic to a manager, applies layout and
 * page-orientation preferences through updateManagerProperties, then passes each view of the
 * manager to the config's ViewPropertyUpdater and redraws. When the manager's
 * ModelerUndoableStepManager has an open transaction, each group of changes is wrapped in a
 * private undoable step. That step snapshots state before and after the change and is then added
 * to the step manager. Both step classes look up their providers from the manager's config again
 * at undo and redo time.
 */
package oracle.modeler.shape.config;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;

import java.awt.print.PageFormat;
import java.util.Enumeration;

import oracle.diagram.framework.undo.AbstractUndoableStep;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.config.ViewPropertyUpdater;
import oracle.modeler.controller.AutoLayoutProvider;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.print.DiagramPrintSettingsProvider;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * Handles properties for a IlvManager to keep the properties synchronized with the config
 * props.
 */
public class DiagramPropertyUpdater implements GraphicPropertyUpdater {

  private final ModelerConfig m_config;

  /**
   * Creates a DiagramPropertyUpdater instance.
   *
   * @param config config to obtain defaults
   */
  public DiagramPropertyUpdater(ModelerConfig config) {
    if (config == null) {
      throw new IllegalArgumentException("Missing config");
    }
    m_config = config;
  }
  
  /**
   * Does nothing when the config has no PreferencesProvider; being final, it is extended through
   * updateManagerProperties instead.
   */
  public final void updateProperties(IlvGraphic graphic) {
    ModelerConfig config = getConfig();
    PreferencesProvider pp = config.getExtension(PreferencesProvider.class);
    if (pp != null) {
      // The graphic must be an IlvManager; any other type fails here with a ClassCastException.
      IlvManager mgr = (IlvManager)graphic;
  
      //update manager props
      updateManagerProperties(mgr, pp);
      
      //update view props
      ViewPropertyUpdater viewPropertyUpdater = config.getExtension(ViewPropertyUpdater.class);            
      // The ViewPropertyUpdater is used without a null check, so a config whose manager has at
      // least one view must register one.
      Enumeration views = mgr.getViews();
      while (views.hasMoreElements()) {
        IlvManagerView view = (IlvManagerView)views.nextElement();
        viewPropertyUpdater.updateProperties(view);
      }
      
      //repaint after properties have been updated
      mgr.reDraw();
    }
    
  }

  /**
   * Gets the config mapping property keys to property values
   *
   * @return ModelerConfig config instance
   * @see ModelerConfig
   */
  protected ModelerConfig getConfig() {
    return m_config;
  }

  /**
   * Sets properties on the manager based on according preference values.
   *
   * @param mgr manager
   * @param pp preferences provider
   */
  protected void updateManagerProperties(IlvManager mgr, PreferencesProvider pp) {
    // Undo is recorded only when the manager has a ModelerContext whose step manager is inside a
    // transaction; otherwise changes are applied with no step.
    ModelerContext mc = ModelerContext.getContext(mgr);
    ModelerUndoableStepManager usm = mc != null ? mc.getExtension(ModelerUndoableStepManager.class) : null;
    boolean undo = usm != null ? usm.hasTransaction() : false;
    // Layout preferences are applied only when the config registers an AutoLayoutProvider.
    AutoLayoutProvider alp = getConfig().getExtension(AutoLayoutProvider.class);
    if (alp != null) {
      UndoableStep undoStep = null;
      if (undo) {
        // The manager is cast to IlvGrapher here and below, so layout handling requires a grapher.
        // The snapshot is taken before any setter runs, so undo restores the prior layout.
        undoStep = new DiagramLayoutUndoableStep((IlvGrapher)mgr);
        undoStep.storeUndoState();
      }
      // Each preference is applied only if the definition set declares it, so a config may support
      // any subset of the three.
      if (pp.getDefinitionSet().getDefinitions().contains(BasePreferences.DIAGRAM_LAYOUT)) {
        alp.setDiagramLayout((IlvGrapher)mgr,
                             AutoLayoutProvider.Util.getLayoutType((Integer)pp.getPreferenceStore(mgr).getPreferenceValue(BasePreferences.DIAGRAM_LAYOUT)));
      }
      if (pp.getDefinitionSet().getDefinitions().contains(BasePreferences.DIAGRAM_CONTAINER_LAYOUT)) {
        alp.setContainerLayout((IlvGrapher)mgr,
                               AutoLayoutProvider.Util.getLayoutType((Integer)pp.getPreferenceStore(mgr).getPreferenceValue(BasePreferences.DIAGRAM_CONTAINER_LAYOUT)));
      }
      if (pp.getDefinitionSet().getDefinitions().contains(BasePreferences.DIAGRAM_MIN_LAYOUT_DISTANCE)) {
        Integer value = (Integer)pp.getPreferenceStore(mgr).getPreferenceValue(BasePreferences.DIAGRAM_MIN_LAYOUT_DISTANCE);
        // A null distance leaves the current minimum layout distance as it is.
        if (value != null) {
          alp.setMinimumLayoutDistance((IlvGrapher)mgr, value);
        }
      }
      // The redo snapshot is taken after all three setters, so one step covers every layout change
      // made in this call.
      if (undo) {
        undoStep.storeRedoState();
        usm.addUndoableStep(undoStep);
      }
    }

    DiagramPrintSettingsProvider dpsp = getConfig().getExtension(DiagramPrintSettingsProvider.class);
    // Orientation needs both a print settings provider and a declared orientation preference; a
    // null stored value skips it and records no step.
    if (dpsp != null && pp.getDefinitionSet().getDefinitions().contains(BasePreferences.DIAGRAM_PAGE_ORIENTATION)) {
      Integer value = (Integer)pp.getPreferenceStore(mgr).getPreferenceValue(BasePreferences.DIAGRAM_PAGE_ORIENTATION);
      if (value != null) {
        UndoableStep undoStep = null;
        if (undo) {
          undoStep = new OrientationUndoableStep(mgr);
          undoStep.storeUndoState();
        }
        // The changed format is handed back through setPageFormat, so the provider receives the
        // new orientation.
        PageFormat pf = dpsp.getPageFormat(mgr);
        // Only portrait and landscape are supported; any other value becomes landscape
        pf.setOrientation(value.intValue() == PageFormat.PORTRAIT ? PageFormat.PORTRAIT : PageFormat.LANDSCAPE);
        dpsp.setPageFormat(mgr, pf);
        if (undo) {
          undoStep.storeRedoState();
          usm.addUndoableStep(undoStep);
        }      
      }
    }
  }
  
  /**
   * Undoable step for changes for the orientation of a diagram.
   */
  private static class OrientationUndoableStep extends AbstractUndoableStep {
    /**
     * Orientations are PageFormat constants read from the provider when each snapshot is taken.
     */
    private IlvManager _mgr;
    private int            _oldOrientation;
    private int            _newOrientation; 
    
    public OrientationUndoableStep(IlvManager mgr) {
        _mgr = mgr;
      }
    
    @Override
    public void undo() {
        updateOrientation(_oldOrientation);
    }
    
    public void redo() {
        updateOrientation(_newOrientation);      
    }
    
    @Override
    public void storeRedoState() {
        super.storeRedoState();
        // Read after the change, so this holds the orientation just applied.
        _newOrientation = getProvider().getPageFormat(_mgr).getOrientation();
    }
      
    @Override
    public void storeUndoState() {
        super.storeUndoState();
        // Must run before the page format changes, or undo would restore the new value.
        _oldOrientation = getProvider().getPageFormat(_mgr).getOrientation();
    }
    
    /**
     * Only the orientation of the fetched format is changed before it is written back.
     */
    protected void updateOrientation(int orientation) {
        PageFormat pf = getProvider().getPageFormat(_mgr);      
        pf.setOrientation(orientation);
        getProvider().setPageFormat(_mgr, pf);
    }

    /**
     * Resolved from the manager's config on each call, so that config must still hold this
     * extension when undo or redo runs.
     */
    protected DiagramPrintSettingsProvider getProvider() {
      return ModelerConfig.getConfig(_mgr).getExtension(DiagramPrintSettingsProvider.class);
    }
  }
  

  
  /**
   * Undoable step for changes for the layout attributes of a diagram.
   */
  private static class DiagramLayoutUndoableStep extends AbstractUndoableStep {

    private IlvGrapher _grapher;
    /**
     * Old values are captured before the update and new values after it, for the diagram layout,
     * the container layout and the minimum distance.
     */
    private AutoLayoutProvider.LayoutType _oldDiagramLayoutType;
    private AutoLayoutProvider.LayoutType _newDiagramLayoutType;
    private AutoLayoutProvider.LayoutType _oldContainerLayoutType;
    private AutoLayoutProvider.LayoutType _newContainerLayoutType;
    private int _oldMinSpacing;
    private int _newMinSpacing;
    
    public DiagramLayoutUndoableStep(IlvGrapher grapher) {
      _grapher = grapher;
    }
    
    /**
     * Executes this step again.
     *
     * @throws Exception
     * @see #undo
     */
    public void redo() throws Exception {
      AutoLayoutProvider alp = getAutoLayoutProvider();
      // Redo and undo set all three attributes in the same order, whether or not this update
      // changed each one.
      alp.setContainerLayout(_grapher, _newContainerLayoutType);
      alp.setDiagramLayout(_grapher, _newDiagramLayoutType);
      alp.setMinimumLayoutDistance(_grapher, _newMinSpacing);
    }

    /**
     * Undoes this step.
     *
     * @throws Exception
     * @see #redo
     */
    public void undo() throws Exception {
      AutoLayoutProvider alp = getAutoLayoutProvider();
      alp.setContainerLayout(_grapher, _oldContainerLayoutType);
      alp.setDiagramLayout(_grapher, _oldDiagramLayoutType);
      alp.setMinimumLayoutDistance(_grapher, _oldMinSpacing);
    }

    /**
     * Stores the state that will be used by redo().
     */
    public void storeRedoState() {
      // Captures every attribute, including any the preference update left untouched.
      AutoLayoutProvider alp = getAutoLayoutProvider();
      _newContainerLayoutType = alp.getContainerLayout(_grapher);
      _newDiagramLayoutType = alp.getDiagramLayout(_grapher);
      _newMinSpacing = alp.getMinimumLayoutDistance(_grapher);
    }

    /**
     * Stores the state that will be used by undo().
     */
    public void storeUndoState() {
      AutoLayoutProvider alp = getAutoLayoutProvider();
      _oldContainerLayoutType = alp.getContainerLayout(_grapher);
      _oldDiagramLayoutType = alp.getDiagramLayout(_grapher);
      _oldMinSpacing = alp.getMinimumLayoutDistance(_grapher);
    }
    
    /**
     * Looked up from the grapher's config on each call rather than cached.
     */
    protected AutoLayoutProvider getAutoLayoutProvider() {
      return ModelerConfig.getConfig(_grapher).getExtension(AutoLayoutProvider.class);
    }
  }  
}
