package oracle.modeler.inspector;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.inspector.InspectorElement;
import oracle.ide.Context;
import oracle.ide.inspector.InspectorFactory;
import oracle.modeler.config.ModelerContext;

/**
 * ModelerCommonElement provides common hooks for Inspector elements.
 *
 */
public abstract class ModelerCommonElement
  extends InspectorElement {

  static {
    // Use the modeler property model for all modeler inspector elements.
    InspectorFactory.getInstance().registerPropertyModel(ModelerCommonElement.class,
      ModelerDiagramContextPropertyModel.class);
  }

  protected ModelerCommonElement(DiagramContext context) {
    super(context);
  }

  /**
   * Return the IDE Context instance.
   *
   * @return the Context
   */
  public final Context getContext() {
    // Reaches the IDE Context through the ModelerContext of this element's diagram context. It is
    // final, so every subclass uses this same lookup.
    return ModelerContext.getContext(getDiagramContext()).getIdeContext();
  }
}
