// Stand-in for oracle.ide.model.UpdateMessage: what changed in a Subject (message id, added objects); holds only what this project calls.
package oracle.ide.model;

import java.util.ArrayList;
import java.util.List;

public class UpdateMessage {
    public static final int CHILD_ADDED = 1;

    private final int messageID;
    private final List addObjects;

    public UpdateMessage(int messageID, List addObjects) {
        this.messageID = messageID;
        this.addObjects = addObjects == null ? new ArrayList() : new ArrayList(addObjects);
    }

    public int getMessageID() {
        return messageID;
    }

    public List getAddObjects() {
        return addObjects;
    }
}
