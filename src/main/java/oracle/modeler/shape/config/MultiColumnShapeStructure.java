/*
 * Describes a shape's column specifications and the names of graphics to align.
 */
package oracle.modeler.shape.config;

import java.util.List;

public interface MultiColumnShapeStructure {
  public List<ColumnSpecification> getColumnSpecifications();

  public List<String> getAlignGraphicNames();
}
