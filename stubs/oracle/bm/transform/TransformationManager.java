// Plain stand-in for oracle.bm.transform.TransformationManager: the real one picks a model transformation for the elements and runs it; this project supplies no transformer, so transform() reports that none applies and finishes nothing. Holds only what this project calls.
package oracle.bm.transform;

import java.awt.Component;
import java.util.List;

public class TransformationManager {
  private static final TransformationManager INSTANCE = new TransformationManager();

  private TransformationManager() {
  }

  public static TransformationManager getInstance() {
    return INSTANCE;
  }

  public void transform(TransformationContext context, Component parent, Object ideContext, List elements) {
    System.out.println("transform " + context.getType() + ": no transformer for " + elements.size() + " element(s)");
  }
}
