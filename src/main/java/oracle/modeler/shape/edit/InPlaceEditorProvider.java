package oracle.modeler.shape.edit;

import oracle.diagram.framework.interaction.EditInteractor;
import oracle.diagram.framework.interaction.InPlaceEditContext;
import oracle.diagram.framework.interaction.InPlaceEditor;

/**
 * Interface that allows mapping of domain objects and the associated in-place editors for
 * the in-place editors.
 */
public interface InPlaceEditorProvider
{
  /**
   * Method which maps graphic elements and their domain object counter parts to the
   * appropriate in-place editor.
   *
   * @param interactor The edit interactor object
   * @param context The in-place context
   * @return The in-place edit object, can be <code>null</code>
   */
  public InPlaceEditor getInPlaceEditorForGraphic(EditInteractor interactor, InPlaceEditContext context);
}
