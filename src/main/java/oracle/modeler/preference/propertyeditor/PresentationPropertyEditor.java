package oracle.modeler.preference.propertyeditor;

import java.util.ResourceBundle;

import oracle.diagram.framework.preference.propertyeditor.EnumPropertyEditor;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.dif.Presentation;

/**
 * Property editor for selecting an presentation type value from a combo box 
 * and storing the value in a preference.
 *
 *
 *
 * @see Presentation
 */
public class PresentationPropertyEditor extends EnumPropertyEditor {

  /**
   * Loaded once per class. The constructor names the bundle entry holding labels for the
   * Presentation choices.
   */
  public static final ResourceBundle RESOURCES =
      BundleLoader.getBundle("oracle.modeler.res.PreferenceResources");

  public PresentationPropertyEditor() {
    super(Presentation.class, RESOURCES, "presentationPref.values");
  }

}
