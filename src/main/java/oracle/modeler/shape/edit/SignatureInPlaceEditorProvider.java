package oracle.modeler.shape.edit;

import oracle.diagram.framework.interaction.EditInteractor;
import oracle.diagram.framework.interaction.InPlaceEditContext;
import oracle.diagram.framework.interaction.InPlaceEditor;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;

/**
 * A Factory for instantiating a SignatureInPlaceEditor. Override createEditor to change
 * which editor is created for the edit object.
 * 
 * @see SignatureHelper
 * @see SignatureInPlaceEditor
 */
public class SignatureInPlaceEditorProvider implements InPlaceEditorProvider
{
  private boolean m_autoReinvoke;
  
  private SignatureHelper m_sigHelper;

  public SignatureInPlaceEditorProvider(SignatureHelper sigHelper, boolean autoReinvoke)
  {
    m_sigHelper = sigHelper;
    m_autoReinvoke = autoReinvoke;
  }

  public SignatureInPlaceEditorProvider(SignatureHelper sigHelper)
  {
    // Editors created through this constructor are not reinvoked automatically.
    this(sigHelper, false);
  }

  public InPlaceEditor getInPlaceEditorForGraphic(EditInteractor editInteractor, InPlaceEditContext initialContext)
  {
    // Requires the sub-object, or one of its enclosing graphics, to carry an element reference.
    ElementReference elementRef = ElementReferenceManager.getNearestElementReference(initialContext.getSubObject());
    // The reference is resolved in the IDE context. When it does not resolve, no editor is
    // created.
    Object domainObj = elementRef.get(ModelerContext.getContext(editInteractor.getDiagramContext()).getIdeContext());

    return domainObj == null ? null : createEditor(editInteractor, initialContext, domainObj);
  }

  /**
   * Returns true if editing should be reinvoked automatically.
   * @return the auto reinvoke flag passed to the created editors.
   */
  protected boolean isAutoReinvoke()
  {
    return m_autoReinvoke;
  }

  protected SignatureHelper getSignatureHelper()
  {
    return m_sigHelper;
  }

  /**
   * Override point for the editor type. Every editor created here shares the one helper held by
   * this provider.
   */
  protected InPlaceEditor createEditor(EditInteractor editInteractor, InPlaceEditContext initialContext,
      Object domainObj)
  {
    return new SignatureInPlaceEditor(
        editInteractor,
        initialContext,
        isAutoReinvoke(),
        domainObj,
        getSignatureHelper());
  }

}
