/*
 * Handles in-place editing of note text: the new text is set on the note graphic and mirrored into
 * the "text" property of the note's DIF graph node. setObjectLabel does both writes and keeps the
 * previous property value, then queues an undoable step on the AWT event queue. The step's undo
 * and redo call the static setNoteText again with the old or new text, which also posts the
 * semantic update and description change events. Because the helper and the step are static, a
 * step holds no reference to the editor that made it.
 */
package oracle.modeler.uml.graphic.interactor;

import ilog.views.IlvGraphic;
import ilog.views.IlvLabelInterface;

import java.awt.EventQueue;
import java.util.HashSet;
import java.util.ResourceBundle;

import oracle.diagram.dif.GraphNode;
import oracle.diagram.dif.Property;
import oracle.diagram.framework.graphic.undo.AbstractApplyObjectUndoableStep;
import oracle.diagram.framework.interaction.EditInteractor;
import oracle.diagram.framework.interaction.InPlaceEditContext;
import oracle.diagram.framework.interaction.LabelInPlaceEditor;
import oracle.ide.Context;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * Edits the text of a note node in place.
 */
public class NoteInPlaceEditor extends LabelInPlaceEditor {

    private static final String EMPTY_TEXT = "";
    /**
     * Undo label read once when the class loads; a missing key in the bundle would make class
     * initialization fail with MissingResourceException.
     */
    private static final String UNDO_DESCRIPTION;

    static {
        ResourceBundle bundle = BundleLoader.getBundle("oracle.modeler.res.ModelerUndoResources");
        UNDO_DESCRIPTION = bundle.getString("noteText.text");
    }

    public NoteInPlaceEditor(EditInteractor editInteractor, InPlaceEditContext initialContext) {
        super(editInteractor, initialContext);
    }

    @Override
    protected boolean setObjectLabel(final IlvGraphic graphic, final String label) {
        final ModelerContext modelerContext = ModelerContext.getContext(graphic);
        final ModelerUndoableStepManager undoableStepManager =
            modelerContext.<ModelerUndoableStepManager>getExtension(ModelerUndoableStepManager.class);
        // edit the actual text in the note
        ((IlvLabelInterface) graphic).setLabel(label);
        // also update the text property of the DIF node
        final String undostring = setNoteText(graphic, label);
        if (undoableStepManager != null) {
            EventQueue.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        undoableStepManager.addUndoableStep(new SetNoteTextUndoableStep(graphic, label, undostring),
                                                            UNDO_DESCRIPTION);
                    }
                });
        }
        return true;
    }

    /**
     * Sets the text property for a note DIF node.
     * @param graphic the Diagram graphic associated with the DIF node
     */
    private static String setNoteText(final IlvGraphic graphic, final String label) {
        String undostring = NoteInPlaceEditor.EMPTY_TEXT;
        final ModelerContext modelerContext = ModelerContext.getContext(graphic);
        final ElementReference elementReference = ElementReferenceManager.getNearestElementReference(graphic);
        final Context ideContext = modelerContext.getIdeContext();
        final GraphNode node = (GraphNode) elementReference.get(ideContext);
        Property property = node.getProperty("text");
        if (property == null) {
            property = new oracle.diagram.dif.Property();
            property.setKey("text");
            property.setValue(label);
            node.addProperty(property);
        } else {
            undostring = property.getValue();
            property.setValue(label);
        }
        // post the change events manually
        final MediationManager mediationManager = modelerContext.getExtension(MediationManager.class);
        // The events carry a set holding just this note's element reference.
        final HashSet<ElementReference> elementReferences = new HashSet<ElementReference>();
        elementReferences.add(elementReference);
        mediationManager.postMediationEvents(new MediationEvent(null, MediationManager.SEMANTIC_UPDATE,
                                                                elementReferences, null),
                                             new MediationEvent(null, MediationManager.SEMANTIC_DESC_CHANGE,
                                                                elementReferences, null));
        return undostring;
    }

    /**
     * Undoable step which undoes the change to the text property of the DIF node underlying a note.
     */
    private static class SetNoteTextUndoableStep extends AbstractApplyObjectUndoableStep {
        private String _newText;
        private String _oldText;

        public SetNoteTextUndoableStep(IlvGraphic graphic, String newText, String oldText) {
            super(graphic);
            _newText = newText;
            _oldText = oldText;
        }

        protected void redoImpl() {
            setNoteText(getGraphic(), _newText);
        }

        protected void undoImpl() {
            setNoteText(getGraphic(), _oldText);
        }
    }
}
