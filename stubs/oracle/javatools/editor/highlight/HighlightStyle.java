// Stand-in for oracle.javatools.editor.highlight.HighlightStyle: a named highlight style with a background colour; holds only what this project calls.
package oracle.javatools.editor.highlight;

import java.awt.Color;

public class HighlightStyle {
  private final String m_name;
  private final Color m_background;

  public HighlightStyle(String name, Color background) {
    m_name = name;
    m_background = background;
  }

  public String getName() {
    return m_name;
  }

  public Color getBackgroundColor() {
    return m_background;
  }
}
