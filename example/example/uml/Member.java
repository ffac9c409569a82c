package example.uml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import oracle.diagram.dif.GraphElement;
import oracle.diagram.dif.Property;
import oracle.ide.Context;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceCreator;

/**
 * A member of a sample class: an attribute or an operation, kept as one line of its class's DIF
 * property ("attributes" or "operations", one signature a line). There is no UML model; the
 * member's element reference is in the sample's own member domain, by an id of the class's DIF
 * id, the compartment and the signature.
 */
public class Member {

    /** The domain of member ids ("member:..."), whose creator the sample registers. */
    public static final String DOMAIN = "member";

    /** The compartments that list members, with the DIF property each one is kept in. */
    public static final Map<String, String> PROPERTIES =
        Map.of("AttributeCompartment", "attributes", "OperationCompartment", "operations");

    /** The compartments with members, in the order a class shows them. */
    static final List<String> COMPARTMENTS = Arrays.asList("AttributeCompartment", "OperationCompartment");

    private final GraphElement m_owner;
    private final String m_compartment;
    private final String m_signature;

    public Member(GraphElement owner, String compartment, String signature) {
        m_owner = owner;
        m_compartment = compartment;
        m_signature = signature;
    }

    public GraphElement getOwner() {
        return m_owner;
    }

    public String getCompartment() {
        return m_compartment;
    }

    public String getSignature() {
        return m_signature;
    }

    public ElementReference getReference() {
        return new Reference(DOMAIN + ':' + m_owner.getId() + ':' + m_compartment + ':' + m_signature, this);
    }

    /** The members of a compartment of the class, in order. */
    public static List<Member> of(GraphElement owner, String compartment) {
        List<Member> members = new ArrayList<>();
        Property p = owner.getProperty(PROPERTIES.get(compartment));
        if (p != null && !p.getValue().isEmpty()) {
            for (String signature : p.getValue().split("\n")) {
                members.add(new Member(owner, compartment, signature));
            }
        }
        return members;
    }

    /** The signatures of a compartment of the class, in order. */
    public static List<String> signatures(GraphElement owner, String compartment) {
        List<String> signatures = new ArrayList<>();
        for (Member m : of(owner, compartment)) {
            signatures.add(m.getSignature());
        }
        return signatures;
    }

    /** Replaces the signatures of a compartment of the class. */
    public static void setSignatures(GraphElement owner, String compartment, List<String> signatures) {
        String key = PROPERTIES.get(compartment);
        Property p = owner.getProperty(key);
        if (p == null) {
            p = new Property();
            p.setKey(key);
            owner.addProperty(p);
        }
        p.setValue(String.join("\n", signatures));
    }

    /**
     * The columns of a signature: the name (an operation's with its parameters) and the type after
     * the colon, "" when there is none. "name : String" gives [name, String].
     */
    public static String[] columns(String signature) {
        int colon = signature.indexOf(':', signature.lastIndexOf(')') + 1);
        return colon < 0 ? new String[] { signature.trim(), "" }
            : new String[] { signature.substring(0, colon).trim(), signature.substring(colon + 1).trim() };
    }

    /** A signature from its columns; "name : Type", or the name alone when the type is empty. */
    public static String signature(String... columns) {
        String type = columns.length > 1 ? columns[1].trim() : "";
        return type.isEmpty() ? columns[0].trim() : columns[0].trim() + " : " + type;
    }

    /** A reference to a member, equal to another by id; one made from an id alone resolves to nothing. */
    private static final class Reference implements ElementReference {
        private final String m_id;
        private final Member m_member;

        Reference(String id, Member member) {
            m_id = id;
            m_member = member;
        }

        public Object get(Context context) {
            return m_member;
        }

        public Object getType() {
            return DOMAIN;
        }

        public String getId() {
            return m_id;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Reference && m_id.equals(((Reference)o).m_id);
        }

        @Override
        public int hashCode() {
            return m_id.hashCode();
        }

        @Override
        public String toString() {
            return m_id;
        }
    }

    /** The creator of the member domain: references from member ids (as hidden members are saved) and from members. */
    public static class Creator implements ElementReferenceCreator {
        public ElementReference createFromId(String id) {
            return id.startsWith(DOMAIN + ':') ? new Reference(id, null) : null;
        }

        public ElementReference createFromElement(Object element) {
            return element instanceof Member ? ((Member)element).getReference() : null;
        }
    }
}
