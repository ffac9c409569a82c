package oracle.modeler.explorer;

import ilog.views.IlvGraphic;

import oracle.diagram.dif.DiagramElement;
import oracle.ide.Context;
import oracle.modeler.ref.ElementReference;

/**
 * Default StructureDataCreator implementation.
 *
 */
public class DefaultStructureDataCreator implements StructureDataCreator {

  public DefaultStructureDataCreator() {
    super();
  }

  /**
   * Create a StructureData object from the specified element reference.
   *
   * @param context the diagram IDE Context
   * @param ref the element reference
   * @param graphic the graphic
   * @param de the diagram element
   * @return a StructureData
   */
  @Override
  public StructureData createStructureData(Context context, ElementReference ref, IlvGraphic graphic, DiagramElement de) {
    // The reference id becomes the name because GraphicDescriptor rejects a null name. The icon
    // stays null, and the reference type must be a String or the cast throws.
    return new StructureData(null, ref.getId(), (String) ref.getType());
  }
}
