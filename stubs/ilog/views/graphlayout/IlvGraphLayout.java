// Stand-in for ilog.views.graphlayout.IlvGraphLayout: base of the graph layouts; runs a layout on the attached graph model (and, when recursive, first on each nested grapher among its nodes). Plain stand-in: the concrete layouts place nodes in simple deterministic arrangements; holds only what this project calls.
package ilog.views.graphlayout;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

public abstract class IlvGraphLayout {
    private IlvGraphModel model;
    private boolean preserveFixedNodes;

    public IlvGraphLayout() {
    }

    public IlvGraphLayout(IlvGraphLayout source) {
        copyParameters(source);
    }

    public void copyParameters(IlvGraphLayout source) {
        preserveFixedNodes = source.preserveFixedNodes;
    }

    public void attach(IlvGraphModel model) {
        this.model = model;
    }

    public void detach() {
        model = null;
    }

    public IlvGraphModel getGraphModel() {
        return model;
    }

    public boolean isPreserveFixedNodes() {
        return preserveFixedNodes;
    }

    // No node is ever marked fixed in this stand-in.
    public boolean isFixed(IlvGraphic node) {
        return false;
    }

    /** The nodes a layout places: those of the model, less the fixed ones when they are kept. */
    protected List<IlvGraphic> nodesToPlace() {
        List<IlvGraphic> nodes = Collections.list(getGraphModel().getNodes());
        nodes.removeIf(n -> isPreserveFixedNodes() && isFixed(n));
        return nodes;
    }

    // Progress notification: there are no layout listeners in this stand-in.
    protected void layoutStepPerformed() {
    }

    public void performLayout(boolean recursive, boolean keepFixedNodes, boolean setInitialLinkingPoints)
            throws IlvGraphLayoutException {
        if (model == null) {
            throw new IlvGraphLayoutException("no graph model attached");
        }
        preserveFixedNodes = keepFixedNodes;
        IlvGraphModel top = model;
        try {
            if (recursive) {
                layoutNested(top);
            }
        } finally {
            model = top;
        }
        layout(true);
    }

    private void layoutNested(IlvGraphModel m) throws IlvGraphLayoutException {
        List<IlvGrapher> nested = new ArrayList<>();
        for (Enumeration<IlvGraphic> e = m.getNodes(); e.hasMoreElements(); ) {
            IlvGraphic node = e.nextElement();
            if (node instanceof IlvGrapher) {
                nested.add((IlvGrapher) node);
            }
        }
        for (IlvGrapher g : nested) {
            IlvGraphModel sub = m.subgraphModel(g);
            layoutNested(sub);
            model = sub;
            layout(true);
        }
    }

    protected abstract void layout(boolean redraw) throws IlvGraphLayoutException;
}
