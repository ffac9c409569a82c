package oracle.modeler.ref;

import java.util.HashMap;

import oracle.diagram.dif.CoreSemanticModelBridge;
import oracle.diagram.dif.GraphElement;
import oracle.diagram.dif.SemanticModelBridge;
import oracle.diagram.dif.SimpleSemanticModelBridge;
import oracle.ide.feedback.FeedbackManager;

/**
 * Factory that dispatches to element reference creators. These are registered by domain.
 */
public class ElementReferenceFactory implements ElementReferenceCreator
{
  /**
   * Create an element reference from an id.
   * 
   * @param id the id, which must not be null and must start with a registered domain followed by ':'.
   * @return the element reference, or null if the creator of the domain failed
   */
  public synchronized ElementReference createFromId(String id)
  {
    if(id == null)
    {
      throw new IllegalArgumentException("Id must not be null");
    }
    // The domain is the text before the first ':', e.g. "abc:x:y" gives domain "abc"; the whole id
    // is passed on to the creator.
    int separatorIndex = id.indexOf(':');
    if(separatorIndex == -1)
    {
      throw new IllegalArgumentException("Missing domain");
    }
    String domain = id.substring(0, separatorIndex);
    ElementReferenceCreator creator = m_creators.get(domain);
    if(creator == null)
    {
      // An unregistered domain throws rather than returning null, so callers can tell it apart
      // from a creator failure.
      throw new UnknownDomainException(id, domain);
    }
    try
    {
      return creator.createFromId(id);
    }
    catch(RuntimeException e)
    {
      // A runtime exception from the creator is reported and turned into a null result.
      FeedbackManager.reportException(e);
      return null;
    }
  }

  /**
   * For each registered creator, {@link ElementReferenceCreator#createFromElement(Object)} is called (and
   * exceptions are reported). It is an error if the element is
   * recognized by more than one ElementReferenceCreator.
   * 
   * @param element the element for which an element reference is to be created.
   * @return the element reference for the element.
   * 
   * @throws IllegalStateException if the object is recognized by more than one ElementReferenceCreator.
   */
  public synchronized ElementReference createFromElement(Object element)
  {
    if(element == null)
    {
      throw new IllegalArgumentException("Element must not be null");
    }
    ElementReference reference = null;
    // Every creator is asked, even after a match, so ambiguity is detected. HashMap order is
    // unspecified, so no creator takes precedence over another.
    for(ElementReferenceCreator creator: m_creators.values())
    {
      if(reference == null)
      {
        reference = createFromElement(creator, element);
      }
      else
      {
        // prevent that more than one creator recognizes this element
        if(createFromElement(creator, element) != null)
        {
          // Thrown only when a second creator also returns a non-null reference.
          throw new IllegalStateException(element + " recognised by multiple creators");
        }
      }
    }
    return reference;
  }

  /**
   * Creates an element reference from the creator and object.
   * 
   * @param creator the creator, which must not be null
   * @param element the element, which may be null
   * @return the reference, which may be null if the element is not handled by the creator or the creator failed
   */
  private ElementReference createFromElement(ElementReferenceCreator creator, Object element)
  {
    try
    {
      // A throwing creator counts as not recognizing the element, so it can neither match nor
      // trigger the ambiguity check.
      return creator.createFromElement(element);
    }
    catch(RuntimeException e)
    {
      FeedbackManager.reportException(e);
      return null;
    }
  }

  /**
   * Create an element reference for a shape based on its dif id or on the basis of a direct reference to a business element.
   * 
   * @param shape the shape to create the element reference for
   * @return the element reference
   */
  public ElementReference createFromDIF(GraphElement shape)
  {
    SemanticModelBridge semanticModel = shape.getSemanticModel();
    if(semanticModel instanceof CoreSemanticModelBridge)
    {
      CoreSemanticModelBridge bridge = (CoreSemanticModelBridge)semanticModel;
      // A core bridge without an element id yields null.
      String id = bridge.getElement();
      if(id != null)
      {
        return createFromId(id);
      }
    }
    else if(semanticModel instanceof SimpleSemanticModelBridge)
    {
      // Simple bridges are resolved from the shape itself by asking every creator.
      return createFromElement(shape);
    }
    return null;
  }

  /**
   * Registers an element reference creator for a domain
   * 
   * @param domain the domain, which must not be null
   * @param creator the creator, which must not be null
   */
  public void registerCreator(String domain, ElementReferenceCreator creator)
  {
    if(domain == null)
    {
      throw new IllegalArgumentException("Missing domain");
    }
    if(creator == null)
    {
      throw new IllegalArgumentException("Missing creator");
    }
    // A domain can be registered only once; the first registration cannot be replaced.
    if(m_creators.containsKey(domain))
    {
      throw new IllegalStateException(domain + " already has creator");
    }
    m_creators.put(domain, creator);
  }

  private HashMap<String, ElementReferenceCreator> m_creators = new HashMap<String, ElementReferenceCreator>();
}
