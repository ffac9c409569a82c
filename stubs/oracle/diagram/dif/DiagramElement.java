// Stand-in for oracle.diagram.dif.DiagramElement: an element of the in-memory diagram model (id, visibility, properties, container); holds only what this project calls.
package oracle.diagram.dif;

import ilog.views.IlvGraphic;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public abstract class DiagramElement {
    String m_id;
    boolean m_visible = true;
    final List<Property> m_properties = new ArrayList<Property>();
    GraphElement m_container;

    // An element without an id gets a fresh one the first time it is asked for.
    public String getId() {
        if (m_id == null) {
            m_id = UUID.randomUUID().toString();
        }
        return m_id;
    }

    public void clearId() {
        m_id = null;
    }

    public boolean isVisible() {
        return m_visible;
    }

    public void setVisible(boolean visible) {
        m_visible = visible;
    }

    public Property getProperty(String key) {
        for (Property p : m_properties) {
            if (key == null ? p.m_key == null : key.equals(p.m_key)) {
                return p;
            }
        }
        return null;
    }

    // A property with the same key is replaced.
    public void addProperty(Property property) {
        Property old = getProperty(property.m_key);
        if (old != null) {
            m_properties.remove(old);
        }
        m_properties.add(property);
    }

    public GraphElement getContainer() {
        return m_container;
    }

    // Creates this element's graphic (and those it fully defines) under the parent graphic.
    public abstract void createGraphic(JViewsGraphicBridge bridge, IlvGraphic parentGraphic);

    // Writes the state of this element's graphic back into the element.
    public abstract void update(JViewsGraphicBridge bridge);
}
