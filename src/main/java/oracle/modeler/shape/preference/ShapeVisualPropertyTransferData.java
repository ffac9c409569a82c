/*
 * Takes a snapshot of a VisualProperty's fill, line and font colors, its font and any extended
 * property values into a map keyed by preference definition. The map is filled once, in the
 * constructor, and read back through an unmodifiable view. Subclasses add entries to the protected
 * map after this constructor has run.
 */
package oracle.modeler.shape.preference;

import java.awt.Font;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.Preferences;

/**
 * Encapsulation of visual properties for shapes.
 */
public class ShapeVisualPropertyTransferData {

    protected final Map<PreferenceDefinition, Object> m_map = new HashMap<PreferenceDefinition, Object>();

  public ShapeVisualPropertyTransferData(VisualProperty visProp) {
        m_map.put(Preferences.FILL_COLOR, visProp.getShapeFillColor());
        m_map.put(Preferences.LINE_COLOR, visProp.getShapeLineColor());
        m_map.put(Preferences.FONT_COLOR, visProp.getShapeFontColor());
        
      Font font = visProp.getShapeFont();
      // Keeps only name, style and size in a new Font instance, so the map never holds the
      // source's own font object; a null font throws here.
      font = new Font(font.getName(), font.getStyle(), font.getSize());
      m_map.put(Preferences.FONT, font);
      
      if (visProp instanceof ExtendedVisualProperty) {
        ExtendedVisualProperty evp = (ExtendedVisualProperty) visProp;
        PreferenceDefinition[] defs = evp.getExtendedVisualPropertyDefinitions();
        for (PreferenceDefinition def : defs) {
          // Extended values go in after the fixed entries, so a definition equal to FILL_COLOR,
          // for example, replaces the fill color copied above.
          m_map.put(def, evp.getExtendedVisualPropertyValue(def));
        }
      }
    }

    public Map<PreferenceDefinition, Object> getVisualProperties() {
        // The view is read-only for callers, but it still reflects later puts that subclasses make
        // to m_map.
        return Collections.unmodifiableMap(m_map);
    }


}
