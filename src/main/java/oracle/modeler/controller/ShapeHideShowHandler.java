/*
 * Contract that extensions implement to hide and show whole diagram shapes. Grouper-level methods
 * decide and act on a selection, with canHandleHide or canHandleShow gating handleHide or
 * handleShow. Per-graphic methods test and set the hidden flag of one shape. HIDE_SHOW_SHAPE is
 * the mediation event kind created under this name.
 */
package oracle.modeler.controller;

import ilog.views.IlvGraphic;

import java.util.Collection;

import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.mediation.MediationEventKind;

public interface ShapeHideShowHandler
{
  public static final MediationEventKind HIDE_SHOW_SHAPE =
    MediationEventKind.create( "oracle.modeler.controller.HideShowShape" );

   public boolean canHandleHide( GraphicGrouper grouper );
   public void handleHide( GraphicGrouper grouper );
   public boolean canHide( IlvGraphic graphic );
   public boolean canHandleShow( GraphicGrouper grouper );
   public void handleShow( GraphicGrouper grouper );
   public boolean canShow( IlvGraphic graphic );
   public boolean isHidden( IlvGraphic graphic );
   public void setHidden( IlvGraphic graphic, boolean hidden );
   public void showShapes( ModelerContext ctx, Collection<IlvGraphic> graphics, boolean allShapes );
}
