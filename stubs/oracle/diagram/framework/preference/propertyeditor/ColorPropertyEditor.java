// Stand-in for oracle.diagram.framework.preference.propertyeditor.ColorPropertyEditor: a property editor for Color preferences, as #rrggbb text; holds only what this project calls.
package oracle.diagram.framework.preference.propertyeditor;

import java.awt.Color;
import java.beans.PropertyEditorSupport;

public class ColorPropertyEditor extends PropertyEditorSupport {
  @Override
  public String getAsText() {
    Object v = getValue();
    return v instanceof Color ? String.format("#%06x", ((Color) v).getRGB() & 0xffffff) : "";
  }

  @Override
  public void setAsText(String text) {
    setValue(Color.decode(text.trim()));
  }
}
