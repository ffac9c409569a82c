// Stand-in for oracle.diagram.framework.interaction.DefaultInPlaceEditPlugin: pushes an edit interactor on the diagram's view for the graphic to edit, none while an edit is open, and takes it off again when it finds no editor; holds only what this project calls.
package oracle.diagram.framework.interaction;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvManagerViewInteractor;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.plugin.AbstractPlugin;

public class DefaultInPlaceEditPlugin extends AbstractPlugin implements InPlaceEditPlugin {
    private final DiagramContext context;

    public DefaultInPlaceEditPlugin(DiagramContext context) {
        this.context = context;
    }

    public DiagramContext getDiagramContext() {
        return context;
    }

    protected IlvManagerViewInteractor createEditInteractor(InPlaceEditContext context) {
        return new EditInteractor(context);
    }

    public boolean performInPlaceEdit(IlvManager manager, IlvGraphic mainObject, IlvGraphic subObject) {
        IlvManagerView view = context == null ? null : context.getManagerView();
        if (view == null || mainObject == null || view.getInteractor() instanceof EditInteractor) {
            return false;
        }
        IlvManagerViewInteractor interactor = createEditInteractor(new InPlaceEditContext(manager, mainObject, subObject));
        if (interactor == null) {
            return false;
        }
        view.pushInteractor(interactor);
        if (interactor instanceof EditInteractor && ((EditInteractor) interactor).getInPlaceEditor() == null) {
            ((EditInteractor) interactor).editingDone();
            return false;
        }
        return true;
    }
}
