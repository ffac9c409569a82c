/*
 * Combines several IlvObjectInteractor instances into one. Events are offered to them in insertion
 * order until one reports it consumed the event, and expose drawing goes to all of them.
 */
package oracle.modeler.shape.graphic.interactor;

import ilog.views.IlvGraphic;
import ilog.views.IlvObjectInteractor;
import ilog.views.IlvObjectInteractorContext;

import java.awt.AWTEvent;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

public
class CompositeObjectInteractor
extends IlvObjectInteractor {


    public
    CompositeObjectInteractor(final IlvObjectInteractor... interactors) {
        // Null arguments are skipped; addObjectInteractor adds without that check.
        for(IlvObjectInteractor i : interactors) {
            if (i!= null)
                this._interactors.add(i);
        }
    }

    public void
    addObjectInteractor(IlvObjectInteractor ioi) {

        this._interactors.add(ioi);
    }

    public boolean
    processEvent(IlvGraphic ig, AWTEvent e, IlvObjectInteractorContext ioic) {
        boolean returned = false;

        for(IlvObjectInteractor ioi : this._interactors) {
            // Returns the result of the last interactor asked, which is false when the list is
            // empty or none consumed the event.
            returned = ioi.processEvent(ig, e, ioic);

            if (returned == true)
                break;
        }

        return returned;
    }

    public void
    handleExpose(IlvGraphic ig, Graphics g, IlvObjectInteractorContext ioic) {
        for(IlvObjectInteractor ioi : this._interactors) {
            ioi.handleExpose(ig, g, ioic);
        }
    }

    private List<IlvObjectInteractor> _interactors = new ArrayList<IlvObjectInteractor>();
}
