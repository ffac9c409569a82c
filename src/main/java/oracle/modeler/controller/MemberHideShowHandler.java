package oracle.modeler.controller;

import ilog.views.IlvGraphic;

import java.util.Collection;

import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.mediation.MediationEventKind;
import oracle.modeler.ref.ElementReference;

/**
 * Extension that hides and shows the member shapes of a manager graphic.
 */
public interface MemberHideShowHandler {
  /**
   * Mediation event kind created once when the interface is initialized and identified by this
   * name string.
   */
  static final MediationEventKind HIDE_SHOW_CONTENT =
    MediationEventKind.create("oracle.modeler.controller.HideShowContent");
  
  /**
   * Returns true if this handler can handle the selected graphics for hiding
   * members
   */
  public boolean canHandleHide(GraphicGrouper grouper);

  /**
   * Returns true if this handler can handle the selected graphics for showing
   * members
   */
  public boolean canHandleShow(GraphicGrouper grouper);

  /**
   * Returns true if the graphic has hidden members
   */
  public boolean hasHiddenMembers(IlvGraphic graphic);

  /**
   * The collection of reference (ElementReference) of the hidden members
   */
  public Collection<ElementReference> getHiddenShapes(IlvGraphic graphic);

  /**
   * Hides the shapes (children) of selected manager
   */
  public void handleHide(GraphicGrouper grouper);

  /**
   * Show the hidden shapes (children) of selected manager
   */
  public void handleShow(GraphicGrouper grouper);

  public boolean canHide(IlvGraphic graphic);

  public boolean canShow(IlvGraphic graphic);
  
  /**
   * Hides the single member that ref identifies within the graphic.
   */
  public void hideShapeByRef(IlvGraphic graphic, ElementReference ref);
}
