// Stand-in for oracle.diagram.framework.interaction.EditInteractor: the view interactor that opens an in-place editor on a graphic and leaves when it closes; holds only what this project calls.
package oracle.diagram.framework.interaction;

import ilog.views.IlvGraphic;
import ilog.views.IlvLabelInterface;
import ilog.views.IlvManagerView;
import ilog.views.IlvManagerViewInteractor;

import java.awt.EventQueue;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.graphic.ContainerGraphic;

public class EditInteractor extends IlvManagerViewInteractor {
    private final InPlaceEditContext context;
    private InPlaceEditor editor;
    private boolean attached;

    public EditInteractor(InPlaceEditContext context) {
        this.context = context;
    }

    public InPlaceEditContext getContext() {
        return context;
    }

    public InPlaceEditor getInPlaceEditor() {
        return editor;
    }

    public DiagramContext getDiagramContext() {
        return getManagerView() == null ? null : DiagramContext.getDiagramContext(getManagerView());
    }

    /** The editor for the context: a label editor when the edited graphic is a label; subclasses choose. */
    protected InPlaceEditor createInplaceEditor(InPlaceEditContext context) {
        IlvGraphic g = context.getSubObject() != null ? context.getSubObject() : context.getMainObject();
        if (g instanceof ContainerGraphic && !((ContainerGraphic) g).isEditable()) {
            return null;
        }
        return g instanceof IlvLabelInterface ? new LabelInPlaceEditor(this, context) : null;
    }

    protected void attach(IlvManagerView view) {
        super.attach(view);
        attached = true;
        editor = createInplaceEditor(context);
        if (editor == null) {
            EventQueue.invokeLater(this::editingDone);
        } else {
            editor.edit();
        }
    }

    protected void detach() {
        attached = false;
        InPlaceEditor ed = editor;
        editor = null;
        if (ed != null && ed.isEditing()) {
            ed.abort();
        }
        super.detach();
    }

    /** Called by the editor when it has closed: this interactor leaves the view. */
    protected void editingDone() {
        if (!attached) {
            return;
        }
        attached = false;
        IlvManagerView view = getManagerView();
        if (view != null && view.getInteractor() == this) {
            view.popInteractor();
        }
    }
}
