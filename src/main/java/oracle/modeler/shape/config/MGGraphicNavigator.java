package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.graphic.IlvLine;

import java.util.List;

import oracle.diagram.framework.shape.SubSelectableShape;
import oracle.modeler.accessibility.DefaultGraphicNavigator;
import oracle.modeler.shape.graphic.MultiplexGraphic;

/**
 * Navigator for keyboard support on MultiplexGraphic graphics.
 */
public class MGGraphicNavigator extends DefaultGraphicNavigator
{
    /**
     * Adds support for navigation within a MultiplexGraphic to the
     * default navigation support.
     * Overridden to return the composite graphic for an expanded MG,
     * otherwise its presentation graphic.
     * @param graphic a graphic
     * @return the contents root of the graphic
     */
  @Override
  protected IlvGraphic getContentsRoot(IlvGraphic graphic)
  {
    if (!(graphic instanceof MultiplexGraphic))
    {
      return super.getContentsRoot(graphic);
    }
    MultiplexGraphic mg = (MultiplexGraphic)graphic;
    // An expanded MG exposes its composite graphic, otherwise its presentation graphic. Its
    // children are only navigable when expanded.
    return mg.isExpanded() ? mg.getCompositeGraphic() : mg.getPresentationGraphic();
  }

    /**
     * Overridden to skip line graphics, so they are not collected as
     * selectable graphics.
     * @param ssp subselectable parent node
     * @param graphic node to test
     * @param leaves list of selectable leaf node
     */
  @Override
  protected void findSelectableGraphics(SubSelectableShape ssp, IlvGraphic graphic, List<IlvGraphic> leaves)
  {
    // Returns before super, so line graphics are neither collected nor searched for selectable
    // children.
    if (graphic instanceof IlvLine)
    {
      return;
    }
    super.findSelectableGraphics(ssp, graphic, leaves);
  }
}
