/*
 * Names the element references and graphics a change affects; MediationManager resolves them into
 * the graphics to update and then notifies listeners. process runs manager.processEvent before the
 * superclass's listener pass, so listeners see the graphics set already replaced by the resolved
 * set.
 */
package oracle.modeler.mediation;

import ilog.views.IlvGraphic;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import oracle.modeler.ref.ElementReference;

public class MediationEvent extends SimpleMediationEvent {
    private Object m_sourceEvent;
    private Set<ElementReference> m_elementReferences;
    private Set<IlvGraphic> m_graphics;
    private boolean m_interested;
    
    public MediationEvent( Object sourceEvent,
                           MediationEventKind kind, 
                           Set<ElementReference> elementReferences,
                           Set<IlvGraphic> graphics) {
        super(kind);
        
        // At least one affected collection is required. A null one becomes an empty set so
        // processEvent can iterate both.
        if ((null == elementReferences) && (null == graphics)) {
            throw new IllegalArgumentException("Missing affected objects");
        }
        
        m_sourceEvent = sourceEvent;
        if (null == elementReferences) {
            m_elementReferences = Collections.emptySet();
        } else {
            m_elementReferences = elementReferences;
        }
        if (null == graphics) {
            m_graphics = Collections.emptySet();
        } else {
            m_graphics = graphics;
        }
    }
    
    public Object getSourceEvent() {
        return m_sourceEvent;
    }
    
    public Set<ElementReference> getElementReferences() {
        return m_elementReferences;
    }
    
    /**
     * processEvent replaces the supplied graphics with every graphic it resolved for the event.
     */
    void setGraphics( Set<IlvGraphic> graphics) {
        m_graphics = graphics;
    }
    
    public Set<IlvGraphic> getGraphics() {
        return m_graphics;
    }

    public boolean isInterested() {
        return m_interested;
    }

    /**
     * Set once before the second update pass over interested graphics and never cleared, so
     * mediators can tell that pass from the direct one.
     */
    void setInterested() {
        this.m_interested = true;
    }

    @Override
    void process(MediationManager manager, Collection<MediationListener> listeners) {
        // Do the processing here.
        manager.processEvent(this);

        // Now do any requested notification.
        super.process(manager, listeners);
    }
}
