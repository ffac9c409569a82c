// Stand-in for ilog.views.graphic.IlvEnhancedPolylineLinkImage: a polyline link with line width, colour, dash style and crossing mode kept as state; draws nothing (no arrows, no crossings); holds only what this project calls.
package ilog.views.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.IlvTransformer;
import ilog.views.graphic.linkpolicy.IlvPolicyAwareLinkImage;
import java.awt.Color;
import java.awt.Graphics;

public class IlvEnhancedPolylineLinkImage extends IlvPolicyAwareLinkImage {
    private float lineWidth = 1;
    private Color foreground = Color.black;
    private float[] lineStyle;
    private int crossingMode;

    public IlvEnhancedPolylineLinkImage(IlvGraphic from, IlvGraphic to, boolean oriented, boolean backOriented,
                                        IlvPoint[] points) {
        super(from, to, oriented, points);
    }

    public IlvEnhancedPolylineLinkImage(IlvEnhancedPolylineLinkImage source) {
        super(source);
        lineWidth = source.lineWidth;
        foreground = source.foreground;
        lineStyle = source.lineStyle == null ? null : source.lineStyle.clone();
        crossingMode = source.crossingMode;
    }

    @Override
    public IlvGraphic copy() {
        return new IlvEnhancedPolylineLinkImage(this);
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public Color getForeground() {
        return foreground;
    }

    @Override
    public void setForeground(Color color) {
        foreground = color;
    }

    public float[] getLineStyle() {
        return lineStyle;
    }

    public void setLineStyle(float[] style) {
        lineStyle = style;
    }

    public int getCrossingMode() {
        return crossingMode;
    }

    public void setCrossingMode(int mode) {
        crossingMode = mode;
    }

    // Line ends and joins are never changed through this stand-in: butt caps, miter joins.
    public int getEndCap() {
        return 0;
    }

    public int getLineJoin() {
        return 1;
    }

    // Drawing-only settings: nothing is painted, so they are not kept.
    public void setCrossingEnabled(boolean enabled) {
    }

    public void setOrthogonal(boolean orthogonal) {
    }

    public void setBackOriented(boolean backOriented) {
    }

    protected void drawArrow(Graphics g, IlvPoint from, IlvPoint to, IlvTransformer t) {
    }

    protected void drawBackArrow(Graphics g, IlvPoint from, IlvPoint to, IlvTransformer t) {
    }
}
