/*
 * Defines a package outline: a rectangle with 4-unit rounded corners and a tab at the top left,
 * which getShape builds as a path from the untransformed bounds. draw lets the base class paint
 * that shape and then adds the line under the tab, computed in transformed coordinates. The tab is
 * 35 by 15 but is never wider than a third of the shape.
 */
package oracle.modeler.uml.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.io.IlvInputStream;
import ilog.views.io.IlvReadFileException;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.GeneralPath;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.DerivedShapeOutline;
import oracle.diagram.framework.transformer.TransformerUtil;

public class PackageShapeOutline extends DerivedShapeOutline {

  /**
   * Shared with PackageShape, whose layout offset is derived from the tab height.
   */
  public static final DimensionFloat s_TABSIZE = new DimensionFloat(35, 15);

  public PackageShapeOutline(IlvRect rect) {
    super(rect);

    // Only this constructor turns the gradient on; the copy and stream constructors do not set it
    // here.
    setGradientFillOn(true);
  }

  public PackageShapeOutline(PackageShapeOutline source) {
    super(source);
  }

  public PackageShapeOutline(IlvInputStream stream) throws IlvReadFileException {
    super(stream);
  }

  public IlvGraphic copy() {
    return new PackageShapeOutline(this);
  }

  public Shape getShape() {

    IlvRect rectExtent = _bounds;

    DimensionFloat tabSize = s_TABSIZE;

    final float cornerSize = 4;
    // The tab is capped at a third of the width: a width of 90 gives 30, and a width of 150 gives
    // 35.
    float tabWidth = Math.min(1f * rectExtent.width / 3f, tabSize.width);

    GeneralPath outline = new GeneralPath();

    // The path starts at the tab's lower-right corner, rises to the top, runs left and down,
    // across the bottom and up the right side. Each corner is rounded with a quadTo whose control
    // point is the square corner, cut off 4 units along each edge.
    outline.moveTo(rectExtent.x + tabWidth, rectExtent.y + tabSize.height);
    outline.lineTo(rectExtent.x + tabWidth, rectExtent.y + cornerSize);

    // Tab, top and left outline.

    outline.quadTo(rectExtent.x + tabWidth, rectExtent.y, rectExtent.x + tabWidth - cornerSize, rectExtent.y);
    outline.lineTo(rectExtent.x + cornerSize, rectExtent.y);
    outline.quadTo(rectExtent.x, rectExtent.y, rectExtent.x, rectExtent.y + cornerSize);
    outline.lineTo(rectExtent.x, rectExtent.y + rectExtent.height - cornerSize);

    // Bottom left and bottom outline.

    outline.quadTo(rectExtent.x, rectExtent.y + rectExtent.height, rectExtent.x + cornerSize, rectExtent.y + rectExtent.height);
    outline.lineTo(rectExtent.x + rectExtent.width - cornerSize, rectExtent.y + rectExtent.height);
    outline.quadTo(rectExtent.x + rectExtent.width, rectExtent.y + rectExtent.height, rectExtent.x + rectExtent.width, rectExtent.y + rectExtent.height - cornerSize);

    // Right hand side.

    outline.lineTo(rectExtent.x + rectExtent.width, rectExtent.y + tabSize.height + cornerSize);
    // The right side stops 4 units below the tab height and curves into the body's top edge at the
    // tab height. closePath then returns to the starting point along that height.
    outline.quadTo(rectExtent.x + rectExtent.width, rectExtent.y + tabSize.height, rectExtent.x + rectExtent.width - cornerSize, rectExtent.y + tabSize.height);

    // Bottom of tab.

    outline.closePath();

    return outline;

  }

  public void draw(Graphics g, ilog.views.IlvTransformer t)  {

    // Nothing in the path separates the tab from the body on the left, so the line at tab height
    // is drawn after the base paint.
    super.draw(g, t);

    g.setColor(this.getForeground());

    IlvRect bounds = new IlvRect(_bounds);

    if(t != null) {
      t.apply(bounds);
    }

    // A new dimension is made so TransformerUtil.apply scales this copy and not the static
    // s_TABSIZE.
    DimensionFloat tabSize = new DimensionFloat(s_TABSIZE);

    TransformerUtil.apply(t, tabSize);

    // This applies the same one-third cap as getShape, but to the transformed sizes.
    float tabWidth = Math.min(1f * bounds.width / 3, tabSize.width);

    ((Graphics2D) g).drawLine((int) bounds.x + 1, (int) (bounds.y + tabSize.height), (int) (bounds.x + tabWidth), (int) (bounds.y + tabSize.height));

  }

}
