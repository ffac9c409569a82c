package oracle.modeler.ref;

/**
 * A creator of element reference.
 */
public interface ElementReferenceCreator {
  /**
   * Both return null when the id or element is not handled.
   */
  ElementReference createFromId(String id);
  ElementReference createFromElement(Object element);
}
