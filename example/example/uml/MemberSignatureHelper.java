package example.uml;

import java.util.List;
import java.util.regex.Pattern;

import oracle.diagram.dif.GraphElement;
import oracle.modeler.shape.edit.SignatureHelper;
import oracle.modeler.shape.edit.SyntaxException;

/**
 * The caller's SignatureHelper for the members of a sample class. It edits the signature of a
 * member, or, given the class itself (as a create row gives it), adds a member to the compartment
 * it was made for. A signature it cannot read, or one the compartment already has, is refused with
 * a SyntaxException.
 */
public class MemberSignatureHelper implements SignatureHelper {

    private static final Pattern ATTRIBUTE = Pattern.compile("[A-Za-z_]\\w*(\\s*:\\s*[\\w.<>\\[\\], ]+)?");
    private static final Pattern OPERATION = Pattern.compile("[A-Za-z_]\\w*\\s*\\([^()]*\\)(\\s*:\\s*[\\w.<>\\[\\], ]+)?");

    private final String m_compartment;

    /** A helper that adds members to this compartment when given a class. */
    public MemberSignatureHelper(String compartment) {
        m_compartment = compartment;
    }

    /** The compartment a given class gets its new member in. */
    public String getCompartment() {
        return m_compartment;
    }

    public String getSignature(Object editObject) {
        return editObject instanceof Member ? ((Member)editObject).getSignature() : "";
    }

    public boolean updateSignature(Object editedObject, String newSignature) throws SyntaxException {
        String signature = newSignature.trim();
        Member member = editedObject instanceof Member ? (Member)editedObject : null;
        GraphElement owner = member != null ? member.getOwner() : (GraphElement)editedObject;
        String compartment = member != null ? member.getCompartment() : m_compartment;
        if (member != null && signature.equals(member.getSignature())) {
            return false;
        }
        check(compartment, signature);
        List<String> signatures = Member.signatures(owner, compartment);
        if (signatures.contains(signature)) {
            throw new SyntaxException("The class already has " + signature);
        }
        if (member != null) {
            signatures.set(signatures.indexOf(member.getSignature()), signature);
        } else {
            signatures.add(signature);
        }
        Member.setSignatures(owner, compartment, signatures);
        return true;
    }

    /** Refuses a signature that does not read as an attribute ("name : Type") or operation ("name(params) : Type"). */
    static void check(String compartment, String signature) throws SyntaxException {
        Pattern p = "OperationCompartment".equals(compartment) ? OPERATION : ATTRIBUTE;
        if (!p.matcher(signature).matches()) {
            throw new SyntaxException("Cannot read the signature " + signature);
        }
    }
}
