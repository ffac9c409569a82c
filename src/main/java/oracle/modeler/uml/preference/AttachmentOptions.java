/*
 * Builds a tabbed preference page for attachments from the generic simple edge display options and
 * the shared color and font options, keyed by the given context match string.
 */
package oracle.modeler.uml.preference;

import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.preference.ui.TabbedContentHandler;
import oracle.modeler.preference.ui.shape.ColorFontOptions;
import oracle.modeler.preference.ui.shape.SimpleEdgeDisplayOptions;

public class AttachmentOptions extends TabbedContentHandler {

    public AttachmentOptions(String contextMatch) {
        super(contextMatch, new PanelContentHandler[] {
                        new SimpleEdgeDisplayOptions(),
                        new ColorFontOptions()});
    }
}
