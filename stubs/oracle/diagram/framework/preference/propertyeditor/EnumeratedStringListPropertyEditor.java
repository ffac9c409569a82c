// Stand-in for oracle.diagram.framework.preference.propertyeditor.EnumeratedStringListPropertyEditor: a property editor for an Integer preference chosen from labels KEY.0.text, KEY.1.text, ... of a bundle (the value is the index); holds only what this project calls.
package oracle.diagram.framework.preference.propertyeditor;

import java.beans.PropertyEditorSupport;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

public class EnumeratedStringListPropertyEditor extends PropertyEditorSupport {
  private final String[] m_labels;

  public EnumeratedStringListPropertyEditor(ResourceBundle bundle, String key) {
    m_labels = labels(bundle, key);
  }

  static String[] labels(ResourceBundle bundle, String key) {
    List<String> l = new ArrayList<>();
    while (bundle != null && bundle.containsKey(key + "." + l.size() + ".text")) {
      l.add(bundle.getString(key + "." + l.size() + ".text"));
    }
    return l.toArray(new String[0]);
  }

  @Override
  public String[] getTags() {
    return m_labels.clone();
  }

  @Override
  public String getAsText() {
    Object v = getValue();
    int i = v instanceof Integer ? (Integer) v : -1;
    return i >= 0 && i < m_labels.length ? m_labels[i] : String.valueOf(v);
  }

  @Override
  public void setAsText(String text) {
    for (int i = 0; i < m_labels.length; i++) {
      if (m_labels[i].equals(text)) {
        setValue(Integer.valueOf(i));
        return;
      }
    }
    setValue(Integer.valueOf(text.trim()));
  }
}
