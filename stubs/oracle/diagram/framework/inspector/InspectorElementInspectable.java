// Stand-in for oracle.diagram.framework.inspector.InspectorElementInspectable: the inspectable of an InspectorElement; its property model is bound to the inspected context; holds only what this project calls.
package oracle.diagram.framework.inspector;

import oracle.bali.inspector.PropertyModel;
import oracle.ide.inspector.MultiInspectable;

public class InspectorElementInspectable extends MultiInspectable {
  public InspectorElementInspectable() {
  }

  @Override
  public PropertyModel getPropertyModel() {
    PropertyModel pm = super.getPropertyModel();
    if (pm instanceof AbstractDiagramContextPropertyModel) {
      ((AbstractDiagramContextPropertyModel) pm).bind(getContext());
    }
    return pm;
  }
}
