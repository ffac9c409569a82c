// Stand-in for oracle.diagram.framework.accessibility.NavigableGraphicPlugin: tells the keyboard-navigation order of graphics (children, contents, parent); holds only what this project calls.
package oracle.diagram.framework.accessibility;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

import java.util.List;

import oracle.diagram.core.plugin.Plugin;

public interface NavigableGraphicPlugin extends Plugin {
  /** Marks the end of a group in a list of navigable contents. */
  IlvGraphic SEPARATOR_GRAPHIC = new IlvGraphic();

  List<IlvGraphic> getNavigableChildren(IlvManager manager);

  List<IlvGraphic> getNavigableContents(IlvGraphic graphic);

  IlvGraphic getNavigableParent(IlvGraphic graphic);
}
