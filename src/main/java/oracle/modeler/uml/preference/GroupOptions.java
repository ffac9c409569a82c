/*
 * Puts the group-shape preference pages into tabs under the given name: the group display options
 * page first, then the shared color and font page.
 */
package oracle.modeler.uml.preference;

import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.preference.ui.TabbedContentHandler;
import oracle.modeler.preference.ui.shape.ColorFontOptions;

public class GroupOptions extends TabbedContentHandler {

  public GroupOptions(String name) {
    super(name, new PanelContentHandler[] {
        new GroupDisplayOptions(), new ColorFontOptions()
      });
  }
}
