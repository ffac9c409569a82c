// Stand-in for oracle.diagram.framework.interaction.DefaultInPlaceEditPlugin: pushes an edit interactor on the diagram's view for the graphic to edit, unless an in-place editor is already open there; holds only what this project calls.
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
        if (view == null || mainObject == null) {
            return false;
        }
        // One in-place edit at a time: while an editor is open on the view, no other starts.
        if (view.getInteractor() instanceof EditInteractor
            && ((EditInteractor) view.getInteractor()).getInPlaceEditor() != null) {
            return false;
        }
        IlvManagerViewInteractor interactor = createEditInteractor(new InPlaceEditContext(manager, mainObject, subObject));
        if (interactor == null) {
            return false;
        }
        view.pushInteractor(interactor);
        return !(interactor instanceof EditInteractor) || ((EditInteractor) interactor).getInPlaceEditor() != null;
    }
}
