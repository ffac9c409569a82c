package oracle.modeler.controller;

import ilog.views.IlvPoint;

import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;

/**
 * Extension that ShowImplementationController consults for the selection. The controller calls
 * showImplementation from inside the adder callback and passes the center of the current view as
 * the location.
 */
public interface ShowImplementationHandler
{
  /**
   * Determine if this implementation handler can create an implementation
   * for the current element selection.
   *
   * @param  context  context
   * @param  grouper  graphic grouper
   * @return true if an implementation can be created, false otherwise.
   */
  public boolean canShowImplementation( Context context, GraphicGrouper grouper );

  /**
   * Create the implementation(s) for the current selection and create the
   * corresponding diagram components at the given location point. 
   *
   * @param  context   context
   * @param  grouper   graphic grouper
   * @param  location  location for the new diagram components
   */
  public void showImplementation( Context context, 
                                  GraphicGrouper grouper, 
                                  IlvPoint location );
}
