// Stand-in for oracle.diagram.framework.graphic.undo.AbstractApplyObjectUndoableStep: an undo step on one graphic whose undo and redo run inside its manager's applyToObject; holds only what this project calls.
package oracle.diagram.framework.graphic.undo;

import ilog.views.IlvApplyObject;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;

import oracle.diagram.framework.undo.AbstractUndoableStep;

public abstract class AbstractApplyObjectUndoableStep extends AbstractUndoableStep {
    private final IlvGraphic m_graphic;
    private final IlvManager m_applyManager;
    private final IlvGraphic m_applyGraphic;

    // The graphic's own manager (at undo time) applies the change to the graphic.
    public AbstractApplyObjectUndoableStep(IlvGraphic graphic) {
        this(graphic, null, graphic);
    }

    public AbstractApplyObjectUndoableStep(IlvGraphic graphic, IlvManager applyManager, IlvGraphic applyGraphic) {
        m_graphic = graphic;
        m_applyManager = applyManager;
        m_applyGraphic = applyGraphic != null ? applyGraphic : graphic;
    }

    public IlvGraphic getGraphic() {
        return m_graphic;
    }

    public void undo() throws Exception {
        apply(true);
    }

    public void redo() throws Exception {
        apply(false);
    }

    protected abstract void undoImpl() throws Exception;

    protected abstract void redoImpl() throws Exception;

    private void apply(final boolean undo) throws Exception {
        final Exception[] failure = new Exception[1];
        IlvApplyObject change = new IlvApplyObject() {
            public void apply(IlvGraphic g, Object arg) {
                try {
                    if (undo) {
                        undoImpl();
                    } else {
                        redoImpl();
                    }
                } catch (Exception e) {
                    failure[0] = e;
                }
            }
        };
        IlvManager mgr = m_applyManager;
        if (mgr == null) {
            IlvGraphicBag bag = m_applyGraphic.getGraphicBag();
            mgr = bag instanceof IlvManager ? (IlvManager)bag : null;
        }
        if (mgr != null && m_applyGraphic.getGraphicBag() == mgr) {
            mgr.applyToObject(m_applyGraphic, change, null, true);
        } else {
            change.apply(m_applyGraphic, null);
        }
        if (failure[0] != null) {
            throw failure[0];
        }
    }
}
