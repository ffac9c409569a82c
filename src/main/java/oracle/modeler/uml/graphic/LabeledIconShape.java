/*
 * Builds a top-level container that holds an SVG icon and a name label, added in that order to a
 * list layout, plus an invisible rectangle in child slot 0 that carries the given extent. Font and
 * font colour calls are handed on to the name label, while fill and line colour are reported as
 * null and setting them does nothing. getShapePath offers link code an outline made of the icon's
 * and the label's bounding boxes instead of the whole extent. The nested icon graphic loads its
 * SVG once at construction and centres it in its own bounds each time it draws.
 */
package oracle.modeler.uml.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.graphic.IlvRectangle;
import ilog.views.linkconnector.IlvShapePath;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;
import java.net.URL;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.ContainerGraphic;
import oracle.diagram.framework.graphic.ExtendedGraphic;
import oracle.diagram.framework.graphic.layout.Anchor;
import oracle.diagram.framework.graphic.layout.Fill;
import oracle.diagram.framework.graphic.layout.ListConstraint;
import oracle.diagram.framework.graphic.layout.ListLayout;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.diagram.framework.transformer.TransformerUtil;
import oracle.modeler.shape.graphic.SVGCachedIcon;
import oracle.modeler.shape.preference.VisualProperty;

public class LabeledIconShape extends ContainerGraphic implements VisualProperty, IlvShapePath {

  private IconGraphic       m_actorIcon;
  private UMLNameShape      m_nameShape;
  private IlvRectangle      m_boundRectangle;

  public LabeledIconShape(IlvRect rect, String urlStr, int iconWidth, int iconHeight) {

    super(new ListLayout());

    // Make up an extent for the rectangle, but make it invisible.

    m_boundRectangle = new IlvRectangle(rect);
    m_boundRectangle.setVisible(false);
    // The extent rectangle goes into child slot 0 with setChildren, not through addContent with a
    // list constraint.
    setChildren(0, m_boundRectangle);
    // Excluded from sub-selection, as are the icon and the label below.
    SubSelectionManager.setSelectable(m_boundRectangle, false);

    // The icon starts at the origin with the requested pixel size; IconGraphic throws
    // IllegalStateException here if the SVG path does not resolve as a resource.
    IconGraphic actorIcon = new IconGraphic(new IlvRect(0, 0, iconWidth, iconHeight), urlStr);
    SubSelectionManager.setSelectable(actorIcon, false);

    // One constraint object is shared by both contents: centred and not stretched.
    ListConstraint lc = ListConstraint.create(Anchor.CENTER, Fill.NONE);

    addContent(actorIcon, lc);

    setTopLevel(true);

    UMLNameShape nameShape = new UMLNameShape();
    SubSelectionManager.setSelectable(nameShape, false);

    addContent(nameShape, lc);

    // Assigned only after both children are added; the font delegates and getShapePath dereference
    // these fields.
    m_actorIcon = actorIcon;
    m_nameShape = nameShape;

  }

  public Color getShapeFillColor() {

    return null;

  }

  /**
   * The argument is discarded, so getShapeFillColor keeps returning null.
   */
  public void setShapeFillColor(Color color) {

  }

  public Font getShapeFont() {

    return m_nameShape.getShapeFont();

  }

  public void setShapeFont(Font font) {

    m_nameShape.setShapeFont(font);

  }

  public Color getShapeLineColor() {

    return null;

  }

  public void setShapeLineColor(Color color) {

  }

  public Color getShapeFontColor() {

    return m_nameShape.getShapeFontColor();

  }

  public void setShapeFontColor(Color color) {

    m_nameShape.setShapeFontColor(color);

  }

  /**
   * Both boxes are taken with t already applied, which is why the iterator uses the identity
   * transformer: applying t again would transform twice. With the icon at (0,0,30,70) and the
   * label at (0,72,50,20), the path holds two separate closed rectangles, because append is called
   * with connect set to false.
   */
  public PathIterator getShapePath(IlvTransformer t) {

    IlvRect r1 = m_actorIcon.boundingBox(t);
    IlvRect r2 = m_nameShape.boundingBox(t);

    GeneralPath path = new GeneralPath(r1);

    path.append(r2, false);

    return path.getPathIterator(TransformerUtil.JAVA2D_IDENTITY_TRANSFORMER);

  }

  /**
   * Leaf graphic that draws one cached SVG icon at a fixed pixel size, centred in m_bounds; the
   * size never changes after construction.
   */
  private static class IconGraphic extends IlvGraphic implements ExtendedGraphic {

    private SVGCachedIcon     m_icon;
    private IlvRect           m_bounds;
    /**
     * Recomputed on every draw from the current bounds.
     */
    private float             m_iconX;
    private float             m_iconY;
    private final int         m_iconW;
    private final int         m_iconH;

    IconGraphic(IlvRect bounds, String urlStr) {

      // Class.getResource treats a path starting with '/' as relative to the classpath root.
      URL url = SVGCachedIcon.class.getResource(urlStr);

      if(url == null) {
        throw new IllegalStateException("SVG image for LabeledIconShape not found");
      }

      // The float width is truncated, so a width of 30.7 gives 30.
      m_iconW = new Double(bounds.getWidth()).intValue();
      m_iconH = new Double(bounds.getHeight()).intValue();
      // The icon is obtained through SVGCachedIcon.getCachedIcon for this URL and the truncated
      // size.
      m_icon = SVGCachedIcon.getCachedIcon(url, m_iconW, m_iconH);
      // A new rectangle is stored, so applyTransform changes this copy and not the caller's
      // rectangle.
      m_bounds = new IlvRect(bounds);

    }

    public IlvGraphic copy() {

      return null;

    }

    /**
     * Centring example: bounds (10,10,40,80) with a 30x70 icon give x = 10 + (40 - 30) / 2 = 15
     * and y = 10 + (80 - 70) / 2 = 15. The position is untransformed, and t is passed to the
     * icon's draw.
     */
    public void draw(Graphics graphics, IlvTransformer t) {

      IlvRect r = m_bounds;

      m_iconX = r.x + (r.width - m_iconW) / 2;
      m_iconY = r.y + (r.height - m_iconH) / 2;

      m_icon.draw(graphics, m_iconX, m_iconY, t);

    }

    /**
     * Returns a new rectangle so callers cannot alter m_bounds; a null t gives the untransformed
     * box.
     */
    public IlvRect boundingBox(IlvTransformer t) {

      IlvRect b = new IlvRect(m_bounds);

      if(t != null) {
        t.apply(b);
      }

      return b;

    }

    /**
     * m_bounds is changed in place here, and nowhere else after construction.
     */
    public void applyTransform(IlvTransformer t) {

      t.apply(m_bounds);

    }

    /**
     * Returns the minimum size for the graphic object. This size must not include any insets.
     * @param minimum a prepopulated dimension or null
     * @return minimum the dimension
     */
    public DimensionFloat getMinimumSize(DimensionFloat minimum) {

      // Fills the caller's dimension when one is given, otherwise allocates one.
      if(minimum == null) {
        minimum = new DimensionFloat();
      }

      minimum.setSize(m_iconW, m_iconH);

      return minimum;

    }

    /**
     * Returns the prefered size for the graphic object. This size must not include any insets.
     * @param prefered a prepopulated dimension or null
     * @return prefered the dimension
     */
    public DimensionFloat getPreferedSize(DimensionFloat prefered) {

      // Preferred and minimum sizes are the same icon size, so the layout is never asked for more
      // room than the icon.
      return getMinimumSize(prefered);

    }

    /**
     * Nothing to lay out; the icon has no children.
     */
    public void doLayout() {

    }

  }

}
