// Stand-in for oracle.diagram.framework.preference.propertyeditor.StringPropertyEditor: a property editor for String preferences; holds only what this project calls.
package oracle.diagram.framework.preference.propertyeditor;

import java.beans.PropertyEditorSupport;

public class StringPropertyEditor extends PropertyEditorSupport {
  @Override
  public void setAsText(String text) {
    setValue(text);
  }
}
