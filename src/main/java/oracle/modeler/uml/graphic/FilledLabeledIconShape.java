/*
 * Builds a top-level diagram shape from a ListLayout stack: a hidden bounding rectangle, a content
 * box and a single-line name label, with one centered, non-stretching constraint for the visible
 * parts. The content box paints its rounded outline with a gradient fill and holds a fixed-size
 * SVG icon, which IconLayout centers while keeping a minimum margin from the top-left edges. The
 * box also draws optional left and right icon groups inside its edges and widens its reported size
 * to fit them. Fill and line colors are stored on the outline at index 0 of the content box, and
 * font settings are stored on the label. The link path is the outline plus the label area.
 */
package oracle.modeler.uml.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.graphic.IlvRectangle;
import ilog.views.graphic.composite.layout.IlvAttachable;
import ilog.views.graphic.composite.layout.IlvAttachableGraphic;
import ilog.views.linkconnector.IlvShapePath;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;
import java.awt.geom.Rectangle2D;
import java.net.URL;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.ContainerGraphic;
import oracle.diagram.framework.graphic.DerivedShapeOutline;
import oracle.diagram.framework.graphic.ExtendedGraphic;
import oracle.diagram.framework.graphic.ShapeUtil;
import oracle.diagram.framework.graphic.layout.AbstractLayout;
import oracle.diagram.framework.graphic.layout.Anchor;
import oracle.diagram.framework.graphic.layout.ExtendedLayoutManager;
import oracle.diagram.framework.graphic.layout.Fill;
import oracle.diagram.framework.graphic.layout.ListConstraint;
import oracle.diagram.framework.graphic.layout.ListLayout;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.diagram.framework.transformer.TransformerUtil;
import oracle.diagram.framework.undo.CompositeUndoableStep;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.diagram.thumbnail.ThumbnailConstants;
import oracle.modeler.shape.graphic.ExtendedIconHeader;
import oracle.modeler.shape.graphic.IconGroup;
import oracle.modeler.shape.graphic.IconHeader;
import oracle.modeler.shape.graphic.RoundedRectangleOutline;
import oracle.modeler.shape.graphic.SVGCachedIcon;
import oracle.modeler.shape.graphic.SingleLineText;
import oracle.modeler.shape.preference.VisualProperty;
import oracle.modeler.undo.ExtendedIconHeaderUndoableStep;

public class FilledLabeledIconShape extends ContainerGraphic implements VisualProperty, IlvShapePath {

  /**
   * Inset, in the same units as the box bounds, between the content box edges and its left and
   * right icon groups; also the spacing used when widening the box for those groups.
   */
  public static final int ICON_INDENT = 4;

  /**
   * The bounding box.
   */
  private IlvRectangle _bounds;
    
  /**
   * Container for the background outline and the main icon.
   */
  private GraduatedContentBox _content;

  /**
   * The main icon, shown inside the content box.
   */
  private IconGraphic _icon;

  /**
   * Display the name of the shape.
   */
  private SingleLineText _label;

  /**
   * Creates an <CODE>FilledLabeledIconShape</CODE> with the specified attributes.
   *
   * <p>
   * The {@code iconMargin} is the minimum distance kept between the content box
   * boundary and the main icon.
   *
   * @param rect the initial bounding box.
   */
  public FilledLabeledIconShape(IlvRect rect, String iconURLString, int iconWidth, int iconHeight, int iconMargin) {
    // ListLayout arranges the children in the order they are added, so the hidden bounds come
    // first, then the content box, then the label.
    super(new ListLayout());
    setTopLevel(true);
        
    // The bounding box.
    _bounds = new IlvRectangle(rect);
    // The rectangle keeps the initial rect size in the layout but is never painted and cannot be
    // sub-selected.
    _bounds.setVisible(false);
    setChildren(0, _bounds);
    SubSelectionManager.setSelectable(_bounds, false);
        
    // A single constraint object is shared by the content box, the label and the icon: each is
    // centered and kept at its own size.
    ListConstraint lc = ListConstraint.create(Anchor.CENTER, Fill.NONE);
        
    // Then the container for the background outline.
    _content = new GraduatedContentBox(iconMargin);
    // The outline must stay at index 0 of the content box, because the color accessors,
    // getShapePath and GraduatedContentBox.draw cast getChildren(0) to DerivedShapeOutline. Its
    // draw is empty because the box paints the fill and border itself from this outline's shape
    // and colors.
    _content.setChildren(0, new RoundedRectangleOutline(new IlvRect(rect)) {
      @Override
      public void draw(Graphics dst, IlvTransformer t) {
      }
    });
    SubSelectionManager.setSelectable(_content, false);
    _content.setName("header");
    addContent(_content, lc);
        
    // Freshly created, i.e. center-aligned, text-label.
    _label = new MySingleLineText();
    _label.setName("name");
    addContent(_label, lc);
        
    // The main icon inside the content box.
    _icon = new IconGraphic(new IlvRect(0, 0, iconWidth, iconHeight), iconURLString);
    SubSelectionManager.setSelectable(_icon, false);
    _content.addContent(_icon, lc);
  }

  /**
   * Swaps the SVG at the size fixed at construction; throws IllegalStateException when the
   * resource path cannot be found.
   */
  public final void setMainIcon(String iconURLString) {
    _icon.setIconURLString(iconURLString);
  }

  /**
   * Returns an <CODE>IconHeader</CODE> view for this shape's subgraphics.
   *
   * @return an <CODE>IconHeader</CODE> view for this shape's subgraphics.
   */
  public final IconHeader getIconHeader() {
    // The content box implements ExtendedIconHeader, so callers can reach the header icon and the
    // left and right icon groups through this view.
    return _content;
  }


  public Color getShapeFillColor() {
    // The fill color is the outline's background, which the content box uses as the base color of
    // its gradient.
    return ((DerivedShapeOutline) _content.getChildren(0)).getBackground();
  }

  public void setShapeFillColor(Color color) {
    ((DerivedShapeOutline) _content.getChildren(0)).setBackground(color);
  }

  public Font getShapeFont() {
    return _label.getFont();
  }

  public void setShapeFont(Font font) {
    _label.setFont(font);
  }

  /**
   * The line color is the outline's foreground, which the content box uses to stroke the border.
   */
  public Color getShapeLineColor() {
    return ((DerivedShapeOutline) _content.getChildren(0)).getForeground();
  }

  public void setShapeLineColor(Color color) {
    ((DerivedShapeOutline) _content.getChildren(0)).setForeground(color);
  }

  public Color getShapeFontColor() {
    return _label.getFontColor();
  }

  public void setShapeFontColor(Color color) {
    _label.setFontColor(color);
  }

  /* (non-Javadoc)
   * @see ilog.views.linkconnector.IlvShapePath#getShapePath(ilog.views.IlvTransformer)
   */
  public PathIterator getShapePath(IlvTransformer t) {
    // The link path is the outline shape followed by a separate, unconnected rectangle for the
    // label. The whole path is mapped through the transformer's affine form.
    Shape shape = ((DerivedShapeOutline) _content.getChildren(0)).getShape();
    GeneralPath path = new GeneralPath(shape);
    IlvRect r = _label.boundingBox();
    IlvRect rLimit = boundingBox();
    // intersection changes rLimit in place, so any part of the label box lying outside the shape's
    // own bounding box is dropped before it is appended.
    rLimit.intersection(r);
    path.append(rLimit, false);
    AffineTransform at = TransformerUtil.getAffineTransform(t);
    return path.getPathIterator(at);
  }

  /**
   * Combines the container's step (when there is one) with a step built from the content box as
   * icon header, so one undo covers both.
   */
  public UndoableStep createUndoableStep() {
    CompositeUndoableStep steps = new CompositeUndoableStep();
    UndoableStep superStep = super.createUndoableStep();
    if (superStep != null) {
      steps.addUndoableStep(superStep);
    }
    steps.addUndoableStep(new ExtendedIconHeaderUndoableStep(_content));
    return steps;
  }
    
  /**
   * Returns the gradient paint used to fill the content box.
   */
  protected Paint getPaint(Color baseColor, Rectangle2D bounds) {
    // The content box calls this on every non-thumbnail paint; a null result makes it fall back to
    // the flat background color.
    return ShapeUtil.getGradientForShape(bounds, baseColor, true);
  }

  // =====================================================================
  // Graphics stuff
  // =====================================================================
    
  /**
   * Limits drawing to the outer bounds, so that an icon together with
   * its margin cannot exceed the outline of the rounded rectangle.
   */
  public void draw(Graphics g, IlvTransformer t) {
    Graphics2D g2d = (Graphics2D) g;
    // The clip is the whole shape's transformed bounds, so an icon that IconLayout pushes past the
    // outline by the margin is cut off here.
    IlvRect r = boundingBox(t);
    Shape oldClip = g2d.getClip(); // may be null, call to setClip also accepts null
    // clip intersects with any existing clip instead of replacing it; the finally block restores
    // the old clip even if a child's draw throws.
    g2d.clip(r);
    try {
      super.draw(g, t);
    }
    finally {
      g2d.setClip(oldClip);
    }
  }

  /**
   * Draws a cached SVG icon of fixed size.
   */
  private static class IconGraphic extends IlvGraphic implements ExtendedGraphic {

    /**
     * The cached SVG image, replaced by setIconURLString but always requested at the m_iconW by
     * m_iconH size.
     */
    private SVGCachedIcon m_icon;
    private IlvRect m_bounds;
    /**
     * Top-left corner where the icon was last drawn; recomputed on every draw.
     */
    private float m_iconX;
    private float m_iconY;

    /**
     * Icon size taken from the constructor bounds and never changed, so resizing m_bounds does not
     * rescale the image.
     */
    private final int m_iconW;
    private final int m_iconH;


    /**
     * 
     * @param bounds dimension and location of the icon relative to the parent container.
     * @param iconURLString resource path of the SVG icon.
     */
    IconGraphic(IlvRect bounds, String iconURLString) {
      // Class.getResource resolves a path without a leading slash relative to the SVGCachedIcon
      // package; a null URL aborts construction.
      URL url = SVGCachedIcon.class.getResource(iconURLString);
      if (url == null) {
        throw new IllegalStateException("SVG image: " + iconURLString + " for FilledLabeledIconShape not found");
      } else {
        // Truncates toward zero, e.g. a width of 15.9 gives a 15-pixel icon.
        m_iconW = new Double(bounds.getWidth()).intValue();
        m_iconH = new Double(bounds.getHeight()).intValue();
        m_icon = SVGCachedIcon.getCachedIcon(url, m_iconW, m_iconH);
        m_bounds = new IlvRect(bounds);
      }
    }

    /**
     * 
     * @param iconURLString resource path of the SVG icon.
     */
    public void setIconURLString(String iconURLString) {
        URL url = SVGCachedIcon.class.getResource(iconURLString);
        if (url == null) {
          throw new IllegalStateException("SVG image: " + iconURLString + " for FilledLabeledIconShape not found");
        } else {
          m_icon = SVGCachedIcon.getCachedIcon(url, m_iconW, m_iconH);
        }
    }

    /**
     * Copying is not supported.
     *
     * @see ilog.views.IlvGraphic#copy()
     */
    public IlvGraphic copy() {
      return null;
    }

    /**
     * Draws the icon centered within its bounds.
     */
    @Override
    public void draw(Graphics graphics, IlvTransformer t) {
      IlvRect r = m_bounds;
      // Centers the fixed-size image in the current bounds, e.g. bounds 24 wide with a 16-wide
      // icon give x = r.x + (24 - 16) / 2 = r.x + 4; a narrower bounds gives a negative offset.
      m_iconX = r.x + (r.width - m_iconW) / 2f;
      m_iconY = r.y + (r.height - m_iconH) / 2f;
      m_icon.draw(graphics, m_iconX, m_iconY, t);
    }


    @Override
    public IlvRect boundingBox(IlvTransformer t) {
      // Works on a copy so callers cannot change m_bounds through the returned rectangle.
      IlvRect b = new IlvRect(m_bounds);
      if (t != null) {
        t.apply(b);
      }
      return b;
    }

    @Override
    public void applyTransform(IlvTransformer t) {
      // The only place the bounds change after construction, for example when the layout moves or
      // resizes the icon; the image size is unaffected.
      t.apply(m_bounds);
    }


    @Override
    public DimensionFloat getMinimumSize(DimensionFloat minimum) {
      if (minimum == null) {
        minimum = new DimensionFloat();
      }
      // Minimum and preferred size are both the exact icon size, so layouts that honor preferred
      // sizes never stretch the icon.
      minimum.setSize(m_iconW, m_iconH);
      return minimum;
    }

    @Override
    public DimensionFloat getPreferedSize(DimensionFloat prefered) {
      return getMinimumSize(prefered);
    }

    @Override
    public void doLayout() {
    }

  }

  /**
   * The GraduatedContentBox fills its outline with a gradient and hosts
   * the main icon as well as the left and right icon groups along its edge.
   */
  private class GraduatedContentBox extends ContainerGraphic implements ExtendedIconHeader {

    private final int _margin;
    private final IconGroup _leftGroup = new IconGroup();
    private final IconGroup _rightGroup = new IconGroup();

    /**
     * Remembers the last URL given to setIcon so getIcon can return it; null when no header icon
     * is shown.
     */
    private URL _url = null;

    /**
     * Creates a <CODE>GraduatedContentBox</CODE> with the specified margin.
     */
    public GraduatedContentBox(int margin) {
      super(new IconLayout(margin));
      _margin = margin;
    }

    @Override
    public void draw(Graphics dst, IlvTransformer t) {
      Graphics2D g2d = (Graphics2D) dst;
      // Thumbnail rendering skips the gradient and fills with the plain background color.
      boolean isThumbnail =
        Boolean.TRUE.equals(g2d.getRenderingHint(ThumbnailConstants.THUMBNAIL_RENDERING_HINT));
        
      DerivedShapeOutline path = (DerivedShapeOutline) getChildren(0);
      // The outline shape is mapped into view coordinates when a transformer is given, so the fill
      // and the gradient bounds follow zoom and translation.
      Area area = new Area(path.getShape());
      Shape drawArea = area;
      if (t != null) {
        drawArea = TransformerUtil.getApplied(t, area);
      }
            
      Color background = path.getBackground();
      Paint p = null;
      if (!isThumbnail) {
        p = FilledLabeledIconShape.this.getPaint(background, drawArea.getBounds2D());
      }
      g2d.setPaint(p != null ? p : background);
      g2d.fill(drawArea);
      g2d.setColor(path.getForeground());
      g2d.draw(drawArea);
            
      // Must now render the children, including the main icon.
      super.draw(g2d, t);

      // Untransformed bounds; the icon groups receive t and do their own mapping.
      IlvRect bbox = boundingBox();

      IlvRect tmp = new IlvRect(bbox);
      IconGroup left = getLeftIconGroup();
      Dimension leftDim = left.getSize();
      // A group is drawn only when both its width and height are non-zero.
      if (!(leftDim.getWidth() == 0 || leftDim.getHeight() == 0)) {
        // The left group gets the box inset by ICON_INDENT on every side, e.g. a 100 x 60 box at
        // (0,0) gives (4,4) 92 x 52.
        tmp.x += ICON_INDENT;
        tmp.y += ICON_INDENT;
        tmp.width -= (2 * ICON_INDENT);
        tmp.height -= (2 * ICON_INDENT);
        left.draw(g2d, tmp, t);
      }

      tmp.setRect(bbox);
      IconGroup right = getRightIconGroup();
      Dimension rightDim = right.getSize();
      if (!(rightDim.width == 0 || rightDim.height == 0)) {
        // The right group is placed flush against the right inset, e.g. box x 0 width 100 and
        // group width 20 give x = 100 - 4 - 20 = 76 and width 24, so the area reaches the box's
        // right edge.
        tmp.x = bbox.x + bbox.width - ICON_INDENT - rightDim.width;
        tmp.y = bbox.y + ICON_INDENT;
        tmp.height -= (2 * ICON_INDENT);
        tmp.width = rightDim.width + ICON_INDENT;
        right.draw(g2d, tmp, t);
      }
    }

    @Override
    public DimensionFloat getMinimumSize(DimensionFloat minimum) {
      DimensionFloat dim = super.getMinimumSize(minimum);
      Dimension leftDim = getLeftIconGroup().getSize();
      Dimension rightDim = getRightIconGroup().getSize();
      boolean hasLeft = !(leftDim.width == 0 || leftDim.height == 0);
      boolean hasRight = !(rightDim.width == 0 || rightDim.height == 0);
      // Each present group needs its width plus an indent on both sides, e.g. left 16 and right 20
      // give (8 + 16) + (8 + 20) = 52.
      float fullWidth =
        (hasLeft ? 2 * ICON_INDENT + leftDim.width : 0) + (hasRight ? 2 * ICON_INDENT + rightDim.width : 0);
      if (hasLeft && hasRight) {
        // With both groups present, the indent between them is counted once, so the example above
        // becomes 48.
        fullWidth -= ICON_INDENT;
      }
      // Only the width is widened for the groups; the height stays what the layout computed.
      dim.width = Math.max(dim.width, fullWidth);
      return dim;
    }

    @Override
    public DimensionFloat getPreferedSize(DimensionFloat prefered) {
      // Same widening as the minimum size, so the preferred size also has room for both icon
      // groups.
      DimensionFloat dim = super.getPreferedSize(prefered);
      Dimension leftDim = getLeftIconGroup().getSize();
      Dimension rightDim = getRightIconGroup().getSize();
      boolean hasLeft = !(leftDim.width == 0 || leftDim.height == 0);
      boolean hasRight = !(rightDim.width == 0 || rightDim.height == 0);
      float fullWidth =
        (hasLeft ? 2 * ICON_INDENT + leftDim.width : 0) + (hasRight ? 2 * ICON_INDENT + rightDim.width : 0);
      if (hasLeft && hasRight) {
        fullWidth -= ICON_INDENT;
      }
      dim.width = Math.max(dim.width, fullWidth);
      return dim;
    }

    // =====================================================================
    // ExtendedIconHeader
    // =====================================================================


    @Override
    public IconGroup getLeftIconGroup() {
      return _leftGroup;
    }

    @Override
    public IconGroup getRightIconGroup() {
      return _rightGroup;
    }

    /**
     * Sets an icon to be displayed in this header. To hide
     * the icon, its URL has to be <CODE>null</CODE>.
     *
     * @param iconURL URL of the icon to be displayed.
     *
     * @see #getIcon
     */

    @Override
    public void setIcon(URL iconURL) {
      // Both groups are emptied first, so a null URL leaves no header icons. A non-null URL puts
      // one 16 x 14 icon in slot 0 of the left group.
      _leftGroup.clear();
      _rightGroup.clear();
      if (iconURL != null) {
        _leftGroup.setIcon(0, SVGCachedIcon.getCachedIcon(iconURL, 16, 14));
      }
      _url = iconURL;
      // Marks the box for relayout so the size change from the new icon group is taken into
      // account.
      invalidate();
    }

    /**
     * Returns the URL of the icon displayed in this <CODE>ExtendedIconHeader</CODE>.
     *
     * @return the URL of the icon displayed in this
     * <CODE>ExtendedIconHeader</CODE>.
     *
     * @see #setIcon
     */

    @Override
    public URL getIcon() {
      return _url;
    }
  }

  /**
   * @see oracle.diagram.framework.graphic.layout.ExtendedLayoutManager
   */
  private static class IconLayout extends AbstractLayout implements ExtendedLayoutManager {

    /**
     * Minimum gap kept between the content box's top-left edges and the icon, and added twice to
     * each dimension in the size computations.
     */
    private final int _margin;

    public IconLayout(int margin) {
      _margin = margin;
    }

    /**
     * @see oracle.diagram.framework.graphic.layout.ExtendedLayoutManager#layoutGroup(ilog.views.graphic.composite.layout.IlvAttachable)
     */
    public void layoutGroup(IlvAttachable parent) {
      // Expects the outline at index 0 and the icon at index 1; with fewer than two children
      // nothing is positioned.
      IlvAttachable[] attached = parent.getAttachables();
      if (attached.length < 2) {
        return;
      }
      IlvRect bounds = ((IlvAttachableGraphic) parent).getGraphic().boundingBox();
        
      IlvGraphic g = ((IlvAttachableGraphic) attached[1]).getGraphic();
      ExtendedGraphic eg = (ExtendedGraphic) g;
      DimensionFloat dim = eg.getPreferedSize(new DimensionFloat());
      // Centers the icon but never closer than the margin to the left or top edge, e.g. width 40,
      // icon 16, margin 4 give x + 12; width 20 gives x + 4, and the icon then reaches past the
      // right edge and is clipped by the outer draw.
      float x = bounds.x + Math.max(_margin, (bounds.width - dim.width) / 2f);
      float y = bounds.y + Math.max(_margin, (bounds.height - dim.height) / 2f);
      g.moveResize(new IlvRect(x, y, dim.width, dim.height));
    }

    /**
     * @see oracle.diagram.framework.graphic.layout.ExtendedLayoutManager#getMinimumSize(oracle.diagram.framework.geom.DimensionFloat,
     * ilog.views.graphic.composite.layout.IlvAttachable[])
     */
    public DimensionFloat getMinimumSize(DimensionFloat minimum, IlvAttachable[] children) {
      // The caller must pass a non-null holder. The result is twice the margin plus the icon's
      // minimum size when exactly two children exist, e.g. margin 4 and a 16 x 16 icon give 24 x
      // 24; the outline adds nothing.
      minimum.width = minimum.height = 2 * _margin;
      if (children.length == 2) {
        DimensionFloat tmp =
          ((ExtendedGraphic) ((IlvAttachableGraphic) children[1]).getGraphic())
            .getMinimumSize(new DimensionFloat());
        minimum.width += tmp.width;
        minimum.height += tmp.height;
      }
      return minimum;
    }

    /**
     * @see oracle.diagram.framework.graphic.layout.ExtendedLayoutManager#getPreferedSize(oracle.diagram.framework.geom.DimensionFloat,
     * ilog.views.graphic.composite.layout.IlvAttachable[])
     */
    public DimensionFloat getPreferedSize(DimensionFloat prefered, IlvAttachable[] children) {
      // Same sum as the minimum size, but using the icon's preferred size.
      prefered.width = prefered.height = 2 * _margin;
      if (children.length == 2) {
        DimensionFloat tmp =
          ((ExtendedGraphic) ((IlvAttachableGraphic) children[1]).getGraphic())
            .getPreferedSize(new DimensionFloat());
        prefered.width += tmp.width;
        prefered.height += tmp.height;
      }
      return prefered;
    }
  }


  /**
   * The name label, not sub-selectable.
   */
  private static class MySingleLineText extends SingleLineText {

    public MySingleLineText() {
      // Starts with empty text; the label is also excluded from sub-selection.
      super("");
      SubSelectionManager.setSelectable(this, false);
    }

    @Override
    public DimensionFloat getMinimumSize(DimensionFloat minimum) {
      DimensionFloat dim = super.getMinimumSize(minimum);
      return dim;
    }

    @Override
    public DimensionFloat getPreferedSize(DimensionFloat prefered) {
      DimensionFloat dim = super.getPreferedSize(prefered);
      return dim;
    }


  }
}
