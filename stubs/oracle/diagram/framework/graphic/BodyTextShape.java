// Stand-in for oracle.diagram.framework.graphic.BodyTextShape: a multi-line text label whose preferred size follows its text and font; paints nothing; holds only what this project calls.
package oracle.diagram.framework.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvLabelInterface;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.graphic.composite.IlvCompositeGraphic;

import java.awt.Color;
import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;

import oracle.diagram.framework.geom.DimensionFloat;

public class BodyTextShape extends IlvGraphic implements ExtendedGraphic, IlvLabelInterface, FontInterface {
    private static final FontRenderContext FRC = new FontRenderContext(null, true, false);
    private static final float MARGIN = 2f;
    private String label;
    private Font font = new Font("SansSerif", Font.PLAIN, 11);
    private Color fontColor = Color.black;

    public BodyTextShape(String label) {
        this.label = label == null ? "" : label;
        DimensionFloat d = getPreferedSize(new DimensionFloat());
        moveResize(new IlvRect(0, 0, d.width, d.height));
    }

    public BodyTextShape(BodyTextShape source) {
        super(source);
        label = source.label;
        font = source.font;
        fontColor = source.fontColor;
    }

    public IlvGraphic copy() {
        return new BodyTextShape(this);
    }

    public String getLabel() {
        return label;
    }

    /** Sets the text; the composite holding this label is laid out again. */
    public void setLabel(String label) {
        this.label = label == null ? "" : label;
        if (getGraphicBag() instanceof IlvCompositeGraphic) {
            ((IlvCompositeGraphic) getGraphicBag()).invalidate(true);
        }
    }

    public boolean supportMultiline() {
        return true;
    }

    public IlvRect getLabelBBox(IlvTransformer t) {
        return boundingBox(t);
    }

    public Font getFont() {
        return font;
    }

    public void setFont(Font font) {
        if (font != null) {
            this.font = font;
        }
    }

    public Color getFontColor() {
        return fontColor;
    }

    public void setFontColor(Color color) {
        fontColor = color;
    }

    public DimensionFloat getMinimumSize(DimensionFloat minimum) {
        if (minimum == null) {
            minimum = new DimensionFloat();
        }
        minimum.setSize(2 * MARGIN, font.getSize2D() + 2 * MARGIN);
        return minimum;
    }

    public DimensionFloat getPreferedSize(DimensionFloat prefered) {
        if (prefered == null) {
            prefered = new DimensionFloat();
        }
        float w = 0, h = 0;
        for (String line : label.split("\n", -1)) {
            Rectangle2D r = font.getStringBounds(line.isEmpty() ? " " : line, FRC);
            w = Math.max(w, (float) r.getWidth());
            h += (float) r.getHeight();
        }
        prefered.setSize(w + 2 * MARGIN, h + 2 * MARGIN);
        return prefered;
    }

    public void doLayout() {
    }

}
