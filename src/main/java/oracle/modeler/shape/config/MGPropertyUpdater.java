package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.dif.Presentation;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.shape.graphic.MultiplexGraphic;

/**
 * Updates property values for MG graphic instances. Supports the <tt>presentation</tt> property.
 */
public class MGPropertyUpdater extends BasePropertyUpdater
{
    /**
     * @param config configuration
     * @param visDefs property definitions for a visual element
     * @param visIds ids for the visual element properties
     */
  public MGPropertyUpdater(ModelerConfig config, PreferenceDefinition[] visDefs, String[] visIds)
  {
    super(config, visDefs, visIds);
  }

    /**
     * Updates the presentation, if set, and then the super properties.
     * @param graphic MG graphic
     */
  public void updateProperties(IlvGraphic graphic)
  {
    PreferencesProvider pp = getConfig().<PreferencesProvider>getExtension(PreferencesProvider.class);
    // Without a provider the presentation is left as is, but the super properties are still
    // updated.
    if (pp != null)
    {
      PreferenceStore prefs = pp.getPreferenceStore(graphic);
      Object presentation = prefs.<Object>getPreferenceValue(BasePreferences.PRESENTATION);
      // A null preference keeps the current presentation. Only when a value is set must the
      // graphic be a MultiplexGraphic and the value a Presentation.
      if (presentation != null)
      {
        ((MultiplexGraphic)graphic).setPresentation((Presentation)presentation);
      }
    }
    // Runs after the presentation change, so the super properties are applied to the graphic in
    // its new presentation.
    super.updateProperties(graphic);
  }
}
