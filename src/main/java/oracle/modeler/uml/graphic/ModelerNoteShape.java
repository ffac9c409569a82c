/*
 * Adapts the framework note shape to VisualProperty by mapping the shape font and font colour
 * accessors directly onto the note's own font and font colour.
 */
package oracle.modeler.uml.graphic;

import ilog.views.IlvRect;

import java.awt.Color;
import java.awt.Font;

import oracle.diagram.framework.graphic.NoteShape;
import oracle.modeler.shape.preference.VisualProperty;

public class ModelerNoteShape extends NoteShape implements VisualProperty {

  public ModelerNoteShape(IlvRect r) {

    super(r);

  }

  public Font getShapeFont() {

    return getFont();

  }

  public void setShapeFont(Font font) {

    setFont(font);

  }

  public Color getShapeFontColor() {

    return getFontColor();

  }

  public void setShapeFontColor(Color color) {

    setFontColor(color);

  }

}
