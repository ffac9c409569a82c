// Stand-in for oracle.diagram.framework.graphic.ShapeUtil: the gradient used to fill shapes; holds only what this project calls.
package oracle.diagram.framework.graphic;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Paint;
import java.awt.geom.Rectangle2D;

public final class ShapeUtil {
    private ShapeUtil() {
    }

    /** A top-to-bottom (or left-to-right) gradient from a light tint of the colour to the colour. */
    public static Paint getGradientForShape(Rectangle2D bounds, Color base, boolean vertical) {
        if (base == null) {
            base = Color.white;
        }
        Color light = new Color((base.getRed() + 3 * 255) / 4, (base.getGreen() + 3 * 255) / 4,
            (base.getBlue() + 3 * 255) / 4, base.getAlpha());
        float x1 = (float) bounds.getX(), y1 = (float) bounds.getY();
        float x2 = vertical ? x1 : (float) bounds.getMaxX(), y2 = vertical ? (float) bounds.getMaxY() : y1;
        return new GradientPaint(x1, y1, light, x2, y2, base);
    }
}
