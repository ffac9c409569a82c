package oracle.modeler.controller;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;

import java.util.Set;

import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;

/**
 * The set showRelated returns becomes the diagram selection after the adder finishes. It is passed
 * straight to Set.addAll, so it must not be null.
 */
public interface ShowRelatedHandler
{
  /**
   * Determines if the current selection offers the ability to show related
   * elements, i.e. model elements that are related to the selected elements.
   *
   * @param  context  context
   * @param  grouper  graphic grouper
   * @return true if related elements can be shown, false otherwise
  */
  public boolean canShowRelated( Context context, GraphicGrouper grouper );

  /**
   * Adds related elements for the current selection.
   *
   * @param  context   context
   * @param  grouper   graphic grouper
   * @param  location  location for the new diagram components
   * @return result set
  */
  public Set<IlvGraphic> showRelated( Context context, 
                                      GraphicGrouper grouper,
                                      IlvPoint location );
}
