package oracle.modeler.preference.propertyeditor;

import oracle.diagram.framework.preference.propertyeditor.IntegerRangePropertyEditor;

/**
 * Property editor for selecting an integer grid size value from a spinner
 * with a range limited to 1 to 100 and storing the value in a preference.
 *
 */
public class GridSizePropertyEditor extends IntegerRangePropertyEditor {

  public GridSizePropertyEditor() {
    // Lower bound 1, so a grid size of zero cannot be picked; upper bound 100.
    super(1, 100);
  }
}
