package oracle.modeler.shape.edit;

/**
 * A companion to the SignatureHelper strategy for Classifier such as java class, enum, 
 * or interface where the returned signature is treated as a 'default' value.
 * 
 * @see SignatureInPlaceEditor
 */
public interface DefaultSignatureHelper {
    
    /**
     * Return an initial editable signature text specific to a classifier elements members, such as the parameter types for an operation 
     * in a java class, or for the direction of the parameter within a signature. For example, a classifier may render
     * an operation as "+ operation1()" in its default symbol after its creation. DefaultSignatureHelper allows a 
     * subclass to provide the text that follows the visible name of the operation whilst in edit mode, when no 
     * initial signature is explicitly provided.
     * 
     * For example, for the UML classifier adding the Operation 'getValue' to a Java Class could
     * provide the initial signature as 'in java.util.Object idx, out int val'. This would be presented
     * to the user after the default operation name is entered within the classifier symbol and
     * the text is accepted for editing. The user is presented with an extended default signature 
     * for the operation such as +getValue(in java.util.Object idx, out int val).
     * 
     * The user is free to directly accept the signature, modify it or indeed remove it.
     * 
     * @return the text to display after the operation name in an incomplete operation signature
     * 
     */
    String getDefaultSignature();
}
