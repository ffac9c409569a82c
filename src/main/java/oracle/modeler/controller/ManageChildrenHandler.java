/*
 * Declares the callbacks through which a diagram configuration drives the manage-children shuttle
 * dialog for one selected manager: enabling the action, supplying the dialog texts, filling both
 * lists, offering target managers and applying the moves once the dialog is confirmed.
 */
package oracle.modeler.controller;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

import java.util.List;
import java.util.Set;

import oracle.diagram.core.context.DiagramContext;
import oracle.ide.Context;
import oracle.ide.controller.IdeAction;

public interface ManageChildrenHandler {

  void updateAction(IdeAction action, IlvGraphic graphic);

  String getDialogTitle(Context context, IlvManager manager);
  String getDialogHelpTopic(Context context, IlvManager manager);
  String getHintText(Context context, IlvManager manager);
  String getTargetContextListText(Context context, IlvManager manager);  

  boolean canManageChildren(IlvManager manager);
  
  /**
   * Fills the two empty sets the caller passes in; availableChildren seeds the left list and
   * selectedChildren the right one.
   */
  void getChildren(DiagramContext context, IlvManager manager,
                   Set<IlvGraphic> availableChildren,
                   Set<IlvGraphic> selectedChildren);
  List<IlvManager> getTargetContextList(IlvManager manager);
  IlvManager getDefaultTargetContext(IlvManager ilvManager);
  /**
   * Returns the graphics actually moved; the controller selects these and scrolls to one of them.
   */
  Set<IlvGraphic> moveGraphics(DiagramContext context, 
                         IlvManager targetContext,
                         Set<IlvGraphic> graphics);

}
