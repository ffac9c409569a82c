// Stand-in for oracle.bm.transform.Transformer: a model transformation, naming the diagram type for its results; holds only what this project calls.
package oracle.bm.transform;

public interface Transformer {
  String getDiagramType();
}
