/*
 * Carries a map from old to new element references. Its keys become the event's affected
 * references, and MediationManager re-points references with the map before it updates graphics.
 */
package oracle.modeler.mediation;

import java.util.Map;

import oracle.modeler.ref.ElementReference;

public class ERChangeEvent extends MediationEvent {
    private Map<ElementReference, ElementReference> m_erMapping;

    public ERChangeEvent( Object sourceEvent, Map<ElementReference, ElementReference> erMapping) {
        super(sourceEvent, MediationManager.SEMANTIC_ER_CHANGE, erMapping.keySet(), null);
        m_erMapping = erMapping;
    }

    public Map<ElementReference, ElementReference> getMapping() {
        return m_erMapping;
    }
}
