/*
 * Holds a fixed array of selectable types given at construction and returns that same array on
 * each call.
 */
package oracle.modeler.browse;

public class DefaultSelectableTypesProvider implements SelectableTypesProvider {

  private Object[] m_selectableTypes;

  public DefaultSelectableTypesProvider(Object... selectableTypes) {
    // Calling with no arguments gives an empty array, which is accepted; only an explicit null
    // array is refused.
    if (selectableTypes == null) {
      throw new IllegalArgumentException("Missing selectableTypes");
    }
    m_selectableTypes = selectableTypes;
  }

  @Override
  public Object[] getSelectableTypes() {
    return m_selectableTypes;
  }
}
