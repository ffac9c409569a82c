/*
 * Navigates the graphic tree of a diagram for keyboard access. getParent climbs the graphic bags
 * to the nearest ancestor that can be selected or sub-selected. getChildren lists a manager's
 * visible objects. getContents walks depth first from a root that subclasses may change, through
 * children that getContainerChildren finds. It collects the sub-selectable graphics inside
 * sub-selectable shapes and puts separator entries between the groups.
 */
package oracle.modeler.accessibility;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import oracle.diagram.core.util.GraphicIterator;
import oracle.diagram.framework.accessibility.NavigableGraphicPlugin;
import oracle.diagram.framework.graphic.ContainerGraphic;
import oracle.diagram.framework.manager.VisibleObjectsIterator;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.diagram.framework.shape.SubSelectableShape;

public class DefaultGraphicNavigator implements GraphicNavigator {
  public IlvGraphic getParent(IlvGraphic graphic) {
    IlvGraphicBag parent = graphic.getGraphicBag();
    // Bags that are not graphics are skipped. A bag that is a graphic is checked against its own
    // bag, and if that bag is a manager holding it, the manager's selectability ends the climb
    // either way.
    while (parent != null) {
      if ((parent instanceof IlvGraphic)) {
        IlvGraphic gp = (IlvGraphic)parent;
        parent = parent.getGraphicBag();
        if (parent instanceof IlvManager) {
          IlvManager manager = (IlvManager)parent;
          if (manager.isManaged(gp)) {
            if (manager.isSelectable(gp)) {
              return gp;
            }
            return null;
          }
        }
        if (SubSelectionManager.isSelectable(gp)) {
          return gp;
        }
        continue;
      }
      parent = parent.getGraphicBag();
    }
    return null;
  }

  public List<IlvGraphic> getContents(IlvGraphic graphic) {
    List<IlvGraphic> contents = new ArrayList<IlvGraphic>();
    findSelectableGraphics(null, getContentsRoot(graphic), contents);
    // A separator only marks a gap between groups, so a trailing one is dropped.
    if (contents.size() > 0 &&
        contents.get(contents.size() - 1) == NavigableGraphicPlugin.SEPARATOR_GRAPHIC) {
      contents.remove(contents.size() - 1);
    }
    return contents;
  }

  public List<IlvGraphic> getChildren(IlvGraphic graphic) {
    if (graphic instanceof IlvManager) {
      IlvManager manager = (IlvManager)graphic;
      // Collect the manager's visible objects in iteration order
      List<IlvGraphic> l = new ArrayList<IlvGraphic>(manager.getCardinal());
      for (Iterator iterator = new VisibleObjectsIterator(manager).iterator(); iterator.hasNext();) {
        IlvGraphic g = (IlvGraphic)iterator.next();
        l.add(g);
      }
      return l;
    }
    return null;
  }

  protected IlvGraphic getContentsRoot(IlvGraphic graphic) {
    return graphic;
  }

  protected void findSelectableGraphics(SubSelectableShape subSelectableParent, IlvGraphic graphic, List<IlvGraphic> contents) {
    if (!graphic.isVisible()) {
      return;
    }
    // Graphics are collected only inside a sub-selectable shape, and a collected graphic's own
    // children are not searched.
    if (subSelectableParent != null && SubSelectionManager.isSelectable(graphic)) {
      contents.add(graphic);
      return;
    }
    Iterable<IlvGraphic> containerChildren = getContainerChildren(graphic);
    if (containerChildren != null) {
      SubSelectableShape subSelectableContainer =
        graphic instanceof SubSelectableShape ? (SubSelectableShape)graphic : subSelectableParent;
      for (IlvGraphic child : containerChildren) {
        findSelectableGraphics(subSelectableContainer, child, contents);
      }
      // Each new sub-selectable shape closes its group with a separator if something has been
      // collected and the last entry is not already a separator. For example, two shapes holding
      // A, B and C, D give A, B, separator, C, D, separator.
      if (subSelectableContainer != subSelectableParent && contents.size() > 0 &&
          contents.get(contents.size() - 1) != NavigableGraphicPlugin.SEPARATOR_GRAPHIC) {
        contents.add(NavigableGraphicPlugin.SEPARATOR_GRAPHIC);
      }
    }
  }

  /**
   * Returns null for a graphic that is neither a ContainerGraphic nor a bag, which ends the walk
   * at that graphic.
   */
  protected Iterable<IlvGraphic> getContainerChildren(IlvGraphic container) {
    if (container instanceof ContainerGraphic) {
      return Arrays.asList(((ContainerGraphic)container).getChildren());
    } else if (container instanceof IlvGraphicBag) {
      return new GraphicIterator(((IlvGraphicBag)container).getObjects());
    } else {
      return null;
    }
  }
}
