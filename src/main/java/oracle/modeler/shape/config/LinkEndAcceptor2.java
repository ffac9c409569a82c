package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;

/**
 * Defines the extension interface to let a configuration accept or reject link end nodes
 * for the source or destination side of an EdgeConfig.
 */
public interface LinkEndAcceptor2
{
    /**
     * Tests whether there is an anchor for the edge configuration node to be attached to
     * the source side of the edge, in the specified area.
     * @param lipParent parent link image graphic
     * @param lop location of origin
     * @param graphic the graphic candidate
     * @return true, if there is an anchor
     */
  public boolean acceptOrigin(IlvLinkImage lipParent, IlvPoint lop, IlvGraphic graphic);

    /**
     * Tests whether there is an anchor for the edge configuration node to be attached to
     * the destination side of the edge, in the specified area.
     * @param lipParent parent link image graph
     * @param lodp location of destination node
     * @param graphic destination area
     * @param sourceNode the source node
     * @return true, if there is an anchor
     */
  public boolean acceptDestination(IlvLinkImage lipParent, IlvPoint lodp, IlvGraphic graphic, IlvGraphic sourceNode);
}
