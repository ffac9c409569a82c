// Stand-in for oracle.ide.view.ViewSelectionListener: told when a view's selection changes; holds only what this project calls.
package oracle.ide.view;

public interface ViewSelectionListener {
    void viewSelectionChanged(ViewSelectionEvent e);
}
