/*
 * Combines the constraint display tab and the colors and fonts tab under one name, in that order.
 */
package oracle.modeler.uml.preference;

import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.preference.ui.TabbedContentHandler;
import oracle.modeler.preference.ui.shape.ColorFontOptions;

public class ConstraintOptions extends TabbedContentHandler {

    public ConstraintOptions(String name) {
        super(name, new PanelContentHandler[] {
                       new ConstraintDisplayOptions(),
                       new ColorFontOptions()
                   });
    }
}
