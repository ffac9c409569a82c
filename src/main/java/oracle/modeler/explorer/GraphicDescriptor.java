package oracle.modeler.explorer;

import javax.swing.Icon;

/**
 * A GraphicDescriptor holds a name, type, and icon,
 * describing diagram elements and structure elements
 * that represent, for example, diagram layers and groups
 * of elements.
 *
 */
public class GraphicDescriptor implements oracle.diagram.framework.graphic.GraphicDescriptor {

  private Icon m_icon;
  private String m_name;
  private String m_type;

  public GraphicDescriptor(Icon icon, String name, String type) {
    super();
    // Only the name is required. Icon and type may be null, so callers of getIcon and getType must
    // allow for null values.
    if(name == null)
      throw new IllegalArgumentException("Missing name");
    m_icon = icon;
    m_name = name;
    m_type = type;
  }

  @Override
  public Icon getIcon() {
    return m_icon;
  }

  @Override
  public String getName() {
    return m_name;
  }

  public String getType() {
    return m_type;
  }

}
