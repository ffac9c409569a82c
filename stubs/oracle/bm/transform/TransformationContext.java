// Stand-in for oracle.bm.transform.TransformationContext: the kind of a requested transformation, told when it finishes; holds only what this project calls.
package oracle.bm.transform;

public class TransformationContext {
  private final TransformType m_type;

  public TransformationContext(TransformType type) {
    m_type = type;
  }

  public TransformType getType() {
    return m_type;
  }

  public void transformationFinished(Transformer transformer, TransformationResult result) {
  }
}
