package oracle.modeler.shape.graphic.table;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.graphic.IlvGraphicSet;
import ilog.views.graphic.IlvText;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.SwingUtilities;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.ExtendedGraphic;
import oracle.diagram.framework.graphic.GraphicUtils;
import oracle.diagram.framework.graphic.ParentBoundsSubNodePinLinkConnectorFactory;
import oracle.diagram.framework.graphic.SubNodeLinkUtil;
import oracle.diagram.framework.graphic.SubNodePinLinkConnectorFactory;
import oracle.diagram.framework.graphic.layout.LayoutListener;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.diagram.framework.transformer.TransformerUtil;
import oracle.diagram.thumbnail.ThumbnailConstants;
import oracle.modeler.shape.preference.VisualProperty;

public class TableShape extends IlvGraphicSet implements ExtendedGraphic, VisualProperty {

    /**
     * Pin factory.
     */
    private static final SubNodePinLinkConnectorFactory PIN_FACTORY =
        new ParentBoundsSubNodePinLinkConnectorFactory();               
    /**
     * TableHeader gap. Default is 2.
     */
    private static final float GAP = 2f;
    /**
     * TableHeader grid line width. Default is 1.
     */
    private static final float GRID_LINE_WIDTH = 1f;
    /**
     * TableHeader grid color (for row and column dividers). Default is LIGHT_GRAY.
     */
    private static final Color GRID_COLOR = Color.LIGHT_GRAY;
    /**
     * TableHeader even row color. Default is [238,242,245]. 
     */
    private static final Color EVEN_ROW_COLOR = new Color(238, 242, 245);
    /**
     * TableHeader odd row color. Default is Color.WHITE.
     */    
    private static final Color ODD_ROW_COLOR = Color.WHITE;

    private static Stroke GRID_STROKE = new BasicStroke(GRID_LINE_WIDTH);

    /**
     * Inner bounding box of the shape. This doesn't include any shadowing.
     */
    private IlvRect m_bounds;    
    /**
     * Vertical and horizontal grid color used to render grid over the table. Default is GRID_COLOR
     */
    private Color m_gridColor = GRID_COLOR;
    /**
     * Background color for even rows in the table.  Default is EVEN_ROW_COLOR
     */
    private Color m_evenRowColor = EVEN_ROW_COLOR;
    /**
     * Background color for odd rows in the table. Default is ODD_ROW_COLOR.
     */
    private Color m_oddRowColor = ODD_ROW_COLOR;
    /**
     * The table delegates data/sizing and rendering for cells, rows and columns to the TableShapeDelegate.
     */
    private TableShapeDelegate m_delegate;
    /**
     * Stroke to use with the grid lines drawn on the boundary of each row and column. Default is GRID_STROKE.
     */
    private Stroke m_gridStroke = GRID_STROKE;
    /**
     * TableHeader gap between columns, typically represents a line between columns.  The gap is handled
     * by the table and not individual columns.  This ensures no drawing space is wasted.  Default is GAP.
     */
    private float m_columnGap = GAP;
    /**
     * TableHeader gap between rows, typically represents a line between rows.  The gap is handled
     * by the table and not individual rows.  This ensures no drawing space is wasted. This is primarily
     * for grid lines provided by the table but not required as it does not add any add value over individual
     * row background colors, etc. Default is GAP.
     */
    private float m_rowGap = GAP;

    /**
     * TableHeader columns in the table.
     */
    private List<TableColumn> m_columns = new ArrayList<TableColumn>(10);

    /**
     * TableHeader first visible row index. All rows above this row are located off the view so are not
     * visible. This could be true if scrolling. This will be zero if the view is positioned at the top
     * or we do not support scrolling and fit the rows to the void.
     */
    private int m_firstVisibleRow;
    /**
     * TableHeader visible rows. Table may support scrolling where the visible rows will be < the total number of rows.
     */
    private int m_visibleRows;
    /**
     * TableHeader rows that are fully visible. That is row bounds below the rows top < top bounds of the table.
     */
    private int m_fullVisibleRows;
    /**
     * Keep a map of columns by name or ID for quick retrieval of a column.
     */
    private Map<String, TableColumn> m_columnMap = new HashMap<String, TableColumn>();
    /**
     * Keep a map of Cells by ID.
     */
    private Map<String, TableCell> m_cellMap = new HashMap<String, TableCell>();
    /**
     * Row used for inserting new rows into the table.
     */
    private TableRow m_insertionRow = new InsertionRow();
    /**
     * Flag to indicate if we need to layout the rows. This avoids performing the layout every time
     * we repaint the table. Only when the bounds of the table changes or the delegate provides rows that
     * has differing bounds.  The delegate is allowed to resize cells and rows so we may need to relayout.
     */
    private boolean m_layoutRows;
    /**
     * Flag to indicate if we need to draw vertical lines between the column dividers.
     */
    private boolean m_verLines;
    /**
     * Flag to indicate if we need to draw horizontal lines between the row dividers.
     */
    private boolean m_horzLines;
    /**
     * Alternate color between rows in the table. Default is true.
     */
    private boolean m_alternatingRowColor = true;
    /**
     * Flag to indicate clip to cell bounds. If true then clipping occurs around the cell being drawn.
     * Default is true.
     */
    private boolean m_clipToCell = true;
    /**
     * Flag to indicate the table is editable. Default is true.
     */
    private boolean m_editable = true;
    /**
     * Flag to indicate we only resize the last visible column to fit the drawing bounds of the table.
     * Default is false.
     */
    private boolean m_resizeLastColumnOnly = false;
    /**
     * Flag to indicate the column background is used for each cell drawn. Default is false.
     */
    private boolean m_useColumnBackground = false;
    /**
     * TableHeader AWT font used to render cells.
     */
    private Font m_font;
    /**
     * Color used to render the label of a cell.
     */
    private Color m_fontColor;
    /**
     * Hint row height based on the label and font (ASCENT, etc.)
     */
    private float m_hintRowHeight;
    /**
     * Rectangles used during drawing.  These avoid allocation of big heaps of rectangles during drawing. 
     */
    private IlvRect m_cellBounds       = new IlvRect();
    private IlvRect m_drawTableBounds  = new IlvRect();

    private Set<LayoutListener> m_layoutListeners = new LinkedHashSet<LayoutListener>();

    private float m_totalRowHeight;

	/**
	 * Read by calcHeight(true). At 0 it makes the preferred height 0.
	 */
	private int m_preferredNumberOfVisibleRows;    

    public TableShape() {
        // A 10 by 10 table with no columns.
        this(new Rectangle2D.Float(0f, 0f, 10, 10), 0);
    }

    public TableShape(Rectangle2D.Float bounds) {
        this(bounds, 0);
    }

    /**
     * Create an array of TableColumns. If zero we would need to add these later.
     *
     * @param numCols Number of columns to create.
     *
     * @return TableColumn[]
     */
    private static final TableColumn[] createDefaultColumns(int numCols) {
        TableColumn[] columns = new TableColumn[numCols];
        for (int i = 0; i < numCols; i++) {
            columns[i] = new TableColumn();
        }
        return columns;
    }

    public TableShape(Rectangle2D.Float bounds, int numCols) {
        this(bounds, createDefaultColumns(numCols));
    }

    public TableShape(Rectangle2D.Float bounds, TableColumn ... columns) {
        m_bounds = new IlvRect(bounds.x, bounds.y, bounds.width, bounds.height);
        for (TableColumn column : columns) {
            addColumn(column);
        }
        // m_editable starts true, so every new table gets the insertion row as its last child,
        // after the columns are added.
        if (m_editable) {
            // Add the insert row as the last row.
            addObject(m_insertionRow, false);
        }             
        setObjectInteractor(new TableColumnResizer());
        // Links to this table connect through pins based on the parent bounds.
        SubNodePinLinkConnectorFactory.Util.setFactory(this, PIN_FACTORY);
    }

    /**
     * Override this to return null instead of TableShape.  We do not support copying.
     *
     * @return null
     */
    public IlvGraphic copy() {
        // Copying is not supported, so callers receive null.
        return null;
    }

    @Override
    public IlvRect boundingBox(IlvTransformer t) {
        // Returns a transformed copy, so callers cannot move the table through the result. Row
        // bounds are not included.
        IlvRect b = new IlvRect(m_bounds);
        if (t != null) {
            t.apply(b);
        }
        return b;
    }

    public float getX() {
        return m_bounds.x;
    }

    public float getY() {
        return m_bounds.y;
    }

    public float getWidth() {
        return m_bounds.width;
    }

    public float getHeight() {
        return m_bounds.height;
    }

    /**
     * Override to resize the table.
     *
     * @param t Apply transform
     */
    @Override
    public void applyTransform(IlvTransformer t) {
        // Column widths are redistributed only when the width changes. A forced relayout follows
        // any non-identity transform, since rows take the new width and height.
        if (t != null && !t.isIdentity()) {
            float oldWidth = m_bounds.width;
            t.apply(m_bounds);
            if (oldWidth != m_bounds.width) {
                adjustColumnSize(m_bounds.width);
            }            
            m_layoutRows = true;
            doLayout();
        }
    }

    /**
     * Override for custom drawing. Drawing occurs in local coords then is transformed
     * to world coordinates before drawing to the Graphics2D context.
     *
     * @param graphics
     * @param t
     */
    @Override
    public void draw(Graphics graphics, IlvTransformer t) {
        if (m_delegate == null) {
            throw new IllegalStateException("TableShapeDelegate is null");
        }
        Graphics2D g2d = (Graphics2D)graphics;

        // Tables are not painted into thumbnails.
        if (Boolean.TRUE.equals(g2d.getRenderingHint(ThumbnailConstants.THUMBNAIL_RENDERING_HINT))) {
            return;
        }

        // Layout must be current before rows are read for drawing, because their positions come
        // from doLayout.
        doLayout();

        int numRows = getRowCount();
        // With no data rows nothing is drawn at all, not even the insertion row or the grid.
        if (numRows == 0) return;

        // translate the graphics context so we draw in world coords.
        AffineTransform at = t.getAffineTransform(new AffineTransform());
        AffineTransform savedAt = g2d.getTransform();
        g2d.transform(at);

        // Render cell by cell using the IlvRect's that avoid some allocation.
        int firstRow = getFirstVisibleRow();
        int visibleRows = m_visibleRows;
        int lastVisibleRowIndex = firstRow + visibleRows;

        // Set up when the visible rows exceeds the total internal rows in the list
        int lastRowIndex = Math.min(numRows, lastVisibleRowIndex);
        int i;
        for (i = firstRow; i < lastRowIndex; i++) {
            drawRow(g2d, i);
        }
        // The insertion row is drawn only when fewer data rows remain than visible slots. For
        // example, with first row 0, 5 visible slots and 3 data rows, the loop ends at 3 and the
        // insertion row is drawn.
        if (m_editable && i < lastVisibleRowIndex) {
            // Check if we have room and we are editable.
            // IE when scrolling we may not populate the last row(s) with data.
            m_insertionRow.draw(g2d, TransformerUtil.IDENTITY_TRANSFORMER);
        }
        m_drawTableBounds.setFrame(m_bounds);
        drawColumnDividers(g2d, m_drawTableBounds);

        g2d.setTransform(savedAt);
    }

    /**
     * Render a row.
     *
     * @param g2d Graphics2D
     * @param rowIndex Index of row
     */
    protected void drawRow(Graphics2D g2d, final int rowIndex) {
        TableRow row = getRow(rowIndex);
        if (row != null) {
            if (!m_useColumnBackground && isAlternatingRowColor()) {
                // Switch the background of the row using a alternate colors
                Color color = ((rowIndex & 0x1) == 0) ? m_evenRowColor : m_oddRowColor;
                row.setBackground(color);
                row.draw(g2d, TransformerUtil.IDENTITY_TRANSFORMER);
            }
            // The same rectangle instance is updated for every cell of every row, which avoids
            // allocating during paint.
            IlvRect cellBounds = m_cellBounds;
            cellBounds.x = row.getX();
            cellBounds.y = row.getY();
            cellBounds.height = row.getHeight();

            for (TableColumn column : m_columns) {
                if (column.isVisible()) {
                    cellBounds.width = column.getWidth();
                    drawCell(g2d, cellBounds, column, rowIndex);
                    // Hidden columns take no space. Each visible column advances x by its width
                    // plus one column gap.
                    cellBounds.x += (cellBounds.width + m_columnGap);
                }
            }

        }
    }

    /**
     * Cell bounds have been calculated so draw the data in the cell using the same
     * graphics context as the shape.
     *
     * @param g2d Graphics2D
     * @param cellBounds Bounds of the cell
     * @param column Column reference
     * @param row Row index
     */
    protected void drawCell(Graphics2D g2d, IlvRect cellBounds, TableColumn column, int row) {
        TableCell cell = m_delegate.getCell(this, column, row);
        if (cell != null) {
            cell.setBounds(cellBounds);
            // Cells enter this cache only while being drawn, and this class never removes them. A
            // lookup therefore finds only cells painted at least once.
            m_cellMap.put(cell.getId(), cell); // For easy access later on.
            Shape savedClip = null;
            boolean clipped = false;
            Color savedColor = g2d.getColor();
            // clipRect intersects with any existing clip, and the coordinates are truncated to
            // whole pixels. The previous clip is restored after the cell is drawn.
            if (m_clipToCell || cell.getClip()) {
                // Add clipping if clipping or cell requires clipping.
                IlvRect clipRect = cellBounds;
                savedClip = g2d.getClip();
                clipped = true;
                g2d.clipRect((int)clipRect.x, (int)clipRect.y, (int)clipRect.width, (int)clipRect.height);
            }
            if (m_useColumnBackground) {
                Color columnColor = column.getBackground();
                g2d.setColor(columnColor);
                // Adding 0.5 before the int cast rounds the width and height to the nearest pixel
                // instead of truncating them.
                g2d.fillRect((int)cellBounds.x, (int)cellBounds.y, (int)(cellBounds.width + 0.5f),
                    (int)(cellBounds.height + 0.5f));
            }
            cell.draw(g2d, cellBounds);
            if (clipped) {
                g2d.setClip(savedClip);
            }
            g2d.setColor(savedColor);
        }
    }

    protected void drawColumnDividers(Graphics2D g2d, IlvRect tableBounds) {
        if (m_verLines || m_horzLines) {
            g2d.setColor(m_gridColor);
            g2d.setStroke(m_gridStroke);
        }
        if (m_verLines) {
            // A vertical line is drawn at the centre of the gap after each visible column except
            // the last one in the list. For example, with x 0, width 50 and gap 2, the line is at
            // 51 and the next column starts at 52.
            float colGap = m_columnGap / 2f; // Draw at the centre of the gap.
            int numCols = m_columns.size() - 1;
            float x1 = tableBounds.x;
            float y1 = tableBounds.y;
            float y2 = y1 + tableBounds.height;
            for (int i = 0; i < numCols; i++) {
                TableColumn c = m_columns.get(i);
                if (c.isVisible()) {
                    x1 += c.getWidth() + colGap;
                    g2d.drawLine((int)x1, (int)y1, (int)x1, (int)y2);
                    x1 += colGap;
                }
            }
        }
        if (m_horzLines) {
            float rowGap = m_rowGap / 2f;
            float y1;
            float x1 = tableBounds.x;
            float x2 = tableBounds.x + tableBounds.width;
            y1 = tableBounds.y;
            int firstRow = m_firstVisibleRow;
            // When editable, one row fewer is ruled, so no line is drawn below the insertion row
            // slot.
            int visibleRows = m_editable ? m_visibleRows - 1 : m_visibleRows;
            for (int i = firstRow; i < firstRow + visibleRows; i++) {
                TableRow row = (TableRow)getObject(i);
                y1 += row.getHeight() + rowGap;
                g2d.drawLine((int)x1, (int)y1, (int)x2, (int)y1);
                y1 += rowGap;
            }
        }
    }

    /**
     * Cache the current cells by id so we can quickly retrieve the cell when the table
     * is next asked.  This is used on a per-draw basis.
     *
     * @param id Id of the cell.
     *
     * @return TableCell.
     */
    public TableCell getCachedTableCellForId(String id) {
        return m_cellMap.get(id);
    }

    /**
     * Calculate the width of the table assuming each column is initialized to min column
     * width. Add the column gaps to the total width along with the column widths.
     *
     * @return float
     */
    private float calcWidth(boolean preferred) {
        float width = 0f;
        int index = 0;
        int lastIndex = getLastVisibleColumnIndex();
        int numVisibleColumns = 0;
        if (preferred) {
        	for (TableColumn column : m_columns) {
        		if (column.isVisible()) {
        			numVisibleColumns++;
        			// Fixed-width columns, and all but the last visible column when only the last
        			// column resizes, contribute their current width. The others contribute their
        			// preferred width.
        			if (column.isFixedWidth() || (m_resizeLastColumnOnly && (index != lastIndex))) {
        				width += column.getWidth();
        			} else {
        				width += column.getPreferredWidth();
        			}
        		}
        		index++;
        	}        
        } else {
        	// Minimum width
        	for (TableColumn column : m_columns) {
        		if (column.isVisible()) {
        			numVisibleColumns++;
        			if (column.isFixedWidth() || (m_resizeLastColumnOnly && (index != lastIndex))) {
        				width += column.getWidth();
        			} else {
        				width += column.getMinWidth();
        			}
        		}
        		index++;
        	}
        }
        // One column gap is added for each entry counted by numVisibleColumns.
        width += numVisibleColumns * m_columnGap;
        
        return width;
    }

    /**
     * Calculate the height of the table. The height of the rows is
     * given by the getRowHeight method.
     * 
     * @return float
     */
    private float calcHeight(boolean preferred) {
    	final int MIN_NUM_ROWS = 4;    	
        // Heights are summed for the first N children starting at index 0, not at the first
        // visible row. N is the preferred visible row count, or 4 for the minimum size. The
        // insertion row is included when it falls in that range. For example, three rows of 20
        // with gap 2 give 3*20 + 3*2 = 66. A preferred count of 0 gives height 0.
        int preferredNumOfRows = preferred ? m_preferredNumberOfVisibleRows : MIN_NUM_ROWS;
        float height = 0;
        int numRows = 0;
        for (int i=0; i<getCardinal() && preferredNumOfRows > 0; i++) {          
          float rowHeight = m_delegate.getRowHeight(this, i);
          height += rowHeight;
          preferredNumOfRows--;
          numRows++;
        }
        height += numRows * getRowGap();
        return height;
    }

    /**
     * TODO - implement this properly including the column width of absolute columns
     * and columns that are hidden.
     */
    private void adjustColumnSize(float newWidth) {
        // Fixed-width columns, and every visible column but the last when m_resizeLastColumnOnly
        // is set, keep their width and use up available space. The rest share what remains in
        // proportion to their current widths. For example, newWidth 200, gap 2, one fixed column
        // of 40 and resizable columns of 60 and 100: the space left is 200 - 40 - 2*2 = 156. The
        // first resizable column gets 60/160 * 156 = 58.5, and the last takes the remaining 97.5.
        // Only columns up to the last visible one are considered.
        int lastVisibleIndex = getLastVisibleColumnIndex();
        float resizeableWidth = 0f;
        List<TableColumn> resizeableColumns = new ArrayList<TableColumn>(10); // Save moving through the list N times
        float availWidth = newWidth;
        int numFixedWidthColumns = 0;
        // Create a of resizable columns
        for (int index = 0; index <= lastVisibleIndex; index++) {
            TableColumn c = m_columns.get(index);
            if (c.isVisible()) {
                float w = c.getWidth();
                if (c.isFixedWidth() || (m_resizeLastColumnOnly && (index != lastVisibleIndex))) {
                    numFixedWidthColumns++;
                    availWidth -= w;
                } else {
                    resizeableColumns.add(c);
                    resizeableWidth += w;
                }
            };
        }
        int numResizableColumns = resizeableColumns.size();
        // Gaps lie only between visible columns, so n visible columns contribute n - 1 gaps.
        availWidth -= (getColumnGap() * (numResizableColumns + numFixedWidthColumns - 1)); // Reduce by total gap
        int index = 0;
        // The loop stops once no width is left, so any resizable columns after that point keep
        // their old width.
        for (float newColWidth; (availWidth > 0) && (index < numResizableColumns); 
           availWidth -= newColWidth, index++) {
            TableColumn tc = resizeableColumns.get(index);
            float w = tc.getWidth();
            float minWidth = tc.getMinWidth();
            newColWidth = 0;
            if (index < numResizableColumns - 1) {
                // Apply the same ratio for remaining width
                newColWidth = (w / resizeableWidth) * availWidth;
            } else { // last column so use the remaining column width
                newColWidth = availWidth;
            }
            // A column is never set below its minimum width. This can leave the total wider than
            // newWidth.
            if (newColWidth < minWidth) {
                newColWidth = minWidth;
            }
            tc.setWidth(newColWidth);
            // The remaining proportional base shrinks, so each later ratio applies only to the
            // columns still to be sized.
            resizeableWidth -= w; // Remove this column width
        }
    }

    /**
     * Return column at index.
     *
     * @param index Index
     *
     * @return TableColumn
     */
    public TableColumn getColumn(int index) {
        if (index < m_columns.size() && index >= 0) {
            return m_columns.get(index);
        }
        throw new IllegalArgumentException("Column index invalid");
    }

    /**
     * Return the column with the given ID. If not yet provided the ID is generated automatically when adding a column.
     *
     * @return column or null if not found
     * @see #getOrCreateColumnId
     */
    public TableColumn getColumn(String id) {
        for (TableColumn tc : m_columns) {
            if (tc.getId().equals(id)) {
                return tc;
            }
        }
        return null;
    }

    /**
     * Add specific TableColumn
     *
     * @param column
     */
    public void addColumn(TableColumn column) {
        // The id is resolved before the column is stored, so a rejected duplicate leaves the list
        // and map unchanged. The column index records its position; removing or moving a column renumbers them all.
        String id = getOrCreateColumnId(column);
        m_columns.add(column);
        column.setColumnIndex(m_columns.size() - 1); // Set the index of the column
        m_columnMap.put(id, column);
    }

    /**
     * Remove TableColumn.
     *
     * @param column
     */
    public void removeColumn(TableColumn column) {
        int index = column.getColumnIndex();
        m_columns.remove(index);
        m_columnMap.remove(column.getId());
        updateColumnIndexes();
    }

    private void updateColumnIndexes() {
        for (int i = 0; i < m_columns.size(); i++) {
            m_columns.get(i).setColumnIndex(i);
        }
    }

    /**
     * Remove all columns from the table and maps.
     * Note don't use this with a table that has fixed columns.
     */
    public void removeAllColumns() {
        m_columns.clear();
        m_columnMap.clear();
    }

    /**
     * Move the column to a new position relative to other columns.
     *
     * @param column Column to move.
     * @param newIndex Index to move the column to.
     */
    public void moveColumn(TableColumn column, int newIndex) {
        int oldIndex = column.getColumnIndex();
        if (newIndex != oldIndex) {
            // First remove the column
            m_columns.remove(oldIndex);
            // Removal shifts later columns left, so a target to the right is reduced by one. For
            // example, moving B from 1 to 3 in [A,B,C,D] gives [A,C,B,D].
            if (newIndex > oldIndex) {
                newIndex--;
            }
            // Now add back as an internal list
            m_columns.add(newIndex, column);
            updateColumnIndexes();
        }
    }

    /**
     * Return total number of columns.
     *
     * @return
     */
    public int getColumnCount() {
        return m_columns.size();
    }

    /**
     * TODO - if not set and duplicate fix it
     * Automatically generate the ID based on number of columns e.g. Column-1, Column-2, ...
     * Otherwise throw an exception.
     *
     * @param column Column.
     *
     * @return  Id Returned Id is either the column Id OR the new generated Id.
     */
    private String getOrCreateColumnId(TableColumn column) {
        String id = column.getId(); // Check if we can use the supplied id.
        if (id == null || "".equals(id)) {
            // Generate the ID using a basic name e.g. Column-1, Column-2, ...
            int count = m_columns.size();
            boolean exist = true;
            while (exist) {
                id = "Column-" + count++;
                exist = m_columnMap.containsKey(id);
            }
            column.setId(id);
        } else if (m_columnMap.containsKey(id)) {
            // Reject a duplicate ID
            throw new IllegalStateException("Column id already exists");
        }
        return id;
    }

    /**
     * Set the columns width.
     *
     * @param column Column to resize
     * @param width New width
     * @param redraw Trigger redraw
     */
    public void setColumnWidth(TableColumn column, float width, boolean redraw) {
        // Widths below the column minimum are raised to the minimum.
        column.setWidth(Math.max(column.getMinWidth(), width));
        if (redraw) { // TODO - usually fired by the event
            ManagerUtil.invalidateRegion(this);
        }
    }

    /**
     * Set each column width to preferred size. Not include absolute columns.
     *
     * @param redraw Refresh or fire an event so the graphic is redrawn
     */
    public void setColumnsToPreferredWidth(boolean redraw) {
        for (TableColumn column : m_columns) {
            if (!column.isFixedWidth()) {
                float columnPreferredWidth = column.getPreferredWidth();
                column.setWidth(columnPreferredWidth);
            }
        }
        if (redraw) { // TODO - usually fired by the event
            ManagerUtil.invalidateRegion(this);
        }
    }

    /**
     * Determine if the mouse is over a column divider.
     *
     * @todo add method to get column divider coord by column index.
     *
     * @param x x coord of mouse event.
     *
     * @return the column index or -1 if not found.
     */
    public int findColumnGap(float x) {
        int numColumns = getColumnCount();
        int firstVisibleColumnIndex = getFirstVisibleColumnIndex();
        if (numColumns > 1 && firstVisibleColumnIndex != -1) {
            // Only look when we have more than 1 column.
            // Widen the hit area of the gap with this factor
            float hitGap = GAP + 1;
            // Note that we start inspecting the gap of the second column.
            TableColumn column = getColumn(firstVisibleColumnIndex);
            float halfGap = m_columnGap / 2f;
            float column_x = m_bounds.x + column.getWidth(); // Right-hand of the first column
            for (int i = firstVisibleColumnIndex + 1; i < numColumns; i++) {
                // Create a detect area around the gap. Centered around the gap.
                float gapCentre = column_x + halfGap;
                float x1 = gapCentre - hitGap;
                float x2 = gapCentre + hitGap;
                if (x >= x1 && x <= x2) {
                    return i; // Column index (column to resize is previous column left of centre)
                }
                i = getNextVisibleColumnIndex(i);
                if (i == -1) {
                    break;
                }
                column = getColumn(i);
                // Get the gap. We put the gap at the right of each column except for the last
                column_x += (m_columnGap + column.getWidth());
            }
        }
        return -1;
    }

    /**
     * Return first visible column index.
     *
     * @return column index
     */
    public int getFirstVisibleColumnIndex() {
        for (int i = 0; i < m_columns.size(); i++) {
            TableColumn c = m_columns.get(i);
            if (c.isVisible()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Return last visible column index.
     *
     * @return column index
     */
    public int getLastVisibleColumnIndex() {
        for (int i = m_columns.size() - 1; i >= 0; i--) {
            TableColumn c = m_columns.get(i);
            if (c.isVisible()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Get the next visible index or -1 if not found.
     *
     * @param index
     * @return index
     */
    public int getNextVisibleColumnIndex(int index) {
        for (int i = index; i < m_columns.size(); i++) {
            TableColumn column = getColumn(i);
            if (column.isVisible()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Get the x coordinate of the divider position at the column index.
     *
     * @param columnIndex Column index
     *
     * @return float.
     */
    public float getDividerPosition(int columnIndex) {
        // Sums the widths and gaps of the visible columns before the index, then steps back half a
        // gap to the divider centre. For example, widths of 50 and gap 2 give 52 - 1 = 51 for
        // index 1. Index 0 and out-of-range indexes yield x minus half a gap.
        float column_x = m_bounds.x;
        if (columnIndex > 0 && columnIndex < m_columns.size()) {
            for (int i = 0; i < columnIndex; i++) {
                TableColumn column = getColumn(i);
                if (column.isVisible()) {
                    column_x += (column.getWidth() + m_columnGap);
                }
            }
        }
        return column_x - m_columnGap / 2f;
    }

    /**
     * Set column visible.This will trigger a total recalculation of
     * the column widths for all visible columns.  This does not endure any remaining space from
     * the total width of the table is used.
     *
     * Note: This does not change the order of the TableColumn but only the rendering of the column.
     *
     * @param column TableColumn to show or hide
     * @param visible true to show false to hide column.
     */
    public void setColumnVisible(TableColumn column, boolean visible) {
        boolean isColumnVisible = column.isVisible();
        if (visible != isColumnVisible) {
            column.setVisible(visible);
            adjustColumnSize(getWidth());
        }
    }

    /**
     * Set a new delegate for sizing and drawing cell data.
     *
     * @param delegate New delegate
     */
    public final void setDelegate(TableShapeDelegate delegate) {
        // Setting the same delegate again does nothing. The old delegate is detached before the
        // new one is attached.
        if (delegate != m_delegate) {
            if (m_delegate != null) { // Do not detach a null delegate
                m_delegate.detach(this);
            }
            if (delegate != null) { // Do not attach a null delegate
                delegate.attach(this);
            }
            m_delegate = delegate;
        }
    }

    public final TableShapeDelegate getDelegate() {
        return m_delegate;
    }
    
    void setInsertionRowId(String id) {
        m_insertionRow.setName(id);
    }

    /**
     * Add a new row at the end of the table; before the insert row at the end.
     *
     * @param redraw Refresh or fire an event so the graphic is redrawn
     */
    public TableRow addRow(boolean redraw) { // TODO return type
        return insertRowAt(getRowCount(), redraw);
    }

    /**
     * Insert row at a given index.
     *
     * @param index Index of the row.
     * @param redraw Refresh or fire an event so the graphic is redrawn
     *
     * @return TableRow
     */
    public TableRow insertRowAt(int index, boolean redraw) {
        // An index past the insertion row is pulled back to its position, so new rows always go
        // before it. Layout is only flagged here and runs on the next draw or query.
        int lastIndex = getCardinal() - 1;
        if (lastIndex < 0) {
            lastIndex = 0;
        } else {
            IlvGraphic lastRow = getObject(lastIndex);
            if (lastRow == m_insertionRow && index > lastIndex) {
                index = lastIndex;
            }
        }
        TableRow row = new TableRow();        
        addObjectAt(row, index, redraw);
        m_layoutRows = true;
        return row;
    }

    /**
     * Remove row at index.
     *
     * @param index Index of the row.
     * @param redraw Refresh or fire an event so the graphic is redrawn
     *
     * @return TableRow or null if not found.
     */
    public TableRow removeRow(int index, boolean redraw) {
        // An index above the last data row is clamped to the last data row.
        if (getRowCount() == 0) {
            return null;
        }
        int lastIndex = Math.max(getRowCount() - 1, 0); // Don't allow the caller to remove the insert row.
        index = Math.min(index, lastIndex);
        TableRow row = (TableRow)getObject(index);
        if (row != null) {
            removeObjectAt(index, redraw);
            row.setGraphicBag(null);
            m_layoutRows = true;
        }
        return row;
    }

    /**
     * Remove all rows in the table leaving the drop row in place at the end.
     *
     * @param redraw Refresh or fire an event so the graphic is redrawn
     */
    public void removeAllRows(boolean redraw) { // TODO - caller should reposition the table
        // removeAll also drops the insertion row. It is detached from its bag so it can be added
        // back. It is re-added only when the table is editable and has an editable column.
        removeAll(redraw); // Remove all including the drop
        m_insertionRow.setGraphicBag(null); // Remove from the current graphic bag.        
        if (isTableEditable()) {
            addObject(m_insertionRow, false);
        }
        m_layoutRows = true;
    }

    /**
     * Get the row at index.
     *
     * @param index
     *
     * @return TableRow
     */
    public TableRow getRow(int index) {
        if (index > -1 && index < getRowCount()) {
            return (TableRow)getObject(index);
        }
        return null;
    }

    /**
     * Get the index of the first visible row, default is 0.
     *
     * @return index
     */
    public int getFirstVisibleRow() {
        return m_firstVisibleRow;
    }

    /**
     * Set the index of the first visible row with the visible view.
     *
     * @param row Index
     */
    public void setFirstVisibleRow(int row) {
        if (row != m_firstVisibleRow) {
            // The index is clamped to the child count, which includes the insertion row. Layout
            // runs immediately so the visible row counts are current on return.
            int lastRow = getCardinal() - 1;
            if (row < 0) {
                row = 0;
            } else if (row > lastRow) {
                row = lastRow;
            }
            m_firstVisibleRow = row;
            m_layoutRows = true;
            doLayout();
        }
    }

    /**
     * Return total number of rows excluding the insert row including row that are currently
     * not visible.
     *
     * @return int
     */
    public int getRowCount() {
        // The insertion row is excluded from the count only when it is the last child.
        int numInternalRows = getCardinal();
        if (numInternalRows > 0) {
            // Check if the last row is the insert row
            int lastRowIndex = numInternalRows - 1;
            if (getObject(lastRowIndex) == m_insertionRow) {
                return lastRowIndex;
            }
        }
        return numInternalRows;
    }

    /**
     * Locate row by point.
     *
     * @param p World coords
     *
     * @return TableRow or null.
     */
    public TableRow findRow(IlvPoint p) {
        if (m_layoutRows) {
            doLayout();
        }
        // Every child, including the insertion row, is tested, and the first visible row
        // containing the point wins.
        IlvGraphicEnumeration rows = getObjects();
        while (rows.hasMoreElements()) {
            TableRow row = (TableRow)rows.nextElement();
            if (row.isVisible()) {
                if (row.contains(p.x, p.y)) {
                    return row;
                }
            }
        }
        return null;
    }

    /**
     * Number of rows that are visible.
     *
     * @return int
     */
    public int getVisibleRowExtent() {
        return m_visibleRows;
    }

    /**
     * Number of rows that are FULLY visible.
     *
     * @return int
     */
    public int getFullVisibleRowExtent() {
        return m_fullVisibleRows;
    }

    boolean isRowSelected(TableRow tableRow) {
        // Selection is checked within this table's graphic bag.
        return SubSelectionManager.getInstance().isSelected((IlvGraphic)getGraphicBag(), tableRow);
    }

    /**
     * Return the rows index.
     *
     * @param tableRow TableRow
     *
     * @return row's index or -1 if not found.
     */
    public int getRowIndex(TableRow tableRow) {
        // The insertion row is never matched, so it yields -1.
        for (int i = 0; i < getRowCount(); i++) {
            TableRow r = (TableRow)getObject(i);
            if (tableRow == r) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Return an array of TableRow's excluding the insert row.  If
     * rows array is null or not the correct size then create a new array.
     *
     * @param rows Array of rows or null
     *
     * @return TableRow[] These are not populated in visual order. Indexes are relative to table ordering.
     */
    public TableRow[] getRows(TableRow[] rows) {
        TableRow[] tableRows = null;
        int numRows = getRowCount();
        // The caller's array is reused only when its length equals the data row count exactly.
        if (rows != null && (rows.length == numRows)) {
            tableRows = rows; // Reuse the caller's array to save on allocation.
        } else {
            tableRows = new TableRow[numRows];
        }
        for (int i = 0; i < numRows; i++) {
            tableRows[i] = (TableRow)getObject(i);
        }
        return tableRows;
    }

    /**
     * Return the minimum table size.
     *
     * @param minimum
     *
     * @return minimum size of the table
     */
    @Override
    public DimensionFloat getMinimumSize(DimensionFloat minimum) {
        final float MIN_HEIGHT = 40;
        float width = calcWidth(false);
                
        if (minimum == null) {
            minimum = new DimensionFloat();
        }
        minimum.width = width;
        minimum.height = calcHeight(false);
        return minimum;
    }

    /**
     * Get the preferred size. This is the sum of the preferred column widths plus the
     * preferred number of row heights.  Fixed width columns use their current width.
     *
     * @param preferred Preferred size or null
     *
     * @return DimensionFloat
     * @see #doLayout
     */
    @Override
    public DimensionFloat getPreferedSize(DimensionFloat preferred) {
        // Layout runs first so the row heights reflect the current delegate.
        doLayout();
        float width = calcWidth(true);
        if (preferred == null) {
            preferred = new DimensionFloat();
        }
        preferred.width = width;
        preferred.height = calcHeight(true);
        return preferred;
    }

    /**
     * Redraw the visible rows to the table.
     * Make sure you using the m_bounds.width rather than m_bounds.getWidth() (method call).
     * Lots of calls to this method so its critical to get the highest rate possible here.
     */
    @Override
    public void doLayout() {
        // Recomputes row positions only while m_layoutRows is set, then clears it, so repeated
        // paints skip the work. Rows from the first visible row down are stacked from the top of
        // the bounds, each followed by one row gap. A row counts as fully visible when its bottom
        // is at or above the bottom of the bounds. For example, with y 0, height 50, row heights
        // 20 and gap 2, the rows start at 0, 22 and 44. That gives two full rows and one partial
        // row, so m_visibleRows is 3. The insertion row is a child too, so it is placed and
        // counted like any other row. A delegate must be set before this runs with the flag set.
        if (m_layoutRows) {
            float x = m_bounds.x;
            float y = m_bounds.y;
            float totalRowHeight = 0f;
            float width = m_bounds.width;
    
            float bottom = m_bounds.y + m_bounds.height;
            // For the visible check - make sure the row is visible
            int firstVisibleRow = Math.max(0, Math.min(getFirstVisibleRow(), getCardinal() - 1));
            int fullVisibleRows = 0;
            int partiallyVisibleRowIndex = -1;
            for (int i = firstVisibleRow; i < getCardinal(); i++) {
                TableRow row = (TableRow)getObject(i);
                float rowHeight = m_delegate.getRowHeight(this, i);
                totalRowHeight += rowHeight;
                if (y < bottom) {
                    if (y + rowHeight <= bottom) {
                        fullVisibleRows++;
                    } else if (y < bottom && y + rowHeight > bottom) {
                        // Keep track of the partially visible row just in case this is the only one
                        partiallyVisibleRowIndex = i;
                    }
                }
                row.move(x, y);
                row.resize(width, rowHeight);
                y = y + rowHeight + m_rowGap;
            }
            // TODO - should we add a graphic invalidation method - table size or cell changing size
            // Moving up from the lowest row currently not visible.
            y = m_bounds.y;
            // Rows scrolled above the first visible row are stacked upwards from the top of the
            // bounds. Each one ends one gap above the row below it, so scrolling back keeps the
            // same spacing.
            for (int i = firstVisibleRow - 1; i >= 0; i--) {
                TableRow row = getRow(i);
                float rowHeight = m_delegate.getRowHeight(this, i);
                totalRowHeight += rowHeight;
                // Since the gap is applied before moving to the next row we need to take
                // consideration of this by taking the row we search from to be one above.
                y = y - rowHeight - m_rowGap;
                row.move(x, y);
                row.resize(width, rowHeight);
            }
            m_fullVisibleRows = fullVisibleRows;
            m_visibleRows = fullVisibleRows;
            // Partial (and therefore visible) rows at the bottom of the table
            if (partiallyVisibleRowIndex != -1) {
                m_visibleRows++;
            }
            m_firstVisibleRow = Math.max(0, firstVisibleRow);
            // subtract 1 row gap from total row gap (n+1)G
            m_totalRowHeight = totalRowHeight + (m_rowGap * (getCardinal() - 1f)); // No need to consider gaps above or below row.
            m_layoutRows = false;
            // Listeners are told after the flag is cleared, so a listener that calls doLayout
            // again does no second pass.
            fireLayoutPerformed();
            // This will be called once all rows have been arranged
            SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        SubNodeLinkUtil.updateSubNodeLinks(TableShape.this);
                    }
                });
        }

    }

    public final void setColumnGap(float columnGap) {
        m_columnGap = columnGap;
    }

    public final float getColumnGap() {
        return m_columnGap;
    }

    public final void setAlternatingRowColor(boolean alternateRowColor) {
        m_alternatingRowColor = alternateRowColor;
    }

    public final boolean isAlternatingRowColor() {
        return m_alternatingRowColor;
    }

    public synchronized void addLayoutListener(LayoutListener l) {
        m_layoutListeners.add(l);
    }

    public synchronized void removeLayoutListener(LayoutListener l) {
        m_layoutListeners.remove(l);
    }

    /**
     * Listeners run while holding the table's lock, in registration order. A listener added twice
     * is called once.
     */
    protected synchronized void fireLayoutPerformed() {
        for (LayoutListener l : m_layoutListeners) {
            l.layoutPerformed(this);
        }
    }

    public final void setRowGap(float rowGap) {
        m_rowGap = rowGap;
    }

    public final float getRowGap() {
        return m_rowGap;
    }

    /**
     * Set the table editable or viewable.  Order of calls can be important.
     * If the table has no editable rows or cells leave this as viewable.
     *
     * @param editable
     */
    public final void setTableEditable(boolean editable) {
        if (editable != m_editable) {
            // Enabling has no effect unless at least one column is editable, and then the
            // insertion row is appended at the end. Disabling removes the insertion row only if it
            // is the last child.
            if (editable && tableHasEditableColumns()) {
                // Table must be editable with some editable cells
                addObject(m_insertionRow, true);
                m_editable = editable;
            } else if (!editable) {
                int lastIndex = getCardinal() - 1;
                IlvGraphic lastRow = lastIndex >= 0 ? getObject(lastIndex) : null;
                if (lastRow == m_insertionRow) {
                    removeObjectAt(lastIndex, true);
                    m_insertionRow.setGraphicBag(null);
                }
                m_editable = editable;
            }
        }
    }

    public final boolean isTableEditable() {
        // Differs from m_editable. Drawing and the constructor read the flag directly, but this
        // also requires an editable column.
        if (!m_editable) return false;
        return tableHasEditableColumns();
    }

    public final boolean tableHasEditableColumns() {
        for (TableColumn column : m_columns) {
            if (column.isEditable()) {
                return true;
            }
        }
        return false;
    }

    /**
     * These need to get passed to the supporting rows and cells.
     *
     * @return Color
     */
    @Override
    public Color getShapeFillColor() {
        return null;
    }

    @Override
    public void setShapeFillColor(Color color) {
    }

    @Override
    public Font getShapeFont() {
        return m_font;
    }

    @Override
    public void setShapeFont(Font font) {
        m_font = font;
        computeHintRowHeight();
    }

    @Override
    public Color getShapeLineColor() {
        return null;
    }

    @Override
    public void setShapeLineColor(Color color) {
    }

    @Override
    public Color getShapeFontColor() {
        return m_fontColor;
    }

    @Override
    public void setShapeFontColor(Color color) {
        m_fontColor = color;
    }

    private void computeHintRowHeight() {
        // The sample label has both capitals and descenders, so the measured height covers the
        // full line.
        IlvText tmp = new IlvText();
        tmp.setFont(m_font);
        tmp.setLabel("Wqp");
        m_hintRowHeight = tmp.boundingBox().height;
    }

    public float getFontBasedRowHeight() {
        return m_hintRowHeight;
    }

    public void setGridColor(Color gridColor) {
        m_gridColor = gridColor;
    }

    public Color getGridColor() {
        return m_gridColor;
    }

    public void setEvenRowColor(Color evenRowColor) {
        m_evenRowColor = evenRowColor;
    }

    public Color getEvenRowColor() {
        return m_evenRowColor;
    }

    public void setOddRowColor(Color oddRowColor) {
        m_oddRowColor = oddRowColor;
    }

    public Color getOddRowColor() {
        return m_oddRowColor;
    }

    public void setResizeLastColumnOnly(boolean resizeLastColumnOnly) {
        m_resizeLastColumnOnly = resizeLastColumnOnly;
    }

    public boolean isResizeLastColumnOnly() {
        return m_resizeLastColumnOnly;
    }

    public void setUseColumnBackground(boolean useColumnBackground) {
        m_useColumnBackground = useColumnBackground;
    }

    public boolean isUseColumnBackground() {
        return m_useColumnBackground;
    }

    public void showHorizontalGridLines(boolean visible) {
        m_horzLines = visible;
    }

    public void showVerticalGridLines(boolean visible) {
        m_verLines = visible;
    }

    public boolean isShowingHorizontalGridLines() {
        return m_horzLines;
    }

    public boolean isShowingVerticalGridLines() {
        return m_verLines;
    }

    void setPreferredNumberOfVisibleRows(int numOfVisibleRows) {
      m_preferredNumberOfVisibleRows = numOfVisibleRows;
    }

    int getPreferredNumberOfVisibleRows() {
      return m_preferredNumberOfVisibleRows;
    }

    /**
     * Row drawn as a dotted box where new rows are inserted.
     */
    private static class InsertionRow extends TableRow {

        private Color m_dottedBoxColor = Color.GRAY;

        public void setDottedBoxColor(Color color) {
            m_dottedBoxColor = color;
        }

        @Override
        public void draw(Graphics g, IlvTransformer t) {
            // We only draw the drop box when the parent is selected
            if (GraphicUtils.isParentSelected(this)) {
                Graphics2D g2 = (Graphics2D)g;
                if (!getTable().isRowSelected(this)) { // Don't draw when rows are selected
                    Paint oldPaint = g2.getPaint();
                    g2.setPaint(m_dottedBoxColor);
                    Stroke oldStroke = g2.getStroke();
                    g2.setStroke(GraphicUtils.DOTTED_STROKE);
                    Object value = g2.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
                    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                    g2.draw(boundingBox());
                    if (value != null) {
                        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, value);
                    }
                    g2.setStroke(oldStroke);
                    g2.setPaint(oldPaint);
                }
            }
        }

    }

}
