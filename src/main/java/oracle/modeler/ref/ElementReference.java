package oracle.modeler.ref;

import java.awt.datatransfer.DataFlavor;

import oracle.ide.Context;

/**
 * <p>
 * A reference to another element. The referenced element may be of any type. Implementors must
 * ensure that resolving the reference returns an object of the corresponding type (<code>getType()</code>).
 * </p>
 */
public interface ElementReference {
  /**
   * The data flavor to be used by data transfers for element references.
   */
  static final DataFlavor ELEMENT_REFERENCE_FLAVOR =
    new DataFlavor(ElementReference.class, "Diagram element identifier");

  /**
   * @param context the resolution context
   * @return the referenced element, if any.
   */
  public Object get(Context context);

  /**
   * Gets the type of the referenced element.
   * 
   * @return the type of the referenced element. This may or may not be the runtime type of the result of calling get(Context context)
   * Once an ElementReferenceCreator has created an object of this type, it must be ready to interchange this type with an ElementReference.
   * Typically, the type is itself. If the ElementReference represents an element tied to a UI control, then
   * this method may return the same type as the element tied to the control.
   */
  public Object getType();
  
  /**
   * Gets the id associated with this element reference. This id is specific to the domain of this element reference and may be null.
   * 
   * @return the id associated with this element reference
   */
  public String getId();
}
