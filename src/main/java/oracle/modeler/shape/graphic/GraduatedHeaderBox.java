/*
 * Draws a diagram shape's header band, filled with a gradient and clipped to the outline of its
 * parent shape, with a group of icons on the left and another on the right. The icon groups' sizes
 * drive the header's minimum and preferred sizes and the left and right margins of its list
 * layout. The undo step saves the icon state and then relays out the header.
 */
package oracle.modeler.shape.graphic;

import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.graphic.IlvRectangle;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Area;
import java.net.URL;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.ContainerGraphic;
import oracle.diagram.framework.graphic.DerivedShapeOutline;
import oracle.diagram.framework.graphic.ShapeUtil;
import oracle.diagram.framework.graphic.layout.ListLayout;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.diagram.framework.transformer.TransformerUtil;
import oracle.diagram.framework.undo.AbstractUndoableStep;
import oracle.diagram.framework.undo.CompositeUndoableStep;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.diagram.thumbnail.ThumbnailConstants;
import oracle.modeler.undo.ExtendedIconHeaderUndoableStep;

/**
 * Must be placed inside a ContainerGraphic whose first child is a DerivedShapeOutline, because
 * draw casts both without checking.
 */
public class GraduatedHeaderBox extends ContainerGraphic implements ExtendedIconHeader {
    private Color _background = Color.WHITE;
    private static final int ICON_INDENT_X = 3;
    private static final int ICON_INDENT_Y = 1;
    public GraduatedHeaderBox() {
        super(new ListLayout());
        // hidden placeholder content
        IlvRectangle rect = new IlvRectangle();
        rect.setVisible(false);
        addContent(rect);
        SubSelectionManager.setSelectable(this, false);
        m_url = null;
    } 
  

    /**
     * The band is widened to the parent's full width and stretched up to the parent's top edge. It
     * is then intersected with the parent outline so the fill follows the outline's shape.
     * Thumbnails get a flat fill and no icons.
     */
    public void draw(Graphics g, IlvTransformer t) {
        Graphics2D g2d = (Graphics2D)g;
        boolean isThumbnail = Boolean.TRUE.equals(g2d.getRenderingHint(ThumbnailConstants.THUMBNAIL_RENDERING_HINT));
        IlvRect boundingBox = boundingBox();
        DerivedShapeOutline outerPath = null;
        outerPath = (DerivedShapeOutline) ((ContainerGraphic)getParent()).getChildren(0);
        IlvRect parentBoundingBox = ((ContainerGraphic)getParent()).boundingBox(null);
        boundingBox.x = parentBoundingBox.x;
        boundingBox.width = parentBoundingBox.width;
        // Height is grown by the gap between the parent's top and this box's top before y is moved
        // up. Doing it after the move would lose that gap.
        boundingBox.height = boundingBox.height + (boundingBox.y - parentBoundingBox.y);
        boundingBox.y = parentBoundingBox.y;
        
        Area area = new Area(outerPath.getShape());
        area.intersect(new Area(boundingBox));
        Shape drawArea = (Shape) area;
        // The outline and bounds are in model coordinates, so the shape is transformed before
        // painting when a transformer is given.
        if (t != null) drawArea = TransformerUtil.getApplied(t, area);
        Color background = getBackground();
        g2d.setPaint(isThumbnail ? background : ShapeUtil.getGradientForShape(drawArea.getBounds2D(), background,
                                                                               true));
        g2d.fill(drawArea);
        g2d.setColor(outerPath.getForeground());
        g2d.draw(drawArea);
        if (!isThumbnail) {
            // A fresh bounding box is used because the one above was widened and moved to the
            // parent's top.
            boundingBox = boundingBox();
            boundingBox.x = parentBoundingBox.x + ICON_INDENT_X;
            boundingBox.y += ICON_INDENT_Y;
            getLeftIconGroup().draw(g2d, boundingBox, t);
        // Right-aligns the right group: its left edge is the parent's right edge minus the indent
        // and the group's width.
        boundingBox.x =
            parentBoundingBox.x + parentBoundingBox.width - ICON_INDENT_X - getRightIconGroup().getSize().width;
            getRightIconGroup().draw(g2d, boundingBox, t);
        }
        super.draw(g2d, t);
    }

    public void setBackground(Color background) {
        _background = background;
    }

    public Color getBackground() {
        return _background;
    }
    
    /**
     * Both groups are emptied and only the left group gets the icon, so a null URL leaves the
     * header without icons. It invalidates so size and layout pick up the change.
     */
    public void setIcon(URL m_url) {
        this.m_url = m_url;
        getLeftIconGroup().clear();
        getRightIconGroup().clear();
        if (this.m_url != null) {
            getLeftIconGroup().setIcon(0, SVGCachedIcon.getCachedIcon(m_url, IconHeader.ICON_WIDTH, IconHeader.ICON_HEIGHT));
        }
        invalidate();
        
    }

    public URL getIcon() {
        return m_url;
    }
    
    /** Grows the minimum size to leave room for the icons on both sides. */
    public DimensionFloat getMinimumSize(DimensionFloat minimum) {
        super.getMinimumSize(minimum);
        Dimension ld = getLeftIconGroup().getSize();
Dimension rd = getRightIconGroup().getSize();
// Skipped when both groups are empty, so the header then keeps the size the content alone needs.
if (ld.width != 0 || ld.height != 0 || rd.width != 0 || rd.height != 0) {
    // Reserves the wider group's width plus indents on both sides so text stays centred. For one
    // 16x14 icon and an empty right group: width 2*(16+3+19)=76 and height max(14+2+1,17)=17.
    double widthIcon =  ( 2 * ( Math.max(ld.getWidth() , rd.getWidth())  + ICON_INDENT_X + ICON_TEXT_INDENT   ));
    double widthIconMin = Math.max(widthIcon, ICON_TEXT_INDENT);
    double heightIconMin = Math.max(Math.max(ld.getHeight() , rd.getHeight()) + 2 + ICON_INDENT_Y, 17);
    minimum.setSize(Math.max (widthIconMin, minimum.width), Math.max(heightIconMin, minimum.height));
}
return minimum;
    }

    



    public DimensionFloat getPreferedSize(DimensionFloat size) {
        DimensionFloat preferDim = super.getPreferedSize(size);
        Dimension ld = getLeftIconGroup().getSize();
        Dimension rd = getRightIconGroup().getSize();
        // Same icon reservation as getMinimumSize, applied to the size returned by the superclass.
        if (ld.width != 0 || ld.height != 0 || rd.width != 0 || rd.height != 0) {
            double widthIcon =  ( 2 * ( Math.max(ld.getWidth() , rd.getWidth())  + ICON_INDENT_X + ICON_TEXT_INDENT   ));
            double widthIconMin = Math.max(widthIcon, ICON_TEXT_INDENT);
            double heightIconMin = Math.max(Math.max(ld.getHeight() , rd.getHeight()) + 2 + ICON_INDENT_Y, 17);
            preferDim.setSize(Math.max (widthIconMin, preferDim.width), Math.max(heightIconMin, preferDim.height));
        }
        
        return preferDim;
    }
    
    private URL m_url;

    private final static int ICON_TEXT_INDENT = 19;

    /**
     * Both groups are created once and never replaced, so callers may keep the references that the
     * getters return.
     */
    private final IconGroup _leftGroup = new IconGroup();

    private final IconGroup _rightGroup = new IconGroup();
    

    public IconGroup getLeftIconGroup() {
        return _leftGroup;
    }

    public IconGroup getRightIconGroup() {
        return _rightGroup;
    }

    public void doLayout() {
        ListLayout ll = (ListLayout) getLayout();
        // Both margins use the wider group, so the content stays centred. With a 16-wide left
        // group and an empty right one the margin is max(2,16+3)=19. With no icons it falls back
        // to 2.
        int margin = Math.max(2, Math.max(getLeftIconGroup().getSize().width, getRightIconGroup().getSize().width) + ICON_INDENT_X);
        ll.setLeftRightMargins(margin, margin);
        super.doLayout();
    }
    
    public UndoableStep createUndoableStep() {
        // Bundles the superclass step, if there is one, the icon state step and a relayout step so
        // one undo restores all of them.
        CompositeUndoableStep steps = new CompositeUndoableStep(true);
        UndoableStep superStep = super.createUndoableStep();
        if (superStep != null) steps.addUndoableStep(superStep);
        steps.addUndoableStep(new ExtendedIconHeaderUndoableStep(this));

        // After icons are restored, cached sizes and layout margins no longer match, so both undo
        // and redo invalidate and lay the header out again.
        steps.addUndoableStep(new AbstractUndoableStep() {

            public void undo() {
                GraduatedHeaderBox.this.invalidate(false);
                GraduatedHeaderBox.this.doLayout();

            }

            public void redo() {
                GraduatedHeaderBox.this.invalidate(false);
                GraduatedHeaderBox.this.doLayout();
            }
        });
        return steps;          
    }
   
}
