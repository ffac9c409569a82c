// Stand-in for ilog.views.IlvDefaultManagerFrame: a frame with four margins and two colours; draws nothing; holds only what this project calls.
package ilog.views;

import ilog.views.io.IlvInputStream;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.font.FontRenderContext;

public class IlvDefaultManagerFrame implements IlvManagerFrame {
    private float left, right, top, bottom;
    private String title;
    private boolean showingTitle;
    private Font font = new Font(Font.DIALOG, Font.PLAIN, 12);
    private Color background = Color.white, foreground = Color.black;

    public IlvDefaultManagerFrame() {
    }

    public IlvDefaultManagerFrame(IlvDefaultManagerFrame source) {
        left = source.left;
        right = source.right;
        top = source.top;
        bottom = source.bottom;
        background = source.background;
        foreground = source.foreground;
        title = source.title;
        showingTitle = source.showingTitle;
        font = source.font;
    }

    // Nothing is read back from the stream in this stand-in.
    public IlvDefaultManagerFrame(IlvInputStream stream) {
    }

    public IlvManagerFrame copy() {
        return new IlvDefaultManagerFrame(this);
    }

    public void draw(IlvManager manager, IlvRect bbox, Graphics g, IlvTransformer t) {
    }

    public boolean contains(IlvManager manager, IlvPoint p, IlvPoint tp, IlvTransformer t) {
        return manager.boundingBox(t).contains(tp);
    }

    public boolean isOpaque(IlvManager manager) {
        return true;
    }

    private static float scaled(float m, IlvTransformer t) {
        return t == null ? m : (float) (m * t.zoomFactor());
    }

    public float getLeftMargin(IlvManager manager, IlvTransformer t) {
        return scaled(left, t);
    }

    public float getRightMargin(IlvManager manager, IlvTransformer t) {
        return scaled(right, t);
    }

    public float getTopMargin(IlvManager manager, IlvTransformer t) {
        return scaled(top, t);
    }

    public float getBottomMargin(IlvManager manager, IlvTransformer t) {
        return scaled(bottom, t);
    }

    public float getLeftMargin() { return left; }
    public float getRightMargin() { return right; }
    public float getTopMargin() { return top; }
    public float getBottomMargin() { return bottom; }
    public void setLeftMargin(float m) { left = m; }
    public void setRightMargin(float m) { right = m; }
    public void setTopMargin(float m) { top = m; }
    public void setBottomMargin(float m) { bottom = m; }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFont(Font font) {
        this.font = font;
    }

    // One line of the title font under t while the title is shown, else 0.
    public float getTitleHeight(IlvManager manager, IlvTransformer t) {
        if (!showingTitle) return 0;
        float h = font.getLineMetrics("Ag", new FontRenderContext(null, true, true)).getHeight();
        return scaled(h, t);
    }

    public boolean isShowingTitle() {
        return showingTitle;
    }

    public void setShowingTitle(boolean showing) {
        showingTitle = showing;
    }

    public Color getBackground() {
        return background;
    }

    public void setBackground(Color c) {
        background = c;
    }

    public Color getForeground() {
        return foreground;
    }

    public void setForeground(Color c) {
        foreground = c;
    }
}
