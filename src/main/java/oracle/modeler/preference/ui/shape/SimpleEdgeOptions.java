/*
 * Groups the edge display options and the color/font options, without a secondary color, as tabs
 * under the given name.
 */
package oracle.modeler.preference.ui.shape;

import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.preference.ui.TabbedContentHandler;

public class SimpleEdgeOptions extends TabbedContentHandler {
    public SimpleEdgeOptions(String name) {
      super(name, new PanelContentHandler[] {
        new SimpleEdgeDisplayOptions(),
        new ColorFontOptions()});
    }
}
