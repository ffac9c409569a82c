package oracle.modeler.undo;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvLinkImage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import oracle.diagram.core.util.GraphicIterator;
import oracle.diagram.framework.undo.CompositeUndoableStep;
import oracle.diagram.framework.undo.Undoable;
import oracle.diagram.framework.undo.UndoableStep;

/**
 * Utility methods for building undo steps.
 */
public final class ModelerUndoUtil {

  private ModelerUndoUtil() {
    super();
  }

  /**
   * Return a composite undo step that captures the impacted set of the specified graphic objects.
   */
  public static UndoableStep createImpactedSetUndoableStep(IlvGraphicEnumeration graphics) {
    return createImpactedSetUndoableStep(new GraphicIterator(graphics));
  }

  /**
   * Return a composite undo step that captures the impacted set of the specified graphic objects.
   */
  public static UndoableStep createImpactedSetUndoableStep(Collection<IlvGraphic> graphics) {
    return createImpactedSetUndoableStep(graphics.iterator());
  }

  /**
   * Return a composite undo step that captures the impacted set of the specified graphic objects.
   */
  public static UndoableStep createImpactedSetUndoableStep(IlvGraphic graphic) {
    List<IlvGraphic> graphics = new ArrayList<IlvGraphic>(1);
    graphics.add(graphic);
    return createImpactedSetUndoableStep(graphics.iterator());
  }

  /**
   * Return a composite undo step that captures the impacted set of the specified graphic objects,
   * or null if nothing was captured.
   */
  public static UndoableStep createImpactedSetUndoableStep(Iterator<IlvGraphic> graphics) {
    // Each graphic is captured at most once, even when reached by several paths. Examples are a
    // parent shared by two inputs, or a link between two nodes. This also ends the node and link
    // recursion.
    Set<IlvGraphic> seen = new HashSet<IlvGraphic>();
    // Nodes and links are collected apart. In the result, the node composite always comes before
    // the link composite.
    CompositeUndoableStep nodeStep = new CompositeUndoableStep(true);
    CompositeUndoableStep linkStep = new CompositeUndoableStep(true);
    while (graphics.hasNext()) {
      buildImpactedSetUndoableStep(graphics.next(), seen, nodeStep, linkStep, 0);
    }
    // Empty input, or input with nothing Undoable, yields null, so callers must check.
    if (!nodeStep.hasSteps() && !linkStep.hasSteps()) {
      return null;
    }
    CompositeUndoableStep step = new CompositeUndoableStep(true);
    if (nodeStep.hasSteps()) {
      step.addUndoableStep(nodeStep);
    }
    if (linkStep.hasSteps()) {
      step.addUndoableStep(linkStep);
    }
    return step;
  }

  /**
   * Returns true on first sight even when no step was made. Non-undoable containers are still
   * walked through. State is stored at once, before any later change.
   */
  private static boolean addImpactedShape(IlvGraphic shape, Set<IlvGraphic> alreadySeen,
                                          CompositeUndoableStep nodeStep,
                                          CompositeUndoableStep linkStep) {
    if (!alreadySeen.contains(shape)) {
      alreadySeen.add(shape);
      Undoable undoable = (shape instanceof Undoable) ?(Undoable) shape : null;
      if (undoable != null) {
        UndoableStep undoableStep = undoable.createUndoableStep();
        if (undoableStep != null) {
          undoableStep.storeUndoState();
          if (shape instanceof IlvLinkImage) {
            linkStep.addUndoableStep(undoableStep);
          } else {
            nodeStep.addUndoableStep(undoableStep);
          }
        }
      }
      return true;
    }
    return false;
  }

  /**
   * Walks upwards through the parent graphic bags of the shape, also collecting the links of
   * nodes and, for the starting grapher, its external inter-graph links.
   */
  private static void buildImpactedSetUndoableStep(IlvGraphic shape, Set<IlvGraphic> alreadySeen,
                                                   CompositeUndoableStep nodeStep,
                                                   CompositeUndoableStep linkStep, int depth) {
    if (addImpactedShape(shape, alreadySeen, nodeStep, linkStep)) {
      IlvGraphicBag parent = shape.getGraphicBag();
      if (parent instanceof IlvGraphic) {
        buildImpactedSetUndoableStep((IlvGraphic) parent, alreadySeen, nodeStep, linkStep,
                                     depth + 1);
      }

      // Only the graphics passed in (depth 0) add their external inter-graph links. Those links
      // are captured but not walked further.
      if (depth == 0 && shape instanceof IlvGrapher) {
        IlvGrapher grapher = (IlvGrapher) shape;
        IlvGraphicEnumeration links = grapher.getTreeExternalInterGraphLinks();
        while (links.hasMoreElements()) {
          addImpactedShape(links.nextElement(), alreadySeen, nodeStep, linkStep);
        }
      }

      // The links of a node are walked at depth + 1, so their parents are captured too, but not
      // their own external links.
      if (parent instanceof IlvGrapher) {
        IlvGrapher grapher = (IlvGrapher) parent;
        if (grapher.isNode(shape)) {
          IlvGraphicEnumeration links = grapher.getLinks(shape);
          while (links.hasMoreElements()) {
            buildImpactedSetUndoableStep(links.nextElement(), alreadySeen, nodeStep, linkStep, depth + 1);
          }
        }
      }
    }
  }
}
