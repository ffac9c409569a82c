package oracle.modeler.interactor;

import ilog.views.IlvGraphic;

import java.util.Set;

import oracle.diagram.framework.geom.DimensionFloat;

/**
 * Used to allow implementors to constrain graphic move vector.
 *
 */
public interface MoveConstraint
{
  /**
   * Return a vector to be used when moving some graphics
   * that may be modified from the original delta vector.
   * @param moveThis the graphic used to specify the delta vector
   * @param movedTotal the list of graphics that will be moved
   * @param dx the original delta x
   * @param dy the original delta y.
   */
  public DimensionFloat getConstrainedMoveVector(IlvGraphic moveThis,
                                                 Set<IlvGraphic> movedTotal,
                                                 float dx, float dy);
}
