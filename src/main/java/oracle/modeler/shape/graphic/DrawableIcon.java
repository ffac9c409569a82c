/*
 * Contract for an icon painted at a given position under a transformer, reporting its integer
 * size.
 */
package oracle.modeler.shape.graphic;

import ilog.views.IlvTransformer;

import java.awt.Graphics;

public interface DrawableIcon {
    public void draw(Graphics g, float x, float y, IlvTransformer t);
    public int getWidth();
    public int getHeight();
}
