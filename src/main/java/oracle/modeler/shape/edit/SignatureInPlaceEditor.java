package oracle.modeler.shape.edit;

import ilog.views.IlvGraphic;

import oracle.diagram.framework.interaction.EditInteractor;
import oracle.diagram.framework.interaction.InPlaceEditContext;
import oracle.diagram.framework.interaction.LabelInPlaceEditor;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * In-place editor that edits the signature of a domain object through a SignatureHelper.
 * 
 */
public class SignatureInPlaceEditor extends LabelInPlaceEditor
{

  /**
   * Object that is currently being edited.
   */
  private Object m_editObject;

  /**
   * The signature helper that resolves the signature text string and 
   * updates the domain object from the edited text.
   */
  
  private SignatureHelper m_sigHelper;

  /**
   * Whitespace cache value indicates that the label has not been primed for a default label
   */
  private String m_cachedSignature = " ";

  public SignatureInPlaceEditor(EditInteractor editInteractor, InPlaceEditContext initialContext, boolean autoReinvoke,
      Object domainObj, SignatureHelper sigHelper)
  {
    super(editInteractor, initialContext, autoReinvoke);
    m_editObject = domainObj;
    m_sigHelper = sigHelper;
  }

  /** 
   * Returns the signature provided by the signature helper and caches it for later comparison
   * with the edited text.
   */
  protected String getObjectLabel(IlvGraphic labelObject)
  {
    // The cache is refreshed each time the label is fetched, and setObjectLabel compares against
    // it. Before that it holds a single space, so nearly any edited text counts as different.
    setCachedSignature(getSignatureHelper().getSignature(getEditObject()));
    return getCachedSignature();
  }

  /**
   * Updates the signature of the edited object through the signature helper. Returns true only when
   * the text differs from the cached signature and the update succeeded.
   */
  protected boolean setObjectLabel(IlvGraphic labelObject, String label)
  {
    boolean update = true;
    try
    {
      // The helper is called even when the text equals the cached signature. Its result only
      // counts when the text differs.
      update = getSignatureHelper().updateSignature(getEditObject(), label);
    }
    catch (Exception ex)
    {
      // Any exception, including SyntaxException, is treated as no update, and no error leaves
      // this method.
      update = false; // Fail safe on any exception
    }
    
    // Both conditions are required. For example, cached "int a" and edited "int a" give false even
    // if the helper reported an update.
    boolean result = !getCachedSignature().equals(label) && update;
    if (result)
    {
      // The step manager is looked up in the context of the interactor's diagram.
      ModelerUndoableStepManager usm = ModelerContext.getContext(getEditInteractor().getDiagramContext()).getExtension(
          ModelerUndoableStepManager.class);

      // The symbol is not undoable, so we tell the step manager that a
      // non-undoable step has been performed.
      if (usm != null)
        usm.nonUndoableStepPerformed();
    }

    return result;
  }

  protected Object getEditObject()
  {
    return m_editObject;
  }

  protected SignatureHelper  getSignatureHelper()
  {
    return m_sigHelper;
  }

  protected String getCachedSignature()
  {
    return m_cachedSignature;
  }

  protected void setCachedSignature(String cachedValue)
  {
    this.m_cachedSignature = cachedValue;
  }
}
