/*
 * Extension contract for copying visual properties from one diagram graphic.
 */
package oracle.modeler.controller;

import ilog.views.IlvGraphic;

import oracle.ide.Context;

public interface VisualPropertyCopyHandler
{
  public boolean canHandle( Context context, IlvGraphic graphic );
  public void handle( Context context, IlvGraphic graphic );
}
