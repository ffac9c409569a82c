package oracle.modeler.preference.propertyeditor;

import java.util.ResourceBundle;

import oracle.diagram.framework.preference.propertyeditor.EnumeratedStringListPropertyEditor;
import oracle.javatools.util.BundleLoader;

/**
 * Property editor for selecting a "page orientation" value from a combo box.
 *
 */
public class PageOrientationPropertyEditor extends EnumeratedStringListPropertyEditor {

  /**
   * Loaded once per class. "PageOrientationPref.values" names the bundle entry holding the combo
   * choices.
   */
  public static final ResourceBundle RESOURCES =
      BundleLoader.getBundle("oracle.modeler.res.PreferenceResources");

  public PageOrientationPropertyEditor() {
    super(RESOURCES, "PageOrientationPref.values");
  }

}
