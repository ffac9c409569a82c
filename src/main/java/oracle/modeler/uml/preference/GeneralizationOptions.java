/*
 * Gives generalization edges a simple edge-display tab followed by a colors and fonts tab, under
 * the given name.
 */
package oracle.modeler.uml.preference;

import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.preference.ui.TabbedContentHandler;
import oracle.modeler.preference.ui.shape.ColorFontOptions;
import oracle.modeler.preference.ui.shape.SimpleEdgeDisplayOptions;

public class GeneralizationOptions extends TabbedContentHandler {

    public GeneralizationOptions(String name) {
        super(name, new PanelContentHandler[] { new SimpleEdgeDisplayOptions(), new ColorFontOptions() });
    }
}
