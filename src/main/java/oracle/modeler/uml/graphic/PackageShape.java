/*
 * Builds a UML package figure from a tabbed outline and a centred text container holding an
 * uneditable stereotype line and an editable name line. The colour and font setters store the
 * value for their getter and pass it on to the outline or to both text lines. The getters return
 * only the stored value, which is null until set. The text lines are looked up by name through
 * getObject, so the names set in the constructor and the names used in the setters must match.
 */
package oracle.modeler.uml.graphic;

import ilog.views.IlvRect;
import ilog.views.graphic.IlvRectangle;

import java.awt.Color;
import java.awt.Font;

import oracle.diagram.framework.graphic.ContainerGraphic;
import oracle.diagram.framework.graphic.layout.Anchor;
import oracle.diagram.framework.graphic.layout.Fill;
import oracle.diagram.framework.graphic.layout.ListConstraint;
import oracle.diagram.framework.graphic.layout.ListLayout;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.modeler.shape.graphic.SingleLineText;
import oracle.modeler.shape.graphic.layout.GraphicCenterLayout;
import oracle.modeler.shape.preference.VisualProperty;

public class PackageShape extends ContainerGraphic implements VisualProperty {

  private ContainerGraphic    m_textContainer;
  private PackageShapeOutline m_shape;
  private Color               m_fillColor = null;
  private Color               m_lineColor = null;
  private Color               m_fontColor = null;
  private Font                m_font = null; 

  public PackageShape(IlvRect rect) {

    // The first layout argument is derived from the outline's tab height, 15 + 2 = 17, so changing
    // s_TABSIZE changes it too.
    super(new GraphicCenterLayout(PackageShapeOutline.s_TABSIZE.height + 2, 2, 4, 6));

    setTopLevel(true);

    SubSelectionManager.setSelectable(this, false);

    m_shape = new PackageShapeOutline(rect);
    addContent(m_shape);
    SubSelectionManager.setSelectable(m_shape, false);

    // Text container holding an invisible rectangle followed by the text shapes.

    m_textContainer = new ContainerGraphic(new ListLayout());
    // An invisible rectangle comes first in the text container, ahead of the two text lines.
    IlvRectangle r = new IlvRectangle();
    r.setVisible(false);
    m_textContainer.addContent(r);
    SubSelectionManager.setSelectable(m_textContainer, false);

    SingleLineText stereotypeShape = SingleLineText.createUneditableSingleLineText("");
    m_textContainer.addContent(stereotypeShape, ListConstraint.create(Anchor.CENTER, Fill.NONE));
    // The name is what setShapeFont and setShapeFontColor use to find this line again.
    stereotypeShape.setName(ShapeConstants.STEREOTYPE_SHAPE);

    SingleLineText nameShape = SingleLineText.createEditableSingleLineText("", false);
    m_textContainer.addContent(nameShape, ListConstraint.create(Anchor.CENTER, Fill.NONE));
    nameShape.setName(ShapeConstants.NAME_SHAPE);

    m_textContainer.setProperty("ThumbnailHidden", Boolean.TRUE);

    // "Center" is the constraint under which the text container is given to GraphicCenterLayout.
    addContent(m_textContainer, "Center");

  }

  public Color getShapeFillColor() {

    return m_fillColor;

  }

  public void setShapeFillColor(Color fillColor) {

    m_fillColor = fillColor;
    // The fill colour becomes the outline's background.
    m_shape.setBackground(fillColor);

  }

  public Font getShapeFont() {

    return m_font;

  }

  public void setShapeFont(Font font) {

    m_font = font;

    // The cast requires the object registered under this name to be a SingleLineText; both lines
    // get the same font.
    SingleLineText text = (SingleLineText) getObject(ShapeConstants.STEREOTYPE_SHAPE);
    text.setFont(font);
    text = (SingleLineText) getObject(ShapeConstants.NAME_SHAPE);
    text.setFont(font);

  }

  public Color getShapeLineColor() {

    return m_lineColor;

  }

  public void setShapeLineColor(Color color) {

    m_lineColor = color;
    // The line colour becomes the outline's foreground, which the outline's draw also uses for the
    // line under the tab.
    m_shape.setForeground(color);

  }

  public Color getShapeFontColor() {

    return m_fontColor;

  }

  public void setShapeFontColor(Color color) {

    m_fontColor = color;

    SingleLineText text = (SingleLineText) getObject(ShapeConstants.STEREOTYPE_SHAPE);
    text.setFontColor(color);
    text = (SingleLineText) getObject(ShapeConstants.NAME_SHAPE);
    text.setFontColor(color);

  }

}
