package oracle.modeler.inspector;

import oracle.diagram.framework.inspector.InspectorElementInspectable;

/**
 * Wrapper around InspectorElement that generates the InspectorPage for the
 * InspectorPane.
 *
 */
public class ModelerShapeElementInspectable
  extends InspectorElementInspectable {

  /**
   * The factory is registered with this class rather than an instance, so a public no-argument
   * constructor is kept.
   */
  public ModelerShapeElementInspectable() {
    super();
  }
}
