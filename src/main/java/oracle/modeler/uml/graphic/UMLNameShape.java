/*
 * Stacks three centred single-line texts, an uneditable stereotype, an editable package and an
 * editable name, after an invisible rectangle. After each layout, that rectangle is resized to the
 * container's preferred size. The font and font colour are stored for the getters and pushed to
 * all three lines, each found by its name.
 */
package oracle.modeler.uml.graphic;

import ilog.views.graphic.IlvRectangle;

import java.awt.Color;
import java.awt.Font;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.ContainerGraphic;
import oracle.diagram.framework.graphic.layout.Anchor;
import oracle.diagram.framework.graphic.layout.Fill;
import oracle.diagram.framework.graphic.layout.ListConstraint;
import oracle.diagram.framework.graphic.layout.ListLayout;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.modeler.shape.graphic.SingleLineText;

public class UMLNameShape extends ContainerGraphic {

  private Color   m_fontColor = null;
  private Font    m_font = null; 

  public UMLNameShape() {

    super(new ListLayout());

    IlvRectangle rect = new IlvRectangle();
    rect.setVisible(false);
    // The rectangle must stay the first child, because doLayout fetches it by index 0.
    addContent(rect);

    // The whole name container is excluded from sub-selection.
    SubSelectionManager.setSelectable(this, false);

    SingleLineText stereotypeShape = SingleLineText.createUneditableSingleLineText("");
    addContent(stereotypeShape, ListConstraint.create(Anchor.CENTER, Fill.NONE));
    stereotypeShape.setName(ShapeConstants.STEREOTYPE_SHAPE);

    SingleLineText packageShape = SingleLineText.createEditableSingleLineText("", false);
    addContent(packageShape, ListConstraint.create(Anchor.CENTER, Fill.NONE));
    packageShape.setName(ShapeConstants.PACKAGE_SHAPE);

    SingleLineText nameShape = SingleLineText.createEditableSingleLineText("", false);
    addContent(nameShape, ListConstraint.create(Anchor.CENTER, Fill.NONE));
    nameShape.setName(ShapeConstants.NAME_SHAPE);

  }

  public Font getShapeFont() {

    return m_font;

  }

  public void setShapeFont(Font font) {

    // The stored font is what getShapeFont returns, and it is null until this is called.
    m_font = font;

    SingleLineText textShape = (SingleLineText) getObject(ShapeConstants.STEREOTYPE_SHAPE);
    textShape.setFont(font);
    textShape = (SingleLineText) getObject(ShapeConstants.PACKAGE_SHAPE);
    textShape.setFont(font);
    textShape = (SingleLineText) getObject(ShapeConstants.NAME_SHAPE);
    textShape.setFont(font);

  }

  public Color getShapeFontColor() {

    return m_fontColor;

  }

  public void setShapeFontColor(Color color) {

    m_fontColor = color;

    SingleLineText textShape = (SingleLineText) getObject(ShapeConstants.STEREOTYPE_SHAPE);
    textShape.setFontColor(color);
    textShape = (SingleLineText) getObject(ShapeConstants.PACKAGE_SHAPE);
    textShape.setFontColor(color);
    textShape = (SingleLineText) getObject(ShapeConstants.NAME_SHAPE);
    textShape.setFontColor(color);

  }

  /**
   * Once the base layout has placed the texts, the invisible rectangle is sized to the preferred
   * size; for example, a preferred size of 80x36 makes the rectangle 80x36.
   */
  public void doLayout() {

    super.doLayout();

    DimensionFloat size = getPreferedSize(new DimensionFloat());

    // The cast relies on the constructor having added the rectangle before any text line.
    IlvRectangle bounds = (IlvRectangle) getChildren(0);
    bounds.resize(size.width, size.height);

  }

}
