package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;

/**
 * An extension interface implemented by providers that configure contained nodes and need to control whether they can be moved or copied
 * out of their container.
 */
public interface ContainedNodeExtension {
    


  /**
   * Determines whether this node can be moved to diagram space on its own if it
   * has a container. This gives the container some control over whether containment is required.
   * 
   * @param containedNode the node that is included by another node
   * @return true if the node can be moved to diagram space on its own
   */
  public boolean canMoveFromContainer(IlvGraphic containedNode);

  /**
   * Determines whether a copy of this node can be drawn to diagram space on its own if it
   * has a container. This gives the container some control over whether containment is required.
   * 
   * @param containedNode the node that is included by another node
   * @return true if a copy of the node can be made without a container
   */
  public boolean canCopyFromContainer(IlvGraphic containedNode);
  
  
}
