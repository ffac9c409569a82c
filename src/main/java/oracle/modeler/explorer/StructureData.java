package oracle.modeler.explorer;

import javax.swing.Icon;

/**
 * StructureData identifies the displayable name, type
 * and icon for structure elements used to represent, for example,
 * diagram layers and groups of elements.
 *
 */
public class StructureData extends GraphicDescriptor {

  /**
   * Elements start visible, and only setVisible(false) marks them hidden. The flag does not depend
   * on the icon, name or type given at construction.
   */
  private boolean _isVisible = true;

  public StructureData(Icon icon, String name, String type) {
    super(icon, name, type);
  }

  /**
   * Get the visible flag.
   *
   * @return true if this structure element is visible, false if hidden
   */
  public boolean isVisible() {
    return _isVisible;
  }

  /**
   * Set the visible flag.
   *
   * @param isVisible true to set this structure element visible, false to hide it
   */
  public void setVisible(boolean isVisible) {
    _isVisible = isVisible;
  }
}
