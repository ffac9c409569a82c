package oracle.modeler.preference.propertyeditor;

import java.util.ResourceBundle;

import oracle.diagram.framework.preference.propertyeditor.StringListPropertyEditor;
import oracle.javatools.util.BundleLoader;

/**
 * Property editor for selecting a value from a combo box 
 * that determines which features will be visible on canvas for a presentation object.
 *
 */
public class FeatureVisibilityFilterPropertyEditor extends StringListPropertyEditor {

  /**
   * Loaded once per class. "VizFilter.values" names the bundle entry holding the list of
   * visibility choices.
   */
  public static final ResourceBundle RESOURCES =
      BundleLoader.getBundle("oracle.modeler.res.PreferenceResources");
  public FeatureVisibilityFilterPropertyEditor() {
    super(RESOURCES, "VizFilter.values");
  }
}
