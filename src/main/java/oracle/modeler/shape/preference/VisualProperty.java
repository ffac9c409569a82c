package oracle.modeler.shape.preference;

import java.awt.Color;
import java.awt.Font;

/**
 * Visual properties possessed by shapes and edges.
 */
public interface VisualProperty {

    /**
     * Returns the shape fill color.
     * @return the shape fill color.
     */
    public Color getShapeFillColor();

    /**
     * Sets the shape fill color.
     * @param color the shape fill color.
     */
    public void setShapeFillColor(Color color);

    /**
     * Returns the shape font.
     * @return the shape font.
     */
    public Font getShapeFont();

    /**
     * Sets the shape font.
     * @param font the shape font.
     */
    public void setShapeFont(Font font);

    /**
     * Returns the shape line color.
     * @return the shape line color.
     */
    public Color getShapeLineColor();

    /**
     * Sets the shape line color.
     * @param lineColor the shape line color.
     */
    public void setShapeLineColor(Color lineColor);

    /**
     * Returns the shape font color.
     * @return the shape font color.
     */
    public Color getShapeFontColor();

    /**
     * Sets the shape font color.
     * @param fontColor the shape font color.
     */
    public void setShapeFontColor(Color fontColor);

}
