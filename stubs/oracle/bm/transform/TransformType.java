// Stand-in for oracle.bm.transform.TransformType: where a transformation's results go; holds only what this project calls.
package oracle.bm.transform;

public enum TransformType {
  MODEL_ONLY, SAME_DIAGRAM, NEW_DIAGRAM
}
