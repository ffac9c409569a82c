/*
 * Routes each navigation query to the GraphicNavigator extension of the graphic's nearest modeler
 * config. Each query returns null when that config has no navigator, so the navigation used
 * depends on how each modeler is configured.
 */
package oracle.modeler.accessibility;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

import java.util.List;

import oracle.diagram.framework.accessibility.DefaultNavigableGraphicPlugin;
import oracle.modeler.config.ModelerConfig;

public class ModelerNavigableGraphicPlugin extends DefaultNavigableGraphicPlugin {
  public List<IlvGraphic> getNavigableChildren(IlvManager manager) {
    GraphicNavigator navigator = getNavigator(manager);
    return navigator == null ? null : navigator.getChildren(manager);
  }

  public List<IlvGraphic> getNavigableContents(IlvGraphic graphic) {
    GraphicNavigator navigator = getNavigator(graphic);
    return navigator == null ? null : navigator.getContents(graphic);
  }

  public IlvGraphic getNavigableParent(IlvGraphic graphic) {
    GraphicNavigator navigator = getNavigator(graphic);
    return navigator == null ? null : navigator.getParent(graphic); 
  }

  private GraphicNavigator getNavigator(IlvGraphic graphic) {
    // The result of getNearestConfig is used directly, and only a missing navigator extension
    // leads to a null answer.
    return ModelerConfig.getNearestConfig(graphic).getExtension(GraphicNavigator.class);
  }  
}
