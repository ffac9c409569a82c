// Stand-in for oracle.diagram.framework.geom.DimensionFloat: a width and height in floats; holds only what this project calls.
package oracle.diagram.framework.geom;

import java.awt.geom.Dimension2D;

public class DimensionFloat extends Dimension2D {
    public float width;
    public float height;

    public DimensionFloat() {
    }

    public DimensionFloat(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public DimensionFloat(DimensionFloat d) {
        this(d.width, d.height);
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    public void setSize(double w, double h) {
        width = (float) w;
        height = (float) h;
    }

    public boolean equals(Object o) {
        return o instanceof DimensionFloat && ((DimensionFloat) o).width == width && ((DimensionFloat) o).height == height;
    }

    public int hashCode() {
        return Float.hashCode(width) * 31 + Float.hashCode(height);
    }

    public String toString() {
        return "DimensionFloat[" + width + "x" + height + "]";
    }
}
