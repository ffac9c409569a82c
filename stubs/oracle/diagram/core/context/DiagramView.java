// Stand-in for oracle.diagram.core.context.DiagramView: an IDE view that shows a diagram; holds only what this project calls.
package oracle.diagram.core.context;

import ilog.views.IlvManagerView;

public interface DiagramView {
    IlvManagerView getActiveManagerView();
}
