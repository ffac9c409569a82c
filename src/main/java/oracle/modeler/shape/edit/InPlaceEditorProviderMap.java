package oracle.modeler.shape.edit;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;

import java.util.HashMap;

import oracle.diagram.framework.interaction.EditInteractor;
import oracle.diagram.framework.interaction.InPlaceEditContext;
import oracle.diagram.framework.interaction.InPlaceEditor;
import oracle.javatools.util.Pair;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;

/**
 * Maps the appropriate InPlaceEditor based on the graphics type and graphic name.  Uses a HashMap
 * to do key value comparisons.  Based on the type/name, the InPlaceEditorProvider will be given
 * permission to return an instance of an InPlaceEditor.
 */
public class InPlaceEditorProviderMap implements InPlaceEditorProvider
{
  /**
   * Object to use in place of null off of symbol names.
   */
  private final static Object NULL = new Object();

  /**
   * Map to hold the keys to compare, associated with the appropriate InPlaceEditorProvider.
   */
  private HashMap<Pair<Object, Object>, InPlaceEditorProvider> m_providerMap = new HashMap<Pair<Object, Object>, InPlaceEditorProvider>();

  /**
   * Finds the appropriate InPlacEditorProvider and returns the results.
   * 
   * @param editInteractor The edit interactor object
   * @param initialContext The in-place context
   * @return instance of LabelInPlaceEditor or <code>null</code>
   */
  public InPlaceEditor getInPlaceEditorForGraphic(EditInteractor editInteractor, InPlaceEditContext initialContext)
  {
    IlvGraphic graphic = initialContext.getSubObject() != null ? initialContext.getSubObject() : initialContext.getMainObject();

    ElementReference ref = ElementReferenceManager.getNearestElementReference(graphic);
    // Graphics with no element reference are keyed under the NULL type, so they can only match
    // providers registered with a null type.
    Object type = (ref == null ? NULL : ref.getType());
    Object name = NULL;

    // Find the first named graphic that maps to some programmer
    // defined symbol and check here for the symbol name.
    IlvGraphicBag parentBag;
    // Walk up from the sub-object through the enclosing graphics until one has a name. If none is
    // named, name stays NULL and only name-wildcard registrations can match.
    for (IlvGraphic current = graphic; current != null; current = (IlvGraphic)parentBag)
    {
      String currentName = current.getName();
      if (currentName != null)
      {
        name = currentName;
        break;
      }

      // Walk up to the nearest enclosing bag that is itself a graphic.
      parentBag = current.getGraphicBag();
      // Bags that are not graphics are skipped. If no enclosing graphic exists, parentBag ends up
      // null and the outer loop stops.
      while (parentBag != null && !(parentBag instanceof IlvGraphic))
      {
        parentBag = parentBag.getGraphicBag();
      }
    }

    // Lookup falls back from most to least specific: (type, name), then (any, name), then (type,
    // any), then (any, any). A name-only registration therefore wins over a type-only one.
    InPlaceEditorProvider provider = m_providerMap.get(new Pair<Object, Object>(type, name));
    if (provider == null)
    {
      provider = m_providerMap.get(new Pair<Object, Object>(NULL, name));
      if (provider == null)
      {
        provider = m_providerMap.get(new Pair<Object, Object>(type, NULL));
      }

      if (provider == null)
      {
        provider = m_providerMap.get(new Pair<Object, Object>(NULL, NULL));
      }
    }

    if (provider != null)
    {
      return provider.getInPlaceEditorForGraphic(editInteractor, initialContext);
    }

    return null;
  }

  /**
   * Registers a provider using the associated type and name, if the type or name is null assign
   * a NULL constant as a placeholder during a search.
   * 
   * @param type The type of the domain object
   * @param name The name of the domain object
   * @param provider The InPlaceEditorProvider
   */
  public void registerProvider(Object type, String name, InPlaceEditorProvider provider)
  {
    // A null type or name is stored as NULL so it acts as a wildcard in the fallback lookups.
    // Registering the same pair again replaces the earlier provider.
    m_providerMap.put(new Pair<Object, Object>(type == null ? NULL : type, name == null ? NULL : name), provider);
  }
}
