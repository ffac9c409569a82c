/*
 * Puts four classifier preference tabs in order under one name: display options, colors and fonts,
 * attributes and operations.
 */
package oracle.modeler.uml.preference;

import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.preference.ui.TabbedContentHandler;
import oracle.modeler.preference.ui.shape.ColorFontOptions;

public class ClassifierOptions extends TabbedContentHandler {

    public ClassifierOptions(String name) {
        super(name,  new PanelContentHandler[] {
                       new ClassifierDisplayOptions(),
                       new ColorFontOptions(),
                       new ClassifierAttributeOptions(),
                       new ClassifierOperationOptions()
                   });
    }
}
