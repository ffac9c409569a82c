package oracle.modeler.uml.graphic;

import ilog.views.IlvRect;

import java.awt.Color;
import java.awt.Font;

import oracle.diagram.framework.graphic.BodyTextShape;
import oracle.diagram.framework.graphic.ContainerGraphic;
import oracle.diagram.framework.graphic.DerivedShapeOutline;
import oracle.diagram.framework.graphic.layout.Anchor;
import oracle.diagram.framework.graphic.layout.Fill;
import oracle.diagram.framework.graphic.layout.ListConstraint;
import oracle.diagram.framework.graphic.layout.ListLayout;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.modeler.shape.graphic.FoldHeaderBox;
import oracle.modeler.shape.graphic.SingleLineText;
import oracle.modeler.shape.preference.VisualProperty;

/**
 * Child order is outline, header, then specification body. The zero margins let the header and
 * body span the full outline.
 */
@SuppressWarnings("serial")
public class ConstraintShape extends ContainerGraphic implements VisualProperty
{
  /**
   * Name of the specification body child. It can be used to find that child by name.
   */
  public static final String SPECIFICATION_SHAPE = "Specification"; 
 
  private DerivedShapeOutline outlinePath;
  private Color outlineFill = Color.white;
  private FoldHeaderBox headerBox;
  private BodyTextShape specificationShape;
  private SingleLineText packageShape;
  private SingleLineText stereotypeShape;
  private SingleLineText nameShape;

  private Color m_fillColor = null;
  private Color m_lineColor = null;
  private Color m_fontColor = null;
  private Font m_font = null;
  
  /**
   * Constructor of the class.
   * 
   * @param r The bounding rect of the top container.
   */
  public ConstraintShape(IlvRect r)
  {
    super(new ListLayout(0.0f, 0.0f, 0.0f, 0.0f));
    SubSelectionManager.setSelectable(this, false);
    setTopLevel(true);
    
    // The outline is added first, so it spans the container's bounds.
    outlinePath = new ConstraintShapeOutline(r);
    outlinePath.setThickness(1.0f);
    addContent(outlinePath);
    SubSelectionManager.setSelectable(outlinePath, false);
    // The stereotype, package and name texts are created inside the header box, not directly in
    // this shape.
    headerBox = createHeaderBox(r);
    headerBox.setName("header");
    addContent(headerBox, ListConstraint.create(Anchor.CENTER, Fill.HORIZONTAL));
    specificationShape = createBodyTextShape();
    addContent(specificationShape, ListConstraint.create(Anchor.CENTER, Fill.BOTH));
    specificationShape.setProperty("ThumbnailHidden", Boolean.TRUE);
  }
  
  private BodyTextShape createBodyTextShape()
  {
    BodyTextShape b = new BodyTextShape("");
    b.setName(SPECIFICATION_SHAPE);
    SubSelectionManager.setSelectable(b, false);
    return b;
  }

  private FoldHeaderBox createHeaderBox(IlvRect r)
  {
    FoldHeaderBox box = new FoldHeaderBox(r);
    box.setLineThicness(1.0f);
    box.setName("header");
    createTextShapes(box);
    return box;
  }

  private void createTextShapes(ContainerGraphic container)
  {
    stereotypeShape = SingleLineText.createUneditableSingleLineText("");
    container.addContent(stereotypeShape, ListConstraint.create(Anchor.CENTER, Fill.NONE));
    stereotypeShape.setName("stereotype");
    
    packageShape = SingleLineText.createEditableSingleLineText("", false);
    container.addContent(packageShape, ListConstraint.create(Anchor.CENTER, Fill.NONE));
    packageShape.setName("package");
    
    nameShape = SingleLineText.createEditableSingleLineText("", false);
    container.addContent(nameShape, ListConstraint.create(Anchor.CENTER, Fill.NONE));
    nameShape.setName("name");
  }
  
  /**
   * Returns the fill color for the shape.
   * @return The color of the fill.
   */
  public Color getShapeFillColor()
  {
    return this.m_fillColor;
  }

  /**
   * Sets the fill color for the shape.
   * @param color The color to set the fill to.
   */
  public void setShapeFillColor(Color color)
  {
    this.m_fillColor = color;
    // Only the header background changes. The outline and body keep their own fill.
    headerBox.setBackground(color);
  }

  /**
   * Returns the font for the title text.
   * @return The font used for the title text.
   */
  public Font getShapeFont()
  {
    return this.m_font;
  }

  /**
   * Sets the font for the title text.
   * @param font The font for the title text.
   */
  public void setShapeFont(Font font)
  {
    this.m_font = font;
    nameShape.setFont(font);
    packageShape.setFont(font);
    stereotypeShape.setFont(font);
    // Unlike ClassifierShape, the font here also applies to the specification body.
    specificationShape.setFont(font);
  }

  /**
   * Gets the color of the line used to outline the shape.
   * @return The color of the line used to outline the shape.
   */
  public Color getShapeLineColor()
  {
    return this.m_lineColor;
  }

  /**
   * Sets the color of the line used to outline the shape.
   * @param color The color of the line used to outline the shape.
   */
  public void setShapeLineColor(Color color)
  {
    this.m_lineColor = color;
    // Both the header and the outline take the line color. The body text does not.
    headerBox.setForeground(color);
    outlinePath.setForeground(color);
  }

  /**
   * Gets the color of all the text in the shape.
   * @return The color of all the text in the shape.
   */
  public Color getShapeFontColor()
  {
    return this.m_fontColor;
  }

  /**
   * Sets the color of all the text in the shape.
   * @param color The color of all the text in the shape.
   */
  public void setShapeFontColor(Color color)
  {
    this.m_fontColor = color;
    nameShape.setFontColor(color);
    packageShape.setFontColor(color);
    stereotypeShape.setFontColor(color);
    specificationShape.setFontColor(color);
  }
}
