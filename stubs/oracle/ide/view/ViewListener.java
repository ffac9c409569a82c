// Stand-in for oracle.ide.view.ViewListener: told when a view is activated, deactivated or closed; holds only what this project calls.
package oracle.ide.view;

public interface ViewListener {
    void viewActivated(ViewEvent e);

    void viewDeactivated(ViewEvent e);

    void viewClosed(ViewEvent e);
}
