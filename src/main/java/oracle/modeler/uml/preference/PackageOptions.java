/*
 * Puts the package-shape preference pages into tabs under the given name: the package display
 * options page first, then the shared color and font page.
 */
package oracle.modeler.uml.preference;

import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.preference.ui.TabbedContentHandler;
import oracle.modeler.preference.ui.shape.ColorFontOptions;

public class PackageOptions extends TabbedContentHandler {

  public PackageOptions(String name) {
    super(name, new PanelContentHandler[] {
        new PackageDisplayOptions(), new ColorFontOptions()
      });
  }
}
