/*
 * Supplies a new NoteInPlaceEditor on every request and passes the interactor and the initial edit
 * context straight through; nothing is cached between calls.
 */
package oracle.modeler.uml.graphic.interactor;

import oracle.diagram.framework.interaction.EditInteractor;
import oracle.diagram.framework.interaction.InPlaceEditContext;
import oracle.diagram.framework.interaction.InPlaceEditor;
import oracle.modeler.shape.edit.InPlaceEditorProvider;

/**
 * Provides a {@link NoteInPlaceEditor}.
 */
public class NoteInPlaceEditorProvider implements InPlaceEditorProvider {

    public NoteInPlaceEditorProvider() {
        super();
    }

    public InPlaceEditor getInPlaceEditorForGraphic(EditInteractor editInteractor,
                                                    InPlaceEditContext initialContext) {
        return new NoteInPlaceEditor(editInteractor, initialContext);
    }

}
