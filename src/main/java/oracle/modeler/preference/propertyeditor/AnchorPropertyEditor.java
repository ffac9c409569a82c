package oracle.modeler.preference.propertyeditor;

import java.util.ResourceBundle;

import oracle.diagram.framework.graphic.layout.Anchor;
import oracle.diagram.framework.preference.propertyeditor.EnumPropertyEditor;
import oracle.javatools.util.BundleLoader;

/**
 * Property editor for selecting an <code>Anchor</code> from a combo box 
 * and storing the value in a preference.
 *
 *
 *
 * @see Anchor
 */
public class AnchorPropertyEditor extends EnumPropertyEditor {

  /**
   * Loaded once per class. The constructor names the bundle entry that holds the Anchor choices.
   */
  public static final ResourceBundle RESOURCES =
      BundleLoader.getBundle("oracle.modeler.res.PreferenceResources");

  public AnchorPropertyEditor() {
    // "anchorPref.values" must exist in PreferenceResources for the combo to be filled.
    super(Anchor.class, RESOURCES, "anchorPref.values");
  }

}
