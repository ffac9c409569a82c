/*
 * Each create call yields a distinct instance, and kinds are compared by identity, so keep and
 * reuse the returned constant.
 */
package oracle.modeler.mediation;

/**
 * Enumerated type for mediation event types.
 */
public final class MediationEventKind {
    private final String m_desc;

    private MediationEventKind( String desc) {
        m_desc = desc;
    }

    @Override
    public String toString() {
        return m_desc;
    }

    public static MediationEventKind create( String desc) {
        return new MediationEventKind(desc);
    }
}
