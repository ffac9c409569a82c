// Stand-in for oracle.diagram.framework.preference.propertyeditor.EnumPropertyEditor: a property editor for an enum preference, labelled by KEY.N.text for the constant of ordinal N; holds only what this project calls.
package oracle.diagram.framework.preference.propertyeditor;

import java.beans.PropertyEditorSupport;
import java.util.ResourceBundle;

public class EnumPropertyEditor extends PropertyEditorSupport {
  private final Enum[] m_constants;
  private final String[] m_labels;

  public EnumPropertyEditor(Class<? extends Enum> type, ResourceBundle bundle, String key) {
    m_constants = type.getEnumConstants();
    String[] found = EnumeratedStringListPropertyEditor.labels(bundle, key);
    m_labels = new String[m_constants.length];
    for (int i = 0; i < m_constants.length; i++) {
      m_labels[i] = i < found.length ? found[i] : m_constants[i].name();
    }
  }

  @Override
  public String[] getTags() {
    return m_labels.clone();
  }

  @Override
  public String getAsText() {
    Object v = getValue();
    return v instanceof Enum && ((Enum) v).ordinal() < m_labels.length ? m_labels[((Enum) v).ordinal()] : String.valueOf(v);
  }

  @Override
  public void setAsText(String text) {
    for (int i = 0; i < m_labels.length; i++) {
      if (m_labels[i].equals(text) || m_constants[i].name().equals(text)) {
        setValue(m_constants[i]);
        return;
      }
    }
    throw new IllegalArgumentException(text);
  }
}
