/*
 * Supplies an array of selectable types for callers to read.
 */
package oracle.modeler.browse;

public interface SelectableTypesProvider {
  Object[] getSelectableTypes();
}
