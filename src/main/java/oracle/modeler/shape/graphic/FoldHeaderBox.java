/*
 * Draws a header box whose top-right corner is cut off and covered by a small folded flap, with an
 * optional SVG icon near its top-left corner. The outline follows the bounds of a hidden rectangle
 * kept as the first content, and the list layout places the other contents. setIcon loads the icon
 * and widens the layout margins to make room, and the size methods then reserve extra space for
 * the icon and the flap.
 */
package oracle.modeler.shape.graphic;

import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.graphic.IlvRectangle;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;
import java.net.URL;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.ContainerGraphic;
import oracle.diagram.framework.graphic.ShapeUtil;
import oracle.diagram.framework.graphic.layout.ListLayout;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.diagram.framework.transformer.TransformerUtil;
import oracle.diagram.thumbnail.ThumbnailConstants;

/* Header box drawn with a folded upper right corner and an optional icon.
 */
public class FoldHeaderBox extends ContainerGraphic implements IconHeader {

    public static final int ICON_INDENT_X = 3;
    public static final int ICON_INDENT_Y = 2;
    public static final int ICON_WIDTH = 10;
    public static final int ICON_HEIGHT = 16;
    /**
     * 13 units: the icon's left indent plus its width. It is used as the text margin on each side
     * when an icon is set.
     */
    public static final int ICON_TEXT_INDENT = ICON_INDENT_X + ICON_WIDTH;
    private Color m_background = Color.WHITE;
    private Color m_foreground = Color.BLACK;
    private IlvRectangle m_rect;

    private float m_lineThickness = 1.0f;

    private SVGCachedIcon m_cachedIcon;
    private URL m_url;

    /**
     * The header is not sub-selectable itself; draw outlines the bounds of the hidden rectangle.
     */
    public FoldHeaderBox(IlvRect r) {
        super(new ListLayout());
        m_rect = new IlvRectangle();
        m_rect.setVisible(false);
        addContent(m_rect);
        SubSelectionManager.setSelectable(this, false);
        m_url = null;
    }
    
    /**
     * Fixed 15-unit flap in the top-right corner: for a box at x 0 and width 100 it runs from 85,0
     * to 100,15, back to 89,15, then curves up to 85,11.
     */
    private GeneralPath createFoldPath(Rectangle2D.Float r) {
        GeneralPath gp = new GeneralPath();
        gp.moveTo(r.x + r.width - 15, r.y);
        gp.lineTo(r.x + r.width, r.y + 15);
        gp.lineTo(r.x + r.width - 15 + 4, r.y + 15);
        gp.quadTo(r.x + r.width - 15, r.y + 15, r.x + r.width - 15, r.y + 15 - 4);
        gp.closePath();
        
        return gp;
    }
    
    /**
     * Outline with a 4-unit rounded top-left corner and the top-right corner cut diagonally over
     * 15 units. The final curve ends at the start point, so the stroked outline closes without
     * closePath.
     */
    private GeneralPath createHeaderPath(Rectangle2D.Float r) {
        GeneralPath gp = new GeneralPath();
        gp.moveTo(r.x + 4, r.y);
        gp.lineTo(r.x + r.width - 15, r.y);
        gp.lineTo(r.x + r.width, r.y + 15);
        gp.lineTo(r.x + r.width, r.y + r.height);
        gp.lineTo(r.x, r.y + r.height);
        gp.lineTo(r.x, r.y + 4);
        gp.quadTo(r.x, r.y, r.x + 4, r.y);

        return gp;
    }

    public void draw(Graphics dst, IlvTransformer t) {
        Graphics2D g2d = (Graphics2D)dst;
        
        // do not render symbol in thumbnail
        boolean thumbnail = Boolean.TRUE.equals(g2d.getRenderingHint(ThumbnailConstants.THUMBNAIL_RENDERING_HINT));

        // Paths are built in model coordinates from the hidden rectangle and then mapped through
        // the transformer, whose scale is also applied to the line width; a null or identity
        // transformer leaves both unchanged.
        IlvRect boundingBox = m_rect.boundingBox();
        GeneralPath headerPath = createHeaderPath(boundingBox);
        GeneralPath foldPath = createFoldPath(boundingBox);
        float lw = m_lineThickness;

        if (t != null && t.isIdentity() != true) {
            AffineTransform tx = TransformerUtil.getAffineTransform(t);
            headerPath.transform(tx);
            foldPath.transform(tx);
            lw = TransformerUtil.getApplied(t, m_lineThickness);
        }
        // Thumbnails get a flat background and no icon; otherwise the header gets a gradient. The
        // fold is filled white and stroked after the header, so it covers the cut corner.
        g2d.setPaint(thumbnail? m_background : ShapeUtil.getGradientForShape(headerPath.getBounds2D(), m_background, true));
        g2d.fill(headerPath);
        g2d.setStroke(new BasicStroke(lw, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
        g2d.setPaint(m_foreground);
        g2d.draw(headerPath);
        g2d.setPaint(Color.white);
        g2d.fill(foldPath);
        g2d.setPaint(m_foreground);
        g2d.draw(foldPath);

        // The icon goes 3 units right and 2 units down from the box's model corner; the
        // transformer is passed to the icon for drawing.
        if (!thumbnail && m_cachedIcon != null) {
            boundingBox.x += ICON_INDENT_X;
            boundingBox.y += ICON_INDENT_Y;
            boundingBox.width = ICON_WIDTH;
            boundingBox.height = ICON_HEIGHT;
            m_cachedIcon.draw((Graphics2D)g2d, boundingBox.x, boundingBox.y, t);
        }

        // super.draw runs last, so whatever it paints lies over the header and the icon.
        super.draw(g2d, t);
    }

    public void setBackground(Color background) {
        this.m_background = background;
    }

    public Color getBackground() {
        return m_background;
    }

    public void setForeground(Color foreground) {
        this.m_foreground = foreground;
    }

    public Color getForeground() {
        return m_foreground;
    }

    public void setLineThicness(float lineWidth) {
        m_lineThickness = lineWidth;
    }

    /**
     * Clearing the icon leaves the layout margins as they are.
     */
    public void setIcon(URL iconURL) {
        m_url = iconURL;
        if (iconURL != null) {
            m_cachedIcon = SVGCachedIcon.getCachedIcon(iconURL, ICON_WIDTH, ICON_HEIGHT);
            ListLayout ll = (ListLayout)this.getLayout();
            ll.setLeftRightMargins(ICON_TEXT_INDENT, ICON_TEXT_INDENT);
        } else {
            m_cachedIcon = null;
        }
    }

    public URL getIcon() {
        return m_url;
    }

    /**
     * With an icon, the minimum width grows by 15 but never drops below 13, and the minimum height
     * is at least 20.
     */
    public DimensionFloat getMinimumSize(DimensionFloat minimum) {
        super.getMinimumSize(minimum);
        if (m_cachedIcon != null) {
            minimum.setSize(Math.max(ICON_TEXT_INDENT, minimum.width + 15.0f),
                            Math.max(20.0f, minimum.height));
        }
        return minimum;
    }

    /**
     * Same adjustment as getMinimumSize, applied to the preferred size.
     */
    public DimensionFloat getPreferedSize(DimensionFloat size) {
        DimensionFloat preferDim = super.getPreferedSize(size);
        if (m_cachedIcon != null) {
            preferDim.setSize(Math.max(preferDim.width + 15.0f, ICON_TEXT_INDENT),
                              Math.max(preferDim.height, 20.0f));
        }
        return preferDim;
    }

}
