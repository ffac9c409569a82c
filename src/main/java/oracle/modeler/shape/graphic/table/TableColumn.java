package oracle.modeler.shape.graphic.table;

import java.awt.Color;

/**
 * Layout settings for one column. clone is a field-by-field copy; the String and Color it shares
 * are immutable.
 */
public class TableColumn implements Cloneable
{
    private static final float MIN_WIDTH        = 10.0f;
    private static final float WIDTH            = 50.0f;
    private static final Color BACK             = Color.white;

    private String             m_id             = "";
    private float              m_width          = WIDTH;
    private float              m_minWidth       = MIN_WIDTH;
    private boolean            m_hasBackground;
    private Color              m_background     = BACK;
    private boolean            m_editable       = true;
    private boolean            m_fixedWidth;
    private int                m_columnIndex;
    private float              m_widthProportion;
    private boolean            m_isVisible      = true;
    private float              m_preferredWidth;


    /**
     * Constructs a TableColumn with a default width and minWidth.
     */
    public TableColumn()
    {
        // Defaults: width 50, minimum 10, white background that only shows once hasBackground is
        // set, editable, visible.
        super();
    }

    @Override
    public Object clone() throws CloneNotSupportedException
    {
        return super.clone();
    }

    /**
     * Constructs a TableColumn with a default width and minWidth.
     */
    public TableColumn(String id)
    {
        m_id = id;
    }


    /**
     * Package-private so only table code in this package renames or reindexes columns.
     */
    final void setId(String id)
    {
        m_id = id;
    }


    final public String getId()
    {
        return m_id;
    }


    //-------------------------------------------------------------------------
    //  METHOD:  setWidth
    //  DESC  :  Sets the width to newWidth.
    //-------------------------------------------------------------------------
    public final void setWidth(float newWidth)
    {
        // A fixed-width column takes any value, even below the minimum. Otherwise anything at or
        // below the minimum becomes the minimum: with min 10, a request of 8 stores 10.
        if ( m_fixedWidth || (!m_fixedWidth && newWidth > m_minWidth) )
        {
            m_width = newWidth;
        }
        else
        {
            m_width = m_minWidth;
        }
    }


    //-------------------------------------------------------------------------
    //  METHOD:  getWidth
    //  DESC  :  Returns the width.
    //-------------------------------------------------------------------------
    final public float getWidth()
    {
        return m_width;
    }


    //-------------------------------------------------------------------------
    //  METHOD:  setMinWidth
    //  DESC  :  Sets the minWidth to newMinWidth.
    //-------------------------------------------------------------------------
    public final void setMinWidth(float newMinWidth)
    {
        // Does not re-clamp the current width. A width below a newly raised minimum stays until
        // the next setWidth.
        m_minWidth = newMinWidth;
    }


    //-------------------------------------------------------------------------
    //  METHOD:  getMinWidth
    //  DESC  :  Returns the MinWidth.
    //-------------------------------------------------------------------------
    public final float getMinWidth()
    {
        // A fixed-width column reports its current width as its minimum, so width minus minimum is
        // 0 and TableColumnResizer gives it no room to shrink.
        return m_fixedWidth ? m_width : m_minWidth;
    }


    //-------------------------------------------------------------------------
    //  METHOD:  setBackground
    //  PARAM :  Color newBackGround
    //  DESC  :  Sets the color of the background.
    //-------------------------------------------------------------------------
    public final void setBackground(Color newBackground)
    {
        m_background = newBackground;
    }


    //-------------------------------------------------------------------------
    //  METHOD:  getBackground
    //  DESC  :  Returns the color of the background.
    //-------------------------------------------------------------------------
    public final Color getBackground()
    {
        return m_background;
    }


    //-------------------------------------------------------------------------
    //  METHOD:  setHasBackground
    //  PARAM :  boolean hasBackground
    //  DESC  :  Sets the value of the hasBackground property.
    //-------------------------------------------------------------------------
    public final void setHasBackground(boolean hasBackground)
    {
        this.m_hasBackground = hasBackground;
    }


    //-------------------------------------------------------------------------
    //  METHOD:  hasBackground
    //  DESC  :  Returns "true" if a background is defined, "false" otherwise.
    //-------------------------------------------------------------------------
    public final boolean hasBackground()
    {
        return m_hasBackground;
    }


    //-------------------------------------------------------------------------
    //  METHOD:  setEditable
    //  PARAM :  boolean  editable
    //-------------------------------------------------------------------------
    public final void setEditable(boolean editable)
    {
        m_editable = editable;
    }


    //-------------------------------------------------------------------------
    //  METHOD:  isEditable
    //  DESC  :  Returns whether the column is editable.
    //-------------------------------------------------------------------------
    public final boolean isEditable()
    {
        return m_editable;
    }


    /**
     * Package-private; the index is kept by table code in this package.
     */
    final void setColumnIndex(int i)
    {
        m_columnIndex = i;
    }


    public final int getColumnIndex()
    {
        return m_columnIndex;
    }


    /**
     * Does not touch the width. Clearing the flag after a small fixed width leaves the width below
     * the minimum until setWidth.
     */
    public final void setFixedWidth(boolean fixedWidth)
    {
        m_fixedWidth = fixedWidth;
    }


    //-------------------------------------------------------------------------
    //  METHOD:  isFixedWidth
    //  DESC  :  Returns whether the width is fixed; false by default.
    //-------------------------------------------------------------------------
    public final boolean isFixedWidth()
    {
        return m_fixedWidth;
    }


    public final void setWidthProportion(float widthProportion)
    {
        m_widthProportion = widthProportion;
    }


    public final float getWidthProportion()
    {
        return m_widthProportion;
    }
    
    public boolean isVisible()
    {
        return m_isVisible;
    }

    public void setVisible(boolean isVisible)
    {
        m_isVisible = isVisible;
    }
    
    /**
     * Zero until set; independent of width and minimum.
     */
    public float getPreferredWidth()
    {
        return m_preferredWidth;
    }


    public void setPreferredWidth(float preferredWidth)
    {
        m_preferredWidth = preferredWidth;
    }

}
