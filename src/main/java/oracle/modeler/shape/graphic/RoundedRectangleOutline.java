/*
 * Outline shape whose path is a rounded rectangle over the inherited bounds; its corner size is
 * copied, written and read back along with the shape.
 */
package oracle.modeler.shape.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;
import ilog.views.io.IlvInputStream;
import ilog.views.io.IlvOutputStream;
import ilog.views.io.IlvReadFileException;

import java.awt.geom.RoundRectangle2D;
import java.io.IOException;

import oracle.diagram.framework.graphic.DerivedShapeOutline;

/**
 * an empty rounded rectangle shape
 *
 */
public class RoundedRectangleOutline
  extends DerivedShapeOutline
{

  /**
   * Passed as both the arc width and the arc height of RoundRectangle2D, which are full arc
   * extents, so the default 8 rounds each corner over 4 units.
   */
  private float radius = 8;

  public RoundedRectangleOutline(IlvRect rect) {
    super(rect);
  }

  public RoundedRectangleOutline(RoundedRectangleOutline source) {
    super(source);
    setRadius(source.getRadius());
  }

  public RoundedRectangleOutline(IlvInputStream stream) throws IlvReadFileException {
    super(stream);
    // Read after the superclass fields, matching write, which stores radius after super.write.
    setRadius(stream.readFloat("radius"));
  }

  public IlvGraphic copy() {
    return new RoundedRectangleOutline(this);
  }

  /**
   * Sets the radius for the rounded rectangle.
   *
   */
  public void setRadius(float radius) {
    this.radius = radius;
  }

  /**
   * Gets the radius for the rounded rectangle.
   *
   */
  public float getRadius() {
    return radius;
  }

  @Override
  public void write(IlvOutputStream stream) throws IOException {
    super.write(stream);
    stream.write("radius", getRadius());
  }

  @Override
  public RoundRectangle2D getShape() {
    return new RoundRectangle2D.Float(_bounds.x, _bounds.y, _bounds.width, _bounds.height, radius, radius);
  }
}
