/*
 * Base event carrying a kind and a string-keyed property bag. Its process only notifies the given
 * listeners in iteration order, and subclasses do their own work before calling it.
 */
package oracle.modeler.mediation;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class SimpleMediationEvent {
    private MediationEventKind m_kind;
    private HashMap<String, Object> m_properties;

    /**
     * Package-private, so only this package creates events directly. A null kind is rejected.
     */
    SimpleMediationEvent( MediationEventKind kind) {
        if (null == kind) {
            throw new IllegalArgumentException("Missing kind");
        }
        m_kind = kind;

        m_properties = new HashMap<String, Object>();
    }

    public MediationEventKind getKind() {
        return m_kind;
    }

    public final boolean hasProperty( String propertyName) {
        return m_properties.containsKey(propertyName);
    }

    public final Object getProperty( String propertyName) {
        return m_properties.get(propertyName);
    }

    /**
     * A stored null and an absent key both give defaultValue.
     */
    public final Object getProperty( String propertyName, Object defaultValue) {
        Object value = m_properties.get(propertyName);
        return ( null == value)
            ? defaultValue
            : value;
    }

    public final void setProperty( String propertyName, Object value) {
        m_properties.put(propertyName, value);
    }

    public final void removeProperty( String propertyName) {
        m_properties.remove(propertyName);
    }

    void process(MediationManager manager, Collection<MediationListener> listeners) {
        // A null collection means no listener is registered for the kind, and nothing happens.
        if (null != listeners) {
            Iterator<MediationListener> i = listeners.iterator();
            while (i.hasNext()) {
                i.next().eventDispatched(this);
            }
        }
    }
}
