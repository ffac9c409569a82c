// Stand-in for oracle.ide.IdeEvent: an event the IDE sends its listeners; holds only what this project calls.
package oracle.ide;

import java.util.EventObject;

public class IdeEvent extends EventObject {
    public IdeEvent(Object source) {
        super(source);
    }
}
