// Stand-in for oracle.diagram.framework.inspector.InspectorPlugin: gives the elements the property inspector shows for a diagram's selection; holds only what this project calls.
package oracle.diagram.framework.inspector;

import oracle.diagram.core.plugin.Plugin;
import oracle.ide.model.Element;

public interface InspectorPlugin extends Plugin {
  Element[] getInspectableElements();
}
