// Stand-in for oracle.javatools.editor.highlight.HighlightRegistry: highlight styles by name; holds only what this project calls.
package oracle.javatools.editor.highlight;

import java.util.HashMap;
import java.util.Map;

public class HighlightRegistry {
  private final Map<String, HighlightStyle> m_styles = new HashMap<>();

  public void registerStyle(HighlightStyle style) {
    m_styles.put(style.getName(), style);
  }

  public HighlightStyle lookupStyle(String name) {
    return m_styles.get(name);
  }
}
