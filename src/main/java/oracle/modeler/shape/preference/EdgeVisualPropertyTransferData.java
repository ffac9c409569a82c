/*
 * Copies a shape's visual properties, then adds the edge's line width and link style under the
 * shared preference keys so both travel together in one map.
 */
package oracle.modeler.shape.preference;

import oracle.diagram.framework.preference.Preferences;
import oracle.modeler.preference.BasePreferences;

public class EdgeVisualPropertyTransferData extends ShapeVisualPropertyTransferData {
    
    public EdgeVisualPropertyTransferData(EdgeVisualProperty visProp) {
        super(visProp);
        
        // These puts run after the superclass constructor, so they replace any extended property
        // value stored under the same key.
        m_map.put(Preferences.LINE_WIDTH, new Float(visProp.getLinkWidth()));
        m_map.put(BasePreferences.EDGE_TYPE, new Integer(visProp.getLinkStyle()));
    }
}
