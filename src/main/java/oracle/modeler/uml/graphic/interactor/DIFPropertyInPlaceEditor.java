/*
 * Applies an in-place label edit to a diagram graphic and also stores the same text as a named
 * property on the DIF graph element behind it, so the model keeps the edit as well as the drawing.
 * setObjectLabel updates the visible label, then calls setDIFProperty to write the property and
 * get back the previous value. After that it queues an undoable step on the AWT event queue. The
 * step's undo and redo call setDIFProperty again with the old or new text, so they rewrite the
 * property and post the same mediation events. The property key and the undo description are fixed
 * for each editor instance.
 */
package oracle.modeler.uml.graphic.interactor;

import ilog.views.IlvGraphic;
import ilog.views.IlvLabelInterface;

import java.awt.EventQueue;
import java.util.HashSet;

import oracle.diagram.dif.GraphElement;
import oracle.diagram.dif.Property;
import oracle.diagram.framework.graphic.undo.AbstractApplyObjectUndoableStep;
import oracle.diagram.framework.interaction.EditInteractor;
import oracle.diagram.framework.interaction.InPlaceEditContext;
import oracle.diagram.framework.interaction.LabelInPlaceEditor;
import oracle.ide.Context;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.undo.ModelerUndoableStepManager;

public class DIFPropertyInPlaceEditor extends LabelInPlaceEditor {

    private static final String EMPTY_TEXT = "";

    private String _undoDescription;

    /**
     * Key of the DIF property this editor writes; setDIFProperty reads it on every call, including
     * later undo and redo calls.
     */
    private String _difProperty;


    public DIFPropertyInPlaceEditor(EditInteractor editInteractor, InPlaceEditContext initialContext, String difProperty,
                                    String undoDescription) {
        super(editInteractor, initialContext);
        _difProperty = difProperty;
        _undoDescription = undoDescription;
    }

    @Override
    protected boolean setObjectLabel(final IlvGraphic graphic, final String label) {
        ModelerContext modelerContext = ModelerContext.getContext(graphic);
        final ModelerUndoableStepManager undoableStepManager =
            modelerContext.<ModelerUndoableStepManager>getExtension(ModelerUndoableStepManager.class);
        if (graphic instanceof IlvLabelInterface) {
            ((IlvLabelInterface) graphic).setLabel(label);
        } else if (getContext().getMainObject() instanceof IlvLabelInterface) {
            ((IlvLabelInterface) getContext().getMainObject()).setLabel(label);
        } else if (getContext().getSubObject() instanceof IlvLabelInterface) {
            ((IlvLabelInterface) getContext().getSubObject()).setLabel(label);
        }

        final String undostring = setDIFProperty(graphic, label);
        // Without an undo manager in the modeler context the edit still applies but no undo step
        // is recorded.
        if (undoableStepManager != null) {
            EventQueue.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        undoableStepManager.addUndoableStep(new SetNoteTextUndoableStep(graphic, label, undostring),
                                                            _undoDescription);
                    }
                });
        }
        return true;
    }

    /**
     * Returns the value the property held before the write, or the empty string when the property
     * did not exist and is created here; undoing a first edit therefore writes that empty string
     * back rather than removing the property. Example: the property holds "old" and the label is
     * "new", so this returns "old" and the property now reads "new". The graphic's nearest element
     * reference must resolve to a GraphElement, or the cast throws.
     */
    private String setDIFProperty(IlvGraphic graphic, final String label) {
        String undostring = DIFPropertyInPlaceEditor.EMPTY_TEXT;
        ModelerContext modelerContext = ModelerContext.getContext(graphic);
        final ElementReference elementReference = ElementReferenceManager.getNearestElementReference(graphic);
        final Context ideContext = modelerContext.getIdeContext();
        final GraphElement graphElement = (GraphElement) elementReference.get(ideContext);
        Property property = graphElement.getProperty(_difProperty);
        if (property == null) {
            property = new oracle.diagram.dif.Property();
            property.setKey(_difProperty);
            property.setValue(label);
            graphElement.addProperty(property);
        } else {
            undostring = property.getValue();
            property.setValue(label);
        }
        final MediationManager mediationManager = modelerContext.getExtension(MediationManager.class);
        // Both mediation events name only this one element reference.
        final HashSet<ElementReference> elementReferences = new HashSet<ElementReference>();
        elementReferences.add(elementReference);
        mediationManager.postMediationEvents(new MediationEvent(null, MediationManager.SEMANTIC_UPDATE,
                                                                elementReferences, null),
                                             new MediationEvent(null, MediationManager.SEMANTIC_DESC_CHANGE,
                                                                elementReferences, null));
        return undostring;
    }

    /**
     * Inner rather than static because setDIFProperty reads this editor's _difProperty key, so
     * each step stays tied to the editor that created it.
     */
    private class SetNoteTextUndoableStep extends AbstractApplyObjectUndoableStep {
        private String _newText;
        private String _oldText;

        public SetNoteTextUndoableStep(IlvGraphic graphic, String newText, String oldText) {
            super(graphic);
            _newText = newText;
            _oldText = oldText;
        }

        protected void redoImpl() {
            setDIFProperty(getGraphic(), _newText);
        }

        protected void undoImpl() {
            setDIFProperty(getGraphic(), _oldText);
        }
    }

}
