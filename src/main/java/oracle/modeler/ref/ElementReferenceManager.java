package oracle.modeler.ref;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import oracle.bm.javatools.util.MultivaluedMap;

/**
 * Holds a map from element references to diagram elements, thus allowing each element reference to refer to a collection of elements.
 */
public class ElementReferenceManager
{
  /**
   * Replaces an element reference by another one for all graphics associated with it.
   * 
   * @param oldRef the old element reference
   * @param newRef the new element reference
   */
  public void changeER(ElementReference oldRef, ElementReference newRef)
  {
    // The whole set is detached first, then each graphic is re-added under newRef and its property
    // is updated, so the map and the graphic properties agree.
    Collection<IlvGraphic> graphics = m_graphics.remove(oldRef);
    if(graphics != null)
    {
      for(IlvGraphic graphic: graphics)
      {
        graphic.setProperty(ELEMENT_REFERENCE_PROPERTY, newRef);
        m_graphics.put(newRef, graphic);
      }
    }
  }

  /**
   * Removes an element reference.
   * 
   * @param reference the element reference to be removed
   */
  public void removeER(ElementReference reference)
  {
    // The graphics' property is also cleared, so getElementReference no longer returns the removed
    // reference.
    Collection<IlvGraphic> graphics = m_graphics.remove(reference);
    if(graphics != null)
    {
      for(IlvGraphic graphic: graphics)
      {
        graphic.setProperty(ELEMENT_REFERENCE_PROPERTY, null);
      }
    }
  }

  /**
   * Sets the element reference associated with an element to a new value.
   * 
   * @param reference the new element reference, which may be null
   * @param graphic the graphic associated with the reference
   */
  public void setElementReference(ElementReference reference, IlvGraphic graphic)
  {
    // The old mapping is removed first, so a graphic is never listed under two references.
    ElementReference oldRef = getElementReference(graphic);
    if(oldRef != null)
    {
      m_graphics.remove(oldRef, graphic);
    }
    graphic.setProperty(ELEMENT_REFERENCE_PROPERTY, reference);
    // A null reference only detaches the graphic; nothing is added to the map.
    if(reference != null)
    {
      m_graphics.put(reference, graphic);
    }
  }

  /**
   * @param reference the reference
   * @return the graphics associated with the reference
   */
  public Collection<IlvGraphic> getGraphics(ElementReference reference)
  {
    return m_graphics.get(reference);
  }

  /**
   * Returns a set of all the element references held by this manager.
   * 
   * @return all element references
   */
  public Set<ElementReference> getElementReferences()
  {
    return m_graphics.keySet();
  }

  /**
   * Returns the graphics associated.
   * 
   * @return the graphics associated
   */
  public Collection<IlvGraphic> getGraphics()
  {
    return m_graphics.values();
  }

  /**
   * Clears this element reference manager of all element references and graphic associations.
   */
  public void clear()
  {
    Set<ElementReference> allRefs = getElementReferences();
    // The keys are copied first because removeER changes the map while the loop runs.
    ElementReference[] refs = allRefs.toArray(new ElementReference[allRefs.size()]);
    for(ElementReference ref: refs)
    { // to ensure that graphic properties are updated
      removeER(ref);
    }
  }

  /**
   * Gets the element reference associated with a graphic.
   * 
   * @param graphic the graphic to retrieve an element reference from
   * @return the element reference retrieved, which may be null
   */
  public static ElementReference getElementReference(IlvGraphic graphic)
  {
    return (ElementReference)graphic.getProperty(ELEMENT_REFERENCE_PROPERTY);
  }

  /**
   * Gets the element reference type associated with the graphic, if any.
   * 
   * @param graphic the graphic from which to get the element reference type
   * @return the element reference type, which may be null if no element reference is associated with the graphic
   */
  public static Object getElementReferenceType(IlvGraphic graphic)
  {
    ElementReference ref = getElementReference(graphic);
    return ref != null ? ref.getType() : null;
  }

  /**
   * Gets the nearest element reference for an ILOG graphic.
   * In the absence of any element reference on the graphic, the parent graphic is looked up until a graphic
   * with an associated element reference is found.
   * 
   * @param graphic the graphic from which to get the nearest element reference
   * @return the nearest element reference, which may be null
   */
  public static ElementReference getNearestElementReference(IlvGraphic graphic)
  {
    // Walks up the containment chain until a reference is found. The result is null if no ancestor
    // has one.
    while(true)
    {
      ElementReference reference = getElementReference(graphic);
      if(reference != null)
      {
        return reference;
      }
      graphic = findParentGraphic(graphic);
      if(graphic == null)
      {
        return null;
      }
    }
  }

  /**
   * Gets the parent graphic for a give graphic.
   * 
   * @param graphic the graphic for which to get the parent graphic
   * @return the parent graphic, or null if no parent graphic exists.
   */
  private static IlvGraphic findParentGraphic(IlvGraphic graphic)
  {
    // Containers that are not themselves graphics are skipped until one that is a graphic is
    // reached.
    IlvGraphicBag bag = graphic.getGraphicBag();
    while(bag != null)
    {
      if(bag instanceof IlvGraphic)
      {
        return (IlvGraphic)bag;
      }
      else
      {
        bag = bag.getGraphicBag();
      }
    }
    return null;
  }

  /**
   * Map keys are references, so lookups depend on their equals and hashCode. Hash sets as values
   * keep each graphic only once per reference.
   */
  private MultivaluedMap<ElementReference, IlvGraphic> m_graphics = new MultivaluedMap<ElementReference, IlvGraphic>(HashMap.class, HashSet.class);

  /**
   * The static getters read this property directly, so a graphic's reference can be found without
   * a manager instance.
   */
  private static final String ELEMENT_REFERENCE_PROPERTY = "ElementReferenceProperty";
}
