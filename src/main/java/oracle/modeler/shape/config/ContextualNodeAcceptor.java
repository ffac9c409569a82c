package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;

/**
 * An extension interface implemented to determine whether a graphic accepts a contextual node by type.
 */
public interface ContextualNodeAcceptor {
  /**
   * Gets whether the node should be drawn in the context of the receiver graphic.
   * 
   * @param receiver the recipient of the operation
   * @param nodeType diagram type of the node
   * @return true if the node should be drawn using the receiver as its context.
   */
  public boolean acceptNodeType (IlvGraphic receiver, String nodeType);

}
