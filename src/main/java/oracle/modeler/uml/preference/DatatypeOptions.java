/*
 * Combines the datatype display tab and the colors and fonts tab under one name, in that order.
 */
package oracle.modeler.uml.preference;

import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.preference.ui.TabbedContentHandler;
import oracle.modeler.preference.ui.shape.ColorFontOptions;

public class DatatypeOptions extends TabbedContentHandler {

    public DatatypeOptions(String name) {
        super(name, new PanelContentHandler[] {
                       new DatatypeDisplayOptions(),

                       new ColorFontOptions()
                   });
    }
}
