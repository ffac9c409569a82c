/*
 * Refreshes diagram graphics when mediation events arrive and decides how each update is recorded
 * for undo. updateGraphic resolves the graphic's element reference and marks a ResolvableGraphic
 * as resolved or in error. It then routes the event by kind: diagram add or remove, semantic
 * events, preference undo, or anything else. Most routes end in handleUpdate, which may be wrapped
 * in an undoable step, preceded by a non-undoable step, or called directly; it redraws labels and
 * the tooltip through the element or reference variant of updateGraphic. Subclasses supply the
 * element label providers, may override the handle hooks, and can subscribe a graphic to its
 * containers' events with registerHierarchyInterest.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;

import java.util.ResourceBundle;

import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.diagram.framework.shape.SubSelectableShape;
import oracle.diagram.framework.undo.Undoable;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.ide.feedback.FeedbackManager;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.MemberHideShowHandler;
import oracle.modeler.controller.ShapeHideShowHandler;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.explorer.StructureData;
import oracle.modeler.explorer.StructureDataCreator;
import oracle.modeler.mediation.InterestMap;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationEventKind;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.mediation.Mediator;
import oracle.modeler.preference.PreferenceConstants;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.GraphicPropertyUpdater;
import oracle.modeler.shape.graphic.ResolvableGraphic;
import oracle.modeler.shape.graphic.SingleLineText;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * Base implementation for mediators responsible for processing graphics in
 * response to a MediationEvent<br>
 *
 */
abstract public class BaseMediator implements Mediator // {{{
{
    /**
     * Default stereotype text; because it is empty, the reference-based refresh leaves the
     * stereotype label unchanged.
     */
    protected static final String EMPTY_TEXT = "";


    /**
     * Name shown for a graphic whose element could not be resolved. It is read once from the
     * modeler resource bundle when the class loads and is returned by the reference variant of
     * getName.
     */
    private static final String UNRESOLVED_NAME;
    static { // {{{
        ResourceBundle rb =
            BundleLoader.getBundle("oracle.modeler.res.ModelerResources");
        UNRESOLVED_NAME = rb.getString("UnresolvedRef.text");
    } // }}}

    /**
     * Shape configuration this mediator serves; never null, because the constructor rejects null.
     * It is queried for the GraphicPropertyUpdater and StructureDataCreator extensions.
     */
    private ModelerConfig m_config;

    public BaseMediator(ModelerConfig config) { // {
        if (config == null) throw new IllegalArgumentException("Missing config");
        m_config = config;
    } // }

    /**
     * Entry point for one graphic and one event. Any exception thrown by the handlers is caught
     * below: it marks a ResolvableGraphic as ERROR and is reported through FeedbackManager, so
     * callers never see it.
     */
    public void updateGraphic(ModelerContext context, MediationEvent event,
                              IlvGraphic graphic) { // {
        ResolvableGraphic rg =
            graphic instanceof ResolvableGraphic ? (ResolvableGraphic)graphic : null;
        try {
            ElementReference ref = ElementReferenceManager.getElementReference(graphic);
            // Graphics that are not bound to a model element are skipped entirely, so their
            // interest entries and resolution state stay as they were.
            if (ref == null) return;

            // The interest map is rebuilt in the first pass below, clear any old
            // information for this graphic
            context.getExtension(MediationManager.class).clearInterest(graphic, ref);

            Object element = null;
            // A failure to resolve is printed and then treated like a missing element. The graphic
            // is shown in the ERROR state with reference-based labels instead of the update being
            // aborted.
            try {
                element = ref.get(context.getIdeContext());
            } catch (Throwable t) {
                t.printStackTrace();
            }

            // Resolution state is set before any handler runs, so a later exception can still
            // switch it to ERROR in the catch block.
            if (rg != null)
                rg.setResolutionState(element == null ? ResolvableGraphic.State.ERROR :
                                      ResolvableGraphic.State.RESOLVED);

            UndoableStep undoStep = null;
            if (event.isInterested()) {
                // either the graphic is in the process of being created
                // so no need to build the interest map for it
                // or this is a target graphic receiving a mediation
                // event from a dependant graphic and no rebuild of the interest
                // map is required
                handleUpdate(context, event, graphic, ref, element);

            } else {
                // True only for preference change and hide/show events while an undo transaction
                // is open; see isUndoableEvent.
                boolean trackUndo = isUndoableEvent(context, event);

                // Diagram add and remove first record a non-undoable step when no transaction is
                // open. Removal then unlinks the graphic instead of refreshing it.
                if (ModelerGraphicBridge.DIAGRAM_ADD == event.getKind() ||
                    ModelerGraphicBridge.DIAGRAM_REMOVE == event.getKind()) { // {
                    handleDiagramEvents(context, event, graphic);
                    if (ModelerGraphicBridge.DIAGRAM_REMOVE == event.getKind()) { // {
                        removeGraphic(context, graphic);
                    } // }
                    else { // {
                        if (trackUndo) handleUndoableUpdate(context, event, graphic, ref,
                                                            element);
                        else {
                            handleUpdate(context, event, graphic, ref, element);
                        }
                    } // }
                } // }
                else if (MediationManager.SEMANTIC_ER_CHANGE ==
                           event.getKind() || MediationManager.SEMANTIC_CREATE ==
                           event.getKind() || MediationManager.SEMANTIC_DESC_CHANGE ==
                           event.getKind() || MediationManager.SEMANTIC_UPDATE ==
                           event.getKind() || MediationManager.SEMANTIC_DELETE ==
                           event.getKind()) { // {
                    // Only SEMANTIC_DELETE returns true here; its removal is already queued, so
                    // the graphic is not refreshed.
                    boolean done = handleSemanticEvents(context, event, graphic);
                    if (done) return;

                    if (trackUndo) handleUndoableUpdate(context, event, graphic, ref,
                                                        element);
                    else {
                        handleUpdate(context, event, graphic, ref, element);
                    }
                } // }
                else if (PreferenceConstants.PREFERENCE_UNDO == event.getKind()) { // {

                } // }
                else {
                    // Example: a PREFERENCE_CHANGE inside a transaction takes the undoable path,
                    // while the same kind outside a transaction reaches handleNonUndoableUpdate.
                    // DIF_LOAD and parent changes update directly without touching the undo
                    // manager.
                    if (trackUndo ||
                        ModelerGraphicBridge.DIF_LOAD == event.getKind() ||
                        ModelerGraphicBridge.GRAPHIC_PARENT_CHANGE ==
                        event.getKind()) {

                        if (trackUndo) handleUndoableUpdate(context, event, graphic, ref,
                                                            element);
                        else
                            handleUpdate(context, event, graphic, ref, element);
                    } else {
                        handleNonUndoableUpdate(context, event, graphic, ref,
                                                element);
                    }
                }
            }
        } catch (Exception e) {
            if (rg != null)
                rg.setResolutionState(ResolvableGraphic.State.ERROR);
            FeedbackManager.reportException(e);
        }
    } // }

    /**
     * Records a non-undoable step on the modeler undo manager, then runs the common update. Used
     * for events that are neither undoable nor load or parent changes.
     */
    protected void handleNonUndoableUpdate(ModelerContext context,
                                           MediationEvent event, IlvGraphic graphic,
                                           ElementReference ref,
                                           Object element) throws Exception { // {
        ModelerUndoableStepManager usm =
            context.getExtension(ModelerUndoableStepManager.class);
        usm.nonUndoableStepPerformed(false);
        handleUpdate(context, event, graphic, ref, element);
    } // }

    /**
     * When the graphic is Undoable, the update is wrapped in the graphic's own undo step: the step
     * is registered, the state before the update is captured, and the state after it becomes the
     * redo state. Graphics that are not Undoable are updated with nothing recorded.
     */
    protected void handleUndoableUpdate(ModelerContext context,
                                        MediationEvent event, IlvGraphic graphic,
                                        ElementReference ref,
                                        Object element) throws Exception { // {

        ModelerUndoableStepManager usm =
            context.getExtension(ModelerUndoableStepManager.class);
        UndoableStep undoStep =
            graphic instanceof Undoable ? ((Undoable)graphic).createUndoableStep() :
            null;
        if (undoStep != null) {
            usm.addUndoableStep(undoStep);
            // This must run before handleUpdate; capturing the state afterwards would make undo
            // restore the already updated state.
            undoStep.storeUndoState();
        }
        handleUpdate(context, event, graphic, ref, element);
        if (undoStep != null) {
            undoStep.storeRedoState();
        }
    } // }

    /**
     * Common end of the update routes. It picks the element-based label refresh when the element
     * resolved, and the reference-based fallback otherwise.
     */
    protected void handleUpdate(ModelerContext context, MediationEvent event,
                                IlvGraphic graphic, ElementReference ref,
                                Object element) throws Exception { // {
        if (!event.isInterested()) {
            // update any extension attributes registered for the node shape.
            // this needs to be done first to deal with the hide/show fields
            GraphicPropertyUpdater gpu =
                getConfig().getExtension(GraphicPropertyUpdater.class);
            if (gpu != null) gpu.updateProperties(graphic);
        }
        if (element == null) {
            updateGraphic(context, event, graphic, ref);
        } else {
            updateGraphic(context, event, graphic, element);
        }
    } // }

    protected ModelerConfig getConfig() { // {
        return m_config;
    } // }

    /**
     * Clears the graphic's element reference and its link in the bridge's graphic map. Called for
     * DIAGRAM_REMOVE after the diagram event bookkeeping.
     */
    protected void removeGraphic(ModelerContext context,
                                 IlvGraphic graphic) { // {
        // Remove reference to graphic from graphic map and also remove
        // bi-directional reference
        context.getExtension(ElementReferenceManager.class).setElementReference(null,
                                                                                graphic);
        context.getExtension(ModelerGraphicBridge.class).getGraphicMap().linkGraphic(null,
                                                                                     graphic);

    } // }

    /**
     * For sub-selectable shapes, the sub-object selection is cleared first, then the graphic's own
     * selection. The redraw flag is passed to both calls.
     */
    protected void deselectGraphic(IlvManager mgr, IlvGraphic graphic,
                                   boolean redraw) { // {
        if (graphic instanceof SubSelectableShape) {
            SubSelectionManager.getInstance().deselectAllSubObjects(graphic, redraw);
        }
        mgr.setSelected(graphic, false, redraw);
    } // }

    /**
     * Fallback refresh used when the element did not resolve. For a graphic bag, the child shapes
     * named stereotype and name are relabelled from the reference-based providers; by default the
     * name becomes the unresolved text. The tooltip is then set from the structure data name.
     */
    protected void updateGraphic(ModelerContext context, MediationEvent event,
                                 IlvGraphic graphic,
                                 ElementReference ref) throws Exception { // {
        if (graphic instanceof IlvGraphicBag) { // {
            IlvGraphicBag bag = (IlvGraphicBag)graphic;

            SingleLineText stereotypeShape =
                (SingleLineText)bag.getObject("stereotype");
            if (stereotypeShape != null) { // {
                String newLabel = getStereotype(context, ref);
                // A null or empty stereotype leaves the existing label untouched. A non-empty one
                // is wrapped in guillemets, so entity becomes «entity».
                if (newLabel != null && newLabel.length() > 0) {
                    stereotypeShape.setLabel('\u00ab' + newLabel + '\u00bb');
                }
            } // }

            SingleLineText nameShape = (SingleLineText)bag.getObject("name");
            if (nameShape != null) { // {
                String newLabel = getName(context, ref);
                nameShape.setLabel(newLabel);
            } // }

        }
        StructureDataCreator sdc =
            getConfig().getExtension(StructureDataCreator.class);
        if (sdc != null) { // {
            StructureData sd =
                sdc.createStructureData(context.getIdeContext(), ref, graphic,
                                        null);
            String newName = sd == null ? null : sd.getName();
            // When no structure data is produced, the tooltip is cleared to null.
            graphic.setToolTipText(newName);
        } // }
    } // }

    /**
     * Refresh for a resolved element. The stereotype label is set to whatever the provider
     * returns, wrapped in guillemets. The tooltip is updated only when the graphic still has an
     * element reference and a StructureDataCreator is configured.
     */
    protected void updateGraphic(ModelerContext context, MediationEvent event,
                                 IlvGraphic graphic,
                                 Object element) throws Exception { // {

        if (graphic instanceof IlvGraphicBag) { // {
            IlvGraphicBag bag = (IlvGraphicBag)graphic;

            SingleLineText stereotypeShape =
                (SingleLineText)bag.getObject("stereotype");
            if (stereotypeShape != null) { // {
                String newLabel = '\u00ab' + getStereotype(context, element) + '\u00bb';
                stereotypeShape.setLabel(newLabel);
            } // }

            SingleLineText nameShape = (SingleLineText)bag.getObject("name");
            if (nameShape != null) { // {
                String newLabel = getName(context, element);
                nameShape.setLabel(newLabel);
            } // }
        }
        ElementReference ref = ElementReferenceManager.getElementReference(graphic);
        StructureDataCreator sdc =
            getConfig().getExtension(StructureDataCreator.class);
        if (ref != null && sdc != null) { // {
            StructureData sd =
                sdc.createStructureData(context.getIdeContext(), ref, graphic,
                                        null);
            String newName = sd == null ? null : sd.getName();
            graphic.setToolTipText(newName);
        } // }
    } // }

    /**
     * Records a non-undoable step only when no undo transaction is open. It always returns true,
     * and updateGraphic ignores the result.
     */
    protected boolean handleDiagramEvents(final ModelerContext context,
                                          MediationEvent event,
                                          final IlvGraphic graphic) { // {

        ModelerUndoableStepManager usm =
            context.getExtension(ModelerUndoableStepManager.class);
        if (!usm.hasTransaction())
            usm.nonUndoableStepPerformed();
        return true;
    } // }

    /**
     * Does the undo bookkeeping for semantic events and reports whether handling of the graphic is
     * finished. Only SEMANTIC_DELETE returns true, because its graphic removal is deferred; the
     * other kinds return false so the caller goes on to refresh the graphic.
     */
    protected boolean handleSemanticEvents(final ModelerContext context,
                                           MediationEvent event,
                                           final IlvGraphic graphic) { // {

        ModelerUndoableStepManager usm =
            context.getExtension(ModelerUndoableStepManager.class);
        if (MediationManager.SEMANTIC_ER_CHANGE == event.getKind()) { // {
            usm.nonUndoableStepPerformed();
        } // }
        else if (MediationManager.SEMANTIC_CREATE == event.getKind() ||
                 MediationManager.SEMANTIC_DESC_CHANGE ==
                   event.getKind() || MediationManager.SEMANTIC_UPDATE ==
                 event.getKind()) { // {
            usm.nonUndoableStepPerformed(false);
        } // }
        else if (MediationManager.SEMANTIC_DELETE == event.getKind()) { // {
            // Removal is queued through the mediation manager rather than done during this update,
            // so the graphic is still present for the rest of this event's handling.
            context.getExtension(MediationManager.class).invokeLater(new Runnable() { // {
                    public void run() {
                        context.getExtension(ModelerGraphicBridge.class).removeGraphics(graphic);
                    }
                }); // }
            return true;
        } // }
        return false;
    } // }

    /**
     * Only preference changes and hide/show of content or shapes can be undoable, and only while
     * the undo manager has an open transaction. Every other kind returns false without consulting
     * the manager.
     */
    protected boolean isUndoableEvent(final ModelerContext context,
                                      MediationEvent event) { // {
        if (PreferenceConstants.PREFERENCE_CHANGE != event.getKind() &&
            MemberHideShowHandler.HIDE_SHOW_CONTENT != event.getKind() &&
            ShapeHideShowHandler.HIDE_SHOW_SHAPE != event.getKind()) return false;
        ModelerUndoableStepManager usm =
            context.getExtension(ModelerUndoableStepManager.class);
        return usm.hasTransaction();
    } // }

    /* Hierarchy interest registration */

    protected void registerHierarchyInterest(ModelerContext context,
                                             IlvGraphic target,
                                             IlvGraphic source,
                                             MediationEventKind ... eventKinds) { // {
        // Subscribes target to each given event kind raised on source or on any graphic that
        // contains it, using that kind's interest map. If no kinds are given, nothing is
        // registered.
        for (MediationEventKind kind : eventKinds) { // {
            registerHierarchyInterestImpl(context.getExtension(MediationManager.class).getInterestMap(kind),
                                          target, ElementReferenceManager.getElementReference(target),
                                          source);
        } // }
    } // }

    /**
     * Walks from source up through its containers and registers target's interest in each one that
     * has an element reference. Containers without a reference are passed through, but the walk
     * continues above them.
     */
    private void registerHierarchyInterestImpl(InterestMap interestMap,
                                               IlvGraphic target,
                                               ElementReference targetRef,
                                               IlvGraphic source) { // {
        // Ends the recursion once the walk has passed the outermost enclosing graphic.
        if (source == null) return;

        ElementReference sourceRef = ElementReferenceManager.getElementReference(source);
        if (sourceRef != null)
            interestMap.registerInterest(target, targetRef, sourceRef);

        IlvGraphicBag bag = source.getGraphicBag();
        // Skips bags that are not graphics, such as an IlvManager, so the recursion only visits
        // graphics and stops when no bag remains.
        while (bag != null && !(bag instanceof IlvGraphic)) {
            bag = bag.getGraphicBag();
        }
        registerHierarchyInterestImpl(interestMap, target, targetRef, (IlvGraphic)bag);
    } // }

    /* Label providers; derived classes must implement the element variants */

    protected String getStereotype(ModelerContext context,
                                   ElementReference ref) throws Exception { // {
        return EMPTY_TEXT;
    } // }
    /**
     * Stereotype text for a resolved element, given without guillemets because updateGraphic adds
     * them.
     */
    abstract protected String getStereotype(ModelerContext context,
                                            Object element) throws Exception;

    protected String getName(ModelerContext context,
                             ElementReference ref) throws Exception { // {
        return UNRESOLVED_NAME;
    } // }
    /**
     * Name label for a resolved element, shown in the child shape named name.
     */
    abstract protected String getName(ModelerContext context,
                                      Object element) throws Exception;
} // }}}
