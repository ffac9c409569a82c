package oracle.modeler.preference.propertyeditor;

import java.util.ResourceBundle;

import oracle.diagram.framework.preference.propertyeditor.EnumeratedStringListPropertyEditor;
import oracle.javatools.util.BundleLoader;

/**
 * Property editor for selecting an "edge crossing" value from a combo box.
 *
 */
public class EdgeCrossingPropertyEditor extends EnumeratedStringListPropertyEditor {

  /**
   * Loaded once per class. "EdgeCrossPref.values" names the bundle entry that supplies the combo
   * choices.
   */
  public static final ResourceBundle RESOURCES =
      BundleLoader.getBundle("oracle.modeler.res.PreferenceResources");

  public EdgeCrossingPropertyEditor() {
    super(RESOURCES, "EdgeCrossPref.values");
  }

}
