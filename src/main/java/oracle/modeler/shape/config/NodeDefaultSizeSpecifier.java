/*
 * Supplies a node's minimum and preferred sizes, the latter also per graphic in float precision.
 */
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;

import java.awt.Dimension;

import oracle.diagram.framework.geom.DimensionFloat;

public interface NodeDefaultSizeSpecifier {
  Dimension getMinimumSize();
  Dimension getPreferredSize();
  DimensionFloat getPreferredSize(final IlvGraphic graphic);
}
