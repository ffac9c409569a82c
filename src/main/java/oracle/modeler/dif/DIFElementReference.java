/*
 * Wraps a SimpleSemanticModelBridge as an ElementReference: get() returns its graph element,
 * getType() its type info, and equality and hashing follow the identity of the wrapped bridge.
 */
package oracle.modeler.dif;

import oracle.diagram.dif.SimpleSemanticModelBridge;
import oracle.ide.Context;
import oracle.modeler.ref.ElementReference;

/**
 * Implementation of ElementReference that obtains the model associated with a DiagramElement.
 */
public class DIFElementReference implements ElementReference {
  public static final String DOMAIN = "DIF";

  private SimpleSemanticModelBridge m_ssmb;

  public DIFElementReference(SimpleSemanticModelBridge ssmb) {
    m_ssmb = ssmb;
  }


  @Override
  public boolean equals(Object obj) {
    return obj instanceof DIFElementReference &&
      m_ssmb == ((DIFElementReference)obj).m_ssmb;
  }

  @Override
  public int hashCode() {
    return m_ssmb.hashCode();
  }

  @Override
  public Object get(Context context) {
    return m_ssmb.getGraphElement();
  }

  @Override
  public Object getType() {
    return m_ssmb.getTypeInfo();
  }

  @Override
  public String getId() {
    // Joins the domain, the bridge's type info and the graph element's id with colons, for example
    // DIF:T:42 for type T and id 42.
    return DOMAIN + ':' + m_ssmb.getTypeInfo() + ':' + m_ssmb.getGraphElement().getId();
  }
}
