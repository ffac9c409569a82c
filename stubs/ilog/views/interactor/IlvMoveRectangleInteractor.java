// Stand-in for ilog.views.interactor.IlvMoveRectangleInteractor: the interactor that drags a rectangle outline; the project only tests for its type; holds only what this project calls.
package ilog.views.interactor;

import ilog.views.IlvManagerViewInteractor;

public class IlvMoveRectangleInteractor extends IlvManagerViewInteractor {
}
