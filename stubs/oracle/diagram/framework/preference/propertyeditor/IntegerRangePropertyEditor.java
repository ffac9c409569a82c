// Stand-in for oracle.diagram.framework.preference.propertyeditor.IntegerRangePropertyEditor: a property editor for Integer preferences within a closed range; holds only what this project calls.
package oracle.diagram.framework.preference.propertyeditor;

import java.beans.PropertyEditorSupport;

public class IntegerRangePropertyEditor extends PropertyEditorSupport {
  private final int m_min;
  private final int m_max;

  public IntegerRangePropertyEditor(int min, int max) {
    m_min = min;
    m_max = max;
  }

  @Override
  public void setAsText(String text) {
    int v = Integer.parseInt(text.trim());
    if (v < m_min || v > m_max) {
      throw new IllegalArgumentException(v + " is outside " + m_min + ".." + m_max);
    }
    setValue(Integer.valueOf(v));
  }
}
