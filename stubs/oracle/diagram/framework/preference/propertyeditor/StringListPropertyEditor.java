// Stand-in for oracle.diagram.framework.preference.propertyeditor.StringListPropertyEditor: a property editor for a String preference chosen from labels KEY.0.text, KEY.1.text, ... of a bundle; holds only what this project calls.
package oracle.diagram.framework.preference.propertyeditor;

import java.beans.PropertyEditorSupport;
import java.util.ResourceBundle;

public class StringListPropertyEditor extends PropertyEditorSupport {
  private final String[] m_labels;

  public StringListPropertyEditor(ResourceBundle bundle, String key) {
    m_labels = EnumeratedStringListPropertyEditor.labels(bundle, key);
  }

  @Override
  public String[] getTags() {
    return m_labels.clone();
  }

  @Override
  public void setAsText(String text) {
    setValue(text);
  }
}
