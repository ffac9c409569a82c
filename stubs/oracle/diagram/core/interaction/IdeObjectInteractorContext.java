// Stand-in for oracle.diagram.core.interaction.IdeObjectInteractorContext: an object-interactor context that knows its manager view; holds only what this project calls.
package oracle.diagram.core.interaction;

import ilog.views.IlvManagerView;

public interface IdeObjectInteractorContext {
    IlvManagerView getView();
}
