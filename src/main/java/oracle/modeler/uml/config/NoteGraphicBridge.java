/*
 * Builds UMLNoteShape graphics for note nodes and declares "text" as the property that
 * SimpleNodeGraphicBridge makes sure each note node has. During graphic initialization it marks
 * the symbolic note shape as initializing.
 */
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

import oracle.diagram.dif.GraphElement;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.dif.Presentation;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.uml.graphic.ModelerNoteShape;
import oracle.modeler.uml.graphic.UMLNoteShape;

public class NoteGraphicBridge extends SimpleNodeGraphicBridge {

  public static final String TEXT_PROPERTY = "text";

  public NoteGraphicBridge(ModelerConfig config) {
    super(config, TEXT_PROPERTY);
  }

  protected IlvGraphic createNodeGraphic(IlvRect rect) {
    // Passes a copy of the rectangle, so the shape does not share the caller's instance.
    return new UMLNoteShape(new IlvRect(rect));
  }

  protected void initGraphic(ModelerGraphicBridge bridge, GraphElement ge, IlvGraphic g, ElementReference ref) {
    UMLNoteShape umlnote = (UMLNoteShape) g;
    ModelerNoteShape note = (ModelerNoteShape) umlnote.getPresentationGraphic(Presentation.SYMBOLIC);
    // The flag is set only around the base initialization and cleared right after it, so the shape
    // can tell setup apart from later edits.
    note.setInitializing(true);
    super.initGraphic(bridge, ge, g, ref);
    note.setInitializing(false);
  }
}
