/*
 * Combines the association display-options tab with the shared color and font tab into one tabbed
 * preference page for the given context match string.
 */
package oracle.modeler.uml.preference;

import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.preference.ui.TabbedContentHandler;
import oracle.modeler.preference.ui.shape.ColorFontOptions;

public class AssociationOptions extends TabbedContentHandler {
    public AssociationOptions(String contextMatch) {
        super(contextMatch, new PanelContentHandler[] {
                        new AssociationDisplayOptions(), new ColorFontOptions()});
    }
}
