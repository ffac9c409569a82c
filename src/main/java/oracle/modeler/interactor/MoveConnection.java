package oracle.modeler.interactor;

import ilog.views.IlvGraphic;

import java.util.Set;

/**
 * Implementors of this interface specifies if there are any objects "fixed relative"
 * to the given object and if so what IlvGraphics should be returned as a result
 * of a call SelectInteractor.getSelectedGraphics(IlvManager manager).
 */
public interface MoveConnection
{
  /**
   * Returns any graphic that should be included in a selection of
   * the specified graphic.
   * @param moveThis the graphic specified for the move.
   * @param result a set to add all graphics to that should be moved.
   */
  public void getConnectedGraphicsForMove(IlvGraphic moveThis,
                                          Set<IlvGraphic> result);
}
