/*
 * Records four visual properties of a graphic implementing VisualProperty (fill color, line color,
 * font color and font) before and after a change, and writes the matching set back on undo or
 * redo. The constructor's type check lets getVisualProperty cast without further tests.
 */
package oracle.modeler.undo;

import ilog.views.IlvGraphic;

import java.awt.Color;
import java.awt.Font;

import oracle.diagram.framework.graphic.undo.AbstractApplyObjectUndoableStep;
import oracle.modeler.shape.preference.VisualProperty;

public class VisualPropertyUndoableStep extends AbstractApplyObjectUndoableStep {

  private Color m_oldFill = null;
  private Color m_oldLine = null;
  private Color m_oldFontColor = null;

  private Color m_newFill = null;
  private Color m_newLine = null;
  private Color m_newFontColor = null;

  private Font m_oldFont = null;
  private Font m_newFont = null;

  public VisualPropertyUndoableStep(IlvGraphic graphic) {
    super(graphic);

    if (!(graphic instanceof VisualProperty)) {
      throw new IllegalArgumentException("g must implement VisualProperty");
    }
  }

  @Override
  public void storeUndoState() {
    VisualProperty vp = getVisualProperty();
    m_oldFill = vp.getShapeFillColor();
    m_oldLine = vp.getShapeLineColor();
    m_oldFontColor = vp.getShapeFontColor();
    m_oldFont = vp.getShapeFont();
  }

  @Override
  public void storeRedoState() {
    VisualProperty vp = getVisualProperty();
    m_newFill = vp.getShapeFillColor();
    m_newLine = vp.getShapeLineColor();
    m_newFontColor = vp.getShapeFontColor();
    m_newFont = vp.getShapeFont();
  }

  /**
   * Values are written back exactly as captured, null included, in the same order they were read.
   */
  protected void undoImpl() {
    VisualProperty vp = getVisualProperty();
    vp.setShapeFillColor(m_oldFill);
    vp.setShapeLineColor(m_oldLine);
    vp.setShapeFontColor(m_oldFontColor);
    vp.setShapeFont(m_oldFont);
  }

  protected void redoImpl() {
    VisualProperty vp = getVisualProperty();
    vp.setShapeFillColor(m_newFill);
    vp.setShapeLineColor(m_newLine);
    vp.setShapeFontColor(m_newFontColor);
    vp.setShapeFont(m_newFont);
  }

  protected VisualProperty getVisualProperty() {
    return (VisualProperty) getGraphic();
  }
}
