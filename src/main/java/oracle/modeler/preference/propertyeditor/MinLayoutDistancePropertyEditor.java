package oracle.modeler.preference.propertyeditor;

import oracle.diagram.framework.preference.propertyeditor.IntegerRangePropertyEditor;

/**
 * Property editor for selecting a "minimum layout distance between nodes" value from a spinner
 * with a range limited to 10-300 pixels.
 *
 */
public class MinLayoutDistancePropertyEditor extends IntegerRangePropertyEditor {

  public MinLayoutDistancePropertyEditor() {
      // Distance bounds in pixels: 10 to 300.
      super(10, 300);
  }
}
