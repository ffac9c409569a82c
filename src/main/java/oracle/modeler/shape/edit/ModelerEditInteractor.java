package oracle.modeler.shape.edit;

import oracle.diagram.framework.interaction.EditInteractor;
import oracle.diagram.framework.interaction.InPlaceEditContext;
import oracle.diagram.framework.interaction.InPlaceEditor;
import oracle.modeler.config.ModelerConfig;

/**
 * Provides an edit interactor present in the diagram behavior. The in-place editor is obtained
 * from the InPlaceEditorProvider extension of the modeler config.
 */

public class ModelerEditInteractor extends EditInteractor
{

  public ModelerEditInteractor(InPlaceEditContext context)
  {
    super(context);
  }

  /**
   * Creates an in-place editor associated with the in-place edit context.
   *
   * @param context The context where the in-place editor is needed
   * @return The in-place editor, <code>null</code> if an in-place editor cannot be returned
   * for the given context.
   */
  protected InPlaceEditor createInplaceEditor(InPlaceEditContext context)
  {
    // No config, or a config without an InPlaceEditorProvider extension, yields null, and no
    // in-place editor is created.
    ModelerConfig config = ModelerConfig.getConfig(context.getMainObject());
    if (config != null)
    {
      InPlaceEditorProvider editProvider = config.getExtension(InPlaceEditorProvider.class);
      if (editProvider != null)
      {
        // The interactor passes itself so the created editor is bound to this interaction.
        return editProvider.getInPlaceEditorForGraphic(this, context);
      }
    }
    return null;
  }
}
