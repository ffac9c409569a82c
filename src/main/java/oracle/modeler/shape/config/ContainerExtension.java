package oracle.modeler.shape.config;

import ilog.views.IlvGraphicBag;

/**
 * An extension interface implemented by providers that configure
 * diagram root managers (ie. diagram IlvGraphicBags) and need to control whether
 * the root manager is actually used as the visible block
 * for diagram contents.  It can serve as a placeholder for the 'real'
 * graphic bag to bind to.
 */

public interface ContainerExtension {
  /**
   * Is a hidden root manager of the diagram contents. A hidden root
   * is an intermediate manager between the true graphic bag belonging to
   * the associated object and the root manager 
   * 
   * @param root the root bag in question
   * @return true if this bag should be hidden as the default layer
   */
  public boolean isVirtualRootContainer (IlvGraphicBag root);
  
  /**
   * Returns true if a placeholder intermediate (virtual) root manager (IlvGraphicBag) is 
   * required by default.
   * 
   * @return true if the virtual root manager is required.
   */
  public boolean isDefaultVirtualRootContainer();

}
