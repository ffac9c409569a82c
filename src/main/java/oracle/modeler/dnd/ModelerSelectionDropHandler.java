/*
 * Handles drops of a modeler selection by pasting its contents at the drop point in the target
 * diagram. Every drag action offered is accepted while dragging, and the drop itself is taken only
 * for copy or move. After a successful paste the undo manager is told that a non-undoable step was
 * performed, and any failure is reported and completes the drop as failed.
 */
package oracle.modeler.dnd;

import ilog.views.IlvPoint;

import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DnDConstants;

import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDragEvent;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetEvent;
import oracle.diagram.framework.dragdrop.handler.DropHandler;
import oracle.ide.feedback.FeedbackManager;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.ModelerSelectionTransferable;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * Drop-handler based on the ModelerSelectionTransferable data flavor.
 */
public class ModelerSelectionDropHandler implements DropHandler {

    public ModelerSelectionDropHandler() {}

    public void dragExit(DiagramDropTargetEvent ddte) {}

    public void dragEnter(DiagramDropTargetDragEvent ddtde) {
        ddtde.acceptDrag(ddtde.getDropAction());
    }

    public void dragOver(DiagramDropTargetDragEvent ddtde) {
        ddtde.acceptDrag(ddtde.getDropAction());
    }

    public void drop(DiagramDropTargetDropEvent ddtde) {
        boolean completePending = false;
        try {
            // Any action other than copy or move is rejected.
            if ((ddtde.getDropAction() & DnDConstants.ACTION_COPY_OR_MOVE) != 0) {
                ModelerSelectionTransferable transferable =
                    (ModelerSelectionTransferable)ddtde.getTransferable().getTransferData(ModelerSelectionTransferable.SELECTION_FLAVOR);
                // When the transfer data is null, the drop is neither accepted nor rejected.
                if (transferable != null) {
                    // The location is read before accepting the drop, so the paste uses the point
                    // where the drop happened.
                    IlvPoint location = ddtde.getLocation(new IlvPoint());
                    ddtde.acceptDrop(ddtde.getDropAction());
                    // Set once the drop is accepted, so an exception during the paste completes it
                    // as failed. Before that point, an exception only reports the error.
                    completePending = true;
                    transferable.pasteContents(ddtde.getDiagramContext(), location);
                    // Reached only if the paste did not throw; otherwise the exception is reported
                    // and the drop is completed as failed.
                    completePending = false;
                    ddtde.dropComplete(true);
                    
                    // notify change
                    ModelerUndoableStepManager usm =
                        ModelerContext.getContext(ddtde.getDiagramContext()).getExtension(ModelerUndoableStepManager.class);
                    if (usm != null) {
                        // The paste is recorded as a step that cannot be undone.
                        usm.nonUndoableStepPerformed();
                    }
                }
            } else {
                ddtde.rejectDrop();
            }
        } catch (Exception ex) {
            if (completePending) {
                ddtde.dropComplete(false);
            }
            FeedbackManager.reportException(ex);
        }
    }

    public void dropActionChanged(DiagramDropTargetDragEvent ddtde) {}

    public DataFlavor getDataFlavor() {
        return ModelerSelectionTransferable.SELECTION_FLAVOR;
    }
}
