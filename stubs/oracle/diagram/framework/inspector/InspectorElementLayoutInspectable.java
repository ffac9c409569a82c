// Stand-in for oracle.diagram.framework.inspector.InspectorElementLayoutInspectable: the inspectable of an InspectorElement's layout (position and size); plain stand-in: it shows the same model; holds only what this project calls.
package oracle.diagram.framework.inspector;

public class InspectorElementLayoutInspectable extends InspectorElementInspectable {
  public InspectorElementLayoutInspectable() {
  }
}
