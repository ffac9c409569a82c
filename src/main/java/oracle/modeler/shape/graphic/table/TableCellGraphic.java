/*
 * Fills a table cell with a single IlvGraphic that is placed inside the cell bounds on every draw.
 * alignGraphic reads the graphic's current bounding box and the cell's two alignments, then moves
 * or resizes the graphic to its new position. draw then paints it with the identity transformer.
 * The graphic's own position is changed by each draw, so it reflects the last cell it was drawn
 * into.
 */
package oracle.modeler.shape.graphic.table;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

import java.awt.Graphics2D;

import oracle.diagram.framework.transformer.TransformerUtil;

//-----------------------------------------------------------------------------
//  NAME:  TableCellGraphic
//-----------------------------------------------------------------------------
public class TableCellGraphic<T extends IlvGraphic> extends TableCell
{
    /**
     * Held as the raw IlvGraphic type; getGraphic casts it back to T without a check.
     */
    private IlvGraphic m_graphic;
    
    
    public TableCellGraphic(String id, T graphic)
    {
        super(id);
        m_graphic = graphic;
    }


    public <T extends IlvGraphic> void setGraphic(T graphic)
    {
        m_graphic = graphic;
    }
    
    @SuppressWarnings("unchecked")
    public T getGraphic()
    {
        return (T) m_graphic;
    }


    private void alignGraphic(IlvRect cellBounds)
    {
        // For every mode except FIT, only the graphic's current size is used; its position is
        // replaced.
        IlvRect bounds = m_graphic.boundingBox();
        float height = cellBounds.height;
        float width = cellBounds.width;
        float x = cellBounds.x;
        float y = cellBounds.y;
        
        HorizontalAlign horizontalAlign = getHorizontalAlign();
        VerticalAlign verticalAlign = getVerticalAlign();

        if ( verticalAlign == VerticalAlign.CENTER )
        {
            // Centres in the spare height but never above the cell top: cell y=0, height 20,
            // graphic 10 tall gives y=5, and a 30 tall graphic keeps y=0.
            y = Math.max(y, y + ((height - bounds.height)/2));
        }
        else if ( verticalAlign == VerticalAlign.BOTTOM )
        {
            // Not clamped, so a graphic taller than the cell starts above the cell top.
            y += (height - bounds.height);
        }
        
        if ( horizontalAlign == HorizontalAlign.CENTER )
        {
            // Cell x=10, width 100, graphic 40 wide gives x=40; a 140 wide graphic stays at x=10,
            // overflowing only to the right.
            x = Math.max(x, x + ((width - bounds.width)/2));
        }
        else if ( horizontalAlign == HorizontalAlign.RIGHT )
        {
            x += (width - bounds.width);
        }
        
        // FIT takes the cell size in the fitted direction and keeps the graphic's own size in the
        // other; the position there stays at the cell's top or left edge.
        if ( verticalAlign == VerticalAlign.FIT || horizontalAlign == HorizontalAlign.FIT )
        {
            if ( verticalAlign != VerticalAlign.FIT )
            {
                height = bounds.height;
            }
            if ( horizontalAlign != HorizontalAlign.FIT )
            {
                width = bounds.width;
            }
            m_graphic.moveResize(new IlvRect(x, y, width, height));
        }
        else
        {
            m_graphic.move(x, y);    
        }
    }

    @Override
    public void draw(Graphics2D g2d, IlvRect cellBounds)
    {
        // A cell with no graphic draws nothing.
        if ( m_graphic != null )
        {
            alignGraphic(cellBounds);
            m_graphic.draw(g2d, TransformerUtil.IDENTITY_TRANSFORMER);
        }
    }
}
