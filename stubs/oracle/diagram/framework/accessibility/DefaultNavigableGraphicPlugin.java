// Stand-in for oracle.diagram.framework.accessibility.DefaultNavigableGraphicPlugin: navigation that follows the manager tree (a manager's objects, a graphic's bag); holds only what this project calls.
package oracle.diagram.framework.accessibility;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;

import java.util.ArrayList;
import java.util.List;

import oracle.diagram.core.plugin.AbstractPlugin;

public class DefaultNavigableGraphicPlugin extends AbstractPlugin implements NavigableGraphicPlugin {
  public DefaultNavigableGraphicPlugin() {
  }

  public List<IlvGraphic> getNavigableChildren(IlvManager manager) {
    List<IlvGraphic> l = new ArrayList<>();
    IlvGraphicEnumeration e = manager.getObjects(false);
    while (e != null && e.hasMoreElements()) {
      l.add(e.nextElement());
    }
    return l;
  }

  public List<IlvGraphic> getNavigableContents(IlvGraphic graphic) {
    return graphic instanceof IlvManager ? getNavigableChildren((IlvManager) graphic) : new ArrayList<>();
  }

  public IlvGraphic getNavigableParent(IlvGraphic graphic) {
    IlvGraphicBag bag = graphic.getGraphicBag();
    return bag instanceof IlvGraphic ? (IlvGraphic) bag : null;
  }
}
