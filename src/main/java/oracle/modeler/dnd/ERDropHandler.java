/*
 * Base class for drops of element references. It reads them from the transferable in the
 * element-reference flavor and keeps only those whose types the subclass returns from getTypes.
 * The drop is accepted only when at least one matching reference is found.
 */
package oracle.modeler.dnd;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.util.Collection;
import java.util.Collections;

import oracle.diagram.framework.dragdrop.event.DiagramDropTargetCommonEvent;
import oracle.diagram.framework.dragdrop.handler.CommonDropHandler;
import oracle.ide.feedback.FeedbackManager;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceTransferable;

/**
 * This handler reads the element references from the transfer stream and
 * accepts the drop only if some of them are of the supported types.
 */
public abstract class ERDropHandler extends CommonDropHandler {

    public DataFlavor getDataFlavor() {
        return ElementReferenceTransferable.ER_FLAVOR;
    }

    protected boolean shouldAccept(DiagramDropTargetCommonEvent ddtce) {
        return getRefs(ddtce).size() > 0;
    }

    /**
     * Any failure while reading the transfer data is reported, and an empty list is returned. As a
     * result, shouldAccept rejects the drop instead of throwing.
     */
    protected Collection<ElementReference> getRefs(DiagramDropTargetCommonEvent ddtce) {
        try {
            Transferable trans = ddtce.getTransferable();
            ElementReferenceTransferable erTrans =
                (ElementReferenceTransferable)trans.getTransferData(getDataFlavor());
            return erTrans.getRefsByType(getTypes(ddtce));
        } catch (Exception ioe) {
            FeedbackManager.reportException(ioe);
        }
        return Collections.emptyList();
    }

    /**
     * The hook receives the event, so the accepted types can depend on the drop target.
     */
    protected abstract Object[] getTypes(DiagramDropTargetCommonEvent ddtce);
}
