// Stand-in for oracle.diagram.framework.selection.SubSelectionListener: told when a part of a shape is selected or deselected; holds only what this project calls.
package oracle.diagram.framework.selection;

public interface SubSelectionListener {
    void selectionChanged(SubSelectionChangedEvent e);
}
