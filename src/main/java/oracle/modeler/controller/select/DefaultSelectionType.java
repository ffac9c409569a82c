package oracle.modeler.controller.select;

/**
 * A basic SelectionType that relies on a specified type to identify selections of
 * elements that have the same type. For example, if an extension provides a
 * Person with id "p1" and type "person" and another extension provides an
 * Organization with id "o1", type "organization", and a third extension provides
 * a person with id "p2", type "person". p1 and p2 would be selected if a selection
 * is made requesting all "Person" elements.
 */
public class DefaultSelectionType implements SelectionType {
    
    private Object m_type;
    
    public DefaultSelectionType( Object type ) {
        super();
        if (type == null) {
            throw new IllegalArgumentException("Missing type");
        }
        m_type = type;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof DefaultSelectionType && m_type.equals(((DefaultSelectionType)obj).m_type);
    }

    @Override
    public int hashCode() {
        return m_type.hashCode();
    }

    
}
