/*
 * Chains element reference creators in the order they were added. Each create call asks them in
 * turn and returns the first non-null reference, or null when none answers or none is registered.
 */
package oracle.modeler.ref;

import java.util.ArrayList;

/**
 * This implementation of ElementReferenceCreator is composite in the sense that
 * it is possible to chain together several ElementReferenceCreator.
 */
public class CompositeElementReferenceCreator implements ElementReferenceCreator
{

  public CompositeElementReferenceCreator()
  {
    super();
  }

  public void addReferenceCreator(ElementReferenceCreator refCreator)
  {
    // Creators added earlier take precedence. The list also accepts the same creator more than
    // once.
    _eltRefCreatorList.add(refCreator);
  }

  public boolean removeReferenceCreator(ElementReferenceCreator refCreator)
  {
    // Removes only the first matching entry, and returns false if the creator is not in the list.
    return _eltRefCreatorList.remove(refCreator);
  }

  /*
   * (non-Javadoc)
   * 
   * @see oracle.modeler.ref.ElementReferenceCreator#createFromId(java.lang.String)
   */
  public ElementReference createFromId(String id)
  {
    for(ElementReferenceCreator refCreator: _eltRefCreatorList)
    {
      // A creator that throws stops the search, because exceptions are not caught here.
      ElementReference retRef = refCreator.createFromId(id);
      if(retRef != null)
      {
        return retRef;
      }
    }

    return null;
  }

  /*
   * (non-Javadoc)
   * 
   * @see oracle.modeler.ref.ElementReferenceCreator#createFromElement(java.lang.Object)
   */
  public ElementReference createFromElement(Object element)
  {
    for(ElementReferenceCreator refCreator: _eltRefCreatorList)
    {
      ElementReference retRef = refCreator.createFromElement(element);
      if(retRef != null)
      {
        return retRef;
      }
    }

    return null;
  }

  /**
   * Plain list with no synchronisation, so it should not be changed while a create call is
   * iterating over it.
   */
  private ArrayList<ElementReferenceCreator> _eltRefCreatorList = new ArrayList<ElementReferenceCreator>();
}
