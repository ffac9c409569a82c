// Stand-in for oracle.bm.transform.TransformationResult: the model elements a transformation made; holds only what this project calls.
package oracle.bm.transform;

import java.util.Collection;

public interface TransformationResult {
  Collection getTargets();
}
