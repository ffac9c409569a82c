package oracle.modeler.shape.graphic.interactor;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvObjectInteractor;
import ilog.views.IlvObjectInteractorContext;
import ilog.views.graphic.IlvGraphicSet;

import java.awt.AWTEvent;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.util.LinkedList;
import java.util.List;

/**
 * An IlvObjectInteractor that contains other IlvObjectInteractors. On <code>handleExpose</code>,
 * allows each secondary interactor to draw. On <code>processEvent</code>, takes the first
 * secondary interactor that returns true, and allows it to continue to process events.
 *
 */
public class MuxObjectInteractor extends IlvObjectInteractor {

    /**
     * Order is priority: the first interactor that accepts an event wins.
     */
    private List<IlvObjectInteractor> m_secondaryInteractors = new LinkedList<IlvObjectInteractor>();
    /**
     * Interactor that accepted the last press. It alone gets events until the release.
     */
    private Handler m_draggingHandler;

    /** Construct a new instance. **/
    public MuxObjectInteractor(IlvObjectInteractor... interactors) {
        for (IlvObjectInteractor interactor : interactors) {
            m_secondaryInteractors.add(interactor);
        }
    }

    /** {@inheritDoc} **/
    public boolean processEvent(
        IlvGraphic ilvGraphic,
        AWTEvent awtEvent,
        IlvObjectInteractorContext ilvObjectInteractorContext) {

        boolean handled = false;
        int eventID = awtEvent.getID();

        // Every press searches again and drops any earlier capture.
        if (eventID == MouseEvent.MOUSE_PRESSED) {
            m_draggingHandler = findHandlingInteractor(ilvGraphic, awtEvent, ilvObjectInteractorContext);
            if (m_draggingHandler != null) {
                handled = true;
            }
        }
        else if (m_draggingHandler != null) {
            // Drags and the release go only to the captured handler, even if another interactor
            // would now accept them.
            handled = m_draggingHandler.processEvent(awtEvent, ilvObjectInteractorContext);
            if (eventID == MouseEvent.MOUSE_RELEASED) {
                // Cleared after delivering the release, so the next events are searched again.
                m_draggingHandler = null;
            }
        }
        else {
            // Without a capture, such as on mouse move, the search itself delivers the event to
            // the first interactor that accepts it.
            handled = (findHandlingInteractor(ilvGraphic, awtEvent, ilvObjectInteractorContext) != null);
        }

        return handled;
    }

    /** {@inheritDoc} **/
    public void handleExpose(IlvGraphic obj,
                             Graphics g,
                             IlvObjectInteractorContext context) {
        // All secondaries draw, in list order, whichever of them is handling events.
        for (IlvObjectInteractor interactor : m_secondaryInteractors) {
            interactor.handleExpose(obj, g, context);
        }
    }

    /**
     * The event is already delivered during this search. Nested muxes and graphic sets are
     * flattened, so the returned handler binds a leaf interactor to its own graphic. Returns null
     * if none accepts.
     */
    private Handler findHandlingInteractor(
        IlvGraphic ilvGraphic,
        AWTEvent awtEvent,
        IlvObjectInteractorContext ctx) {

        Handler handler = null;

        for (IlvObjectInteractor interactor : m_secondaryInteractors) {
            if (interactor instanceof MuxObjectInteractor) {
                // Recurse into nested MuxOI. May be multiple levels deep.
                MuxObjectInteractor moi = (MuxObjectInteractor)interactor;
                // A null result lets the loop go on to the next secondary.
                handler = moi.findHandlingInteractor(ilvGraphic, awtEvent, ctx);
            }
            else if (interactor instanceof IlvGraphicSet.DelegateObjectInteractor  &&
                ilvGraphic instanceof IlvGraphicSet) {
                // Iterate through the sub-graphics and call processEvent() directly on their
                // interactors, not on the delegate interactor itself.
                IlvGraphicSet set = (IlvGraphicSet)ilvGraphic;
                handler = findHandlingInteractorForGraphicSet(set, awtEvent, ctx);
            }
            else if (interactor.processEvent(ilvGraphic, awtEvent, ctx)) {
                // Normal processing.
                handler = new Handler(ilvGraphic, interactor);
            }

            if (handler != null) {
                // Return the one that processed this.
                return handler;
            }
        }

        return null;
    }

    /**
     * Sub-graphics are tried in enumeration order. Those without an interactor are skipped.
     */
    private static Handler findHandlingInteractorForGraphicSet(
        IlvGraphicSet gset,
        AWTEvent awtEvent,
        IlvObjectInteractorContext ctx) {
        Handler handler = null;

        for(IlvGraphicEnumeration e=gset.getObjects();e.hasMoreElements();) {
            IlvGraphic sub = e.nextElement();
            IlvObjectInteractor i = sub.getObjectInteractor();
            if (i != null) {
                if (i instanceof MuxObjectInteractor) {
                    // Recurse into nested MuxOI. May be multiple levels deep.
                    MuxObjectInteractor moi = (MuxObjectInteractor)i;
                    handler = moi.findHandlingInteractor(sub, awtEvent, ctx);
                }
                else if (i instanceof IlvGraphicSet.DelegateObjectInteractor  &&
                    sub instanceof IlvGraphicSet) {
                    // Iterate through the sub-graphics and call processEvent() directly on their
                    // interactors, not on the delegate interactor itself.
                    IlvGraphicSet subset = (IlvGraphicSet)sub;
                    handler = findHandlingInteractorForGraphicSet(subset, awtEvent, ctx);
                }
                else if (i.processEvent(sub, awtEvent, ctx)) {
                    // Normal processing.
                    handler = new Handler(sub, i);
                }

                if (handler != null) {
                    // Return the one that processed this.
                    return handler;
                }
            }
        }

        return null;
    }

    /**
     * Pairs the accepting interactor with the graphic it accepted for, so later events of the drag
     * reach that same sub-graphic.
     */
    private static class Handler {

        private IlvGraphic _graphic;
        private IlvObjectInteractor _interactor;

        public Handler(IlvGraphic graphic, IlvObjectInteractor interactor) {
            _graphic = graphic;
            _interactor = interactor;
        }

        public boolean processEvent(AWTEvent event, IlvObjectInteractorContext context) {
            return _interactor.processEvent(_graphic, event, context);
        }
    }

}
