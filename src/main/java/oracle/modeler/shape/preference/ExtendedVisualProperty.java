/*
 * Gives a visual property a list of extra preference definitions, each read and written by its
 * definition, beyond the fixed colors and font.
 */
package oracle.modeler.shape.preference;

import oracle.diagram.framework.preference.PreferenceDefinition;

/**
 * Extended visual properties.
 */
public interface ExtendedVisualProperty extends VisualProperty {

    public PreferenceDefinition[] getExtendedVisualPropertyDefinitions();
    
    public Object getExtendedVisualPropertyValue(PreferenceDefinition property);

    public void setExtendedVisualPropertyValue(PreferenceDefinition property, Object value);
    
}
