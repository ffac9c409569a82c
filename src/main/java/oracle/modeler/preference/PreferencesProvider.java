package oracle.modeler.preference;

import ilog.views.IlvGraphic;

import oracle.diagram.dif.DiagramElement;
import oracle.diagram.framework.preference.PreferenceStore;

/**
 * Allows definition of preferences and retrieval and management
 * of preferences for specific diagram elements.
 */
public interface PreferencesProvider {

  /**
   * Returns the collection of preferences for the entire diagram.
   * 
   * @return PreferenceDefinitionSet
   */
  PreferenceDefinitionSet getDefinitionSet();

  /**
   * Creates a <code>PreferenceStore</code> for
   * <code>IlvGraphic</code>. The <code>element</code>
   * specifies the <code>DiagramElement</code> associated
   * with <code>graphic</code>.
   * <p>
   * The <code>PreferenceStore</code> is managed by
   * <code>PreferencesProvider</code> and the associated
   * settings are persisted while the <code>DiagramElement</code>
   * is associated with the diagram.
   * <p>
   * The <code>PreferenceStore</code> does not need to be
   * managed or persisted separately by the client.
   */
  PreferenceStore createPreferenceStore(IlvGraphic graphic, DiagramElement element);

  /**
   * Creates a <code>PreferenceStore</code> for
   * <code>IlvGraphic</code>. The <code>element</code>
   * specifies the <code>DiagramElement</code> associated
   * with <code>graphic</code>.
   * <p>
   * The <code>PreferenceStore</code> is managed by
   * <code>PreferencesProvider</code> and the associated
   * settings are persisted while the <code>DiagramElement</code>
   * is associated with the diagram.
   * <p>
   * The <code>PreferenceStore</code> does not need to be
   * managed or persisted separately by the client.
   *
   * @param propertyName - name of the specific property to create the value for, 
   * which makes sure the result is blank and has no default value
   */
  PreferenceStore createPreferenceStore(IlvGraphic graphic, DiagramElement element, String propertyName);

  /**
   * Returns the <code>PreferenceStore</code> for <code>graphic</code>. If such
   * a <code>PreferenceStore</code> does not exist then a new
   * <code>PreferenceStore</code> is created.
   *
   * @return PreferenceStore
   */
  PreferenceStore getPreferenceStore(IlvGraphic graphic);

  /**
   * Imports persisted settings and clears <code>graphic</code> from the
   * list of <code>DiagramElement</code>s that can be retrieved by
   * <code>getPreferenceStore(IlvGraphic)</code>.
   * <code>diagramElement</code> is associated with <code>graphic</code>.
   */
  void savePreferenceStore(IlvGraphic graphic, DiagramElement diagramElement);

  /**
   * Returns the IDE defaults <code>PreferenceStore</code>.
   *
   * @return PreferenceStore
   */
  PreferenceStore getIdeDefaultsPreferenceStore();

  /**
   * Returns the IDE defaults <code>PreferenceStore</code> for <code>path</code>.
   *
   * @return PreferenceStore
   */
  PreferenceStore getIdeDefaultsPreferenceStore(String path);
}
