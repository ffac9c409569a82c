/*
 * Draws one cell of a table, leaving the content to subclasses, and keeps the cell's id, stored
 * bounds, alignment and clip flag. Subclasses implement draw, which gets the area to draw into as
 * an argument rather than from the stored bounds. Alignment starts as TOP and LEFT, and setAlign
 * replaces both values together.
 */
package oracle.modeler.shape.graphic.table;

import ilog.views.IlvRect;

import java.awt.Graphics2D;

public abstract class TableCell
{
    
    public enum HorizontalAlign
    {
        LEFT, RIGHT, CENTER, FIT
    }
    
    public enum VerticalAlign
    {
        TOP, BOTTOM, CENTER, FIT
    }
    
    private String              m_id;
    /**
     * Starts as a 1 by 1 rectangle at the origin until setBounds is called.
     */
    private IlvRect             m_bounds     = new IlvRect(0, 0, 1, 1);
    private VerticalAlign       m_verticalAlign   = VerticalAlign.TOP;
    private HorizontalAlign     m_horizontalAlign = HorizontalAlign.LEFT;
    private boolean             m_clip;

    
    public TableCell(String id)
    {
        m_id = id;
    }

    
    /**
     * cellBounds is the area to draw into for this call; implementations need not use the bounds
     * stored by setBounds.
     */
    public abstract void draw(Graphics2D g2d, IlvRect cellBounds);
    
    //-------------------------------------------------------------------------
    //  METHOD:  setAlign
    //  DESC  :  Sets the alignment for the cell
    //  PARAM :  h, v - Specify how the content is laid inside the cell.
    //-------------------------------------------------------------------------
    public void setAlign(HorizontalAlign h, VerticalAlign v)
    {
        m_horizontalAlign = h;
        m_verticalAlign = v;
    }


    public HorizontalAlign getHorizontalAlign()
    {
        return m_horizontalAlign;
    }


    public VerticalAlign getVerticalAlign()
    {
        return m_verticalAlign;
    }


    /**
     * Copies the stored bounds into the caller's rectangle, or into a new one when null is passed,
     * so callers never hold the internal rectangle.
     */
    public IlvRect getBounds(IlvRect bounds)
    {
        if ( bounds == null )
        {
            bounds = new IlvRect();
        }
        bounds.setFrame(m_bounds);
        return bounds;
    }


    public void setBounds(IlvRect bounds)
    {
        // Copies the frame instead of keeping the argument, so later changes to the caller's
        // rectangle do not move the cell.
        m_bounds.setFrame(bounds);
    }
    
    public void setClip(boolean clip)
    {
        m_clip = clip;
    }
    
    public boolean getClip()
    {
        return m_clip;
    }
    
    public String getId()
    {
        return m_id;
    }

}
