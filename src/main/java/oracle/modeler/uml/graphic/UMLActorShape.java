/*
 * Wraps an actor in a multiplexed graphic with two presentations: a compact labeled 30x70 SVG
 * actor icon and a symbolic classifier box built with empty id arrays. Compact is selected first.
 */
package oracle.modeler.uml.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

import oracle.modeler.dif.Presentation;
import oracle.modeler.shape.graphic.MultiplexGraphic;

/**
 * Implements a UML actor.
 */
public class UMLActorShape extends MultiplexGraphic {

  private static final String[]   NULL_IDS  = new String[0];

  /**
   * The path is resolved from the classpath root; if it is missing, construction fails with
   * IllegalStateException.
   */
  private static final String ICON_PATH = "/templates/usecase/Actor.svg".intern(); 

  private static final int ACTOR_WIDTH = 30;
  private static final int ACTOR_HEIGHT = 70;

  /**
   * Create a labeled actor shape with the actor icon.
   * @param bounds the shape bounds
   */
  public UMLActorShape(IlvRect bounds) {

    super(null);

    IlvGraphic compactShape = new LabeledIconShape(bounds, ICON_PATH, ACTOR_WIDTH, ACTOR_HEIGHT);
    setPresentationGraphic(Presentation.COMPACT, compactShape);
    setPresentationGraphic(Presentation.SYMBOLIC, new ClassifierShape(bounds, NULL_IDS, NULL_IDS));
    setPresentation(Presentation.COMPACT);

    // The wrapper is moved to the origin of the bounds after both presentations are set.
    move(bounds.x, bounds.y);

  }

}
