package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;

import oracle.ide.Context;
import oracle.javatools.clipboard.ClipboardStack;
import oracle.modeler.controller.VisualPropertyCopyHandler;
import oracle.modeler.shape.preference.VisualProperty;
import oracle.modeler.shape.preference.VisualPropertyTransferable;

/**
 * Copies the visual properties of a graphic to the system clipboard.
 */
public class DefaultVisualPropertyCopyHandler implements VisualPropertyCopyHandler {
    public boolean canHandle(Context context, IlvGraphic graphic) {
        return graphic instanceof VisualProperty;
    }

    /**
     * Callers must check canHandle first, or the cast throws ClassCastException.
     */
    public void handle(Context context, IlvGraphic graphic) {
        VisualProperty vp = (VisualProperty)graphic;
        VisualPropertyTransferable vpt = new VisualPropertyTransferable(vp);
        copyToClipboard(vpt);
    }
    /**
     * Get the platform's clipboard and puts in transferable to it.
     * @param transferable The Transferable to copy in clipboard.
     */
    private void copyToClipboard(VisualPropertyTransferable transferable) {

        Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
        // push the current clipboard contents onto the clipboard stack before replacing them
        ClipboardStack.pushCurrentClipboard();
        // The earlier contents are already pushed. A failure such as an unavailable clipboard is
        // only printed, not thrown, and a null owner means no lost-ownership notice.
        try {
            clipboard.setContents(transferable, null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
