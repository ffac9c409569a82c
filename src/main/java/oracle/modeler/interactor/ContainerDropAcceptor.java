package oracle.modeler.interactor;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvPoint;

import oracle.diagram.core.interaction.CoreSelectInteractorMoveSelection;

/**
 * Interface for allowing a container to specify whether it
 * will accept member graphics that are being drop anywhere
 * inside its bounds.
 */
public interface ContainerDropAcceptor {
  /**
   *  Allow implementers to specify if they will accept a drop
   *  inside their container.  If implementers are nested
   *  container, the moveType parameter can be altered by the
   *  implementer to specify which level  of nesting should
   *  actually accept the drop.
   */
  public CoreSelectInteractorMoveSelection.MoveType validTarget(IlvGraphic container,
                                                                IlvGraphic target,
                                                                CoreSelectInteractorMoveSelection.MoveType moveType,
                                                                IlvGraphicEnumeration movingGraphics,
                                                                IlvGraphicEnumeration otherGraphics);

  /**
   *  Once a move is complete, this method is called.
   */
  void moveComplete(IlvPoint offset, IlvPoint screenPoint,
                    IlvGraphic container, IlvGraphic target,
                    CoreSelectInteractorMoveSelection.MoveType moveType,
                    IlvGraphicEnumeration movingGraphics,
                    IlvGraphicEnumeration otherGraphics);
}
