package oracle.modeler.ref;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

import oracle.bm.javatools.util.MultiCollection;
import oracle.bm.javatools.util.MultivaluedMap;
import oracle.ide.Context;

/**
 * A transferable that collects element references into one transfer. This
 * implementation holds the element references referencing elements out of a particular context.
 */
public class ElementReferenceTransferable implements Transferable {
  /**
   * The only flavor offered; the transfer data is the transferable itself.
   */
  public static final DataFlavor ER_FLAVOR = new DataFlavor(ElementReferenceTransferable.class, "Element Reference Transferable");
  
  private Context m_context;
  private Collection<ElementReference> m_refs;
  private MultivaluedMap<Object,ElementReference> m_refsByType = new MultivaluedMap<Object,ElementReference>();
  
  /**
   * Constructs an element reference transferable.
   * 
   * @param context the context specific to the element reference
   * @param refs the element references, which must not be null, but may be empty.
   */
  public ElementReferenceTransferable(Context context, Collection<ElementReference> refs) {
    if (context == null) {
      throw new IllegalArgumentException("Missing context");
    }
    if (refs == null) {
      throw new IllegalArgumentException("Missing references");
    }
    m_context = context;
    // make sure that refs contain no duplicates
    m_refs = new HashSet<ElementReference>(refs.size() * 2);
    for (ElementReference ref : refs){
      // Only the first occurrence is indexed by type, so the per-type collections hold no
      // duplicates either.
      if (m_refs.add(ref)) {
        m_refsByType.put(ref.getType(), ref);
      }
    }
  }
  
  public DataFlavor[] getTransferDataFlavors() {
    return new DataFlavor[] {ER_FLAVOR};
  }

  public boolean isDataFlavorSupported(DataFlavor flavor) {
    return ER_FLAVOR.equals(flavor);
  }
  
  /**
   * Gets the transfer data for this transfer, if the flavor is supported, and
   * throws an UnsupportedFlavorException otherwise.
   * 
   * @param flavor the (hopefully) supported flavor to be used to interpret the data.
   */
  public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
    if (isDataFlavorSupported(flavor)) {
      // The transferable itself is the payload; receivers read the context and references through
      // its getters.
      return this;
    }
    throw new UnsupportedFlavorException(flavor);
  }
  
  /**
   * Gets the context of this element reference transferable.
   * @return the context
   */
  public Context getContext() {
    return m_context;
  }

  /**
   * Gets the all of the element references held by this transferable.
   * @return the element references.
   */
  public Collection<ElementReference> getRefs() {
    // A read-only view; callers cannot change the held references.
    return Collections.unmodifiableCollection(m_refs);
  }
  
  /**
   * Gets all of the element references held by this transferable of the types provided.
   * @param types the types, which may be null, in which case, no element references are returned.
   * @return a multicollection of the element references contained in this transferable.
   */
  public Collection<ElementReference> getRefsByType(Object... types) {
    // An explicit null array yields an empty list. Types with no references are skipped, so an
    // empty array or unknown types give an empty combined view.
    if (types != null) {
      ArrayList<Collection<ElementReference>> refs = new ArrayList<Collection<ElementReference>>();
      
      for (Object type : types) {
        Collection<ElementReference> refsByType = m_refsByType.get(type);

        if (refsByType != null) {
          refs.add(refsByType);
        }
      }
      // The result combines the per-type collections in the order the types were given.
      return new MultiCollection<ElementReference>(refs);
    }
    return Collections.emptyList();
  }
}
