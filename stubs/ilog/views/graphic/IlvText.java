// Stand-in for ilog.views.graphic.IlvText: a text label whose box is measured from its font (optionally word-wrapped at a width), placed with its top-left corner at the anchor point; draws nothing; holds only what this project calls.
package ilog.views.graphic;

import ilog.views.IlvFontInterface;
import ilog.views.IlvGraphic;
import ilog.views.IlvLabelInterface;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import java.awt.Color;
import java.awt.Font;
import java.awt.Paint;
import java.awt.font.FontRenderContext;
import java.util.ArrayList;
import java.util.List;

public class IlvText extends IlvGraphic implements IlvLabelInterface, IlvFontInterface {
    private static final Font DEFAULT_FONT = new Font("SansSerif", Font.PLAIN, 12);

    private IlvPoint anchor;
    private String label;
    private Font font = DEFAULT_FONT;
    private Color foreground = Color.black;
    private Paint fillPaint;
    private boolean antialiasing;
    private boolean fractionalMetrics;
    private short wrappingMode;
    private float wrappingWidth;

    public IlvText() {
        this(new IlvPoint(), "");
    }

    public IlvText(IlvPoint anchor, String label) {
        this.anchor = new IlvPoint(anchor);
        this.label = label;
    }

    @Override
    public IlvGraphic copy() {
        IlvText c = (IlvText) super.copy();
        c.anchor = new IlvPoint(anchor);
        return c;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    public Font getFont() {
        return font;
    }

    @Override
    public void setFont(Font font) {
        this.font = font;
    }

    public Color getForeground() {
        return foreground;
    }

    @Override
    public void setForeground(Color color) {
        foreground = color;
    }

    public Paint getFillPaint() {
        return fillPaint;
    }

    public void setFillPaint(Paint paint) {
        fillPaint = paint;
    }

    public boolean isAntialiasing() {
        return antialiasing;
    }

    public void setAntialiasing(boolean on) {
        antialiasing = on;
    }

    public boolean isFractionalMetrics() {
        return fractionalMetrics;
    }

    public void setFractionalMetrics(boolean on) {
        fractionalMetrics = on;
    }

    // 0: one line per line of the label; any other value: words wrap at the wrapping width.
    public void setWrappingMode(short mode) {
        wrappingMode = mode;
    }

    public void setWrappingWidth(float width) {
        wrappingWidth = width;
    }

    // The text is always placed by its top-left corner; alignment and anchor position are not used.
    public void setAlignment(int alignment) {
    }

    public void setAnchorPosition(int position) {
    }

    public IlvRect getLabelBBox(IlvTransformer t) {
        Font f = font != null ? font : DEFAULT_FONT;
        FontRenderContext frc = new FontRenderContext(null, antialiasing, fractionalMetrics);
        List<String> lines = lines(f, frc);
        float w = 0;
        for (String line : lines) {
            w = Math.max(w, (float) f.getStringBounds(line, frc).getWidth());
        }
        float h = f.getLineMetrics("Wg", frc).getHeight() * lines.size();
        IlvRect r = new IlvRect(anchor.x, anchor.y, w, h);
        if (t != null) {
            t.apply(r);
        }
        return r;
    }

    private List<String> lines(Font f, FontRenderContext frc) {
        List<String> out = new ArrayList<>();
        for (String para : (label == null ? "" : label).split("\n", -1)) {
            // Any nonzero wrapping mode word-wraps here, so a truncating mode (2 in the library's
            // IlvText, which cuts each line at the wrapping width) still wraps words onto new
            // lines in this stub.
            if (wrappingMode == 0 || wrappingWidth <= 0) {
                out.add(para);
                continue;
            }
            StringBuilder line = new StringBuilder();
            for (String word : para.split(" ")) {
                String tried = line.length() == 0 ? word : line + " " + word;
                if (line.length() > 0 && f.getStringBounds(tried, frc).getWidth() > wrappingWidth) {
                    out.add(line.toString());
                    line.setLength(0);
                    line.append(word);
                } else {
                    line.setLength(0);
                    line.append(tried);
                }
            }
            out.add(line.toString());
        }
        return out;
    }

    @Override
    public IlvRect boundingBox(IlvTransformer t) {
        return getLabelBBox(t);
    }

    @Override
    public void applyTransform(IlvTransformer t) {
        if (t != null) {
            t.apply(anchor);
        }
    }
}
