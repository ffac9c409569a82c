package oracle.modeler.inspector;

import oracle.diagram.framework.inspector.InspectorElementLayoutInspectable;

/**
 * A ModelPage representing graphical properties of an iLog Graphic.
 *
 */
public class ModelerShapeElementLayoutInspectable
  extends InspectorElementLayoutInspectable {

  /**
   * All behaviour comes from InspectorElementLayoutInspectable. This class only adds a
   * modeler-specific type.
   */
  public ModelerShapeElementLayoutInspectable() {
    super();
  }

}
