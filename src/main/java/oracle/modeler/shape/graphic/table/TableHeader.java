/*
 * Paints the header strip for a table shape: one gradient-filled cell per visible column, placed
 * left to right by column width and the shape's column gap, followed by divider lines between
 * them. Font, colors and minimum size come from the table shape, and height can be reset from the
 * table shape's delegate in doLayout. A cell is taken from the delegate when it supplies one and
 * is cached by id; otherwise a single reusable label is relabeled for each column. The header's
 * own font and color setters ignore their input.
 */
package oracle.modeler.shape.graphic.table;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.util.HashMap;
import java.util.Map;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.ExtendedGraphic;
import oracle.diagram.framework.transformer.TransformerUtil;
import oracle.modeler.shape.preference.VisualProperty;

/**
 * A class responsible for drawing a header on a TableShape.
 */
public class TableHeader extends IlvGraphic 
	implements ExtendedGraphic, VisualProperty {
    
    private static final Color DIVIDER_COLOR = Color.GRAY; 
    private static final Color BACKGROUND = Color.LIGHT_GRAY;
    /**
     * The constructors force this height regardless of the bounds passed in.
     */
    private static final float HEIGHT = 16.0f;
    private static final float DIVIDER_LINE_WIDTH = 1.0f;
    private static final Stroke DIVIDER_STROKE = new BasicStroke(DIVIDER_LINE_WIDTH);
    
    private IlvRect m_bounds;
    private TableShape m_tableShape;
    private TableCellLabel m_defaultCell;
    /**
     * Scratch rectangle reused across draw calls to hold the frame of the cell being painted.
     */
    private IlvRect m_cellBounds = new IlvRect();
    private Color m_dividerColor = DIVIDER_COLOR;
    private Stroke m_dividerStroke = DIVIDER_STROKE;
    private Color m_background = BACKGROUND;
    /**
     * Both shades are derived once from the background here and recomputed by setBackground.
     */
    private Color m_darkerShade = m_background.darker();
    private Color m_brighterShade = m_background.brighter();
    private boolean m_clipToCell = true;
    private IlvRect m_cellClipRect = new IlvRect(0f, 0f, 0f, 0f);
    /**
     * Delegate-supplied cells keyed by id; a later cell with the same id replaces the earlier
     * entry.
     */
    private Map<String, TableCell> m_cellMap = new HashMap<String, TableCell>();

    public TableHeader(TableShape tableShape) {
        this(tableShape, new IlvRect());
    }

    public TableHeader(TableShape tableShape, IlvRect bounds) {
        // A table shape is required because every size, color and column query goes through it.
        if (tableShape == null) {
            throw new IllegalArgumentException("Table column must not be null");
        }
        m_tableShape = tableShape;
        m_bounds = new IlvRect(bounds);
        m_bounds.height = HEIGHT;
    }

    // a header belongs to one particular table shape instance,
    // so no copy is produced
    public IlvGraphic copy() {
        // Returns null instead of a copy.
        return null;
    }

    /**
     * Draw all of the cells in the header.
     * @param graphics   the <code>Graphics</code> to draw into.
     * @param t          an <code>IlvTransformer</code> describing the current
     * Drawing context (current viewport).
     */
    @Override
    public void draw(Graphics graphics, IlvTransformer t) {
        final Graphics2D g2d = (Graphics2D)graphics;
        final int numCols = m_tableShape.getColumnCount();
        final float columnGap = m_tableShape.getColumnGap();
        // The viewport transform is pushed into the Graphics2D, so cells are painted in
        // untransformed header coordinates; the saved transform is restored at the end.
        final AffineTransform at = t.getAffineTransform(new AffineTransform());
        AffineTransform savedAt = g2d.getTransform();
        t = TransformerUtil.IDENTITY_TRANSFORMER;
        g2d.transform(at);
        m_cellBounds.setFrame(m_bounds);
        for (int i=0; i < numCols; i++) {
            TableColumn column = m_tableShape.getColumn(i);
            if (column.isVisible()) {
                final float colWidth = column.getWidth();
                m_cellBounds.width = colWidth;
                drawCell(g2d, m_cellBounds, column);
                // Example: visible widths 40 and 60 with gap 4 put cells at x and x+44. Hidden
                // columns take no space.
                m_cellBounds.x += colWidth + columnGap;
            }
        }
        // draw the division between  each column header
        m_cellBounds.setFrame(m_bounds);
        drawColumnDividers(g2d, m_cellBounds);
        g2d.setTransform(savedAt);
    }

    protected void drawCell(Graphics2D g2d, IlvRect cellBounds, TableColumn column) {
        TableShapeDelegate delegate = m_tableShape.getDelegate();
        TableCell cell = null;
        if (delegate != null) {
            cell = delegate.getCell(this, column);
        }
        if (cell == null) {
            String columnId = column.getId();
            if (m_defaultCell == null) {
                m_defaultCell = new TableCellLabel(columnId);
            }
            cell = m_defaultCell;
            // The shared label is reset with the id, font and color for each column, since one
            // instance serves all columns.
            m_defaultCell.setLabel(columnId);
            m_defaultCell.setFont(getShapeFont());
            m_defaultCell.setFontColor(getShapeFontColor());
        } else {
            m_cellMap.put(cell.getId(), cell);
        }
        Shape savedClip = null;
        boolean clipped = false;
        // Clipping applies when the header-wide flag is on or the cell asks for it; x and y are
        // truncated and width and height rounded by adding 0.5.
        if (m_clipToCell || cell.getClip()) {
            IlvRect clipRect = m_cellClipRect;
            clipRect.setFrame(cellBounds);
            savedClip = g2d.getClip();
            clipped = true;
            g2d.clipRect((int)clipRect.x, (int)clipRect.y, (int)(clipRect.width+0.5f), (int)(clipRect.height+0.5f));
        }
        // we paint a gradient paint, various tints of the 
        // background color
        Paint savedPaint = g2d.getPaint();
        Paint paint = getGradientPaint(cellBounds);
        g2d.setPaint(paint);
        // The background is filled and the paint restored before the cell draws, so the cell
        // paints on top using the original paint.
        g2d.fill(cellBounds);
        g2d.setPaint(savedPaint);
        cell.draw(g2d, cellBounds);
        if (clipped) {
            g2d.setClip(savedClip);
        }
    }

    protected void drawColumnDividers(Graphics2D g2d, IlvRect headerBounds) {
	    float colGap = m_tableShape.getColumnGap()/2.0f;
	    // Finds the last visible column so that no divider is drawn after it; with no visible
	    // columns this is -1 and the loop never runs.
	    int lastVisible = m_tableShape.getColumnCount()-1;
	    while (lastVisible >= 0 && !m_tableShape.getColumn(lastVisible).isVisible()) {
	        lastVisible--;
	    }
	    float x1 = headerBounds.x;
	    float y1 = headerBounds.y;
	    float y2 = y1+headerBounds.height;
	    g2d.setColor(m_dividerColor);
	    g2d.setStroke(m_dividerStroke);
	    for (int i=0; i < lastVisible; i++) {
	        TableColumn column = m_tableShape.getColumn(i);
	        if (column.isVisible()) {
	            // Each divider sits at the middle of the gap. Example: x 0, widths 40, 60, 30, gap
	            // 4: lines at 42 and 106, none after the third column.
	            x1 += column.getWidth() + colGap;
	            g2d.drawLine((int)x1, (int)y1, (int)x1, (int)y2);
		        x1 += colGap;
	        }
	    }

    }
    
    protected Paint getGradientPaint(IlvRect cellBounds) {
        // we paint a gradient paint, various tints of the 
        // background color
        float y1 = cellBounds.y+cellBounds.height*0.2f;
        float y2 = y1 + cellBounds.height;
        GradientPaint paint = new GradientPaint(
            cellBounds.x, y1, m_brighterShade,
            cellBounds.x, y2, m_darkerShade);
        return paint;
    }

    @Override
    public IlvRect boundingBox(IlvTransformer t) {
        // A copy is returned, so callers cannot change the header's bounds through it.
        IlvRect b = new IlvRect(m_bounds);
        if (t != null) {
            t.apply(b);
        }
        return b;
    }
    
    @Override
    public void applyTransform(IlvTransformer t) {
        // Unlike boundingBox, this changes the stored bounds in place.
        t.apply(m_bounds);
    }

    /**
     * The header's width is taken from the table shape's minimum size.
     * Height is the font-based row height.
     */
    @Override
    public DimensionFloat getMinimumSize(DimensionFloat minimum) {
        DimensionFloat min = m_tableShape.getMinimumSize(minimum);
        // Width follows the table shape's minimum, while height is replaced by the table's
        // font-based row height.
        min.height = getFontBasedHeaderHeight();
        return min;
    }

    /**
     * Returns the same value as <code>getMinimumSize(prefered)</code>.
     */
    @Override
    public DimensionFloat getPreferedSize(DimensionFloat prefered) {
        return getMinimumSize(prefered);
    }

    public float getFontBasedHeaderHeight() {
        return m_tableShape.getFontBasedRowHeight();
    }

    @Override
    public void doLayout() {
	    // Requires a delegate on the table shape; unlike drawCell, no null check is made here.
	    float headerHeight = m_tableShape.getDelegate().getHeaderHeight(this);
	    if (headerHeight != m_bounds.height) {
	        m_bounds.height = headerHeight;
	    }
    }

    public void setHeight(float height) {
        m_bounds.height = height;
    }

    public float getHeight() {
        return m_bounds.height;
    }

    public float getWidth() {
        return m_bounds.width;
    }
    
    @Override
    public void setBackground(Color background) {
        // Must be non-null, since both shades are derived from it immediately.
        m_background = background;
        m_darkerShade = background.darker();
        m_brighterShade = background.brighter();
    }
    
    public Color getBackground() {
        return m_background;
    }
    
    public TableCell getCachedTableCellForId(String id) {
        return m_cellMap.get(id);
    }

    // consume  the font preferences methods; they are provided via properties
    // on the TableShape
    @Override
    public Color getShapeFillColor() {
        // Fill and line colors are read from the table shape; the matching setters are no-ops.
        return m_tableShape.getShapeFillColor();
    }

    @Override
    public void setShapeFillColor(Color color) {
        // no background color for the TableHeader
    }

    @Override
    public Font getShapeFont() {
        return m_tableShape.getShapeFont();
    }

    @Override
    public void setShapeFont(Font font) {
        // sorry, non-modifiable
    }

    @Override
    public Color getShapeLineColor() {
        return m_tableShape.getShapeLineColor();
    }

    @Override
    public void setShapeLineColor(Color color) {
        // sorry, non-modifiable
    }

    @Override
    public Color getShapeFontColor() {
        return m_tableShape.getShapeFontColor();
    }

    @Override
    public void setShapeFontColor(Color color) {
        // sorry, non-modifiable
    }
    
    /**
     * Should drawing of each cell be clipped to its rectangle.
     * This is true by default. When false, a cell is only clipped
     * if the cell itself asks for clipping.
     * @param clipToCell true (always clip to cell rect), false let the cell decide.
     */
    public void setClipToCell(boolean clipToCell) {
        m_clipToCell  = clipToCell;
    }
    
    public boolean isClipToCell() {
        return m_clipToCell;
    }
}
