/*
 * Handles command id 52 by reloading a node from its source, and by enabling that command only
 * when the reload would change something. The node is the context's own node unless the selection
 * holds exactly one Node, which then wins. A selection with two or more Nodes yields no node at
 * all. A node is revertable when it is not flagged non-reloadable and either has unsaved changes
 * and is not new, or is clean but its file timestamp differs from the one recorded.
 */
package oracle.modeler.controller;

import oracle.ide.Context;
import oracle.ide.cmd.RevertNodeCommand;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Attributes;
import oracle.ide.model.Element;
import oracle.ide.model.ElementAttributes;
import oracle.ide.model.Node;
import oracle.ide.net.URLFileSystem;

public class RevertController implements Controller {
    public RevertController() {
        super();
    }

    // 52 is the revert command id
    public boolean handleEvent (IdeAction action, final Context context) {
        if (action.getCommandId() == 52) {
            Node node = getRevertNode(context);
            if (node != null) {
                // A copy of the context, pointed at the chosen node with no selection, so the
                // reload works on that node alone without changing the caller's context.
                Context tmp = new Context(context);
                tmp.setNode(node);
                tmp.setSelection(null);
                RevertNodeCommand.reload(tmp);
            }
            // Returns true for this command even when no node is found, so the event counts as
            // handled.
            return true;
        }
        return false;
    }

    public boolean update (IdeAction action, Context context) {
        if (action.getCommandId() == 52) {
            boolean canRevert = isRevertable(context);
            action.setEnabled(canRevert);
            return true;
        }
        return false;
    }

    private static Node getRevertNode(final Context context) {
        if (context != null) {
            // Falls back to the context's node when the selection holds no Node.
            Node document = context.getNode();
            
            final Element[] selection = context.getSelection();
            if (selection != null) {
                boolean found = false;
                
                for (final Element e : selection) {
                    if (e instanceof Node) {
                        // A second Node in the selection makes the target ambiguous, so null is
                        // returned.
                        if (found) {
                            return null;
                        }
                        
                        document = (Node)e;
                        
                        found = true;
                    }
                }
            }
            
            return document;
        }

        return null;
    }

    
    private static boolean isRevertable(final Context context) {
        final Node document = getRevertNode(context);
        
        if (document != null) {
            final Attributes attributes = document.getAttributes();
            
            if (!attributes.isSet(ElementAttributes.NON_RELOADABLE)) {
                if (document.isDirty()) {
                    if (!document.isNew()) {
                        return true;
                    }
                } else if (URLFileSystem.lastModified(document.getURL()) != document.getUnmodifiedTimestamp()) {
                    return true;
                }
            }
        }
        
        return false;
    }

}
