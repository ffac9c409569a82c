/*
 * Keeps note shapes in step with the "text" property of their diagram element. Package, stereotype
 * and name are all null, and attachModel does nothing, because a note has no semantic element.
 * updateGraphic runs the base update first. It then lays out the symbolic NoteShape and sets its
 * label when the note is loaded, re-parented or added to a diagram, and only resets the label on a
 * semantic update. Semantic description-change and update events count as undoable only while an
 * undo transaction is open, and they never reach the base semantic handling.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;

import oracle.diagram.dif.GraphElement;
import oracle.diagram.dif.Property;
import oracle.diagram.framework.graphic.NoteShape;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.dif.Presentation;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.uml.graphic.UMLNoteShape;
import oracle.modeler.undo.ModelerUndoableStepManager;

public class NoteMediator extends MGMediator {

  public NoteMediator(NoteConfig note) {
    super(note);
  }

  protected String getPackage(ModelerContext context, Object element) {
    return null;
  }

  protected String getStereotype(ModelerContext context, Object element) {
    return null;
  }

  protected String getName(ModelerContext context, Object element) {
    return null;
  }

  public void attachModel(ModelerContext context, IlvGraphic parentGraphic, IlvGraphic graphic) {
  }

  protected void updateGraphic(ModelerContext context, MediationEvent event, IlvGraphic graphic, Object element) throws Exception {
    super.updateGraphic(context, event, graphic, element);
    // Assumes the graphic is a UMLNoteShape whose symbolic presentation is a NoteShape; any other
    // graphic fails on the cast.
    NoteShape ns = (NoteShape) ((UMLNoteShape) graphic).getPresentationGraphic(Presentation.SYMBOLIC);

    if (ModelerGraphicBridge.DIF_LOAD == event.getKind() ||
        ModelerGraphicBridge.GRAPHIC_PARENT_CHANGE == event.getKind() ||
        ModelerGraphicBridge.DIAGRAM_ADD == event.getKind()) {
      // On these structural events the shape is laid out before the label is set.
      ns.doLayout();
      updateText(ns, element);
    }
    else if (MediationManager.SEMANTIC_UPDATE == event.getKind()) {
      updateText(ns, element);
    }
  }

  protected boolean isUndoableEvent(ModelerContext context, MediationEvent event) {
    if (MediationManager.SEMANTIC_DESC_CHANGE == event.getKind() ||
        MediationManager.SEMANTIC_UPDATE == event.getKind()) {
      ModelerUndoableStepManager usm = context.getExtension(ModelerUndoableStepManager.class);
      // These two event kinds are undoable only while the undo manager has a transaction open.
      return usm.hasTransaction();
    }

    return super.isUndoableEvent(context, event);
  }

  protected boolean handleSemanticEvents(ModelerContext context, MediationEvent event, IlvGraphic graphic) {
    if (MediationManager.SEMANTIC_DESC_CHANGE == event.getKind() ||
        MediationManager.SEMANTIC_UPDATE == event.getKind()) {
      // These two event kinds are answered false here, so the base handling never sees them.
      return false;
    }

    return super.handleSemanticEvents(context, event, graphic);
  }

  protected void updateText(NoteShape ns, Object element) {
    GraphElement ge = (GraphElement) element;
    // Uses the same key that NoteGraphicBridge declares. SimpleNodeGraphicBridge adds this key
    // with an empty value when it is missing, so nodes built through that bridge always have it.
    Property prop = ge.getProperty(NoteGraphicBridge.TEXT_PROPERTY);
    String noteText = prop.getValue();
    ns.setLabel(noteText);
  }

}
