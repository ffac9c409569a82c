package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.preference.Preferences;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.shape.preference.EdgeVisualProperty;

/**
 * Handles properties for EdgeVisualProperty Objects to keep the properties synchronized with the 
 * config props.
 */
public class EdgePropertyUpdater extends BasePropertyUpdater {

  /**
   * Creates an instance of EdgePropertyUpdater
   *
   * @param config config to obtain defaults
   * @param visDefs visual preferences to apply, can be set to null
   * @param visIds identifiers
   */
  public EdgePropertyUpdater(ModelerConfig config, PreferenceDefinition[] visDefs, String[] visIds) {
    super(config, visDefs, visIds);
  }

  /**
   * Applies the base properties and then the edge type and line width
   * preferences to the edge graphic.
   *
   * @param graphic Graphic that shall be updated
   */
  public void updateProperties(IlvGraphic graphic) {
    // Base properties are applied before the edge-specific ones.
    super.updateProperties(graphic);

    ModelerConfig config = getConfig();
    PreferencesProvider pp = config.getExtension(PreferencesProvider.class);
    if (pp != null) {
      PreferenceStore prefs = pp.getPreferenceStore(graphic);
      EdgeVisualProperty vp = (EdgeVisualProperty)graphic;
      IlvLinkImage link = (IlvLinkImage)graphic;

      // The link's source node must be non-null; its "InteractorCreation" property marks an edge
      // still being drawn.
      Boolean inCreation = (Boolean)link.getFrom().getProperty("InteractorCreation");
      
      // The edge type preference is skipped while the edge is being created, so the interactive
      // style is not overridden.
      if (prefs.hasPreferenceValue(BasePreferences.EDGE_TYPE) && (inCreation == null || !inCreation)) {
        Integer intVal = (Integer)prefs.getPreferenceValue(BasePreferences.EDGE_TYPE);
        // The style is set only when it differs, avoiding redundant setter calls.
        if (intVal.intValue() != vp.getLinkStyle()) {
          vp.setLinkStyle(intVal.intValue());
        }
      }

      if (prefs.hasPreferenceValue(Preferences.LINE_WIDTH)) {
        Float floatVal = (Float)prefs.getPreferenceValue(Preferences.LINE_WIDTH);
        // Exact float comparison, so only a differing width triggers the setter.
        if (floatVal.floatValue() != vp.getLinkWidth()) {
          vp.setLinkWidth(floatVal.floatValue());
        }
      }
    }
  }
}
