/*
 * Turns a GraphElement whose semantic model is a SimpleSemanticModelBridge into a
 * DIFElementReference; any other input, and every id string, yields null.
 */
package oracle.modeler.dif;

import oracle.diagram.dif.GraphElement;
import oracle.diagram.dif.SemanticModelBridge;
import oracle.diagram.dif.SimpleSemanticModelBridge;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceCreator;

public class DIFElementReferenceCreator implements ElementReferenceCreator {
  @Override
  public ElementReference createFromId(String id) {
    // Ids are not parsed back, so references can only be made from live elements.
    return null;
  }

  @Override
  public ElementReference createFromElement(Object element) {
    if (element instanceof GraphElement) {
      SemanticModelBridge smb = ((GraphElement)element).getSemanticModel();
      if (smb instanceof SimpleSemanticModelBridge) {
        return new DIFElementReference((SimpleSemanticModelBridge)smb);
      }
    }
    return null;
  }
}
