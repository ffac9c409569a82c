package oracle.modeler.preference.propertyeditor;

import java.util.ResourceBundle;

import oracle.diagram.framework.preference.propertyeditor.EnumeratedStringListPropertyEditor;
import oracle.javatools.util.BundleLoader;

/**
 * Property editor for selecting a "show parameters" value from a combo box.
 *
 */
public class ShowParametersPropertyEditor extends EnumeratedStringListPropertyEditor {

  /**
   * Loaded once per class. "ShowParamPref.values" names the bundle entry holding the combo
   * choices.
   */
  public static final ResourceBundle RESOURCES =
      BundleLoader.getBundle("oracle.modeler.res.PreferenceResources");

  public ShowParametersPropertyEditor() {
    super(RESOURCES, "ShowParamPref.values");
  }

}
