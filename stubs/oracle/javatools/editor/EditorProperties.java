// Stand-in for oracle.javatools.editor.EditorProperties: the editor settings singleton, holding the highlight registry with the editor's built-in styles; holds only what this project calls.
package oracle.javatools.editor;

import java.awt.Color;
import oracle.javatools.editor.highlight.HighlightRegistry;
import oracle.javatools.editor.highlight.HighlightStyle;

public class EditorProperties {
  private static final EditorProperties INSTANCE = new EditorProperties();
  private final HighlightRegistry m_registry = new HighlightRegistry();

  private EditorProperties() {
    m_registry.registerStyle(new HighlightStyle("inline-compare-addition", new Color(0xD7F5D7)));
    m_registry.registerStyle(new HighlightStyle("inline-compare-deletion", new Color(0xF5D7D7)));
    m_registry.registerStyle(new HighlightStyle("inline-compare-change", new Color(0xD7E3F5)));
  }

  public static EditorProperties getProperties() {
    return INSTANCE;
  }

  public HighlightRegistry getHighlightRegistry() {
    return m_registry;
  }
}
