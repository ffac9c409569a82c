// Stand-in for oracle.diagram.framework.interaction.SelectInteractorMoveSelection: the move-selection interactor of the diagram's select interactor; holds only what this project calls.
package oracle.diagram.framework.interaction;

import oracle.diagram.core.interaction.CoreSelectInteractorMoveSelection;

public class SelectInteractorMoveSelection extends CoreSelectInteractorMoveSelection {
    public SelectInteractorMoveSelection(SelectInteractor selectInteractor) {
        super(selectInteractor);
    }
}
