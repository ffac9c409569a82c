// Stand-in for oracle.ide.view.View: an IDE view with its context, controller, GUI component and view and selection listeners; holds only what this project calls.
package oracle.ide.view;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.model.Element;

public class View {
    private Context context;
    private final List<ViewListener> viewListeners = new ArrayList<>();
    private final List<ViewSelectionListener> selectionListeners = new ArrayList<>();

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /** The component that shows this view; none by default. */
    public Component getGUI() {
        return null;
    }

    /** The controller that handles IDE actions in this view; none by default. */
    public Controller getController() {
        return null;
    }

    public void addViewListener(ViewListener l) { if (!viewListeners.contains(l)) viewListeners.add(l); }
    public void removeViewListener(ViewListener l) { viewListeners.remove(l); }
    public void addViewSelectionListener(ViewSelectionListener l) { if (!selectionListeners.contains(l)) selectionListeners.add(l); }
    public void removeViewSelectionListener(ViewSelectionListener l) { selectionListeners.remove(l); }

    protected void fireViewEvent(int id) {
        ViewEvent e = new ViewEvent(this, id);
        for (ViewListener l : new ArrayList<>(viewListeners)) {
            if (id == ViewEvent.VIEW_ACTIVATED) l.viewActivated(e);
            else if (id == ViewEvent.VIEW_DEACTIVATED) l.viewDeactivated(e);
            else if (id == ViewEvent.VIEW_CLOSED) l.viewClosed(e);
        }
    }

    protected void fireViewSelectionChanged(Element[] selection) {
        ViewSelectionEvent e = new ViewSelectionEvent(this, selection);
        for (ViewSelectionListener l : new ArrayList<>(selectionListeners)) l.viewSelectionChanged(e);
    }
}
