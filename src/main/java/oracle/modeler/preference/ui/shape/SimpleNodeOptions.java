/*
 * A tabbed handler under the given name holding only a color/font tab, with no secondary color.
 */
package oracle.modeler.preference.ui.shape;

import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.preference.ui.TabbedContentHandler;

public class SimpleNodeOptions extends TabbedContentHandler {
  public SimpleNodeOptions(String name) {
    super(name, new PanelContentHandler[] {
      new ColorFontOptions()});
  }
}
