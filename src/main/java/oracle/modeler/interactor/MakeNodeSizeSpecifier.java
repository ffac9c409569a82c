/*
 * Caps the size a new node can be dragged out to.
 */
package oracle.modeler.interactor;

import java.awt.Dimension;

public interface MakeNodeSizeSpecifier {
  
  Dimension getMaximumSize();
}
