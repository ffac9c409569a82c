package oracle.modeler.uml.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;
import ilog.views.io.IlvInputStream;
import ilog.views.io.IlvReadFileException;

import java.awt.geom.GeneralPath;

import oracle.diagram.framework.graphic.DerivedShapeOutline;

/**
 * This implements a graphic that outlines the constraint shape.
 */
@SuppressWarnings("serial")
public class ConstraintShapeOutline extends DerivedShapeOutline
{
  /**
   * Specifies the size of the rounded corners.
   */
  final static float CORNER_SIZE = 4.0f;
  
  /**
   * Constructor of the class.
   * @param rect The bounding box.
   */
  public ConstraintShapeOutline(IlvRect rect)
  {
    super(rect);
  }

  /**
   * Constructor of the class.
   * @param source The graphic to be copied.
   */
  public ConstraintShapeOutline(ConstraintShapeOutline source)
  {
    // copy() depends on this constructor.
    super(source);
  }

  /**
   * Constructor of the class used for I/O operations.
   * @param stream The IlvInputStream
   * @throws IlvReadFileException if the graphic cannot be read from the stream
   */
  public ConstraintShapeOutline(IlvInputStream stream) throws IlvReadFileException
  {
    super(stream);
  }
  
  /**
   * Creates a copy of this graphic.
   * @return The IlvGraphic copy.
   */
  public IlvGraphic copy()
  {
    return new ConstraintShapeOutline(this);
  }
  
  /**
   * Cuts the top-right corner diagonally by 15 units and rounds the other three corners with
   * CORNER_SIZE curves. Example: bounds (0,0,100,60) give a top edge from (4,0) to (85,0), a
   * diagonal to (100,15), and a right edge down to (100,56).
   */
  public GeneralPath getShape()
  {
    final IlvRect r = _bounds;
    final GeneralPath gp = new GeneralPath();
    gp.moveTo(r.x+CORNER_SIZE, r.y);
    gp.lineTo(r.x+r.width-15, r.y);
    gp.lineTo(r.x+r.width, r.y+15);
    gp.lineTo(r.x+r.width, r.y+r.height-CORNER_SIZE);
    gp.quadTo(r.x+r.width, r.y+r.height, r.x+r.width-CORNER_SIZE, r.y+r.height);
    gp.lineTo(r.x+CORNER_SIZE, r.y+r.height);
    gp.quadTo(r.x, r.y+r.height, r.x, r.y+r.height-CORNER_SIZE);
    gp.lineTo(r.x, r.y+CORNER_SIZE);
    gp.quadTo(r.x, r.y, r.x+CORNER_SIZE, r.y);
    return gp;
  }
  
}
