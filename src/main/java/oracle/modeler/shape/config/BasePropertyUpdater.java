package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;
import ilog.views.graphic.composite.IlvCompositeGraphic;

import java.awt.Color;
import java.awt.Font;

import oracle.diagram.framework.graphic.undo.AbstractApplyObjectUndoableStep;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.preference.Preferences;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.shape.preference.VisualProperty;
import oracle.modeler.undo.ModelerUndoableStepManager;
import oracle.modeler.undo.VisualPropertyUndoableStep;

/**
 * The base implementation of the GraphicPropertyUpdater interface. It provides generic 
 * update support for font, font color, fill color, line color and subshape visibility of node graphics.
 * It can be sub-classed in order to handle other preference values.
 */
public class BasePropertyUpdater implements GraphicPropertyUpdater {

  private final ModelerConfig m_config;
  private final PreferenceDefinition[] m_visDefs;
  private final String[] m_visIds;

  /**
   * Captures the visibility of each listed sub-shape by id. A null entry means the id was not
   * found, and apply skips such entries.
   */
  private class SubshapeVisibilityUndoableStep extends AbstractApplyObjectUndoableStep {
    private Boolean [] m_oldViz = null;
    private Boolean [] m_newViz = null;

    public SubshapeVisibilityUndoableStep (IlvGraphic g) {
      super(g,
            (IlvManager)ManagerUtil.getManagedAncestor(g).getGraphicBag(),
            ManagerUtil.getManagedAncestor(g));
    }

    protected void undoImpl() {
      apply(m_oldViz);
    }

    protected void redoImpl() {
      apply(m_newViz);
    }

    private void apply (Boolean [] state) {
      for (int i = m_visDefs.length-1; i >= 0; i--) {
        // The undo target must be an IlvGraphicBag for the id lookup.
        IlvGraphic g = ((IlvGraphicBag)getGraphic()).getObject(m_visIds[i]);
        if (g != null && state[i] != null) {
          g.setVisible(state[i]);
        } 
      }
    }

    private Boolean [] captureState () {
      Boolean [] result = new Boolean[m_visDefs.length];
      for (int i = m_visDefs.length-1; i >= 0; i--) {
        IlvGraphic g = ((IlvGraphicBag)getGraphic()).getObject(m_visIds[i]);
        if (g != null) {
          result[i] = g.isVisible() ? Boolean.TRUE : Boolean.FALSE;
        } else {
          result[i] = null;
        }
      }
      return result;
    }

    @Override
    public void storeUndoState() {
      m_oldViz = captureState();
    }


    @Override
    public void storeRedoState() {
      m_newViz = captureState();
    }
  }

  
  /**
   * Constructs the BasePropertyUpdater with the corresponding preference definitions and IlvGraphic identifiers. 
   * The first preference definition corresponds to the first subshape.
   * @param cfg The modeler configuration; must not be null.
   * @param visDefs The preference definitions for subshapes of this graphic.
   * @param visIds The IlvGraphic identifiers for each subshape corresponding to the preferences as indicated in visDefs.
   */
  public BasePropertyUpdater (ModelerConfig cfg, PreferenceDefinition[] visDefs, String[] visIds) {
    if (cfg == null) {
      throw new IllegalArgumentException("Missing config");
    }
    m_config = cfg;
    // Null arrays are treated as empty. Index i pairs m_visDefs[i] with m_visIds[i], so the
    // lengths must match.
    m_visDefs = visDefs == null ? new PreferenceDefinition[0] : visDefs;
    m_visIds = visIds == null ? new String[0] : visIds; 
    if (m_visDefs.length != m_visIds.length) {
      throw new IllegalArgumentException("Shape visibility definitions and identifiers unmatched");
    }
  }


   /**
   * Handles the update of preferences for the given diagram element.
   */
  @Override
  public void updateProperties(IlvGraphic graphic) {
    ModelerConfig config = getConfig();
    PreferencesProvider pp = config.getExtension(PreferencesProvider.class);
    if (pp != null) {
      PreferenceStore prefs = pp.getPreferenceStore(graphic);
      // The graphic must implement VisualProperty, and it must also be an IlvGraphicBag for the
      // sub-shape lookup below.
      VisualProperty vp = (VisualProperty)graphic;

      // Undoable visual property ops
      ModelerUndoableStepManager usm = ModelerUndoableStepManager.getUndoableStepManager(graphic);
      UndoableStep vpUndoStep = null;
      // The undo state is stored before any setter runs, and the redo state after the last one.
      if (usm != null && usm.hasTransaction()) {
        vpUndoStep = new VisualPropertyUndoableStep(graphic);
        vpUndoStep.storeUndoState();
        usm.addUndoableStep(vpUndoStep);
      }

      // Only preferences that have a value are applied; the others leave the shape unchanged.
      if (prefs.hasPreferenceValue(Preferences.FONT)) {
        vp.setShapeFont((Font)prefs.getPreferenceValue(Preferences.FONT));
      }
      if (prefs.hasPreferenceValue(Preferences.FONT_COLOR)) {
        vp.setShapeFontColor((Color)prefs.getPreferenceValue(Preferences.FONT_COLOR));
      }
      // Subclasses may substitute a different fill colour preference.
      PreferenceDefinition fillColorPref = getShapeFillColorPreference();
      if (prefs.hasPreferenceValue(fillColorPref)) {
        vp.setShapeFillColor((Color)prefs.getPreferenceValue(fillColorPref));
      }
      if (prefs.hasPreferenceValue(Preferences.LINE_COLOR)) {
        vp.setShapeLineColor((Color)prefs.getPreferenceValue(Preferences.LINE_COLOR));
      }
      if (vpUndoStep != null) {
        vpUndoStep.storeRedoState();
      }

      // Undoable subshape visibility ops
      UndoableStep svUndoStep = null;
      // Undo state must be captured before the visibility loop changes anything.
      if (usm != null && usm.hasTransaction()) {
        svUndoStep = new SubshapeVisibilityUndoableStep(graphic);
        usm.addUndoableStep(svUndoStep);
        svUndoStep.storeUndoState();
      }
      // Set subshape visibility
      for (int i = m_visDefs.length-1; i >= 0; i--) {
        IlvGraphic g = ((IlvGraphicBag)graphic).getObject((String)m_visIds[i]);
        if (g != null) {
          // Each preference in m_visDefs must hold a non-null Boolean; a missing id just skips
          // that sub-shape.
          g.setVisible( ((Boolean)prefs.getPreferenceValue(m_visDefs[i])).booleanValue());
          IlvGraphicBag gbag = g.getGraphicBag();
          // Walks up to the nearest enclosing composite below or at graphic and invalidates it, so
          // its layout reflects the visibility change.
          while (gbag != null && gbag != graphic && gbag instanceof IlvGraphicBag && !(gbag instanceof IlvCompositeGraphic)) {
            gbag = gbag.getGraphicBag();
          } 
          if (gbag instanceof IlvCompositeGraphic) {
            ((IlvCompositeGraphic)gbag).invalidate(true);
          }
        }
      }
      if (svUndoStep != null) {
        svUndoStep.storeRedoState();
      }
      IlvManager mgr = ManagerUtil.getManager(graphic);
      if (mgr != null) {
        // Redrawn once after all property and visibility changes.
        mgr.reDrawObj(graphic);
      }
    }
  }

  /**
   * Returns the default FILL_COLOR preference definition unless subclassed.
   */
  protected PreferenceDefinition getShapeFillColorPreference () {
    return Preferences.FILL_COLOR;
  }

  /**
   * Returns the model configuration set at the constructor.
   */
  protected ModelerConfig getConfig() {
    return m_config;
  }
  

}
