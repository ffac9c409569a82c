package oracle.modeler.shape.edit;

/**
 * This interface is used by the SignatureInPlaceEditorProvider to revoke or accept any changes 
 * to the string based signature of the domain object in addition to providing an initial value
 * that is rendered in the editable text field.
 * 
 * Each extension opens up the possibility to alter the signature text in novel 
 * ways and customize the editor every aspect of in place editing.
 * 
 * By default there is no implementation provided for this class.
 * 
 * @see SignatureInPlaceEditorProvider
 */
public interface SignatureHelper    
{
  /**
   * Return the initial editable signature text specific to a particular classifer element, such as the parameter types for an operation in a java class.
   * @param editObject a classifiable element of a diagram.
   * @return the text of the signature to display in an edit field
   * 
   */
  String getSignature(Object editObject);
  
  /**
   * If the changing signature is null or similar the default signature then no update will respectively be performed for the Classifier.
   *  
   * @param editedObject a classifiable element of a diagram.
   * @param newSignature the edited signature text from the edit field
   * @return true if the signature is different from the previous version, and false for no change.
   */
  boolean updateSignature(Object editedObject, String newSignature) throws SyntaxException;

 }
