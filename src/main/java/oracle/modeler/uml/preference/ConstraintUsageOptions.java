/*
 * Gives constraint-usage edges a simple edge-display tab and a colors and fonts tab, in that
 * order.
 */
package oracle.modeler.uml.preference;

import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.preference.ui.TabbedContentHandler;
import oracle.modeler.preference.ui.shape.ColorFontOptions;
import oracle.modeler.preference.ui.shape.SimpleEdgeDisplayOptions;

public class ConstraintUsageOptions extends TabbedContentHandler {

    public ConstraintUsageOptions(String name) {
        super(name, new PanelContentHandler[] { new SimpleEdgeDisplayOptions(), new ColorFontOptions() });
    }
}
