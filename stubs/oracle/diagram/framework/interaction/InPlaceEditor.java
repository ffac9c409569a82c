// Stand-in for oracle.diagram.framework.interaction.InPlaceEditor: an editor opened over a graphic in the view; holds only what this project calls.
package oracle.diagram.framework.interaction;

public interface InPlaceEditor {
    /** Opens the editor over the edited graphic. */
    void edit();

    /** Applies the text and closes (0: once; 1: open again afterwards when reinvoking). */
    void commit(int commitType);

    /** Closes without applying. */
    void abort();

    boolean isEditing();

    InPlaceEditContext getContext();
}
