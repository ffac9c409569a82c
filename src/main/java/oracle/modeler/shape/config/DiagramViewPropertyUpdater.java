/*
 * Pushes grid preferences (snap to grid, show grid, grid size) from the config's
 * PreferencesProvider onto an IlvManagerView's grid. Values are read from the preference store of
 * the view's manager. When that manager's undoable step manager has an open transaction, the
 * change is recorded as a step holding detached grid copies from before and after. Undo or redo
 * copies a saved grid's settings back into the view's current grid and repaints.
 */
package oracle.modeler.shape.config;

import ilog.views.IlvGrid;
import ilog.views.IlvManagerView;

import java.util.Set;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.undo.AbstractUndoableStep;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ViewPropertyUpdater;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.preference.PreferenceDefinitionSet;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * Handles properties for an IlvManagerView to keep the properties synchronized with the 
 * config props.
 */
public class DiagramViewPropertyUpdater implements ViewPropertyUpdater {

  private final ModelerConfig m_config;

  /**
   * Creates DiagramViewPropertyUpdater.
   *
   * @param config config to obtain defaults
   */
  public DiagramViewPropertyUpdater(ModelerConfig config) {
    if (config == null) {
      throw new IllegalArgumentException("Missing config");
    }
    
    m_config = config;
  }
  
  /**
   * Properties for the diagram view are updated.
   *
   * @param view diagram view
   */
  public void updateProperties(IlvManagerView view) {
    // pp is passed on without a null check and updateViewProperties dereferences it at once, so
    // the config must register a PreferencesProvider.
    PreferencesProvider pp = getConfig().getExtension(PreferencesProvider.class);

    updateViewProperties(view, pp);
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
   * Sets properties on the view based on according preference values.
   *
   * @param view diagram view
   * @param pp preferences provider
   */
  protected void updateViewProperties(IlvManagerView view, PreferencesProvider pp) {
    PreferenceStore store = pp.getPreferenceStore(view.getManager());
    PreferenceDefinitionSet defs = pp.getDefinitionSet();
    Set<PreferenceDefinition> supportedPrefs = defs.getDefinitions();
    // The step manager is used without a null check, so the view's manager must have one.
    ModelerUndoableStepManager usm = ModelerUndoableStepManager.getUndoableStepManager(view.getManager());
    boolean useUndo = usm.hasTransaction();
    UndoableStep undoStep = null;

    IlvGrid grid = view.getGrid();
    // A view with no grid is left unchanged and records no step.
    if (grid != null) {
      //filter those preferences that are currently supported by the preferences provider
      if (supportedPrefs.contains(BasePreferences.DIAGRAM_GRID_SIZE) &&
          supportedPrefs.contains(BasePreferences.DIAGRAM_SHOW_GRID) &&
          supportedPrefs.contains(BasePreferences.DIAGRAM_SNAP_TO_GRID)) {
        // All three grid preferences must be declared; if any is missing, none of them is applied.
        if (useUndo) {
          undoStep = new ViewGridUndoableStep(view);
          undoStep.storeUndoState();
        }
        
        // Each store value is cast and unboxed, so none may be null. One size sets both spacings,
        // e.g. a size of 10 gives a 10 by 10 grid.
        grid.setActive((Boolean)store.getPreferenceValue(BasePreferences.DIAGRAM_SNAP_TO_GRID));
        grid.setVisible((Boolean)store.getPreferenceValue(BasePreferences.DIAGRAM_SHOW_GRID));

        int size = ((Integer)store.getPreferenceValue(BasePreferences.DIAGRAM_GRID_SIZE)).intValue();
        grid.setHorizontalSpacing(size);
        grid.setVerticalSpacing(size);
        
        if (useUndo) {
          undoStep.storeRedoState();
          usm.addUndoableStep(undoStep);
        }
      }
    }
  }

  /**
   * Undoable step for changes for the grid on the view.
   */
  private static class ViewGridUndoableStep extends AbstractUndoableStep {

    private final IlvManagerView _view;
    /**
     * Fresh IlvGrid objects, not the view's grid, so later edits to the live grid leave these
     * snapshots unchanged.
     */
    private IlvGrid _oldGrid = null;
    private IlvGrid _newGrid = null;
    
    public ViewGridUndoableStep(IlvManagerView view) {
      _view = view;
    }
    
    public void undo() throws Exception {
      restoreState(_oldGrid);
    }

    public void redo() throws Exception {
      restoreState(_newGrid);
    }

    public void storeUndoState() {
      IlvGrid grid = _view.getGrid();
      if (grid != null) {
        _oldGrid = storeState(grid);
      }
    }

    public void storeRedoState() {
      IlvGrid grid = _view.getGrid();
      if (grid != null) {
        _newGrid = storeState(grid);
      }
    }
    
    /**
     * Copies origin, snap (active), visibility, color, shown intervals and spacings field by
     * field.
     */
    private void copyGrid(IlvGrid src, IlvGrid dst) {
      dst.setOrigin(src.getOrigin());
      dst.setActive(src.isActive());
      dst.setVisible(src.isVisible());
      dst.setColor(src.getColor());
      dst.setHorizontalShown(src.getHorizontalShown());
      dst.setHorizontalSpacing(src.getHorizontalSpacing());
      dst.setVerticalShown(src.getVerticalShown());
      dst.setVerticalSpacing(src.getVerticalSpacing());    
    }
    
    private IlvGrid storeState(IlvGrid grid) {
      IlvGrid g = new IlvGrid();
      copyGrid(grid, g);
      return g;
    }
    
    /**
     * Writes into the view's existing grid instead of replacing it, then repaints so the restored
     * settings show; skipped when the view has no grid.
     */
    private void restoreState(IlvGrid from) {
      IlvGrid grid = _view.getGrid();
      if (grid != null) {
        copyGrid(from, grid);
        _view.repaint();
      }
    }
  }
}
