// Stand-in for oracle.diagram.framework.preference.propertyeditor.BooleanPropertyEditor: a property editor for Boolean preferences (true/false); holds only what this project calls.
package oracle.diagram.framework.preference.propertyeditor;

import java.beans.PropertyEditorSupport;

public class BooleanPropertyEditor extends PropertyEditorSupport {
  @Override
  public String[] getTags() {
    return new String[] { "true", "false" };
  }

  @Override
  public void setAsText(String text) {
    setValue(Boolean.valueOf(text));
  }
}
