// Stand-in for oracle.ide.cmd.RevertNodeCommand: reloads the context's node from its file (Node.revert) and drops its undo history, since a revert cannot be undone; holds only what this project calls.
package oracle.ide.cmd;

import oracle.ide.Context;
import oracle.ide.controller.CommandProcessor;
import oracle.ide.feedback.FeedbackManager;
import oracle.ide.model.Node;

public class RevertNodeCommand {
    private RevertNodeCommand() {
    }

    public static boolean reload(Context context) {
        Node node = context == null ? null : context.getNode();
        if (node == null) return false;
        try {
            node.revert();
            CommandProcessor.getInstance().flush(node);
            return true;
        } catch (Exception e) {
            FeedbackManager.reportException(e);
            return false;
        }
    }
}
