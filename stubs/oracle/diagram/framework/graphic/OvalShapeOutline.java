// Stand-in for oracle.diagram.framework.graphic.OvalShapeOutline: an ellipse outline filling its bounds; holds only what this project calls.
package oracle.diagram.framework.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

import java.awt.Shape;
import java.awt.geom.Ellipse2D;

public class OvalShapeOutline extends DerivedShapeOutline {
    public OvalShapeOutline(IlvRect rect) {
        super(rect);
    }

    public OvalShapeOutline(OvalShapeOutline source) {
        super(source);
    }

    public IlvGraphic copy() {
        return new OvalShapeOutline(this);
    }

    public Shape getShape() {
        return new Ellipse2D.Float(_bounds.x, _bounds.y, _bounds.width, _bounds.height);
    }
}
