// Stand-in for oracle.ide.view.ViewEvent: a view was activated, deactivated or closed; holds only what this project calls.
package oracle.ide.view;

import java.util.EventObject;

public class ViewEvent extends EventObject {
    public static final int VIEW_ACTIVATED = 1;
    public static final int VIEW_DEACTIVATED = 2;
    public static final int VIEW_CLOSED = 3;

    private final int id;

    public ViewEvent(View view, int id) {
        super(view);
        this.id = id;
    }

    public View getView() {
        return (View) getSource();
    }

    public int getID() {
        return id;
    }
}
