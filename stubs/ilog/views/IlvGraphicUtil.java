// Stand-in for ilog.views.IlvGraphicUtil: helper tests on graphics' shapes; holds only what this project calls.
package ilog.views;

import java.awt.Shape;

public class IlvGraphicUtil {
    public static boolean PointInShape(IlvPoint p, Shape shape) {
        return shape != null && shape.contains(p.x, p.y);
    }
}
