/*
 * Holds one shared DiagramRoot instance, created when the class loads.
 */
package oracle.modeler.shape.config;

public class DiagramRoot {
  private static final DiagramRoot s_instance = new DiagramRoot();

  public static final DiagramRoot getInstance() {
    return s_instance;
  }
}
