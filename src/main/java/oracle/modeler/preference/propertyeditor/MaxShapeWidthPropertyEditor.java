package oracle.modeler.preference.propertyeditor;

import oracle.diagram.framework.preference.propertyeditor.IntegerRangePropertyEditor;

/**
 * Property editor for selecting a "max shape width" value from a spinner
 * with a range limited to 50-1000 pixels.
 *
 */
public class MaxShapeWidthPropertyEditor extends IntegerRangePropertyEditor {

  public MaxShapeWidthPropertyEditor() {
      // Width bounds in pixels: 50 to 1000.
      super(50, 1000);
  }
}
