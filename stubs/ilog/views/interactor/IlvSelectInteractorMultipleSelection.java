// Stand-in for ilog.views.interactor.IlvSelectInteractorMultipleSelection: the interactor that drags a selection rectangle; the project only tests for its type; holds only what this project calls.
package ilog.views.interactor;

import ilog.views.IlvManagerViewInteractor;

public class IlvSelectInteractorMultipleSelection extends IlvManagerViewInteractor {
}
