package oracle.modeler.preference.propertyeditor;

import oracle.diagram.framework.preference.propertyeditor.IntegerRangePropertyEditor;

/**
 * Property editor for selecting a "max entries in one shape" value from a spinner
 * with a range limited to 2-100.
 *
 */
public class MaxEntriesInShapePropertyEditor extends IntegerRangePropertyEditor {

  public MaxEntriesInShapePropertyEditor() {
      // Lower bound 2, so at least two entries per shape; upper bound 100.
      super(2, 100);
  }
}
