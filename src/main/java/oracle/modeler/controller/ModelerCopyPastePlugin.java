/*
 * Adapts the framework copy/paste plugin to the modeler. Copy and cut push the previous clipboard
 * contents onto ClipboardStack and place a ModelerSelectionTransferable built from the current
 * diagram on the system clipboard. Cut then removes the selected graphics through the
 * ModelerGraphicBridge, and paste reads the transferable back and lets it insert its contents. Cut
 * and paste are guarded by read-only checks and are reported to the step manager as non-undoable
 * steps. Out-of-memory errors show a localized message dialog, and other caught failures go to the
 * feedback manager.
 */
package oracle.modeler.controller;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ResourceBundle;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.copypaste.DefaultCopyPastePlugin;
import oracle.diagram.framework.readonly.ReadOnlyUtil;
import oracle.ide.Ide;
import oracle.ide.feedback.FeedbackManager;
import oracle.javatools.clipboard.ClipboardStack;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.config.ConfigManager;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.delete.SemanticDeleteHandler;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.undo.ModelerUndoableStepManager;

public class ModelerCopyPastePlugin extends DefaultCopyPastePlugin {

  /**
   * Both keys are looked up in the ActionResources bundle through this class's loader, and the
   * error is shown over the IDE main window.
   */
  private void displayErrorMessage(String errorMsgRes, String errorTitleRes) {
    ResourceBundle rb =
      BundleLoader.getBundle("oracle.modeler.res.ActionResources",
                      getClass().getClassLoader());
    String errorMsg = rb.getString(errorMsgRes);
    String errorTitle = rb.getString(errorTitleRes);
    MessageDialog.error(Ide.getMainWindow(), errorMsg, errorTitle, null);
  }
  
  
  public ModelerCopyPastePlugin(DiagramContext context) {
    super(context);
  }
  
  @Override
  public boolean canCopy() {
      return super.canCopy();
  }

  @Override
  public boolean canCut() {
    // Because cut deletes, it also requires that at least one registered SemanticDeleteHandler
    // accepts the current selection; when none does, cut stays disabled.
    if (!super.canCut()) {
      return false;
    }
    //check if any semantic delete handler can delete the selection
    ModelerContext mc = ModelerContext.getContext(getDiagramContext());
    GraphicGrouper grouper = mc.getExtension(GraphicGrouper.class);
    ConfigManager configManager = grouper.getConfigManager ();
    Collection<SemanticDeleteHandler> semanticDeleteHandlers = 
      configManager.getExtensionsByClass(SemanticDeleteHandler.class);
    // A null collection is treated like an empty one and leads to false.
    if (semanticDeleteHandlers != null) {
      for(SemanticDeleteHandler semanticDeleteHandler : semanticDeleteHandlers) {
        if (semanticDeleteHandler.canSemanticDelete(grouper)) {
          return true;
        }
      }
    }
    return false;
  }

  //override this method to check if we support the flavor
  public boolean canPaste() {
    // Only the presence of the modeler selection flavor on the system clipboard is checked;
    // whether the target is writable is checked later, in paste.
    boolean canPaste = false;
    Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
    if (clipboard != null &&
        clipboard.isDataFlavorAvailable(ModelerSelectionTransferable.SELECTION_FLAVOR)) {
      canPaste = true;
    }
    return canPaste;
  }

  //copy the selected objects to the clipboard
  public void copy() {
    Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
    if (hasSelection()) {
      ClipboardStack.pushCurrentClipboard();
      try {
        // The transferable captures the selection at this point; the null ClipboardOwner means no
        // notification when the contents are later replaced.
        clipboard.setContents(new ModelerSelectionTransferable(getDiagramContext(),
                                                               null), null);
      } catch (OutOfMemoryError oome) {
        // An OutOfMemoryError from building or setting the transferable is shown to the user as a
        // dialog instead of propagating.
        displayErrorMessage("oracle.modeler.copy.error.outOfMemory.text", 
                            "oracle.modeler.copy.error.outOfMemory.title");

      } catch (Exception ex) {
        FeedbackManager.reportException(ex);
      }
    }
  }

  /**
   * Deletion goes through the ModelerGraphicBridge from the modeler context, not through direct
   * calls on the view's manager.
   */
  private void cutDelete() {
    DiagramContext dc = getDiagramContext();
    ModelerContext mc = ModelerContext.getContext(dc);
    IlvManagerView view = dc.getManagerView();
    IlvManager mgr = view.getManager();
    ModelerGraphicBridge mgb = mc.getExtension(ModelerGraphicBridge.class);
    // The selection, nested levels included as the transferable copies them, is collected first,
    // so removal does not run while the selection enumeration is open.
    List<IlvGraphic> selected = new ArrayList<IlvGraphic>(10);
    IlvGraphicEnumeration graphics = mgr.getSelectedObjects(true);
    while (graphics.hasMoreElements()) {
      selected.add(graphics.nextElement());
    }
    mgb.removeGraphics(selected);
  }

  public void cut() {
    Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
    if (hasSelection()) {
      //check to ensure this selection is still writable
    ArrayList<IlvGraphic> sel = new ArrayList<IlvGraphic>();
    // The selection is gathered into an array so that ReadOnlyUtil can refuse the cut before
    // anything reaches the clipboard; a refusal returns with the clipboard untouched.
    IlvGraphicEnumeration e = getSelection();
    while(e.hasMoreElements())
      sel.add(e.nextElement());
    if(!ReadOnlyUtil.checkWritableCut(getDiagramContext(), sel.toArray(new IlvGraphic[sel.size()])))
      return;
    
      ClipboardStack.pushCurrentClipboard();
      try {
        clipboard.setContents(new ModelerSelectionTransferable(getDiagramContext(),
                                                               null), null);
        // cutDelete runs only after setContents has succeeded, so an exception while building the
        // transferable leaves the graphics in place.
        cutDelete();
        ModelerUndoableStepManager usm = 
          ModelerContext.getContext(getDiagramContext()).getExtension(ModelerUndoableStepManager.class);
        if (usm != null) {
          // The change is recorded as non-undoable; when the context has no step manager, this
          // step is skipped.
          usm.nonUndoableStepPerformed();
        }
      } catch (OutOfMemoryError oome) {
        displayErrorMessage("oracle.modeler.cut.error.outOfMemory.text", 
                            "oracle.modeler.cut.error.outOfMemory.title");
      } catch (Exception ex) {
        FeedbackManager.reportException(ex);
      }
    }
  }

  public void paste() {
    // Returns silently when the clipboard no longer holds the modeler flavor.
    if (!canPaste()) {
      return;
    }
    Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
    try {
      ModelerSelectionTransferable transferable =
        (ModelerSelectionTransferable)clipboard.getData(ModelerSelectionTransferable.SELECTION_FLAVOR);
      // The flavor's data is cast directly to the transferable type; a null result is ignored.
      if (transferable == null) {
        return;
      }
        //also run our check here to ensure we are still writable
        if(!ReadOnlyUtil.checkWritablePaste(getDiagramContext(), transferable))
          return;
      // Contents are pasted into this plugin's own diagram context, whichever diagram they were
      // copied from.
      transferable.pasteContents(this.getDiagramContext());
      ModelerUndoableStepManager usm = 
        ModelerContext.getContext(getDiagramContext()).getExtension(ModelerUndoableStepManager.class);
      if (usm != null) {
        usm.nonUndoableStepPerformed();
      }
    } catch (OutOfMemoryError oome) {
      displayErrorMessage("oracle.modeler.paste.error.outOfMemory.text", 
                          "oracle.modeler.paste.error.outOfMemory.title");
    } catch (UnsupportedFlavorException e) {
      // Only UnsupportedFlavorException and IOException from getData are caught here besides
      // out-of-memory; unlike copy and cut, other exceptions propagate.
      FeedbackManager.reportException(e);
    } catch (IOException e) {
      FeedbackManager.reportException(e);
    }
  }
}
