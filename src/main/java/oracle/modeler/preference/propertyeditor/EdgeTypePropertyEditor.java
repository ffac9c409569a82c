package oracle.modeler.preference.propertyeditor;

import java.util.ResourceBundle;

import oracle.diagram.framework.preference.propertyeditor.EnumeratedStringListPropertyEditor;
import oracle.javatools.util.BundleLoader;

/**
 * Property editor for selecting an "edge type" value from a combo box.
 *
 */
public class EdgeTypePropertyEditor extends EnumeratedStringListPropertyEditor {

  /**
   * Loaded once per class. "EdgeTypePref.values" names the bundle entry holding the combo choices.
   */
  public static final ResourceBundle RESOURCES =
      BundleLoader.getBundle("oracle.modeler.res.PreferenceResources");

  public EdgeTypePropertyEditor() {
    super(RESOURCES, "EdgeTypePref.values");
  }

}
