/*
 * Lets the user move the children out of selected diagram containers. It does this by delegating
 * to the MoveChildrenHandler extension configured for each selected graphic. Availability requires
 * at least one selected graphic that has such a handler, and canHandle requires that some selected
 * manager's handler accepts it. handle groups the selected managers by distinct handler and shows
 * one checkbox dialog per handler, listing the parents that handler can empty. It then calls
 * moveChildren for each checked parent, descendants before their ancestors.
 */
package oracle.modeler.controller;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import oracle.diagram.framework.graphic.GraphicDescriptor;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.util.TextUtil;
import oracle.ide.Context;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.checkboxlist.CheckBoxListModel;
import oracle.ide.dialogs.SelectFilesPanel;
import oracle.modeler.accessibility.GraphicDescriptorCreator;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.controller.core.ControllerType;
import oracle.modeler.controller.core.ModelerController;

/**
 * 
 * Controller to move the children of the selected parents that the user
 * picks in a dialog.
 * 
 */
public class MoveChildrenController extends ModelerController {
    /**
     * Creates a controller to move the children of the selected parents
     * that the user picks in a dialog.
     */
    public MoveChildrenController() {
        super(ControllerType.MULTIPLE_SELECTION);
    }

    @Override
    protected void updateAction(IdeAction ideAction, Context context, GraphicGrouper selections) {
        // Only the first selected graphic decides the action state. With an empty collection,
        // the state is left to canHandle.
        Collection<IlvGraphic> graphics =
            selections.getExtensionClassGraphics(MoveChildrenHandler.class, GraphicGrouper.GroupType.MAIN_SELECTION);
        if (graphics.isEmpty()) {
            return;
        }
        IlvGraphic graphic = graphics.iterator().next();
        ModelerConfig config = ModelerConfig.getConfig(graphic);
        MoveChildrenHandler moveChildrenHandler = (MoveChildrenHandler)config.getExtension(MoveChildrenHandler.class);
        // Graphics that are not managers have no children to move, so they leave the action
        // untouched.
        if (graphic instanceof IlvManager) {
            moveChildrenHandler.updateAction(ideAction, (IlvManager)graphic);
        }
    }


    @Override
    protected void handle(Context context, GraphicGrouper selections) {
        Collection<IlvGraphic> graphics =
            selections.getExtensionClassGraphics(MoveChildrenHandler.class, GraphicGrouper.GroupType.MAIN_SELECTION);
        // All selected managers go into one list, whichever handler they belong to. Each handler
        // later filters that list for itself.
        LinkedList<IlvManager> parents = new LinkedList<IlvManager>();
        LinkedList<MoveChildrenHandler> handlers = new LinkedList<MoveChildrenHandler>();
        Iterator<IlvGraphic> i = graphics.iterator();
        while (i.hasNext()) {
            IlvGraphic graphic = i.next();
            if (graphic instanceof IlvManager) {
                IlvManager graphicAsMgr = (IlvManager)graphic;
                ModelerConfig config = ModelerConfig.getConfig(graphic);
                MoveChildrenHandler moveChildrenHandler =
                    (MoveChildrenHandler)config.getExtension(MoveChildrenHandler.class);
                parents.add(graphicAsMgr);
                // contains uses equals, so a handler shared by several graphics yields only one
                // dialog.
                if (!handlers.contains(moveChildrenHandler)) {
                    handlers.add(moveChildrenHandler);
                }
            }
        }
        for (MoveChildrenHandler handler : handlers) {
            CheckBoxListModel listModel = new CheckBoxListModel();
            for (IlvManager parent : parents) {
                // Only parents this handler accepts are offered, each pre-checked and labelled
                // with its descriptor's icon and name.
                if (handler.canMoveChildren(parent)) {
                    GraphicDescriptorCreator gdc =
                        (GraphicDescriptorCreator)ModelerConfig.getNearestConfig(parent).getExtension(GraphicDescriptorCreator.class);
                    GraphicDescriptor gd = gdc.createDescriptor(null, parent);
                    listModel.addElement(parent, gd.getIcon(), true, true, gd.getName());
                }
            }
            int response = 0;
            // With no eligible parent for this handler, no dialog is shown and nothing moves.
            if (listModel.getSize() > 0) {
                String multipleParentPrompt = handler.getMultipleParentPrompt();
                // Wraps plain text in html tags unless TextUtil reports it as HTML already.
                if (!TextUtil.isHTML(multipleParentPrompt)) {
                    multipleParentPrompt = "<html>" + multipleParentPrompt + "</html>";
                }
                // The single-parent prompt is built from the first listed parent. The help topic
                // switches on the list size, so a list of exactly 1 uses the single-parent topic.
                response =
                        SelectFilesPanel.showDialog(handler.getMoveChildrenDialogTitle(),
                                                                handler.getSingleParentPrompt(context,(IlvManager)listModel.getUserObjectAt(0)),
                                                                multipleParentPrompt,
                                                                listModel, true, 0, listModel.getSize() == 1 ? handler.getSingleParentHelpTopic() : handler.getMultipleParentHelpTopic());
                // Only a dialog response of 0 goes on to moving children.
                if (0 == response) {
                    LinkedList<IlvManager> orderedParentList = new LinkedList<IlvManager>();
                    Collection selectionList = listModel.getSelectionList();
                    if (selectionList != null) {
                        // Selected ancestors are ordered after their selected descendants.
                        for (Object obj: selectionList) {
                            IlvManager parent = (IlvManager)obj;
                            // Example: checked [B, A] where B contains A. B is added, and B's own
                            // ancestors add nothing. Then A is added, the walk up from A finds B
                            // selected, and B is moved to the end, giving [A, B].
                            if (!orderedParentList.contains(parent)) {
                                orderedParentList.add(parent);
                                IlvManager mgr = ManagerUtil.getManager(parent);
                                while (mgr != null) {
                                    if (selectionList.contains(mgr)) {
                                        orderedParentList.remove(mgr);
                                        orderedParentList.add(mgr);
                                    }
                                    mgr = ManagerUtil.getManager(mgr);
                                }
                            }
                        }
                    }
                    // Children move in the computed order, so inner parents are emptied before the
                    // parents that contain them.
                    for (IlvManager parent : orderedParentList) {
                        handler.moveChildren(parent);
                    }
                }
            }
        }
    }

    @Override
    protected boolean canHandle(Context context, GraphicGrouper selections) {
        Collection<IlvGraphic> graphics =
            selections.getExtensionClassGraphics(MoveChildrenHandler.class, GraphicGrouper.GroupType.MAIN_SELECTION);
        boolean canHandle = false;
        Iterator<IlvGraphic> i = graphics.iterator();
        while (i.hasNext()) {
            IlvGraphic graphic = i.next();
            if (graphic instanceof IlvManager) {
                ModelerConfig config = ModelerConfig.getConfig(graphic);
                MoveChildrenHandler moveChildrenHandler =
                    (MoveChildrenHandler)config.getExtension(MoveChildrenHandler.class);
                // One accepting handler among the selected managers is enough to enable handling.
                canHandle |= moveChildrenHandler.canMoveChildren((IlvManager)graphic);
            }
        }
        return canHandle;
    }

    @Override
    protected boolean isAvailable(Context context, GraphicGrouper selections) {
        Collection<IlvGraphic> graphics =
            selections.getExtensionClassGraphics(MoveChildrenHandler.class, GraphicGrouper.GroupType.MAIN_SELECTION);

        // Available whenever any selected graphic has a MoveChildrenHandler, even if none of them
        // can currently move children.
        return (graphics.size() > 0);
    }
}
