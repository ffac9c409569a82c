/*
 * Queues mediation events from any thread and processes them in batches on the AWT event thread.
 * postMediationEvents enqueues events and keeps at most one dispatch task scheduled.
 * dispatchEvents drains the queue between a start and an end event while IlvManager redraws are
 * batched. For each MediationEvent, processEvent resolves the affected element references to
 * graphics and asks each graphic's Mediator to update it. It then does the same for graphics of
 * references that registered interest through the per-kind InterestMap. Listeners are stored per
 * kind and copied before each batch.
 */
package oracle.modeler.mediation;

import ilog.views.IlvApplyObject;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;

import java.awt.EventQueue;
import java.util.Collection;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

import oracle.bm.javatools.util.MultivaluedMap;
import oracle.ide.feedback.FeedbackManager;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;

public final class MediationManager {
    /**
     * Public kinds that listeners and interest maps are keyed on. EVENTS_START and EVENTS_END are
     * sent only at batch boundaries.
     */
    public static final MediationEventKind SEMANTIC_CREATE = MediationEventKind
        .create("oracle.modeler.mediation.SemanticCreate");
    public static final MediationEventKind SEMANTIC_UPDATE = MediationEventKind
        .create("oracle.modeler.mediation.SemanticUpdate");
    public static final MediationEventKind SEMANTIC_DELETE = MediationEventKind
        .create("oracle.modeler.mediation.SemanticDelete");
    public static final MediationEventKind SEMANTIC_ER_CHANGE = MediationEventKind
        .create("oracle.modeler.mediation.SemanticERChange");
    public static final MediationEventKind SEMANTIC_DESC_CHANGE = MediationEventKind
        .create("oracle.modeler.mediation.SemanticDescChange");
    public static final MediationEventKind EVENTS_START = MediationEventKind
        .create("oracle.modeler.mediation.EventsStart");
    public static final MediationEventKind EVENTS_END = MediationEventKind
        .create("oracle.modeler.mediation.EventsEnd");

    /**
     * Private, so no outside listener can register for it; InvocationEvent's process skips
     * listeners anyway.
     */
    private static final MediationEventKind INVOCATION_EVENT = MediationEventKind.create("oracle.modeler.mediation.InvocationEvent");

    private final ModelerContext m_context;
    /**
     * Guarded by synchronizing on itself. The same lock covers every change to m_dispatching.
     */
    private final Queue<SimpleMediationEvent> m_events;
    /**
     * Keyed by identity, matching how kinds are compared, and filled lazily by getInterestMap.
     */
    private IdentityHashMap<MediationEventKind, InterestMap> m_interestMaps;
    /**
     * One updater reused for every graphic. Its fields hold the current mediator and event between
     * run and apply.
     */
    private GraphicUpdater m_updater;
    private MultivaluedMap<MediationEventKind, MediationListener> m_listeners;

    /**
     * Static, so every manager instance sends these same objects at each batch start and end.
     */
    private static final SimpleMediationEvent START_EVENT = new SimpleMediationEvent(EVENTS_START);
    private static final SimpleMediationEvent END_EVENT = new SimpleMediationEvent(EVENTS_END);

    /**
     * True from scheduling a dispatch task until that task finds the queue empty. It stops a
     * second task from being scheduled meanwhile.
     */
    private volatile boolean m_dispatching;

    /**
     * Registers itself as an extension of the context under its own class.
     */
    public MediationManager( ModelerContext context) {
        m_events = new LinkedList<SimpleMediationEvent>();
        m_interestMaps = new IdentityHashMap<MediationEventKind,InterestMap>();
        m_updater = new GraphicUpdater();
        m_listeners = new MultivaluedMap<MediationEventKind,MediationListener>();

        if (null == context) {
            throw new IllegalArgumentException("Missing context");
        }
        m_context = context;
        context.putExtension(MediationManager.class, this);
    }

    public ModelerContext getModelerContext() {
        return m_context;
    }

    /**
     * Locked against concurrent changes and against the copy dispatchEvents takes. One call can
     * add a listener under several kinds.
     */
    public void addMediationListener( MediationListener listener, MediationEventKind... kinds) {
        synchronized (m_listeners) {
            for (MediationEventKind kind : kinds) {
                m_listeners.put(kind, listener);
            }
        }
    }

    public void removeMediationListener( MediationListener listener, MediationEventKind... kinds) {
        synchronized (m_listeners) {
            for (MediationEventKind kind : kinds) {
                m_listeners.remove(kind, listener);
            }
        }
    }

    /**
     * Creates the map for a kind on first request. Interest registered through it is what lets
     * processEvent find interested references.
     */
    public InterestMap getInterestMap( MediationEventKind kind) {
        if (null == kind) {
            throw new IllegalArgumentException("Missing kind");
        }
        InterestMap map = m_interestMaps.get(kind);
        if (null == map) {
            map = new InterestMap();
            m_interestMaps.put(kind, map);
        }
        return map;
    }

    /**
     * Clears the handle's interest from from under every kind that already has a map.
     */
    public void clearInterest( Object handle, ElementReference from) {
        for (InterestMap map : m_interestMaps.values()) {
            map.clearInterest(handle, from);
        }
    }

    /**
     * An empty array is a no-op. A null element throws after the earlier elements are already
     * queued.
     */
    public void postMediationEvents( SimpleMediationEvent... events) {
        if (null == events) {
            throw new IllegalArgumentException("Missing events");
        }
        if (0 == events.length) {
            return;
        }

        synchronized (m_events) {
            for (SimpleMediationEvent event : events) {
                if (null == event) {
                    throw new IllegalArgumentException("Missing event");
                }
                m_events.offer(event);
            }
            // Only the first post while idle schedules a task. Later posts just queue, and the
            // running task picks them up because it rechecks emptiness under the same lock.
            if (!m_dispatching) {
                m_dispatching = true;
                EventQueue.invokeLater(new Runnable() {
                    public void run() {
                        // Repeats dispatchEvents until the queue is empty when checked under the
                        // lock. m_dispatching is cleared in that same block, so a concurrent post
                        // either lands before the check or schedules a new task.
                        do {
                            try {
                                dispatchEvents();
                            } catch (RuntimeException e) {
                                // Clearing the flag before rethrowing lets the next post schedule
                                // a fresh task.
                                synchronized (m_events) {
                                    m_dispatching = false;
                                }
                                throw e;
                            } finally {
                                synchronized (m_events) {
                                    if (m_events.isEmpty()) {
                                        m_dispatching = false;
                                        break;
                                    }
                                }
                            }
                            synchronized (m_events) {
                                if (m_events.isEmpty()) {
                                    m_dispatching = false;
                                    break;
                                }
                            }
                        } while (true);
                    }
                });
            }
        }
    }

    /**
     * Runs runnable on the event thread in queue order with the other events, inside a dispatch
     * batch.
     */
    public void invokeLater( Runnable runnable) {
        postMediationEvents(new InvocationEvent(runnable));
    }

    /**
     * Must run on the AWT event thread. Because listeners are snapshotted, listeners added or
     * removed mid-batch take effect from the next batch.
     */
    private void dispatchEvents() {
        if (!EventQueue.isDispatchThread()) {
            throw new IllegalStateException("Not event dispatch thread");
        }

        // Copy the listeners so we don't have to lock them while we
        // are dispatching all the events.
        MultivaluedMap<MediationEventKind, MediationListener> listeners = new MultivaluedMap<MediationEventKind, MediationListener>();

        IlvManager manager = m_context.getExtension(IlvManager.class);
        // Redraws are collected while contents adjust and flushed once in the finally block, even
        // if something throws.
        manager.initReDraws();
        manager.setContentsAdjusting(true);
        try {

            synchronized (m_listeners){
                if (!m_listeners.isEmpty()) {
                    listeners.putAll(m_listeners);
                }
            }

            START_EVENT.process(this, listeners.get(EVENTS_START));
            // Events posted while this loop runs are handled in this batch, since the queue is
            // polled until empty.
            while (true) {
                SimpleMediationEvent event = null;
                synchronized (m_events) {
                    if (m_events.isEmpty()) {
                        break;
                    }
                    event = m_events.remove();
                }
                // A failing event is reported and the loop moves on to the next one. Failures in
                // START or END listeners are not caught here and abort the batch.
                try {
                    event.process(this, listeners.get(event.getKind()));
                } catch (Exception e) {
                    FeedbackManager.reportException(e);
                }
            }
            END_EVENT.process(this, listeners.get(EVENTS_END));

        } finally {
            manager.setContentsAdjusting(false);
            manager.reDrawViews();
            listeners.clear();
        }
        
    }

    /**
     * Works in two passes: first graphics tied to the event, then graphics of references
     * interested in them. Example: if interest was registered as (h, A, B) under SEMANTIC_UPDATE,
     * an update event on B updates B's graphics, then updates A's graphics with isInterested true.
     */
    void processEvent( MediationEvent event) {
        ElementReferenceManager erm = m_context.getExtension(ElementReferenceManager.class);

        // Handle ER changes.
        Set<ElementReference> refs = event.getElementReferences();
        // For an ER change, the reference manager and every interest map are re-pointed first. The
        // new references then replace the event's references, so graphics are looked up under the
        // new references.
        if (SEMANTIC_ER_CHANGE == event.getKind()) {
            Map<ElementReference, ElementReference> moved = ((ERChangeEvent)event).getMapping();
            refs = new HashSet<ElementReference>();
            for (ElementReference ref : moved.keySet()) {
                ElementReference newref = moved.get(ref);
                erm.changeER(ref, newref);
                for (InterestMap map : m_interestMaps.values()) {
                    map.changeER(ref, newref);
                }
                refs.add(newref);
            }
        }

        // Only the map for this event's kind is consulted.
        InterestMap map = getInterestMap(event.getKind());

        // Collect any interested elements.
        HashSet<ElementReference> interested = new HashSet<ElementReference>();

        // Collect the initial set of graphics.
        Set<IlvGraphic> graphics = event.getGraphics();
        Set<IlvGraphic> updateSet =
            new HashSet<IlvGraphic>(refs.size() + graphics.size());

        for (ElementReference ref : refs) {
            findGraphics(updateSet, erm, ref);
            findInterested(ref, map, interested);
        }
        // Directly supplied graphics are updated too, and interest is looked up through a
        // graphic's element reference when it has one.
        for (IlvGraphic graphic : graphics) {
            updateSet.add(graphic);
            ElementReference ref = ElementReferenceManager.getElementReference(graphic);
            if (null != ref) {
                findInterested(ref, map, interested);
            }
        }
        // Listeners later see this resolved set through getGraphics.
        event.setGraphics(updateSet);

        // Update graphics related to the event.
        updateGraphics(updateSet, event);

        // Update any graphics related to registered interest.
        updateSet = new HashSet<IlvGraphic>(refs.size() + graphics.size());
        // The second pass starts from a fresh set, so a graphic found in both passes is updated
        // twice.
        event.setInterested();
        for (ElementReference ref : interested) {
            findGraphics(updateSet, erm, ref);
        }
        updateGraphics(updateSet, event);
    }

    private void findGraphics( Set<IlvGraphic> updateSet,
                               ElementReferenceManager erm,
                               ElementReference ref) {
        Collection<IlvGraphic> graphics = erm.getGraphics(ref);
        if (null != graphics) {
            updateSet.addAll(graphics);
        }
    }

    private void findInterested( ElementReference ref,
                                 InterestMap map,
                                 Set<ElementReference> interested) {
        Set<ElementReference> ers = map.getInterested(ref);
        if (null != ers) {
            interested.addAll(ers);
        }
    }

    /**
     * Graphics without a config, or whose config has no Mediator extension, are skipped.
     */
    private void updateGraphics( Set<IlvGraphic> graphics,
                                 MediationEvent event) {

        for (IlvGraphic graphic : graphics) {
            ModelerConfig config = ModelerConfig.getConfig(graphic);
            if (null != config) {
                Mediator mediator = config.getExtension(Mediator.class);
                if (null != mediator) {
                    m_updater.run(mediator, event, graphic);
                }
            }
        }
    }

    /**
     * run stores the mediator and event, then has the graphic's bag call apply back, passing true
     * as applyToObject's redraw flag. A graphic with no bag gets apply called directly.
     */
    private class GraphicUpdater implements IlvApplyObject {

        private Mediator m_mediator;
        private MediationEvent m_event;

        public void run( Mediator mediator, MediationEvent event, IlvGraphic graphic) {
            m_mediator = mediator;
            m_event = event;

            // Handle groups.
            IlvGraphicBag parent = graphic.getGraphicBag();
            if (null != parent) {
                parent.applyToObject(graphic, this, null, true);
            } else {
                apply(graphic, null);
            }
        }

        // Update a single graphic object.
        @Override
        public void apply( IlvGraphic graphic, Object object) {
            // Exceptions are printed and swallowed so one failing graphic does not stop the rest
            // of the set.
            try {
                m_mediator.updateGraphic(m_context, m_event, graphic);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    } 

    /**
     * Carries a runnable through the queue; process runs it and skips the listener pass.
     */
    private static class InvocationEvent extends SimpleMediationEvent {
        private Runnable m_runnable;

        public InvocationEvent( Runnable runnable) {
            super(INVOCATION_EVENT);
            if (null == runnable) {
                throw new IllegalArgumentException("Missing runnable");
            }
            m_runnable = runnable;
        }

        @Override
        void process(MediationManager manager, Collection<MediationListener> listeners) {
            m_runnable.run();
        }
    }
}
