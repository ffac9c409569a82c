/*
 * Puts realization preference pages into tabs under the given name, reusing the generic
 * simple-edge display page followed by the shared color and font page.
 */
package oracle.modeler.uml.preference;

import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.preference.ui.TabbedContentHandler;
import oracle.modeler.preference.ui.shape.ColorFontOptions;
import oracle.modeler.preference.ui.shape.SimpleEdgeDisplayOptions;

public class RealizationOptions extends TabbedContentHandler {

  public RealizationOptions(String name) {
    super(name, new PanelContentHandler[] {
        new SimpleEdgeDisplayOptions(), new ColorFontOptions()
      });
  }
}
