package oracle.modeler.shape.config;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;

import oracle.diagram.core.interaction.CoreSelectInteractorMoveSelection.MoveType;
import oracle.modeler.interactor.MemberSelection;

/**
 * An interface that allows drag and drop interactions to be customized for a
 * Node.
 */
public interface MemberDragSource {
  /**
   * Process drop of a Modeler graphic node onto a diagram.
   * @param dragGrapher The grapher that contains the the dragged members.
   * @param dropNode The graphic node that is the drop target.
   * @param order The order of the members within the drag graphic node.
   * @param dropPoint The point that the drop took place.
   * @param type The type of move operation being performed.
   */
  public void handleDropOnDiagram(final IlvGrapher dragGrapher,
                                  final IlvGraphic dropNode,
                                  final MemberSelection order,
                                  final IlvPoint dropPoint,
                                  final MoveType type);

  /**
   * Can the specified selection of drop members be dropped on the diagram?
   * 
   * @param dropNode The graphic node that is the drop target.
   * @param order The order of the members within the drag graphic node.
   * @param type The type of move operation being performed.
   * @return The move type to be used for dropping the members on the diagram.
   */
  public MoveType canDropOnDiagram(final IlvGraphic dropNode,
                                   final MemberSelection order,
                                   final MoveType type);
}
