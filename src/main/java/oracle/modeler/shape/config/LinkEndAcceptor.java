package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;

/**
 * Defines the extension interface to let a configuration accept or reject link end nodes
 * for the source or destination side of an EdgeConfig.
 */
public interface LinkEndAcceptor
{
    /**
     * Tests whether there is an anchor for the edge configuration node to be attached to
     * the source side of the edge, in the specified area.
     * @param points graphic area
     * @param graphic the graphic candidate
     * @return true, if there is an anchor
     */
  public boolean acceptOrigin(IlvPoint points, IlvGraphic graphic);

    /**
     * Tests whether there is an anchor for the edge configuration node to be attached to
     * the destination side of the edge, in the specified area.
     * @param points destination area
     * @param sourcePoints the source
     * @param sourceNode the source node
     * @return true, if there is an anchor
     */
  public boolean acceptDestination(IlvPoint points, IlvGraphic sourcePoints, IlvGraphic sourceNode);
}
