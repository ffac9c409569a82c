package oracle.modeler.explorer;

import ilog.views.IlvGraphic;

import oracle.diagram.dif.DiagramElement;
import oracle.ide.Context;
import oracle.modeler.ref.ElementReference;

/**
 * StructureDataCreator creates StructureData instances, and is intended
 * to be implemented by plugins so that corresponding tree elements
 * for graphical objects are named, typed and provide an icon.
 *
 */
public interface StructureDataCreator {

  /**
   * Create a StructureData for the specified element.
   * <p>
   * Only one of graphic or diagramElement will be non-null.
   *
   * @param context  the diagram IDE Context
   * @param ref the element reference
   * @param graphic  the graphic
   * @param diagramElement the diagram element
   * @return a StructureData
   */
  public StructureData createStructureData(Context context, ElementReference ref, IlvGraphic graphic, DiagramElement diagramElement);

}
