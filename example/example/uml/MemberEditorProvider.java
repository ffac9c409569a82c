package example.uml;

import ilog.views.IlvGraphic;

import oracle.diagram.framework.interaction.EditInteractor;
import oracle.diagram.framework.interaction.InPlaceEditContext;
import oracle.diagram.framework.interaction.InPlaceEditor;
import oracle.modeler.shape.edit.SignatureInPlaceEditor;
import oracle.modeler.shape.edit.SignatureInPlaceEditorProvider;

/**
 * Edits the signature of a member of a sample class in place, or, on a compartment's create row,
 * adds a member: a SignatureInPlaceEditorProvider with the sample's SignatureHelper, whose editor
 * tells the class about a change once the helper has made it.
 */
public class MemberEditorProvider extends SignatureInPlaceEditorProvider {

    private final String m_created;

    /** The editor of the members of the compartment, or of its create row. */
    public MemberEditorProvider(String compartment, boolean create) {
        super(new MemberSignatureHelper(compartment));
        m_created = create ? compartment : null;
    }

    @Override
    protected InPlaceEditor createEditor(EditInteractor editInteractor, InPlaceEditContext initialContext, Object domainObj) {
        return new SignatureInPlaceEditor(editInteractor, initialContext, isAutoReinvoke(), domainObj, getSignatureHelper()) {
            @Override
            protected boolean setObjectLabel(IlvGraphic labelObject, String label) {
                boolean changed = super.setObjectLabel(labelObject, label);
                if (changed) {
                    MemberRows.changed(getContext().getMainObject(), m_created);
                }
                return changed;
            }
        };
    }
}
