/*
 * Checked exception that SignatureHelper.updateSignature may declare; SignatureInPlaceEditor
 * catches it and reports no update.
 */
package oracle.modeler.shape.edit;

public class SyntaxException extends Exception
{
  public SyntaxException(String message){
    super(message);
  }

}
