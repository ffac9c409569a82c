package oracle.modeler.controller;

import ilog.views.IlvGraphic;

import oracle.ide.Context;

/**
 * Interface to be implemented for extensions supporting drill down.
 */
public interface DrillDownHandler {
  /**
   * Execute drill-down actions on the specified Graphic
   * 
   * @param graphic
   * @param context
   */
  public void handleDrillDown(Context context, IlvGraphic graphic);

  /**
   * Determine whether drill down may be performed.
   * 
   * @param graphic
   * @param context
   * @return true if drill down may be performed on the graphic
   */
  public boolean canHandleDrillDown(Context context, IlvGraphic graphic);
}
