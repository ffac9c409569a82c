package oracle.modeler.interactor;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.IlvTransformer;

import java.awt.geom.Area;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

import oracle.diagram.core.interaction.CoreSelectInteractorMoveSelection;

/**
 * Interface to support the drop of members on a container.  This is for when 
 * members are [re]-ordered in an existing container, or moved from one container 
 * to another.
 */
public interface MemberDropHandler {
  
  /**
   * Returns the member type supported by the given container.
   * Return null is no type is supported.
   * @param container the container
   * @param target the current drop target
   * @return the member type supported by the given container or null
   */
  public String getMemberType(IlvGraphic container, IlvGraphic target);
  
  /**
   * The implementer specifies if the current selection of members
   * can be dropped on the specified container.
   * @param moveType the suggested drop operation
   * @param members the members that can be dropped
   * @param target the current drop target
   * @return the valid drop operation that can be performed
   */
  public CoreSelectInteractorMoveSelection.MoveType isValidDropTarget(MemberSelection members, 
                                    IlvGraphic target, 
                                    CoreSelectInteractorMoveSelection.MoveType moveType);
  
  /**
   * Specifies if the given graphic, if a container, can accept
   * reordering of a list of members.
   * @param objects the list of members that form the selection
   * @param container
   * @return true if the container can accept reordering the given members
   */
  public boolean canReorder(MemberSelection objects, IlvGraphic container);
  
  /**
   * Specifies if a link can be created between the selected nodes and the given
   * graphic.  The graphic may be either a container or any other type of graphic.
   * @param selection the list of members that form the selection
   * @param graphic
   * @return true if a link can be created between the given graphic and all graphics
   *         in the specified MemberSelection.
   */
  public boolean canDropOnMember(MemberSelection selection, IlvGraphic graphic);
  
  /**
   * Returns an area where drop is allowed.
   *  @param selection the list of members that form the selection
   *  @param target the current drop target
   *  @param ta
   */
  public Area calcValidDropArea(final MemberSelection selection, final IlvGraphic target, IlvTransformer ta);
  
  
  /**
   * Allow implementors determine the index where the dropped
   * members are to be inserted.
   * @param objects
   * @param container
   * @param mgrPt the point of the drop expressed in diagram coordinates
   * @param point
   * @return the container index at the given point
   */
  public int getMemberRect(MemberSelection objects, 
                           IlvGraphic container, 
                           Point2D mgrPt, 
                           Rectangle2D point, 
                           IlvTransformer ta);
  
  
  /**
   * Implementors will handle the drop of the given
   * list of graphics on the given container.
   * @param members the list of members to be added to the container
   * @param container the container that the members are being dropped on
   * @param point the point where the drop occurred
   * @param fromIndex the index (if there is one) of the first selected member
   * @param toIndex the index (if there is one) where the first selected member is dropped
   * @param type the drop operation
   */
  public void handleDrop(MemberSelection members, 
                         IlvGraphic container, 
                         IlvPoint point, 
                         int fromIndex, 
                         int toIndex,
                         CoreSelectInteractorMoveSelection.MoveType type);
  
  /**
   * Specifies if undo support is enabled.  If false, the undo manager is
   * informed per drop using this class.  If true, internal graphic modifications 
   * performed in this class will be recorded in the graphics containing the modifications.
   * If is is necessary to have a single undo step for an entire move, supportsUndo(true)
   * should be returned.  If multiple undo steps are acceptable, supportsUndo(false)
   * should be returned.
   * 
   * @return Return true is this class supports undo.  Return false if undo
   * will only work on individually dragged elements.
   */
  public boolean supportsUndo();

}
