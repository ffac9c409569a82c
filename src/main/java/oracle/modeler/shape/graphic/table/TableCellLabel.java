/*
 * Shows a line of text in a table cell through an IlvText that the constructor creates and sets up
 * with a default font, antialiasing and a fixed wrapping mode and anchor. Underlining is not drawn
 * by the text itself: whenever a font is set, the cell records whether that font carries the
 * underline attribute. draw then paints the text and, if the flag is on, has Underliner stroke a
 * line under it. Nothing at all is painted when the graphics carry the thumbnail rendering hint.
 */
package oracle.modeler.shape.graphic.table;

import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.graphic.IlvText;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.font.LineMetrics;
import java.awt.font.TextAttribute;
import java.awt.geom.Line2D;
import java.util.Map;

import oracle.diagram.framework.transformer.TransformerUtil;
import oracle.diagram.thumbnail.ThumbnailConstants;

public class TableCellLabel extends TableCellGraphic<IlvText>
{
    
    private static final Font DEFAULT_FONT = new Font("SanSerif", Font.PLAIN, 11);
    
    private boolean m_isUnderlined;
    
    
    public TableCellLabel(String id)
    {
        this(id, "");
    }


    public TableCellLabel(String id, String label)
    {
        super(id, new IlvText());
        
        // Returns the IlvText just handed to the superclass constructor.
        IlvText text = getGraphic();
        text.setLabel(label);
        text.setWrappingMode((short) 0);
        text.setAnchorPosition(16);
        text.setFont(DEFAULT_FONT);
        // Keeps the underline flag in step with the font applied just above.
        setUnderlined(DEFAULT_FONT);
        text.setAntialiasing(true);
        text.setFractionalMetrics(false);
    }


    public void setLabel(String label)
    {
        getGraphic().setLabel(label);
    }


    public String getLabel()
    {
        return getGraphic().getLabel();
    }


    public void setFont(Font font)
    {
        getGraphic().setFont(font);
        // Sets the text font and then refreshes the underline flag from it, so both calls are
        // needed to keep them consistent.
        setUnderlined(font);
    }


    public void setFontColor(Color color)
    {
        getGraphic().setForeground(color);
    }
    
    private void setUnderlined(Font font)
    {
        // A null font leaves the previous underline state unchanged.
        if ( font == null )
        {
            return;
        }
        Map<TextAttribute, ?> attributes = font.getAttributes();

        Object underlined = attributes.get(TextAttribute.UNDERLINE);
        // Only the UNDERLINE_ON value counts; a missing attribute or any other value clears the
        // flag.
        m_isUnderlined = underlined != null && underlined.equals(TextAttribute.UNDERLINE_ON);
    }

    @Override
    public void draw(Graphics2D g2d, IlvRect cellBounds)
    {
        // Thumbnail rendering skips the label text as well as the underline.
        if ( Boolean.TRUE.equals(g2d.getRenderingHint(ThumbnailConstants.THUMBNAIL_RENDERING_HINT)) )
        {
            return;
        }
        
        super.draw(g2d, cellBounds);
        
        if ( !m_isUnderlined )
        {
            return;
        }
        // Runs after super.draw, so the text has already been moved into this cell and its label
        // box is current.
        Underliner.draw(getGraphic(), g2d);
    }

    //-------------------------------------------------------------------------------------
    // The small class implements underline rendering.
    //-------------------------------------------------------------------------------------
    public static class Underliner
    {
        /**
         * These scratch objects are static, so every Underliner call writes into the same three
         * instances.
         */
        private static IlvPoint s_tmpPt1 = new IlvPoint();
        private static IlvPoint s_tmpPt2 = new IlvPoint();
        private static Line2D s_underline = new Line2D.Float();
        
        
        public static void draw(IlvText text, Graphics g)
        {
            Graphics2D g2d = (Graphics2D)g;
            String label = text.getLabel();
            // An empty label draws no line.
            if ( label.length() > 0 )
            {
                IlvRect textBox = text.getLabelBBox(TransformerUtil.IDENTITY_TRANSFORMER);
                
                Font font = text.getFont();
                FontMetrics fontMetrics = g2d.getFontMetrics(font);
                LineMetrics lineMetrics = fontMetrics.getLineMetrics(label, g2d);
                
                float underlineOffset = lineMetrics.getUnderlineOffset();
                
                // Top of the label box plus the ascent gives the baseline, and the font's
                // underline offset moves the line down from there.
                s_tmpPt1.setLocation(textBox.x, textBox.y + lineMetrics.getAscent() + underlineOffset);
                
                // The line is as long as the whole label measured in the given font, starting at
                // the left edge of the label box.
                float width = fontMetrics.stringWidth(label);
                
                s_tmpPt2.setLocation(s_tmpPt1.x + width, s_tmpPt1.y);
                s_underline.setLine(s_tmpPt1, s_tmpPt2);
                
                // Sets the drawing colour to the text colour and leaves it set on the graphics
                // afterwards.
                g2d.setColor(text.getForeground());
                g2d.draw(s_underline);
            }
        }
    }

}
