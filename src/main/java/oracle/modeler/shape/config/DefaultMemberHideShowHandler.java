/*
 * Hides and shows members of list shapes by recording the element references of hidden members in
 * a HideStore attached as a property to the nearest config graphic. handleHide adds references to
 * that store, and handleShow clears it and then removes the property. Within an undo transaction,
 * both methods first snapshot each affected store and any Undoable config graphic into one
 * composite step. They then post one mediation event tagged HIDE_SHOW_CONTENT for all changed
 * graphics and repaint them. The redo snapshot is taken later, on the AWT event queue.
 */
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;

import java.awt.EventQueue;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import oracle.diagram.framework.graphic.undo.AbstractApplyObjectUndoableStep;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.undo.CompositeUndoableStep;
import oracle.diagram.framework.undo.Undoable;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.MemberHideShowHandler;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.graphic.ListShape;
import oracle.modeler.shape.graphic.ListShapeMember;
import oracle.modeler.undo.ModelerUndoableStepManager;

public class DefaultMemberHideShowHandler implements MemberHideShowHandler {

    /**
     * Property key under which the HideStore sits on a config graphic; getHiddenShapes,
     * hasHiddenMembers and handleShow read it without creating a store, while
     * getHiddenGraphicsStore creates one on demand.
     */
    private static final String HIDDEN_SHAPE_STORE = "Hidden_Shape_Store";

    /**
     * True if this shape can be hidden
     */
    @Override
    public boolean canHide(IlvGraphic g) {
        // Only list shape members qualify, minus two exceptions: the create-member shape, and
        // members whose owning list shape is named "ClassifierCompartment".
        if (g instanceof ListShapeMember) {
            // the create member shape cannot be hidden
            if (ListShape.isCreateMemberShape(g)){
                return false;
            }
            else {
                // The cast assumes a ListShapeMember always lives in a ListShape bag; any other
                // bag type raises a ClassCastException here.
                ListShape ls = (ListShape) g.getGraphicBag();
                String name = ls.getName();
                // members of the classifier compartment cannot be hidden
                return !"ClassifierCompartment".equals(name);
            }
            
        }
        else {
            return false;
        }
    }

    @Override
    public boolean canShow(IlvGraphic g) {
        // Broader than canHide: any ListShapeMember passes, including the create-member shape and
        // classifier compartment members.
        return (g instanceof ListShapeMember);
    }

    /**
     * Creates and attaches the store on first use and returns the same instance afterwards;
     * handleHide relies on that identity to snapshot each store only once.
     */
    private HideStore getHiddenGraphicsStore(IlvGraphic graphic){
        HideStore store = (HideStore) graphic.getProperty(HIDDEN_SHAPE_STORE);
            if (store == null) {
                store = new HideStore(graphic);
                graphic.setProperty(HIDDEN_SHAPE_STORE, store);
            }
        return store;
    }

    @Override
    public Collection<ElementReference> getHiddenShapes(IlvGraphic graphic) {
        HideStore store = (HideStore) graphic.getProperty(HIDDEN_SHAPE_STORE);
        if (store != null) {
            // Returns the store's own set rather than a copy, so changes made by a caller reach
            // the store directly.
            return store.getHiddenGraphicRefs();
            
        }
        else {
            // create a dummy list
            return new ArrayList<ElementReference>();
        }
    }
    
    @Override
    public boolean hasHiddenMembers(IlvGraphic graphic) {
        HideStore store = (HideStore) graphic.getProperty(HIDDEN_SHAPE_STORE);
        // A store that exists but holds no references counts as having no hidden members, so an
        // empty store does not enable the show action.
        if (store != null && store.getCount() > 0){
            return true;
            
        }
        else {
            return false;
        }
    }

    @Override
    public boolean canHandleHide(GraphicGrouper grouper) {
        // check number of selected members
        int numSelected = grouper.getGraphicCount(GraphicGrouper.GroupType.SUBSELECTION);
        // Hide is offered only if at least one subselected graphic passes canHide; a subselection
        // holding just the create-member shape yields false.
        if (numSelected > 0) {
            Collection<IlvGraphic> selectedSubShapes =
                grouper.getExtensionClassGraphics(MemberHideShowHandler.class,
                                                  GraphicGrouper.GroupType.SUBSELECTION);

            for (IlvGraphic subShape : selectedSubShapes) {
                if (canHide(subShape)) {
                    return true;
                }
            }
        }
        return false;
    }


    @Override
    public boolean canHandleShow(GraphicGrouper grouper) {
        // Examines the store on each main-selection graphic itself, whereas handleShow looks up
        // the nearest config graphic of each selected graphic.
        Collection<IlvGraphic> graphics = grouper.getExtensionClassGraphics(MemberHideShowHandler.class, 
                                                  GraphicGrouper.GroupType.MAIN_SELECTION);
        if (graphics.size() > 0){
            for (IlvGraphic g: graphics){
                if (hasHiddenMembers(g)){
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void handleHide(GraphicGrouper grouper) {
        Collection<IlvGraphic> selectedSubShapes = grouper.getExtensionGraphics(this, GraphicGrouper.GroupType.SUBSELECTION);
        Map<ElementReference, IlvGraphic> invalidShapes = new HashMap<ElementReference, IlvGraphic>();
        ModelerContext modelerContext = grouper.getContext();
        ElementReferenceManager refMgr = modelerContext.getExtension(ElementReferenceManager.class);
        ModelerUndoableStepManager usm = ModelerUndoableStepManager.getUndoableStepManager(modelerContext);
        if (selectedSubShapes != null) {
            // we need set of graphics to process to ensure that each one is processed only one time
            Set<HideStore> affectedStores = new HashSet<HideStore>((int) (selectedSubShapes.size() / 0.75f));
        
            // Store snapshots and shape snapshots are collected in two child composites under one
            // overall step, which becomes a single undo entry.
            CompositeUndoableStep overallUndoStep = new CompositeUndoableStep(); 
            CompositeUndoableStep storeUndoStep = new CompositeUndoableStep();
            overallUndoStep.addUndoableStep(storeUndoStep);
            CompositeUndoableStep shapeUndoStep = new CompositeUndoableStep();
            overallUndoStep.addUndoableStep(shapeUndoStep);
            for (IlvGraphic subShape: selectedSubShapes) {
                if (canHide(subShape)) {
                    // Hidden references are kept on the config graphic rather than on the member,
                    // so all members of one shape share a single store.
                    IlvGraphic configGraphic = ModelerConfig.getNearestConfigGraphic(subShape);
                    if (configGraphic != null) {
                        HideStore store = getHiddenGraphicsStore(configGraphic);
                        // ensure that the undo state of each store is recorded only once
                        if (!affectedStores.contains(store)) {
                            affectedStores.add(store);
                            UndoableStep undoStep = null;
                            // need to record changes to support undo
                            if (usm.hasTransaction()){
                                // The snapshot is taken before the reference is added below, so
                                // undo restores the set as it was before this hide.
                                undoStep = store.createUndoableStep();
                            }
                            if (undoStep != null) {
                                undoStep.storeUndoState();
                                storeUndoStep.addUndoableStep(undoStep);
                            }
                            // the shape itself may also support undoable state
                            if (usm.hasTransaction() && configGraphic instanceof Undoable){
                                undoStep = ((Undoable)configGraphic).createUndoableStep();
                                if (undoStep != null) {
                                    undoStep.storeUndoState();
                                    shapeUndoStep.addUndoableStep(undoStep);
                                }
                            }
                        }
                        // The store is a set, so hiding an already hidden member leaves it with
                        // one entry.
                        store.addElementReference(ElementReferenceManager.getElementReference(subShape));
                        ElementReference ref =  ElementReferenceManager.getElementReference(configGraphic);
                        // Keyed by the config graphic's reference, so hiding three members of one
                        // shape produces one map entry, one event key and one invalidation.
                        invalidShapes.put(ref, configGraphic);
                    }
                }
            }
            // do we have any configGraphic that needs update?
            if (!invalidShapes.isEmpty()) {
                // Outside a transaction, the snapshots are discarded and the hide cannot be
                // undone.
                if (usm.hasTransaction()) {
                    usm.addUndoableStep(overallUndoStep);
                }
                // send mediation event
                updateChangedGraphics(modelerContext, invalidShapes);
                // if we are within a "running" transaction, then we update the would be transaction
                // to include the _new_ state in the overallUndoStep
                if (usm.hasTransaction()) {
                    // The anonymous Runnable captures overallUndoStep, so that variable must stay
                    // effectively final.
                    EventQueue.invokeLater(new Runnable() {
                            @Override
                            public void run() {
                                overallUndoStep.storeRedoState();    
                            }
                        });
                }
            }
        }
    }

    private void updateChangedGraphics(ModelerContext modelerContext, Map<ElementReference, IlvGraphic> changedShapes) {
        // All changed references travel in one mediation event. After that, each graphic's region
        // is invalidated in its manager, and graphics without a manager are skipped.
        modelerContext.getExtension(MediationManager.class).postMediationEvents(new MediationEvent((Collection)null, HIDE_SHOW_CONTENT,
                                                                    changedShapes.keySet(),
                                                                    null));
        // invalidate the regions of the changed graphics
        for (IlvGraphic invalidGraphic : changedShapes.values()) {
            IlvManager mgr = ManagerUtil.getManager(invalidGraphic);
            if (mgr != null) 
                mgr.invalidateRegion(invalidGraphic);
        }
    }
    
    @Override
    public void handleShow(GraphicGrouper grouper) {
        // Works on the main selection, the whole shapes, unlike handleHide, which works on
        // subselected members.
        Collection<IlvGraphic> selectedShapes = grouper.getExtensionGraphics(this, GraphicGrouper.GroupType.MAIN_SELECTION);
        Map<ElementReference, IlvGraphic> invalidShapes = new HashMap<ElementReference, IlvGraphic>();
        ModelerContext modelerContext = grouper.getContext();
        ModelerUndoableStepManager usm = ModelerUndoableStepManager.getUndoableStepManager(modelerContext);
        if (selectedShapes != null) {
            CompositeUndoableStep overallUndoStep = new CompositeUndoableStep(); 
            CompositeUndoableStep storeUndoStep = new CompositeUndoableStep();
            overallUndoStep.addUndoableStep(storeUndoStep);
            CompositeUndoableStep shapeUndoStep = new CompositeUndoableStep();
            overallUndoStep.addUndoableStep(shapeUndoStep);
            for (IlvGraphic graphic: selectedShapes) {
                IlvGraphic configGraphic = ModelerConfig.getNearestConfigGraphic(graphic);
                if (configGraphic != null) {
                    // The store is read without being created, so shapes that never had members
                    // hidden are skipped.
                    HideStore store = (HideStore)configGraphic.getProperty(HIDDEN_SHAPE_STORE);
                    if (store != null && store.getCount() > 0) {
                        UndoableStep  undoStep = null;
                        // need to record changes to support undo
                        if (usm.hasTransaction()) {
                            // The store is snapshotted before clear() so that undo brings back the
                            // full hidden set.
                            undoStep = store.createUndoableStep();
                        }
     
                        if (undoStep != null) {
                            undoStep.storeUndoState();
                            storeUndoStep.addUndoableStep(undoStep);
                        }
                        store.clear();
                        // The shape's own undo state is stored after the store has been cleared.
                        if (usm.hasTransaction() && configGraphic instanceof Undoable) {
                            undoStep = ((Undoable)configGraphic).createUndoableStep();
                            if (undoStep != null) {
                                undoStep.storeUndoState();
                                shapeUndoStep.addUndoableStep(undoStep);
                            }
                        }
                        // reset view (remove hidden store property)
                        configGraphic.removeProperty(HIDDEN_SHAPE_STORE);
                        // Each config graphic is added once per selected graphic that resolves to
                        // it. Because it is a map key, duplicates collapse into one event entry.
                        ElementReference ref =  ElementReferenceManager.getElementReference(configGraphic);
                        invalidShapes.put(ref, configGraphic);
                    } // has hidden shapes?
                }
            }
            // do we have any configGraphic that needs update?
            if (!invalidShapes.isEmpty()) {
                if (usm.hasTransaction()) {
                    usm.addUndoableStep(overallUndoStep);
                }
                // send mediation event
                updateChangedGraphics(modelerContext, invalidShapes);
                // if we are within a "running" transaction, then we update the would be transaction
                // to include the _new_ state in the overallUndoStep
                if (usm.hasTransaction()) {
                    EventQueue.invokeLater(new Runnable() {
                            @Override
                            public void run() {
                                overallUndoStep.storeRedoState();    
                            }
                        });
                }
            }
        }
    }

    @Override
    public void hideShapeByRef(IlvGraphic graphic, ElementReference ref) {
        // Creates the store if needed and adds the reference directly. Unlike handleHide, it
        // records no undo state, posts no mediation event and invalidates no region.
        HideStore store = getHiddenGraphicsStore(graphic);
        store.addElementReference(ref);
    }
    
    /**
     * Set of element references for the hidden members of one host graphic, with snapshot-based
     * undo support.
     */
    private static class HideStore implements Undoable {
        
        @Override
        public UndoableStep createUndoableStep() {
            // Each step clones the whole set when storing undo or redo state. Undo and redo then
            // install a fresh clone of the matching snapshot, so later edits never alter a
            // snapshot. Redo needs storeRedoState to have run first, otherwise _newState is null;
            // handleHide and handleShow schedule that call through invokeLater.
            return new AbstractApplyObjectUndoableStep(_host) {
                private HashSet<ElementReference> _oldState = null;
                private HashSet<ElementReference> _newState = null;
                @Override
                public void storeUndoState() {
                    _oldState = (HashSet<ElementReference>)HideStore.this.m_hiddenGraphics.clone();
                }

                @Override
                public void storeRedoState() {
                    _newState = (HashSet<ElementReference>)HideStore.this.m_hiddenGraphics.clone();
                }

                protected void undoImpl() {
                    // Undo and redo replace the field instead of changing it in place, so a set
                    // returned earlier by getHiddenGraphicRefs keeps pointing at the old contents.
                    HideStore.this.m_hiddenGraphics = (HashSet<ElementReference>)_oldState.clone();
                }

                protected void redoImpl() {
                    HideStore.this.m_hiddenGraphics = (HashSet<ElementReference>)_newState.clone();
                }
            };
        }

        /**
         * Host graphic passed to AbstractApplyObjectUndoableStep when each undo step is created.
         */
        private final IlvGraphic _host;
        
        public HideStore(IlvGraphic host){
            _host = host;
        }
        
        /**
         * Package-visible and reassigned by undo and redo. Duplicate references are ignored
         * because it is a HashSet.
         */
        HashSet<ElementReference> m_hiddenGraphics = new HashSet<ElementReference>();
        
        /**
         * Adds an element reference to the store model
         * 
         * @param ref element reference to add
         */
        
        void addElementReference(ElementReference ref){
            m_hiddenGraphics.add(ref);
        }
        
        void removeElementReference(ElementReference ref){
            m_hiddenGraphics.remove(ref);
        }
        
        int getCount(){
            return m_hiddenGraphics.size();
        }
        
        Collection<ElementReference> getHiddenGraphicRefs(){
            return m_hiddenGraphics;
        }
        
        void clear(){
            m_hiddenGraphics.clear();
        }
    }

}
