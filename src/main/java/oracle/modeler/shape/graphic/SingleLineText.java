/*
 * Provides a one-line, non-wrapping text graphic: a container graphic whose child at index 0 is an
 * IlvText placed by a stacker layout. Font changes are passed on to the child and also set the
 * underline flag, which is read from the font's UNDERLINE attribute and checked by draw. Thumbnail
 * rendering skips the text entirely. Otherwise the container draws the text, and Underliner
 * strokes a line beneath it when the flag is set. TextSelection draws the selected state by
 * filling the bounds and redrawing the text in look-and-feel selection colours, then restoring the
 * text colour and the graphics paint.
 */
package oracle.modeler.shape.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvHandlesSelection;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvSelection;
import ilog.views.IlvTransformer;
import ilog.views.graphic.IlvText;
import ilog.views.graphic.composite.layout.IlvStackerLayout;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;
import java.awt.font.TextAttribute;
import java.awt.geom.Area;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.util.Map;

import javax.swing.UIManager;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.ContainerGraphic;
import oracle.diagram.framework.graphic.DiagramRenderingHints;
import oracle.diagram.framework.graphic.ExtendedGraphic;
import oracle.diagram.framework.graphic.FontInterface;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.diagram.framework.shape.SubShape;
import oracle.diagram.framework.transformer.TransformerUtil;
import oracle.diagram.thumbnail.ThumbnailConstants;

public class SingleLineText
    extends ContainerGraphic
    implements ExtendedGraphic, FontInterface, SubShape
{
    /**
     * Plain 11-point font set by the constructor; a font built only from name, style and size
     * carries no underline attribute.
     */
    private static final Font DEFAULT_FONT = new Font("SanSerif", Font.PLAIN, 11);
    /**
     * Measured in the current font to estimate how far italic glyphs lean past the text box; its
     * width is added to the clip width.
     */
    private static final String ITALIC_EXTRA = "/"; // this will cover most
    
    private IlvText _text;

    /**
     * Set by setUnderlined from each font applied, and read by draw to decide whether to add the
     * line.
     */
    boolean m_isUnderlined;

    public static SingleLineText createUneditableSingleLineText(String text) {
        SingleLineText obj = new SingleLineText(text);
        obj.setEditable(false);
        SubSelectionManager.setSelectable(obj, false);
        return obj;
    }
    
    /**
     * The argument overrides the selectable default that the constructor sets.
     */
    public static SingleLineText createEditableSingleLineText(String text, boolean selectable) {
        SingleLineText obj = new SingleLineText(text);
        SubSelectionManager.setSelectable(obj, selectable);
        return obj;
    }
    
    public SingleLineText(String text) {
        super(new IlvStackerLayout(0, 3, 0));
        setEditable(true);
        _text = new IlvText(new IlvPoint(), text);
        _text.setWrappingMode((short) 0);
        _text.setAnchorPosition(16);
        setChildren(0, _text);
        
        // The container can be sub-selected while the inner IlvText is made unselectable below, so
        // selection lands on this object rather than on its child.
        SubSelectionManager.setSelectable(this, true);
        
        _text.setFont(DEFAULT_FONT);
        // Sets m_isUnderlined from the font just applied, so the flag matches the initial font.
        setUnderlined(DEFAULT_FONT);
        _text.setAntialiasing(true);
        _text.setFractionalMetrics(false);
        SubSelectionManager.setSelectable(_text, false);
    }
    
    public String getLabel() {
        return _text.getLabel();
    }
    
    public void setLabel(String label) {
        _text.setLabel(label);
        // The label box read by getMinimumSize and getPreferedSize depends on the label, hence the
        // structural invalidation, as in setFont.
        invalidate(true /* structurally */);
    }
    
    public boolean supportMultiline() {
        return false;
    }

    /**
     * Returns the label bounding box of the underlying text.
     */
    public IlvRect getLabelBBox(IlvTransformer t) {
        return _text.getLabelBBox(t);
    }
    
    @Override
    public IlvSelection makeSelection() {
        return new TextSelection(this);
    }
    
    @Override
    public DimensionFloat getMinimumSize(DimensionFloat minimum) {
        // Width is fixed at 10 for any label; the height is the label's untransformed height. The
        // passed object is filled in and returned.
        float MIN_WIDTH = 10;
        IlvRect rect = _text.getLabelBBox(null);
        minimum.setSize(MIN_WIDTH, rect.height);
        return minimum;
    }

    @Override
    public DimensionFloat getPreferedSize(DimensionFloat prefered) {
        IlvRect rect = _text.getLabelBBox(null);
        // The whole untransformed label box; a 60x14 label prefers 60x14.
        prefered.setSize(rect.width, rect.height);
        return prefered;
    }
    
    public void setFont(Font font) {
        _text.setFont(font);
        setUnderlined(font);
        invalidate(true /* structurally */);
    }
    
    private void setUnderlined(Font font) {
        // A null font leaves the previous flag unchanged.
        if (font == null) {
            return;
        }
        Map<TextAttribute, ?> attributes = font.getAttributes();
        Object underlined = attributes.get(TextAttribute.UNDERLINE);
        // True only when the attribute equals UNDERLINE_ON; any other value, or none, clears the
        // flag.
        m_isUnderlined = underlined != null && underlined.equals(TextAttribute.UNDERLINE_ON);
    }
    
    public Font getFont() {
        return _text.getFont();
    }
    
    public void setFontColor(Color color) {
        _text.setForeground(color);
    }

    public Paint getBackground() {
        return _text.getFillPaint();
    }

    public void setBackground(Paint background) {
        _text.setFillPaint(background);
    }
    
    public Color getFontColor() {
        return _text.getForeground();
    }
    
    protected Area calculateClipArea(Graphics g, IlvTransformer t) {
        IlvRect clipRect = _text.boundingBox();
        clipRect.height += 0.5;// ajustment.
        
        if (isTopLevel()) {
            // adjust the size of the clip rect.
            // this is required since the handles do not belong to the text bag
            // anymore
            clipRect.expand(IlvHandlesSelection.defaultHandleSize * 2);
        }
        
        // the clip rectangle is high enough to never clip the text drawing but
        // we still may need to adjust the width for Italics
        if (getFont().isItalic()) {
            // The render context uses the graphics transform and the text's antialiasing and
            // fractional-metrics settings, so the measured width matches how the text is drawn.
            FontRenderContext frc = new FontRenderContext(((Graphics2D)g).getTransform(), _text.isAntialiasing(), _text.isFractionalMetrics());
            Rectangle2D textBounds = getFont().getStringBounds(ITALIC_EXTRA, frc);
            // Only the width grows; if the sample measures 4 pixels, a 50-wide box becomes 54.
            clipRect.width += textBounds.getWidth();
        }
        // The box is in model coordinates, so it is mapped through t to view coordinates.
        return TransformerUtil.getApplied(t, clipRect);
    }
    
    @Override
    public void draw(Graphics g, IlvTransformer t) {
        if (g instanceof Graphics2D && 
            Boolean.TRUE.equals(((Graphics2D)g).getRenderingHint(ThumbnailConstants.THUMBNAIL_RENDERING_HINT))) {
            // Text is not drawn when rendering a thumbnail.
            return;
        }
        // The container draws the text first, and the underline is drawn on top of it only when
        // the font asks for one.
        super.draw(g, t);
        if (!m_isUnderlined) {
            return;
        }
        Underliner.draw(_text, g, t);
    }

    /**
     * A class to help draw underlined text.
     */
    public static class Underliner {

        /**
         * Scratch objects shared by all callers of draw.
         */
        private static IlvPoint s_tmpPt1 = new IlvPoint();
        private static IlvPoint s_tmpPt2 = new IlvPoint();
        private static Line2D s_underline = new Line2D.Float();

        /**
         * Draw an underline below the label of the text object.
         */
        public static void draw(IlvText text, Graphics g, IlvTransformer t) {

            Graphics2D g2d = (Graphics2D)g;

            String label = text.getLabel();

            // Nothing is drawn for an empty label.
            if (label.length() > 0) {
                IlvRect textBox = text.getLabelBBox(TransformerUtil.IDENTITY_TRANSFORMER);
                
                Font font = text.getFont();
                FontMetrics fontMetrics = g2d.getFontMetrics(font);
                LineMetrics lineMetrics = fontMetrics.getLineMetrics(label, g2d);
                float underlineOffset = lineMetrics.getUnderlineOffset();
                // The y position is the label box top plus the ascent (the baseline) plus the
                // underline offset; top 10, ascent 9 and offset 1 give 20.
                s_tmpPt1.setLocation(textBox.x, textBox.y + lineMetrics.getAscent() + underlineOffset);
                // The line starts at the box's left edge and runs for the label's advance width in
                // its font.
                float width = fontMetrics.stringWidth(label);
                s_tmpPt2.setLocation(s_tmpPt1.x + width, s_tmpPt1.y);
                // Only the two end points are transformed, so the line follows the text at any
                // zoom.
                t.apply(s_tmpPt1);
                t.apply(s_tmpPt2);
                s_underline.setLine(s_tmpPt1, s_tmpPt2);
                // Uses the text's colour, so the selection recolouring also applies to the
                // underline.
                g2d.setColor(text.getForeground());
                g2d.draw(s_underline);
            }
        }

    }

    private static class TextSelection extends IlvSelection {
        /**
         * Read once from the Swing look-and-feel defaults when the class is initialised.
         */
        static final Color s_selectionBackground =
            UIManager.getDefaults().getColor("TextField.selectionBackground");
        static final Color s_selectionForeground =
            UIManager.getDefaults().getColor("TextField.selectionForeground");
        
        /**
         * Constructor.
         * @param object the object to select
         */
        TextSelection(IlvGraphic object) {
            super(object);
        }
        
        @Override
        public void draw(Graphics graphics, IlvTransformer t)
        {
            Graphics2D g2d = (Graphics2D)graphics;
            SingleLineText lineText = (SingleLineText)getObject();
            IlvGraphicBag bag = lineText.getGraphicBag();
            // Nothing is drawn unless the text's bag is itself a graphic.
            if (!(bag instanceof IlvGraphic)) return;

            Color savedForeground = lineText.getFontColor();
            Paint savedBackground = g2d.getPaint();

            // Temporarily draw the text in the selection colours.
            lineText.setFontColor(s_selectionForeground);
            
            // The high-contrast highlight hint is switched on only when the graphics already holds
            // a value for it, and that value is put back after drawing.
            Object value = g2d.getRenderingHint(DiagramRenderingHints.KEY_HC_TEXT_HIGHLIGHT);
            if (value != null) {
                g2d.setRenderingHint(DiagramRenderingHints.KEY_HC_TEXT_HIGHLIGHT, DiagramRenderingHints.VALUE_HC_TEXT_HIGHLIGHT_ON);
            }

            ((Graphics2D)graphics).setPaint(s_selectionBackground);
            
            // The fill covers the whole transformed bounds before the text is drawn again on top.
            IlvRect rect = lineText.boundingBox(t);
            ((Graphics2D)graphics).fill(rect);
            
            lineText.draw(graphics, t);
            if (value != null) {
                g2d.setRenderingHint(DiagramRenderingHints.KEY_HC_TEXT_HIGHLIGHT, value);
            }

            // Restores the text colour and paint, so the selection colours do not carry over into
            // normal drawing.
            lineText.setFontColor(savedForeground);
            g2d.setPaint(savedBackground);
        }

        /**
         * The selection bounds equal the bounds of the selected text, with no extra margin.
         */
        public IlvRect boundingBox(IlvTransformer t)
        {
            return getObject().boundingBox(t);
        }

    }
    
}
