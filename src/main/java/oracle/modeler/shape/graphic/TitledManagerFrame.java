/*
 * Draws a container frame with a title tab across its top edge, with icon groups on either side of
 * an editable single-line label. draw lets the superclass paint the frame first. When the title is
 * shown, it clips to a strip whose height comes from getTitleHeight, fills and outlines a tab
 * shape with rounded top corners from calcTitleShape, and lays out left icons, text and right
 * icons across that strip. Colors and font are held in fields set through the VisualProperty
 * accessors and pushed into the title graphic at draw time. Title alignment and title visibility
 * are recorded for undo together with the superclass and icon header steps.
 */
package oracle.modeler.shape.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;
import java.net.URL;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.layout.Anchor;
import oracle.diagram.framework.graphic.undo.AbstractApplyObjectUndoableStep;
import oracle.diagram.framework.link.LinkUtil;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.transformer.TransformerUtil;
import oracle.diagram.framework.undo.CompositeUndoableStep;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.modeler.dif.Presentation;
import oracle.modeler.shape.preference.VisualProperty;
import oracle.modeler.undo.ExtendedIconHeaderUndoableStep;

/**
 * Very similar to ManagerFrame, but with title tab.
 */
public class TitledManagerFrame extends ContainerManagerFrame implements VisualProperty, ExtendedIconHeader {

    /**
     * setIcon clears both groups and fills only the left one, at index 0; getTitleHeight grows the
     * title strip to fit the taller group.
     */
    private IconGroup _left = new IconGroup();
    private IconGroup _right = new IconGroup();
    /**
     * On every draw this label gets its font from _font and its text from getTitle, so changing
     * the label directly does not last.
     */
    private SingleLineText _titleGraphic;
    
    /**
     * These stay null until set; draw passes them as they are to the Graphics2D paint and to the
     * title graphic.
     */
    private Color _fillColor;
    private Color _lineColor;
    private Color _fontColor;
    private Font _font;
    
    /**
     * Only RIGHT and CENTER move the text; any other anchor leaves it at the left edge of the
     * space between the icon groups.
     */
    private Anchor _titleAlignment = Anchor.CENTER;
    private URL   m_url;
    
    /**
     * These are untransformed insets. The Y inset is taken off both the top and the bottom of the
     * icon area.
     */
    private static final int ICON_INDENT_X = 0;
    private static final int ICON_INDENT_Y = 1;
    
    /**
     * Constructor.
     */
    public TitledManagerFrame(IlvManager parent) {
        super(null, parent); // create graphic without a name
        
        // create an instance of single line text for displaying
        // a title on the frame
        _titleGraphic = SingleLineText.createEditableSingleLineText("", false);
        // Making this frame the label's graphic bag routes renames of the label to setObjectName
        // below.
        _titleGraphic.setGraphicBag(this);
        _titleGraphic.move(0,0); // reset location to 0,0
    }
    
    public IlvRect getTitleBBox(IlvTransformer t) {
        return _titleGraphic.boundingBox(t);
    }
    
    /**
     * A rename of the title label is applied while the label is detached from this frame, then the
     * label is resized to its new preferred size and reattached. Any other graphic goes to the
     * superclass.
     */
    public boolean setObjectName(IlvGraphic graphic, String name) {
        if (graphic == _titleGraphic && _titleGraphic != null) {
            _titleGraphic.setGraphicBag(null);
            _titleGraphic.setName(name);
            DimensionFloat dim = _titleGraphic.getPreferedSize(new DimensionFloat());
            _titleGraphic.resize(dim.width, dim.height);
            _titleGraphic.setGraphicBag(this);
            return true;
        } else {
            return super.setObjectName(graphic, name);
        }
    }
    
    /**
     * Returns the graphic that handles displaying the title on this node.
     */
    public SingleLineText getTitleGraphic() {
        return _titleGraphic;
    }

    /**
     * Returns the alignment value of the node title
     */
    public Anchor getTitleAlignment() {
        return _titleAlignment;
    }

    /**
     * Sets the alignment of the node title
     */
    public void setTitleAlignment(Anchor alignment) {
        _titleAlignment = alignment;
    }

    /**
     * The steps are built on the enclosing graphic and its manager, so without a bag there is
     * nothing to record and null is returned.
     */
    public UndoableStep createUndoableStep() {
        if (getGraphicBag() == null) {
            return null;
        }
        
        CompositeUndoableStep steps = new CompositeUndoableStep(true);
        steps.addUndoableStep(super.createUndoableStep());
        steps.addUndoableStep(new AbstractApplyObjectUndoableStep((IlvGraphic) getGraphicBag(),
                                                                  ManagerUtil.getManager((IlvGraphic) getGraphicBag()),
                                                                  (IlvGraphic) getGraphicBag()) {
                // storeUndoState and storeRedoState fill these pairs. undoImpl and redoImpl then
                // restore alignment and visibility together, and setShowingTitle may resize an
                // expanded MultiplexGraphic.
                private Anchor _oldAlignment;
                private Anchor _newAlignment;
                private boolean _oldShowTitle;
                private boolean _newShowTitle;
                
                public void storeUndoState() {
                    _oldAlignment = TitledManagerFrame.this.getTitleAlignment();
                    _oldShowTitle = TitledManagerFrame.this.isShowingTitle();
                }
                
                public void storeRedoState() {
                    _newAlignment = TitledManagerFrame.this.getTitleAlignment();
                    _newShowTitle = TitledManagerFrame.this.isShowingTitle();
                }
                
                protected void undoImpl() {
                    TitledManagerFrame.this.setTitleAlignment(_oldAlignment);
                    TitledManagerFrame.this.setShowingTitle(_oldShowTitle);
                }
                
                protected void redoImpl() {
                    TitledManagerFrame.this.setTitleAlignment(_newAlignment);
                    TitledManagerFrame.this.setShowingTitle(_newShowTitle);
                }
            });
        
        steps.addUndoableStep(new ExtendedIconHeaderUndoableStep((IlvGraphic) getGraphicBag(),
                                                                 ManagerUtil.getManager((IlvGraphic) getGraphicBag()),
                                                                 (IlvGraphic) getGraphicBag(),
                                                                 this));
        
        return steps;
    }

    public void draw(IlvManager manager, IlvRect bbox, Graphics g, IlvTransformer t) {
        super.draw(manager, bbox, g, t);
        if (isShowingTitle()) {
            Graphics2D g2d = (Graphics2D) g;
            // draw background for header
            float transformedCornerSize = TransformerUtil.getApplied(t, getCornerRounding());
            _titleGraphic.setFont(_font);
            _titleGraphic.setLabel(getTitle());
            float titleHeight = getTitleHeight(manager, t);
            // The title strip is the frame's box cut to the title height, so the fill, outline and
            // contents below all stay inside it.
            IlvRect titleRect = new IlvRect(bbox);
            titleRect.height = titleHeight;
            // The clip keeps the tab and any overflowing text out of the frame body. The finally
            // block restores it even if drawing throws.
            Shape oldClip = g2d.getClip();
            g2d.clip(titleRect);
            try {
                Shape shape = calcTitleShape(t, titleRect);
                // Draw fill color
                Paint oldPaint = g2d.getPaint();
                g2d.setPaint(_fillColor);
                g2d.fill(shape);
                g2d.setPaint(oldPaint);
                // Draw outline
                float penThickness = (float)TransformerUtil.getApplied(t, 1.0f);
                g2d.setStroke(new BasicStroke(penThickness));
                g2d.setColor(getForeground());
                g2d.draw(shape);
                // draw icons and label
                titleRect.x += transformedCornerSize / 2;
                titleRect.width -= transformedCornerSize;
                IlvRect iconRect = new IlvRect(titleRect);
                // Icon groups take untransformed rectangles and apply t when they draw, so the
                // icon area is mapped back through the inverse.
                if (!t.isIdentity()) {
                    t.inverse(iconRect);
                }
                iconRect.x += ICON_INDENT_X;
                iconRect.y += ICON_INDENT_Y;
                iconRect.width -= ICON_INDENT_X;
                iconRect.height -= (2 * ICON_INDENT_Y);
                Dimension leftGroupSize = getLeftIconGroup().getSize();
                // Each group rectangle is its icon size plus the indent plus 2 units of padding.
                // The right group's x is only a placeholder until a branch below sets it.
                IlvRect rLeftGroup = new IlvRect(iconRect.x, iconRect.y, 
                                                 ICON_INDENT_X + leftGroupSize.width+2, ICON_INDENT_Y + leftGroupSize.height+2);
                Dimension rightGroupSize = getRightIconGroup().getSize();
                IlvRect rRightGroup = new IlvRect(ICON_INDENT_X, iconRect.y, 
                                                  ICON_INDENT_X + rightGroupSize.width+2, ICON_INDENT_Y + rightGroupSize.height+2);
                // The text layout also works in untransformed units, so the available strip is
                // inverse-mapped here as well.
                IlvRect rAvailable = new IlvRect(titleRect);
                t.inverse(rAvailable);
                DimensionFloat dimText = _titleGraphic.getPreferedSize(new DimensionFloat());
                IlvRect rText = new IlvRect(rAvailable.x, rAvailable.y, dimText.width, dimText.height);
                
                // Example: available width 200, left group 18, text 100, empty right group 2 gives
                // a preferred width of 120 and extra width 80, so the first branch runs.
                float preferredWidth = rLeftGroup.width + rText.width + rRightGroup.width;
                float extraWidth = rAvailable.width - preferredWidth;
                // Everything fits. The text goes in the space left after both groups are taken
                // off, and the right group sits at that space's right edge.
                if (extraWidth >= 0) {
                    getLeftIconGroup().draw(g2d, rLeftGroup, t);
                    rAvailable.x += rLeftGroup.width;
                    rAvailable.width -= rLeftGroup.width;
                    rAvailable.width -= rRightGroup.width;
                    rText.x = rAvailable.x;
                    // Continuing the example: 200-18-2 leaves 180, so RIGHT shifts the text by 80
                    // and CENTER shifts it by 40.
                    if (_titleAlignment == Anchor.RIGHT) {
                        if (rText.width <= rAvailable.width) {
                            rText.x += (rAvailable.width - rText.width);
                        }
                    } else if (_titleAlignment == Anchor.CENTER) {
                        if (rText.width <= rAvailable.width) {
                            rText.x += (rAvailable.width - rText.width) / 2;
                        }
                    }
                    _titleGraphic.setFontColor(_fontColor);
                    _titleGraphic.moveResize(rText);
                    _titleGraphic.validate();
                    _titleGraphic.doLayout();
                    _titleGraphic.setVisible(true);
                    _titleGraphic.draw(g, t);
                    // The right edge of the remaining space is where the right group begins, which
                    // pins that group to the right end of the strip.
                    rRightGroup.x = (float) (rAvailable.x + rAvailable.width);
                    getRightIconGroup().draw(g2d, rRightGroup, t);
                } else {
                    getLeftIconGroup().draw(g2d, rLeftGroup, t);
                    rAvailable.x += rLeftGroup.width;
                    rText.x = rAvailable.x;
                    _titleGraphic.setFontColor(_fontColor);
                    _titleGraphic.moveResize(rText);
                    _titleGraphic.validate();
                    _titleGraphic.doLayout();
                    _titleGraphic.setVisible(true);
                    _titleGraphic.draw(g, t);
                    rAvailable.x += (rText.width + 2);
                    rRightGroup.x = rAvailable.x;
                    getRightIconGroup().draw(g2d, rRightGroup, t);
                }
            } finally {
                g2d.setClip(oldClip);
            }
            
        } else {
            // The label is hidden when the title is off, so it does not show or take edits while
            // hidden.
            _titleGraphic.setVisible(false);
        }
    }

    /**
     * Builds the tab outline. The top corners are quadratic curves whose control points sit on the
     * box corners and whose ends lie half a corner away from them.
     */
    private Shape calcTitleShape(IlvTransformer t, Rectangle2D.Float boundingBox) {
        Rectangle2D.Float mainBox = new Rectangle2D.Float(boundingBox.x, boundingBox.y, boundingBox.width, boundingBox.height);
        float transformedCornerSize = TransformerUtil.getApplied(t, getCornerRounding());
        GeneralPath path = new GeneralPath(GeneralPath.WIND_EVEN_ODD);
        path.reset();
        float halfCorner = transformedCornerSize / 2;
        // start curve 
        path.moveTo(mainBox.x, mainBox.y + halfCorner);
        path.quadTo(mainBox.x, mainBox.y, mainBox.x + halfCorner, mainBox.y);
        // get the left intersection with the bottom line
        IlvPoint left = new IlvPoint(mainBox.x, (mainBox.y + mainBox.height));
        IlvPoint right = new IlvPoint((mainBox.x + mainBox.width), (mainBox.y + mainBox.height));
        IlvPoint leftInt = LinkUtil.getClosestIntersectionPoint(left, right, 
                                                                path.getPathIterator(new AffineTransform()));
        // draw line to top right corner
        path.lineTo(mainBox.x + mainBox.width - halfCorner, mainBox.y);
        // do next corner
        path.quadTo(mainBox.x + mainBox.width, mainBox.y, mainBox.x + mainBox.width, mainBox.y + halfCorner);
        // get the right intersection
        left = new IlvPoint(mainBox.x + mainBox.width - halfCorner, (mainBox.y + mainBox.height));
        IlvPoint rightInt = LinkUtil.getClosestIntersectionPoint(right, left, 
                                                                 path.getPathIterator(new AffineTransform()));
        // Example: corner 20 gives halfCorner 10. With a box height of 8 the curves reach below
        // the bottom, so the path is not closed and instead gets a separate segment between the
        // two bottom crossing points.
        if (halfCorner > mainBox.height) {
            // really short box, draw line from one side to the other.
            // right one first
            path.moveTo(rightInt.x, rightInt.y);
            path.lineTo(leftInt.x, leftInt.y);
        } else {
            // draw line to bottom right
            path.lineTo(mainBox.x + mainBox.width, mainBox.y + mainBox.height);
            path.lineTo(mainBox.x, mainBox.y + mainBox.height);
            // close bottom left
            path.closePath();            
        }
        return path;
    }

    public Color getShapeFillColor() {
        return _fillColor;
    }

    public void setShapeFillColor(Color color) {
        _fillColor = color;
    }

    public Font getShapeFont() {
        return _font;
    }

    /**
     * A new font can change the title height, so an expanded MultiplexGraphic container is asked
     * to enforce its minimum grapher size.
     */
    public void setShapeFont(Font font) {
        _font = font;
        IlvGraphicBag bag = getGraphicBag();
        // ensure minimum size when content is updated
        if (bag != null && bag instanceof MultiplexGraphic) {
            MultiplexGraphic mg = (MultiplexGraphic) bag;
            if (mg.getPresentation() == Presentation.EXPANDED) {
                mg.ensureMinimumGrapherSize();
            }
        }
    }
    
    
    /**
     * Showing or hiding the title changes the space the title takes, so the same minimum size
     * check runs after the superclass updates the flag.
     */
    @Override
    public void setShowingTitle(boolean set) {
        super.setShowingTitle(set);
        IlvGraphicBag bag = getGraphicBag();
        // ensure minimum size when content is updated
        if (bag != null && bag instanceof MultiplexGraphic) {
            MultiplexGraphic mg = (MultiplexGraphic) bag;
            if (mg.getPresentation() == Presentation.EXPANDED) {
                mg.ensureMinimumGrapherSize();
            }
        }
    }

    public Color getShapeLineColor() {
        return _lineColor;
    }

    /**
     * The line color also becomes the foreground, which draw uses for the tab outline.
     */
    public void setShapeLineColor(Color color) {
        _lineColor = color;
        setForeground(color);
    }

    public Color getShapeFontColor() {
        return _fontColor;
    }

    public void setShapeFontColor(Color color) {
        _fontColor = color;
    }

    /**
     * Setting a null URL just leaves both icon groups empty.
     */
    public void setIcon(URL iconURL) {
        m_url = iconURL;
        getLeftIconGroup().clear();
        getRightIconGroup().clear();

        if( m_url != null ){
            getLeftIconGroup().setIcon(0, SVGCachedIcon.getCachedIcon(iconURL,16, 14));
        }
    }
    
    public URL getIcon() {
        return m_url;
    }
    
    public IconGroup getLeftIconGroup() {
        return _left;
    }

    public IconGroup getRightIconGroup() {
        return _right;
    }
   
    /**
     * The result is the larger of the superclass title height and the taller icon group scaled by
     * tx. A rectangle at the origin with width 1 carries only the icon height through the scaling.
     * Example: superclass 20, icons 14 high, zoom 2 gives 28. With a null tx the icon height is
     * used unscaled.
     */
    public float getTitleHeight( IlvManager mgr, IlvTransformer tx) {
        if (this.isShowingTitle()) {
            float height = super.getTitleHeight(mgr, tx);
            float leftHeight = getLeftIconGroup().getSize().height;
            float rightHeight = getRightIconGroup().getSize().height;
            IlvRect r = new IlvRect(0, 0, 1, Math.max(leftHeight, rightHeight));
            if (tx != null) {
                tx.apply(r);
            }
            return Math.max(height, r.height);
        } 
        else {
            return super.getTitleHeight(mgr, tx);
        }
    }
}
