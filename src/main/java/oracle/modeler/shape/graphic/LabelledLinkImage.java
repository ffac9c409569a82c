/*
 * Draws a polyline link between two graphics, with optional glyphs at either end, and carries text
 * labels as child graphics placed relative to the source point, the point halfway along the
 * polyline, or the destination point. After each draw, LinkDrawParams caches the link points, the
 * end boxes and the three anchor points. LabelManager groups labels by anchor, and then by side
 * through LabelAnchor. During layoutLabels, which draw calls after painting the line, each label's
 * LabelBoxDataCache turns the label's stored offset property into a position along the anchor's
 * axes. Mouse events go through MuxObjectInteractor, which gives a press to the first
 * sub-interactor that accepts it and sends it the rest of that drag. Label drags, point edits and
 * whole-link changes are recorded as undoable steps.
 */
package oracle.modeler.shape.graphic;

import ilog.views.IlvApplyObject;
import ilog.views.IlvFontInterface;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvLinkImageEditInteractor;
import ilog.views.IlvLinkImageSelection;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvObjectInteractor;
import ilog.views.IlvObjectInteractorContext;
import ilog.views.IlvPoint;
import ilog.views.IlvPolyPointsInterface;
import ilog.views.IlvRect;
import ilog.views.IlvRegion;
import ilog.views.IlvSelection;
import ilog.views.IlvTransformer;
import ilog.views.graphic.IlvEnhancedPolylineLinkImage;
import ilog.views.graphic.linkpolicy.IlvAbstractLinkShapePolicy;
import ilog.views.graphic.linkpolicy.IlvLinkShapePolicy;
import ilog.views.linkconnector.IlvShapePath;

import java.awt.AWTEvent;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.interaction.IdeObjectInteractorContext;
import oracle.diagram.framework.geom.Vector2DUtil;
import oracle.diagram.framework.graphic.FontInterface;
import oracle.diagram.framework.graphic.GraphicConnector;
import oracle.diagram.framework.graphic.GraphicPin;
import oracle.diagram.framework.graphic.undo.AbstractApplyObjectUndoableStep;
import oracle.diagram.framework.link.Glyph;
import oracle.diagram.framework.link.LinkUtil;
import oracle.diagram.framework.link.RenderedGlyph;
import oracle.diagram.framework.link.policy.InvokablePolicy;
import oracle.diagram.framework.link.policy.PartialOrthogonalLinkPolicy;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.readonly.ReadOnlyUtil;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.diagram.framework.shape.SubSelectableShape;
import oracle.diagram.framework.transformer.TransformerUtil;
import oracle.diagram.framework.undo.AbstractUndoableStep;
import oracle.diagram.framework.undo.CompositeUndoableStep;
import oracle.diagram.framework.undo.Undoable;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.diagram.thumbnail.ThumbnailConstants;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.shape.graphic.interactor.MoveLinkSegInteractor;
import oracle.modeler.shape.preference.EdgeVisualProperty;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
 * The link is also the graphic bag of its own labels: it keeps them in _list, draws them itself,
 * and lets them be sub-selected apart from the link. Its resolution state decides whether labels
 * or an error icon are drawn.
 */
public class LabelledLinkImage extends IlvEnhancedPolylineLinkImage implements IlvGraphicBag, SubSelectableShape, ResolvableGraphic, Undoable,
                                                                               EdgeVisualProperty, IlvShapePath {

    /**
     * The point a label is placed against: the first link point, the point halfway along the
     * polyline's total length, or the last link point.
     */
    public enum Anchor {
        SOURCE, CENTER, DESTINATION
    }

    /**
     * The side of the anchor axis a label is stacked on. In the offset calculations only LEFT
     * changes sign (it negates the tangential part), so CENTER is placed like RIGHT.
     */
    public enum AnchorPosition {
        LEFT, RIGHT, CENTER
    }

    protected static final String LABEL_MOVE_DESCRIPTION;
    protected static final String MOVE_POINT_DESCRIPTION;
    protected static final String INSERT_POINT_DESCRIPTION;
    protected static final String REMOVE_POINT_DESCRIPTION;
    static {
        // The undo descriptions are read once when the class loads. A missing key makes
        // ResourceBundle.getString throw, which fails class initialisation.
        ResourceBundle rb = BundleLoader.getBundle("oracle.modeler.res.ModelerUndoResources");
        LABEL_MOVE_DESCRIPTION = rb.getString("labelMove.text");
        MOVE_POINT_DESCRIPTION = rb.getString("movePoint.text");
        INSERT_POINT_DESCRIPTION = rb.getString("addPoint.text");
        REMOVE_POINT_DESCRIPTION = rb.getString("removePoint.text");
    }
    /**
     * Starts as UNRESOLVED, so draw paints only the line (no labels, no error icon) until the
     * state is changed through setResolutionState.
     */
    private State m_state = State.UNRESOLVED;
    /**
     * Child graphics in insertion order. The hit tests walk it from the end, so a label added
     * later wins where boxes overlap.
     */
    private List<IlvGraphic> _list = new ArrayList<IlvGraphic>();
    /**
     * Kept in step with _selections: selectSubShape adds to both and the deselect methods remove
     * from both.
     */
    private List<IlvGraphic> _selectedSubShapes = new ArrayList<IlvGraphic>();
    private Map<IlvGraphic, IlvSelection> _selections = new HashMap<IlvGraphic, IlvSelection>();
    private Glyph _originGlyph;
    private Glyph _destinationGlyph;

    private IlvRect m_tmpRect = new IlvRect();
    /**
     * Cached geometry for label layout. draw and boundingBox invalidate it, and collect rebuilds
     * it only while it is invalid.
     */
    private LinkDrawParams m_linkDrawParams = new LinkDrawParams();
    /**
     * Light grey used for the label selection boxes and their leader lines.
     */
    private Color m_selGraphicColor = new Color(200, 200, 200);
    private Color m_fillColor = null;
    private Color m_lineColor = null;
    private Color m_fontColor = null;
    private Font m_font = null;
    /**
     * Starts at the same value as MINIMNUM_LINE_WIDTH, which draw uses as the floor for the scaled
     * stroke width.
     */
    private float m_linkWidth = 1.01f;
    private boolean m_allowPointInsertion = true;
    /**
     * Property key for the per-label IlvPoint offset from the anchor point to the top-left of the
     * label's padded box. The point is edited in place by layout and dragging.
     */
    private final static String LABEL_OFFSET = "labelOffset";
    /**
     * Property key for the label's Anchor value. Layout and removeLabel both read it to find the
     * label's group.
     */
    private final static String LABEL_ANCHOR = "labelAnchor";
    /**
     * 1 means the link shape policy is enabled and 0 means it is disabled, as setLinkStyle
     * applies. Other values are stored without touching the policy.
     */
    private int m_linkStyle = 1;
    private LabelManager m_labelManager = new LabelManager();
    private static final float MINIMNUM_LINE_WIDTH = 1.01f;
    /**
     * Stays false until layoutLabels first runs. Until then boundingBox leaves the label boxes
     * out, because their positions are not yet computed.
     */
    private boolean m_firstLabelLayout;

    public LabelledLinkImage(IlvGraphic from, IlvGraphic to) {
        this(from, to, null);
    }

    public LabelledLinkImage(IlvGraphic from, IlvGraphic to, IlvPoint[] points) {
        // The two false flags and the optional intermediate points go to the library constructor.
        // Crossings are drawn in mode 0, and the link starts non-orthogonal.
        super(from, to, false, false, points);
        setCrossingEnabled(true);
        setCrossingMode(0);
        setOrthogonal(false);
        // The label interactor comes before the segment mover, so a press inside a label's padded
        // box starts a label drag instead of a segment move.
        setObjectInteractor(new MuxObjectInteractor(new LabelBoxInteractor(),
                                                    new MoveLinkSegInteractor()));
    }

    public LabelledLinkImage(LabelledLinkImage link) {
        super(link);
        // Carries over the policy-enabled flag. When that flag is true, setPolicyEnabled
        // re-invokes the first InvokablePolicy found in the policy chain.
        setPolicyEnabled(link.getPolicyEnabled());
    }

    public final void setAllowPointInsertion(boolean allowPointInsertion) {
        m_allowPointInsertion = allowPointInsertion;
    }

    public boolean allowsPointInsertion() {
        return m_allowPointInsertion;
    }

    /**
     * If the line itself is missed, a hit on any visible label's padded box, tested in view
     * coordinates, still counts as a hit on the link.
     */
    public boolean contains(IlvPoint point, IlvPoint viewPt, IlvTransformer transformer) {
        boolean contains = super.contains(point, viewPt, transformer);
        if (!contains) {
            IlvGraphic labelBox = findLabelBox(viewPt, transformer, m_tmpRect);
            return labelBox != null;
        }
        return contains;
    }

    /**
     * Wraps whatever the library would choose in a PartialOrthogonalLinkPolicy.
     * getBaseDefaultLinkShapePolicy gives subclasses the unwrapped choice.
     */
    protected IlvLinkShapePolicy getDefaultLinkShapePolicy(IlvGraphicBag bag) {
        IlvLinkShapePolicy policy = super.getDefaultLinkShapePolicy(bag);
        return new PartialOrthogonalLinkPolicy(policy);
    }

    protected final IlvLinkShapePolicy getBaseDefaultLinkShapePolicy(IlvGraphicBag bag) {
        return super.getDefaultLinkShapePolicy(bag);
    }

    /**
     * The policy counts as enabled unless the "Enabled" property is explicitly Boolean.FALSE, so a
     * link that never had the property is enabled.
     */
    public boolean getPolicyEnabled() {
        return !Boolean.FALSE.equals(getProperty("Enabled"));
    }

    /**
     * Enabling removes the flag and then walks down the chain of abstract policies. At the first
     * InvokablePolicy it calls invoke once so the shape is recomputed. A policy that is neither
     * kind ends the walk with nothing invoked. Disabling only sets the flag.
     */
    public void setPolicyEnabled(boolean enabled) {
        if (enabled) {
            removeProperty("Enabled");
            IlvLinkShapePolicy policy = getLinkShapePolicy();
            while (policy != null) {
                if (policy instanceof InvokablePolicy) {
                    ((InvokablePolicy)policy).invoke(this);
                    return;
                } else if (policy instanceof IlvAbstractLinkShapePolicy) {
                    policy = ((IlvAbstractLinkShapePolicy)policy).getChildPolicy();
                } else {
                    break;
                }
            }
        } else {
            setProperty("Enabled", Boolean.FALSE);
        }
    }

    public Color getShapeFillColor() {
        return m_fillColor;
    }

    public void setShapeFillColor(Color color) {
        m_fillColor = color;
    }

    public Font getShapeFont() {
        return m_font;
    }

    /**
     * Only labels present at the time of the call receive the font, and only if they implement
     * IlvFontInterface. createLabelInternal does not apply m_font to new labels.
     */
    public void setShapeFont(Font font) {
        this.m_font = font;
        for (IlvGraphicEnumeration children = getObjects(); children.hasMoreElements();) {
            IlvGraphic child = children.nextElement();
            if (child instanceof IlvFontInterface) {
                ((IlvFontInterface)child).setFont(font);
            }
        }
    }

    public Color getShapeLineColor() {
        return m_lineColor;
    }

    /**
     * Also recolours the end glyphs that are RenderedGlyph. Other glyph kinds keep their own
     * colour.
     */
    public void setShapeLineColor(Color color) {
        m_lineColor = color;
        setForeground(color);
        if (_originGlyph instanceof RenderedGlyph) {
            ((RenderedGlyph)_originGlyph).setForeground(color);
        }
        if (_destinationGlyph instanceof RenderedGlyph) {
            ((RenderedGlyph)_destinationGlyph).setForeground(color);
        }
    }

    public Color getShapeFontColor() {
        return m_fontColor;
    }

    /**
     * Children implementing FontInterface are cast to SingleLineText to receive the colour. Labels
     * made by createLabelInternal are of that type.
     */
    public void setShapeFontColor(Color color) {
        m_fontColor = color;
        for (IlvGraphicEnumeration children = getObjects(); children.hasMoreElements();) {
            IlvGraphic child = children.nextElement();
            if (child instanceof FontInterface) {
                ((SingleLineText)child).setFontColor(color);
            }
        }
    }

    /**
     * Returns a copy so that callers such as adjustLineStyleIfNecessary can change entries without
     * touching the stored dash array. A null or empty array, meaning a solid line, is returned as
     * is.
     */
    public float[] getLineStyle() {
        float[] original = super.getLineStyle();
        if (original == null || original.length == 0) {
            return original;
        }
        // return a copy of the dash array
        float[] defensiveCopy = new float[original.length];
        for (int i = 0; i < defensiveCopy.length; i++)
            defensiveCopy[i] = original[i];
        return defensiveCopy;

    }

    public int getLinkStyle() {
        return m_linkStyle;
    }

    /**
     * Setting the current value again does nothing. Style 1 turns the policy on and style 0 turns
     * it off; any other style is only stored.
     */
    public void setLinkStyle(int style) {
        if (m_linkStyle != style) {

            switch (style) {
            case 1:
                setPolicyEnabled(true);
                break;
            case 0:
                setPolicyEnabled(false);
                break;
            }
            m_linkStyle = style;
        }
    }

    public int getLinkCrossingsMode() {
        return getCrossingMode();
    }

    public void setLinkCrossingsMode(int crossingsMode) {
        setCrossingMode(crossingsMode);
    }

    public void setLinkWidth(float linkWidth) {
        m_linkWidth = linkWidth;
        setLineWidth(m_linkWidth);
        // Dashes are re-checked after every width change, because a dash or gap no wider than the
        // line would vanish under it.
        adjustLineStyleIfNecessary();
    }

    public float getLinkWidth() {
        return m_linkWidth;
    }

    /**
     * Only entries at or below the line width are lengthened, each by (width - smallest + 1). For
     * example, width 3 with dashes [2,5] gives smallest 2, so 2 becomes 4 and the array is [4,5].
     * Every adjusted entry ends strictly wider than the line.
     */
    private void adjustLineStyleIfNecessary() {
        float lineWidth = getLineWidth();
        float[] dashArray = getLineStyle();
        if ((dashArray == null) || dashArray.length == 0)
            return;
        float smallestVal = minInFloatArray(dashArray);

        if (smallestVal <= lineWidth) {
            for (int i = 0; i < dashArray.length; i++) {
                if (dashArray[i] <= lineWidth) {
                    dashArray[i] += (lineWidth - smallestVal + 1);
                }
            }   
            setLineStyle(dashArray);
        }
    }

    /**
     * Expects a non-empty array. The only caller returns early on null or empty input.
     */
    private float minInFloatArray(float[] floatArr) {
        float min = floatArr[0];
        for (int i = 1; i < floatArr.length; i++) {
            if (min > floatArr[i]) {
                min = floatArr[i];
            }
        }
        return min;
    }

    /**
     * This method is deprecated use createLabel(String labelId, Anchor anchor,
     * AnchorPosition anchorPosition) instead
     * 
     * @deprecated
     */
    @Deprecated
    public IlvGraphic createLabel(String labelId, Anchor anchor, IlvPoint offset) {
        // The offset argument is not used. The label starts at a zero offset, and
        // LabelAnchor.addLabel picks its side by balancing the counts.
        IlvGraphic label = setupNewLabel(labelId, anchor);
        m_labelManager.addLabel(label, anchor);
        return label;
    }

    /**
     * The side is given explicitly, and the label is stacked below any labels already on that side
     * of the anchor.
     */
    public IlvGraphic createLabel(String labelId, Anchor anchor, AnchorPosition anchorPosition) {
        IlvGraphic label = setupNewLabel(labelId, anchor);
        m_labelManager.addLabel(label, anchor, anchorPosition);
        return label;
    }

    /**
     * Each label gets its own fresh zero offset point, because layout and drags change that point
     * in place. The name is what getObject matches on, and with duplicate names the earliest added
     * label is found.
     */
    private IlvGraphic setupNewLabel(String labelId, Anchor anchor) {
        IlvGraphic label = createLabelInternal();
        label.setName(labelId);
        label.setProperty(LABEL_OFFSET, new IlvPoint());
        label.setProperty(LABEL_ANCHOR, anchor);
        // Makes this link the label's bag, but does not register it for layout. The createLabel
        // callers do that through m_labelManager.
        addObject(label, false);
        return label;
    }

    protected IlvGraphic createLabelInternal() {
        final SingleLineText label = new SingleLineText("");
        return label;
    }

    /**
     * The side comes from LabelAnchor.addLabel(IlvGraphic): RIGHT only when LEFT already holds
     * more labels, otherwise LEFT.
     */
    public IlvGraphic createLabel(String labelId, Anchor anchor) {
        IlvGraphic label = setupNewLabel(labelId, anchor);
        m_labelManager.addLabel(label, anchor);
        return label;

    }

    public SingleLineText getLabel(String labelId) {
        // Returns null when no child has this name. The cast assumes labels are SingleLineText, as
        // createLabelInternal makes them.
        return (SingleLineText)getObject(labelId);
    }

    public void destroyLabel(String labelId) {
        SingleLineText label = (SingleLineText)getObject(labelId);
        if (label != null) {
            // removeObject also drops the label's layout data from the label manager, so it is not
            // positioned again.
            removeObject(label, true);
        }
    }

    public void setLabelText(String labelId, String text) {
        SingleLineText label = (SingleLineText)getObject(labelId);
        // A label must exist before its text is set, so an unknown id fails fast instead of being
        // ignored.
        if (label == null) {
            throw new IllegalStateException("You must create a label before setting the text on it");
        }
        label.setLabel(text);
    }

    protected String getLabelText(String labelId) {
        SingleLineText label = (SingleLineText)getObject(labelId);
        if (label != null) {
            return label.getLabel();
        }
        else {
            return null;
        }
    }

    /**
     * Returns the live offset point stored on the label, not a copy. Editing it moves the label at
     * the next layout once the label is flagged through setLabelOffsetsChanged.
     */
    public IlvPoint getLabelOffset(IlvGraphic label) {
        return (IlvPoint)label.getProperty(LABEL_OFFSET);
    }

    public void setLabelOffset(IlvGraphic label, IlvPoint offset) {
        label.setProperty(LABEL_OFFSET, offset);
    }

    /**
     * Moves the label so that its own top-left sits 4 units right and below the given point. Those
     * 4 units are the padding around label boxes, so the padded box's corner lands exactly on the
     * point. The move only happens when the label has a manager, and any exception is printed and
     * then ignored.
     */
    private void setLabelPosition(IlvGraphic graphic, IlvPoint point) {
        if (graphic != null) {
            try {
                IlvManager mgr = ManagerUtil.getManager(graphic);
                if (mgr != null) {
                    graphic.move(((float)point.getX() + 4f), ((float)point.getY() + 4f));
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setOriginGlyph(Glyph glyph) {
        _originGlyph = glyph;
        // Turning the back orientation on makes the library draw an origin arrow, which
        // drawBackArrow hands to the glyph.
        setBackOriented(glyph != null);
        if (glyph instanceof RenderedGlyph) {
            ((RenderedGlyph)glyph).setForeground(getForeground());
        }
    }

    public void setDestinationGlyph(Glyph glyph) {
        _destinationGlyph = glyph;
        // Turning the orientation on makes the library draw a destination arrow, which drawArrow
        // hands to the glyph.
        setOriented(glyph != null);
        if (glyph instanceof RenderedGlyph) {
            ((RenderedGlyph)glyph).setForeground(getForeground());
        }
    }

    public void setEndGlyph(Glyph glyph, boolean origin) {
        if (origin) {
            setOriginGlyph(glyph);

        }
        else {
            setDestinationGlyph(glyph);
        }
    }

    /**
     * Paints the line with a stroke built here, then refreshes the cached geometry, then either
     * paints the error icon or lays out and paints the visible labels. Nothing at all is drawn
     * while rendering a thumbnail.
     */
    public void draw(Graphics dst, IlvTransformer t) {
        Graphics2D g2d = (Graphics2D)dst;

        // Skip drawing for thumbnail generation
        if (Boolean.TRUE.equals(g2d.getRenderingHint(ThumbnailConstants.THUMBNAIL_RENDERING_HINT)))
            return;

        Stroke oldStroke = g2d.getStroke();
        float lineWidth = getLinkWidth();
        if ((t != null) && t.isScale()) {
            // The width is scaled by the transformer's x factor and then kept at 1.01 or more. For
            // example, width 1.01 at zoom 0.5 gives 0.505, which is raised back to 1.01, so the
            // line never thins out of sight.
            lineWidth = (float)(lineWidth * t.getx11());
        }
        lineWidth = Math.max(lineWidth, MINIMNUM_LINE_WIDTH);
        float[] style = getLineStyle();

        int cap, join;
        // End cap code 0 maps to butt and 1 to round; any other code maps to square.
        if (getEndCap() == 0) {
            cap = BasicStroke.CAP_BUTT;
        }
        else if (getEndCap() == 1) {
            cap = BasicStroke.CAP_ROUND;
        }
        else {
            cap = BasicStroke.CAP_SQUARE;
        }
        // Join code 0 maps to bevel and 2 to round; any other code maps to miter with a miter
        // limit of 10.
        if (getLineJoin() == 0) {
            join = BasicStroke.JOIN_BEVEL;
        }
        else if (getLineJoin() == 2) {
            join = BasicStroke.JOIN_ROUND;
        }
        else {
            join = BasicStroke.JOIN_MITER;
        }

        g2d.setStroke(new BasicStroke(lineWidth, cap, join, 10f, style, 0f));
        super.draw(dst, t);
        setLineStyle(style);
        g2d.setStroke(oldStroke);
        // Invalidating first forces collect to read the geometry just drawn, so the anchors used
        // below match the line on screen.
        m_linkDrawParams.invalidate();
        m_linkDrawParams.collect(this);

        State state = getResolutionState();
        // An ERROR link shows an icon at its midpoint instead of labels. An UNRESOLVED link shows
        // neither.
        if (state == State.ERROR) {
            drawErrorIcon(dst, t);
            return;
        }
        else if (state == State.UNRESOLVED) {
            return;
        }
        // Labels are positioned before being painted, and they are painted in insertion order, so
        // later labels paint over earlier ones.
        layoutLabels();
        for (IlvGraphicEnumeration children = getObjects(); children.hasMoreElements();) {
            IlvGraphic child = (IlvGraphic)children.nextElement();
            if (child.isVisible()) {
                child.draw(dst, t);
            }
        }
    }

    private void drawErrorIcon(Graphics g, IlvTransformer t) {
        IlvPoint middlePoint = new IlvPoint();
        // The icon is centred on the point halfway along the polyline's length. The halves of its
        // size use integer division, so a 15-unit width shifts the icon by 7.
        m_linkDrawParams.calcMiddlePoint(middlePoint);
        SVGCachedIcon errorIcon = SVGCachedIcon.getErrorIcon();
        if (errorIcon != null) {
            int iconWidth = errorIcon.getDefaultWidth();
            int iconHeight = errorIcon.getDefaultHeight();
            float x = (float)(middlePoint.x - iconWidth / 2);
            float y = (float)(middlePoint.y - iconHeight / 2);
            errorIcon.draw(g, x, y, t);
        }
    }

    /**
     * The label's bounding box grown by 4 on each side. For example, a 40x12 box at (10,20)
     * becomes 48x20 at (6,16). This is the same padding LabelBoxDataCache.calcLabelBox uses.
     */
    protected IlvRect getLabelSelectionBox(IlvGraphic label) {
        IlvRect labelBox = label.boundingBox();
        labelBox.reshape((labelBox.x -= 4), (labelBox.y -= 4), (labelBox.width += 8), (labelBox.height += 8));
        return labelBox;
    }

    protected void drawLabelSelectionBoxes(Graphics dst, IlvTransformer t) {
        m_labelManager.drawLabelSelectionBoxes(dst, t);
    }

    public void layoutLabels() {
        // collect does nothing while the cached parameters are still valid. draw has just
        // refreshed them, but other callers may get geometry cached earlier.
        m_linkDrawParams.collect(this);
        m_labelManager.layoutLabels(m_linkDrawParams);
        m_firstLabelLayout = true; // suppressing bbox related to deferred label
                                   // layout
    }

    /**
     * Returns the cached point object itself, recollecting only if the cache was invalidated.
     * Callers must not change it.
     */
    private IlvPoint getAnchoredPoint(Anchor anchor) {
        if (!m_linkDrawParams.isValid()) {
            m_linkDrawParams.collect(this);
        }
        return m_linkDrawParams.getAnchorPoint(anchor);
    }

    private IlvPoint getSegmentCenter(IlvPoint src, IlvPoint dst) {
        float x = 0;
        float y = 0;
        x = (float)(src.getX() + dst.getX()) / 2f;
        y = (float)(src.getY() + dst.getY()) / 2f;
        return new IlvPoint(x, y);
    }

    /**
     * Returns a path iterator over the outline of the "from" end graphic, or
     * over its bounding box if it does not provide a shape path.
     * 
     * @param t a transformer to apply on the path, may be null
     * @return a new path iterator over the "from" end outline
     */
    public PathIterator getFromPathIterator(IlvTransformer t) {
        return getPathIterator(t, true);
    }

    /**
     * Returns a path iterator over the outline of the "to" end graphic, or
     * over its bounding box if it does not provide a shape path.
     * 
     * @param t a transformer to apply on the path, may be null
     * @return a new path iterator over the "to" end outline
     */
    public PathIterator getToPathIterator(IlvTransformer t) {
        return getPathIterator(t, false);
    }

    /**
     * Returns a path iterator over the outline of the "from" end graphic if
     * origin is true, otherwise of the "to" end graphic. The bounding box of
     * the end graphic is used if it does not provide a shape path.
     * 
     * @param t a transformer to apply on the path, may be null
     * @param origin specifies the link end
     * @return a new path iterator over the end outline
     */
    private PathIterator getPathIterator(IlvTransformer t, boolean origin) {
        IlvTransformer endTx = null;
        IlvGraphic endGraphic = null;
        if (origin) {
            endTx = getFromTransformer(t);
            endGraphic = getFrom();
        }
        else {
            endTx = getToTransformer(t);
            endGraphic = getTo();
        }
        PathIterator pathIter = null;
        if (endGraphic instanceof IlvShapePath) {
            pathIter = ((IlvShapePath)endGraphic).getShapePath(endTx);
        }
        else {
            IlvRect box = null;
            if (origin) {
                box = getFromBoundingBox(t);
            }
            else {
                box = getToBoundingBox(t);
            }
            pathIter = box.getPathIterator(null);
        }
        return pathIter;
    }

    /**
     * Built in untransformed coordinates and transformed once at the end. It also invalidates the
     * cached draw parameters, so the next anchor lookup recollects them.
     */
    public IlvRect boundingBox(IlvTransformer t) {
        m_linkDrawParams.invalidate();
        IlvRect assocBox = super.boundingBox(null);
        // Padded label boxes join the bounds only after the first layout, and boxes that are empty
        // or have NaN corners are skipped.
        if (m_firstLabelLayout) {
            for (IlvGraphicEnumeration children = getObjects(); children.hasMoreElements();) {
                IlvGraphic child = (IlvGraphic)children.nextElement();
                if (child != null && child.isVisible()) {
                    IlvRect box = getLabelSelectionBox(child);
                    if (!box.isEmpty() && !Float.isNaN(box.x) && !Float.isNaN(box.y)) {
                        IlvRect.union(assocBox, box, assocBox);
                    }
                }
            }
        }
        IlvRect glyphBox = null;
        if (_originGlyph != null) {
            if (_originGlyph instanceof RenderedGlyph) {
                RenderedGlyph rg = (RenderedGlyph)_originGlyph;
                // The origin glyph's box is computed from the first segment, running from point 1
                // toward point 0, the same direction drawBackArrow gives the glyph.
                glyphBox = rg.boundingBox(getFrom(), getPointAt(1, null), getPointAt(0, null),
                                          TransformerUtil.IDENTITY_TRANSFORMER);
            }
            else {
                glyphBox = _originGlyph.boundingBox();
            }
            if (!glyphBox.isEmpty()) {
                IlvRect.union(assocBox, glyphBox, assocBox);
            }
        }
        if (_destinationGlyph != null) {
            if (_destinationGlyph instanceof RenderedGlyph) {
                RenderedGlyph rg = (RenderedGlyph)_destinationGlyph;
                // The destination glyph uses the last segment, from the second-to-last point to
                // the last one.
                int i = getPointsCardinal() - 1;
                glyphBox = rg.boundingBox(getTo(), getPointAt(i - 1, null), getPointAt(i, null),
                                          TransformerUtil.IDENTITY_TRANSFORMER);
            }
            else {
                glyphBox = _destinationGlyph.boundingBox();
            }
            if (!glyphBox.isEmpty()) {
                IlvRect.union(assocBox, glyphBox, assocBox);
            }
        }
        if (t != null) {
            t.apply(assocBox);
        }
        return assocBox;
    }

    /**
     * A set glyph replaces the library's default arrow head at that end and is drawn with that
     * end's transformer.
     */
    protected void drawBackArrow(Graphics g, IlvPoint from, IlvPoint to, IlvTransformer t) {
        if (_originGlyph == null) {
            super.drawBackArrow(g, from, to, t);
        }
        else {
            _originGlyph.draw(g, getFrom(), from, to, getFromTransformer(t), 0f);
        }
    }

    protected void drawArrow(Graphics g, IlvPoint from, IlvPoint to, IlvTransformer t) {
        if (_destinationGlyph == null) {
            super.drawArrow(g, from, to, t);
        }
        else {
            _destinationGlyph.draw(g, getTo(), from, to, getToTransformer(t), 0f);
        }
    }

    /**
     * The flag is ignored and no redraw is requested. A graphic added only through this method is
     * drawn and hit-tested, but is not positioned by the label layout.
     */
    public void addObject(IlvGraphic graphic, boolean flag) {
        _list.add(graphic);
        graphic.setGraphicBag(this);
    }

    /**
     * Also removes the layout data. The label manager only acts when the graphic carries a
     * LABEL_ANCHOR property.
     */
    public void removeObject(IlvGraphic graphic, boolean flag) {
        _list.remove(graphic);
        graphic.setGraphicBag(null);
        m_labelManager.removeLabel(graphic);
    }

    /**
     * Enumerates the live list through its iterator, so adding or removing children during the
     * enumeration makes the ArrayList iterator throw ConcurrentModificationException.
     */
    public IlvGraphicEnumeration getObjects() {
        return new IlvGraphicEnumeration() {
            Iterator<IlvGraphic> it = _list.iterator();

            public boolean hasMoreElements() {
                return it.hasNext();
            }

            public IlvGraphic nextElement() {
                return (IlvGraphic)it.next();
            }
        };
    }

    /**
     * Redraw requests from children are accepted and do nothing.
     */
    public void reDrawObj(IlvGraphic graphic) {
    }

    public void reDrawRegion(IlvRegion region) {
    }

    /**
     * Reshape and move requests go straight to the child, with no bookkeeping or redraw here.
     */
    public void reshapeObject(IlvGraphic graphic, IlvRect rect, boolean flag) {
        graphic.moveResize(rect);
    }

    public void moveObject(IlvGraphic graphic, float dx, float dy, boolean flag) {
        graphic.move(dx, dy);
    }

    /**
     * These bag operations are not supported. A label's name is fixed when createLabel calls
     * setName.
     */
    public void applyToObject(IlvGraphic graphic, IlvApplyObject applyObject, Object data, boolean flag) {
        throw new UnsupportedOperationException("GNDN");
    }

    public boolean setObjectName(IlvGraphic graphic, String name) {
        throw new UnsupportedOperationException("GNDN");
    }

    /**
     * Linear search that returns the first child with an equal name, or null. A null name makes
     * name.equals throw.
     */
    public IlvGraphic getObject(String name) {
        for (IlvGraphicEnumeration genum = getObjects(); genum.hasMoreElements();) {
            IlvGraphic next = genum.nextElement();
            if (name.equals(next.getName())) {
                return next;
            }
        }
        return null;
    }

    public State getResolutionState() {
        return m_state;
    }

    /**
     * Returns the previous state so that callers can restore it. A null state is rejected.
     */
    public State setResolutionState(State state) {
        if (state == null)
            throw new IllegalArgumentException("Missing state");
        State oldState = m_state;
        m_state = state;
        return oldState;
    }

    public boolean ensureSubShapeIsVisible(IlvGraphic graphic) {
        return true;
    }

    public boolean hasSelectedSubShapes() {
        return !_selectedSubShapes.isEmpty();
    }

    public boolean isSubShapeSelected(IlvGraphic graphic) {
        return _selectedSubShapes.contains(graphic);
    }

    /**
     * A selection object is made once, when the label is first selected, and drawSelectedSubShapes
     * paints it.
     */
    public void selectSubShape(IlvGraphic graphic) {
        if (!isSubShapeSelected(graphic)) {
            _selectedSubShapes.add(graphic);
            _selections.put(graphic, graphic.makeSelection());
        }
    }

    public void deselectSubShape(IlvGraphic graphic) {
        _selectedSubShapes.remove(graphic);
        _selections.remove(graphic);
    }

    public void clearSubShapeSelection() {
        _selectedSubShapes.clear();
        _selections.clear();
    }

    /**
     * Range selection over labels is not offered, and the matching select call does nothing.
     */
    public boolean canSelectSubShapeRange(IlvGraphic startGraphic, IlvGraphic endGraphic) {
        return false;
    }

    public void selectSubShapeRange(IlvGraphic startGraphic, IlvGraphic endGraphic) {
    }

    public void addSelectedSubShapesToList(List<IlvGraphic> list) {
        list.addAll(_selectedSubShapes);
    }

    public void drawSelectedSubShapes(Graphics dst, IlvTransformer t) {
        for (IlvGraphic shape : _selectedSubShapes) {
            if (shape.isVisible()) {
                IlvSelection selection = _selections.get(shape);
                if (selection != null) {
                    selection.draw(dst, t);
                }
            }
        }
    }

    public IlvSelection getSelection(IlvGraphic graphic) {
        return _selections.get(graphic);
    }

    public IlvGraphic getSubShape(IlvPoint point, IlvManagerView view) {
        // Uses the manager's drawing transformer for this view, so the view point can be mapped
        // back to manager coordinates.
        IlvTransformer tx = ManagerUtil.getTransformingManager(this).getDrawingTransformer(view);
        return getSubShape(point, tx);
    }

    public IlvGraphic getSubShape(IlvPoint point, IlvTransformer tx) {
        return getSubShapeImpl(point, tx);
    }

    /**
     * Maps the point back to manager coordinates and then tests each visible, selectable child
     * with an identity transformer, the last added first. Unlike findLabelBox, it hits only the
     * label's own shape, not its padded box.
     */
    protected IlvGraphic getSubShapeImpl(IlvPoint point, IlvTransformer tx) {
        IlvPoint p = new IlvPoint(point);
        tx.inverse(p);
        IlvTransformer identity = new IlvTransformer();
        for (int childNumber = _list.size() - 1; childNumber >= 0; childNumber--) {
            IlvGraphic child = (IlvGraphic)_list.get(childNumber);
            if (child.isVisible() && SubSelectionManager.isSelectable(child) && child.contains(p, p, identity)) {
                return child;
            }
        }
        return null;
    }

    /**
     * Tests padded label boxes in view coordinates, the last added first, and copies the hit box
     * into the caller's rectangle. The box is left untouched when nothing is hit.
     */
    protected IlvGraphic findLabelBox(IlvPoint viewPt, IlvTransformer t, IlvRect box) {
        for (int childNumber = _list.size() - 1; childNumber >= 0; childNumber--) {
            IlvGraphic child = (IlvGraphic)_list.get(childNumber);
            if (child.isVisible()) {
                IlvRect r = getLabelSelectionBox(child);
                if (t != null) {
                    t.apply(r);
                }
                if (r.contains(viewPt)) {
                    // copy the rasterized bounds
                    box.setFrame(r);
                    return child;
                }
            }
        }
        return null;
    }

    protected boolean isSelected() {
        IlvManager mgr = ManagerUtil.getManager(this);
        return ((mgr != null) && mgr.isSelected(this));
    }

    @Override
    public IlvSelection makeSelection() {
        // The selection carries the point-editing, label and segment interactors, so a selected
        // link supports all three kinds of drag.
        IlvSelection sel = new Selection(this);
        return sel;
    }

    /**
     * Flags the label so that its next layout first rebuilds the local offsets from the stored
     * offset property. Undo and redo of a label move rely on this.
     */
    public void setLabelOffsetsChanged(IlvGraphic label) {
        m_labelManager.setLabelOffsetsChanged(label);
    }

    /**
     * Makes every label recompute its position from its local offsets at the next layout, even if
     * its anchor axis has not changed.
     */
    public void invalidateLabelLayout() {
        m_labelManager.invalidateLabelLayout();
    }

    /**
     * Recomputes the label's local offsets along and across its anchor axis from its current
     * stored offset. During a drag this keeps the label where it was dropped after later
     * relayouts.
     */
    public void updateLabelOffsets(IlvGraphic label) {
        if (!m_linkDrawParams.isValid()) {
            m_linkDrawParams.collect(this);
        }
        m_labelManager.updateLabelOffsets(label, m_linkDrawParams);
    }

    public boolean zoomable() {
        return true;
    }

    @Override
    public UndoableStep createUndoableStep() {
        // No step is produced for a link outside any bag. Otherwise one geometry step and one move
        // step per child are grouped together.
        if (getGraphicBag() == null)
            return null;
        CompositeUndoableStep steps = new CompositeUndoableStep(true);
        steps.addUndoableStep(new LinkImageUndoableStep());
        for (IlvGraphic label : _list)
            steps.addUndoableStep(new LabelMoveUndoableStep(this, label));
        return steps.hasSteps() ? steps : null;
    }

    /**
     * Joins the origin glyph's outline, the polyline walked out and back, and the destination
     * glyph's outline as unconnected subpaths, all in the coordinates given by t.
     */
    @Override
    public PathIterator getShapePath(IlvTransformer t) {
        AffineTransform identity = new AffineTransform();
        IlvPoint[] points = getLinkPoints(t);
        GeneralPath path = new GeneralPath();
        if (_originGlyph != null && _originGlyph instanceof RenderedGlyph) {
            RenderedGlyph glyph = (RenderedGlyph)_originGlyph;
            Shape glyphShape = glyph.getTransformedShape(getFrom(), points[1], points[0], t, 0f);
            path.append(glyphShape.getPathIterator(identity), false);
        }
        path.append(new LinkPathIterator(points), false);
        if (_destinationGlyph != null && _destinationGlyph instanceof RenderedGlyph) {
            RenderedGlyph glyph = (RenderedGlyph)_destinationGlyph;
            final int lastIndex = points.length - 1;
            Shape glyphShape =
                glyph.getTransformedShape(getTo(), points[lastIndex - 1], points[lastIndex], t, 0f);
            path.append(glyphShape.getPathIterator(identity), false);
        }
        return path.getPathIterator(identity);
    }

    /**
     * Link geometry cached between draws. The static scratch arrays m_p0 and m_p1 are shared by
     * every instance, so their contents only have meaning within a single call.
     */
    private static class LinkDrawParams {
        private final static float TOLERANCE = 0.00001f;
        private final static double COS_PI_4 = Math.sqrt(0.5);
        private static float[] m_p0 = new float[2];
        private static float[] m_p1 = new float[2];

        private float[] m_pathPoints = new float[6];

        IlvPoint m_srcAnchor;
        IlvPoint m_dstAnchor;
        IlvPoint m_centreAnchor = new IlvPoint();
        IlvRect m_fromBBox;
        IlvRect m_toBBox;
        IlvPoint[] m_points;
        LabelledLinkImage m_link;
        boolean m_centrePointOnCorner;
        int m_centrePointIndex;

        private boolean m_validParams;

        /**
         * Reads everything in manager coordinates (null transformer): the end boxes, the link
         * points, the first and last points as source and destination anchors, and the midpoint.
         * The midpoint calculation needs m_points to be set first.
         */
        void collect(LabelledLinkImage link) {
            if (!m_validParams) {
                m_link = link;
                m_toBBox = null;
                m_fromBBox = null;
                m_fromBBox = link.getFromBoundingBox(null);
                m_toBBox = link.getToBoundingBox(null);
                IlvPoint[] points = link.getLinkPoints(null);
                m_points = points;
                int n = points.length;
                m_srcAnchor = points[0];
                m_dstAnchor = points[n - 1];
                calcMiddlePoint(m_centreAnchor);
                m_validParams = true;
            }
        }

        void invalidate() {
            m_validParams = false;
        }

        boolean isValid() {
            return m_validParams;
        }

        float calcLength() {
            float length = 0;
            for (int i = 1; i < m_points.length; i++) {
                IlvPoint p1 = m_points[i - 1];
                IlvPoint p2 = m_points[i];
                length += (float)Point2D.distance(p1.x, p1.y, p2.x, p2.y);
            }
            return length;
        }

        /**
         * Subtracts each segment's length from half the total until the remainder is near zero,
         * which puts the midpoint on a corner, or negative, which puts it on the segment, stepped
         * back from that segment's end. Example: (0,0),(10,0),(10,30) has length 40 and half 20.
         * After the first segment 10 remains; after the second, -20 gives (10,30) + (-20)·(0,1) =
         * (10,10), at index 2.
         */
        IlvPoint calcMiddlePoint(IlvPoint mp) {
            float halfLength = calcLength() / 2;
            int i = 1;
            IlvPoint p1;
            IlvPoint p2;
            for (; i < m_points.length; i++) {

                p1 = m_points[i - 1];
                p2 = m_points[i];

                halfLength -= (float)Point2D.distance(p1.x, p1.y, p2.x, p2.y);
                if (Math.abs(halfLength) <= TOLERANCE) {
                    mp.setLocation(p2);
                    m_centrePointOnCorner = true;
                    break;
                }
                else if (halfLength < 0) {
                    Vector2DUtil.unit(p2.x - p1.x, p2.y - p1.y, m_p0);
                    mp.x = p2.x + halfLength * m_p0[0];
                    mp.y = p2.y + halfLength * m_p0[1];
                    m_centrePointOnCorner = false;
                    break;
                }
            }
            // Records the index of the segment or corner reached, which getCentreAnchorAxis uses
            // to find the segments around the midpoint.
            m_centrePointIndex = i;
            return mp;
        }

        /**
         * CENTER, and also a null anchor, both give the midpoint.
         */
        IlvPoint getAnchorPoint(Anchor anchor) {
            if (anchor == Anchor.SOURCE) {
                return m_srcAnchor;
            }
            else if (anchor == Anchor.DESTINATION) {
                return m_dstAnchor;
            }
            return m_centreAnchor;
        }

        void getCentreAnchorAxis(float[] t, float[] n) {
            IlvPoint p1, p2, p0;
            /*
             * n is a unit vector parallel to the line segment the centreAnchor
             * point bisects -or- the unit vector that is an average of the two
             * unit vectors that are parallel to the two bisected line segments
             * t is an unit vector normal to n
             */
            int i = m_centrePointIndex;
            // A midpoint inside a segment takes that segment's direction. A zero-length segment
            // falls back to the x axis.
            if (!m_centrePointOnCorner || (m_centrePointOnCorner && m_points.length == 2)) {
                assert (i <= m_points.length - 1);
                p1 = m_points[i - 1];
                p2 = m_points[i];
                if (!p2.equals(p1)) {
                    Vector2DUtil.unit(p2.x - p1.x, p2.y - p1.y, n);
                }
                else {
                    // degenerate segment
                    n[0] = 1f;
                    n[1] = 0f;
                }
            }
            else {
                // A midpoint on a corner blends the segments before and after it.
                assert (i < m_points.length - 1);
                p1 = m_points[i];
                p2 = m_points[i + 1];
                p0 = m_points[i - 1];
                Vector2DUtil.unit(p2.x - p1.x, p2.y - p1.y, m_p1);
                Vector2DUtil.unit(p1.x - p0.x, p1.y - p0.y, m_p0);
                float sin = Vector2DUtil.cross(m_p1, m_p0);
                float cos = Vector2DUtil.dot(m_p1, m_p0);
                float absSin = Math.abs(sin);
                // Nearly perpendicular segments take the diagonal whose signs come from cos and
                // sin.
                if (1f - absSin <= TOLERANCE) {
                    // use sign of cos and sin
                    n[0] = (float)(Math.signum(cos) * COS_PI_4);
                    n[1] = (float)(Math.signum(sin) * COS_PI_4);
                }
                else {
                    // Use split angle formula to avoid sensitively of 
                    // acos when |cos| is close to 1
                    n[0] = (float)Math.sqrt((1f + cos) / 2f);
                    n[1] = (float)Math.sqrt((1f - cos) / 2f);
                }

            }
            Vector2DUtil.normal(n, t);
        }

        private void getAnchorAxis(Anchor anchor, float[] t, float[] n) {
            if (anchor == Anchor.CENTER) {
                getCentreAnchorAxis(t, n);
            }
            else {
                getAnchorEdgeAxis(anchor, t, n);
            }
        }

        /**
         * Gives only axis-aligned axes. A vertical edge gives t = (0,±1) and n = (±1,0). Any other
         * edge is treated as horizontal by comparing x alone, so p0 = (0,0) and p1 = (5,3) give t
         * = (1,0) and n = (0,-1).
         */
        private void getEdgeAxis(float[] p0, float[] p1, float[] t, float[] n) {
            if (p0[0] == p1[0]) {
                if (p0[1] < p1[1]) {
                    t[0] = 0f;
                    t[1] = 1f;
                    n[0] = 1f;
                    n[1] = 0f;
                }
                else {
                    t[0] = 0f;
                    t[1] = -1f;
                    n[0] = -1f;
                    n[1] = 0f;
                }
            }
            else if (p0[0] < p1[0]) { // par x1->x2
                t[0] = 1f;
                t[1] = 0f;
                n[0] = 0f;
                n[1] = -1f;
            }
            else {
                t[0] = -1f;
                t[1] = 0f;
                n[0] = 0f;
                n[1] = +1f;
            }

        }

        /**
         * Finds the edge of the end graphic's outline that passes within 2 units of the anchor
         * point, then passes its end points in reverse order to getEdgeAxis. When no edge matches,
         * both axes are zero, and the label box ends up centred on the anchor point.
         */
        private void getAnchorEdgeAxis(Anchor anchor, float[] t, float[] n) {
            IlvPoint anchorPt = getAnchorPoint(anchor);
            PathIterator pathIter =
                (anchor == Anchor.SOURCE) ? m_link.getFromPathIterator(null) : m_link.getToPathIterator(null);

            if (getAnchorEdge(pathIter, anchorPt, m_p0, m_p1)) {
                getEdgeAxis(m_p1, m_p0, t, n);
            }
            else {
                Arrays.fill(t, 0f);
                Arrays.fill(n, 0f);
            }

        }

        /**
         * Walks the outline keeping the previous end point in p0. Each drawing segment's final
         * point becomes p1, and the straight chord p0→p1 is tested, so curves are approximated by
         * their chords. A close segment returns to the last move point, and a move starts a new
         * subpath without being tested.
         */
        boolean getAnchorEdge(PathIterator pathIter, IlvPoint p, float[] p0, float[] p1) {
            float move_to_x = 0;
            float move_to_y = 0;
            int i0 = 0;
            int i1 = 0;
            boolean check = true;
            while (!pathIter.isDone()) {
                check = true;
                int path_seg = pathIter.currentSegment(m_pathPoints);
                switch (path_seg) {
                case (PathIterator.SEG_MOVETO):
                    i0 = 0;
                    i1 = 1;
                    check = false;
                    move_to_x = m_pathPoints[0];
                    move_to_y = m_pathPoints[1];
                    break;
                case (PathIterator.SEG_LINETO):
                    i0 = 0;
                    i1 = 1;
                    break;
                case (PathIterator.SEG_QUADTO):
                    i0 = 2;
                    i1 = 3;
                    break;
                case (PathIterator.SEG_CUBICTO):
                    i0 = 4;
                    i1 = 5;
                    break;
                case (PathIterator.SEG_CLOSE):
                    i0 = 0;
                    i1 = 1;
                    m_pathPoints[i0] = move_to_x;
                    m_pathPoints[i1] = move_to_y;
                    break;
                }
                if (check) {
                    p1[0] = m_pathPoints[i0];
                    p1[1] = m_pathPoints[i1];
                    if (isAnchorEdge(p, p0, p1)) {
                        return true;
                    }
                }
                p0[0] = m_pathPoints[i0];
                p0[1] = m_pathPoints[i1];
                pathIter.next();
            }
            return false;
        }

        /**
         * Line2D.ptLineDist measures distance to the infinite line through the two points. An edge
         * whose extension passes within 2 units of the anchor therefore also matches, and the
         * first match in path order wins.
         */
        private final boolean isAnchorEdge(IlvPoint p, float[] p0, float[] p1) {
            double dist = Line2D.ptLineDist(p0[0], p0[1], p1[0], p1[1], p.x, p.y);
            // distance < 2?
            if (dist < 2d) {
                return true;
            }
            return false;
        }

        /**
         * Tests the top, right, bottom and left edges in that order, leaving the matching edge in
         * p0 and p1.
         */
        boolean getAnchorEdge(IlvRect box, IlvPoint p, float[] p0, float[] p1) {
            p0[0] = box.x;
            p0[1] = box.y;
            p1[0] = box.x + box.width;
            p1[1] = box.y;

            if (isAnchorEdge(p, p0, p1)) {
                return true;
            }
            p0[0] = box.x + box.width;
            p0[1] = box.y;
            p1[0] = box.x + box.width;
            p1[1] = box.y + box.height;
            if (isAnchorEdge(p, p0, p1)) {
                return true;
            }
            p0[0] = box.x + box.width;
            p0[1] = box.y + box.height;
            p1[0] = box.x;
            p1[1] = box.y + box.height;
            if (isAnchorEdge(p, p0, p1)) {
                return true;
            }
            p0[0] = box.x;
            p0[1] = box.y + box.height;
            p1[0] = box.x;
            p1[1] = box.y;
            if (isAnchorEdge(p, p0, p1)) {
                return true;
            }
            return false;
        }

        void getEdgeUnitVect(float[] p0, float[] p1, float[] unit) {
            Vector2DUtil.unit(p1[0] - p0[0], p1[1] - p0[1], unit);
        }

        /**
         * Zero for the centre anchor and when no edge matches. Otherwise it is the unit vector
         * from the matched edge's end point back to its start, with y negated on both points first
         * to flip the y axis.
         */
        void getAnchorEdgeUnitVector(Anchor anchor, float[] unit) {
            if (anchor == Anchor.CENTER) {
                unit[1] = 0f;
                unit[0] = 0f;
                return;
            }

            IlvPoint p = getAnchorPoint(anchor);
            PathIterator pathIter =
                (anchor == Anchor.SOURCE) ? m_link.getFromPathIterator(null) : m_link.getToPathIterator(null);

            if (getAnchorEdge(pathIter, p, m_p1, m_p0)) {
                m_p0[1] *= -1f;
                m_p1[1] *= -1f;
                getEdgeUnitVect(m_p0, m_p1, unit);

            }
            else {
                unit[1] = 0f;
                unit[0] = 0f;
            }
        }
    }

    /**
     * Layout state for one label. m_offset holds its local offsets, initially (4,4). The anchor
     * normal from the last layout decides whether the position must be recomputed. The static
     * vectors are scratch space shared by every label.
     */
    private static class LabelBoxDataCache {
        private static float[] m_tmpVect1 = new float[2];
        private static float[] m_tmpVect2 = new float[2];

        private static float[] s_x_axis = new float[2];
        private static float[] s_y_axis = new float[2];
        private static final float[] s_t = new float[2];
        private static final float[] s_n = new float[2];

        private static final float GAP = 4f;

        private static IlvPoint m_tmpPoint = new IlvPoint();

        LabelledLinkImage m_link;
        IlvGraphic m_label;
        IlvRect m_labelBox = new IlvRect();
        IlvPoint m_anchorStart = new IlvPoint();
        IlvPoint m_anchorEnd = new IlvPoint();
        Line2D m_anchorSeg = new Line2D.Float();
        boolean m_initialPosition = true;
        boolean m_drawAnchorSeg;
        boolean m_labelIsChanging;
        AnchorPosition m_linkRelativePosition;
        float[] m_anchorNormal;

        float[] m_offset = new float[2];
        private boolean m_needUpdateLabelOffsets;

        LabelBoxDataCache(IlvGraphic label, LabelledLinkImage link, AnchorPosition relativeLinkPosition) {
            m_label = label;
            m_link = link;
            m_linkRelativePosition = relativeLinkPosition;
            m_offset[0] = GAP;
            m_offset[1] = GAP;
        }

        /**
         * The tangential distance is the half-box extent along |t| plus |offset·t|; the normal
         * distance is the same along n. Example: t = (1,0), n = (0,-1), box 48x20, offset (4,4)
         * gives t = 24 + 4 = 28 and n = 10 + 4 = 14. Mapped through get_xy_axis, the centre lands
         * 28 right of and 14 above the anchor point. LEFT would put it 28 to the left instead.
         */
        void calcSrcOrDstOffsets(IlvPoint offset) {
            float wx = m_labelBox.width / 2f;
            float wy = 0f;
            float hx = 0f;
            float hy = m_labelBox.height / 2f;
            float t =
                Vector2DUtil.dot(wx, wy, Math.abs(s_t[0]), Math.abs(s_t[1])) + Vector2DUtil
                    .dot(hx, hy, Math.abs(s_t[0]), Math.abs(s_t[1])) +
                Math.abs(Vector2DUtil.dot(m_offset[0], m_offset[1], s_t[0], s_t[1]));
            float n = Math.abs(Vector2DUtil.dot(wx, wy, Math.abs(s_n[0]), Math.abs(s_n[1])) + Vector2DUtil
                .dot(hx, hy, Math.abs(s_n[0]), Math.abs(s_n[1])));

            n += Math.abs(Vector2DUtil.dot(m_offset[0], m_offset[1], s_n[0], s_n[1]));

            if (m_linkRelativePosition == AnchorPosition.LEFT) {
                t = -t;
            }
            get_xy_axis(s_n, s_x_axis, s_y_axis);
            offset.x = Vector2DUtil.dot(t, n, s_x_axis[0], s_x_axis[1]);
            offset.y = Vector2DUtil.dot(t, n, s_y_axis[0], s_y_axis[1]);
        }

        /**
         * Fills the shared s_t and s_n with this anchor's axes before either calculation reads
         * them.
         */
        final void calcGlobalOffset(LinkDrawParams params, Anchor anchor, IlvPoint offset) {
            params.getAnchorAxis(anchor, s_t, s_n);
            if (anchor == Anchor.CENTER) {
                calcCentralAnchorOffsets(offset);
            }
            else {
                calcSrcOrDstOffsets(offset);
            }
        }

        /**
         * Builds the rows that map (t, n) distances onto x and y for an axis-aligned normal. n =
         * (0,-1) gives x_axis = (1,0) and y_axis = (0,-1). A normal with a non-zero x gives x_axis
         * = (0,±1) and y_axis = (±1,0).
         */
        private void get_xy_axis(float[] n, float[] x_axis, float[] y_axis) {
            if (n[0] == 0f) {
                x_axis[1] = n[0];
                y_axis[0] = n[0];
                if (n[1] < 0f) {
                    x_axis[0] = -n[1];
                    y_axis[1] = -1f;
                }
                else {
                    x_axis[0] = -1f;
                    y_axis[1] = 1f;
                }
            }
            else {
                x_axis[0] = 0f;
                y_axis[1] = 0f;
                if (n[0] < 0f) {
                    x_axis[1] = -1f;
                    y_axis[0] = -1f;
                }
                else {
                    x_axis[1] = 1f;
                    y_axis[0] = 1f;
                }
            }
        }

        /**
         * Here n runs along the segment and t across it. Example: a rightward segment, n = (1,0)
         * and |t[1]| = 1, with offsets (4,4) and a 48x20 box gives x_off = 0, t = 4 + 10 = 14 and
         * n = 0. The centre is placed 14 below the midpoint and, after updateLabel takes off the
         * half box, the stored offset is (-24,4).
         */
        void calcCentralAnchorOffsets(IlvPoint offset) {
            float x_off = m_offset[0] * s_n[1];
            float y_off = m_offset[1];
            float hx = 0f;
            float hy = m_labelBox.height / 2f;
            float t =
                Vector2DUtil.dot(Math.abs(x_off), Math.abs(y_off), Math.abs(s_t[0]), Math.abs(s_t[1])) +
                Vector2DUtil.dot(hx, hy, Math.abs(s_t[0]), Math.abs(s_t[1]));
            float n = Vector2DUtil.dot(x_off, y_off, s_n[0], s_n[1]);

            n += Vector2DUtil.dot(hx, hy, Math.abs(s_n[0]), Math.abs(s_n[1])) * Math.signum(n);

            if (m_linkRelativePosition == AnchorPosition.LEFT) {
                t = -t;
            }
            // compute inverse transformation
            
            s_x_axis[0] = s_n[0];
            s_x_axis[1] = -s_n[1];
            s_y_axis[0] = s_n[1];
            s_y_axis[1] = s_n[0];

            offset.x = Vector2DUtil.dot(n, t, s_x_axis[0], s_x_axis[1]);
            // A label pushed sideways is moved a further half box width out, scaled by |s_n[1]|,
            // so its near edge rather than its centre sits at the computed distance.
            if (offset.x < 0f) {
                offset.x -= m_labelBox.width / 2f * Math.abs(s_n[1]);
            }
            else if (offset.x > 0f) {
                offset.x += m_labelBox.width / 2f * Math.abs(s_n[1]);
            }
            offset.y = Vector2DUtil.dot(n, t, s_y_axis[0], s_y_axis[1]);
        }

        void setOffsets(float offset_t, float offset_n) {
            m_offset[0] = offset_t;
            m_offset[1] = offset_n;
        }

        /**
         * Same 4-unit padding as getLabelSelectionBox, which keeps stacking, hit boxes and
         * positioning consistent.
         */
        static IlvRect calcLabelBox(IlvGraphic label) {
            IlvRect box = label.boundingBox();
            box.reshape((box.x -= GAP), (box.y -= GAP), (box.width += 2 * GAP), (box.height += 2 * GAP));
            return box;
        }

        /**
         * Forgetting the last normal forces the next updateLabel to recompute the stored offset
         * from the local offsets.
         */
        void invalidate() {
            m_anchorNormal = null;
        }

        /**
         * The stored offset is recomputed only when the label is flagged, when this is its first
         * layout, or when the anchor normal has changed. Otherwise the stored offset is reused as
         * is. The label is then moved to anchor + offset, and the leader line is recomputed.
         */
        void updateLabel(LinkDrawParams ldp) {
            Anchor anchorType = (Anchor)m_label.getProperty(LABEL_ANCHOR);
            IlvPoint offset = (IlvPoint)m_label.getProperty(LABEL_OFFSET);
            m_labelBox = calcLabelBox(m_label);
            ldp.getAnchorAxis(anchorType, s_t, s_n);
            if (m_needUpdateLabelOffsets || m_anchorNormal == null || !Arrays.equals(m_anchorNormal, s_n)) {

                // Unflagged: rebuild the stored offset from the current local offsets. Flagged:
                // first derive the local offsets from the stored offset, then rebuild it, so a
                // moved label survives the round trip.
                if (!m_needUpdateLabelOffsets) {
                    // update global offsets
                    calcGlobalOffset(ldp, anchorType, offset);
                    // The stored offset points at the padded box's top-left corner, so half the
                    // box is taken off the centre offset.
                    offset.x -= m_labelBox.width / 2f;
                    offset.y -= m_labelBox.height / 2f;
                }
                else {
                    // shift local offsets
                    updateLocalOffset(ldp);
                    calcGlobalOffset(ldp, anchorType, offset);
                    offset.x -= m_labelBox.width / 2f;
                    offset.y -= m_labelBox.height / 2f;
                    m_needUpdateLabelOffsets = false;
                }

                if (m_anchorNormal == null) {
                    m_anchorNormal = new float[2];
                }
                m_anchorNormal[0] = s_n[0];
                m_anchorNormal[1] = s_n[1];
            }

            IlvPoint anchorPt = ldp.getAnchorPoint(anchorType);
            m_tmpPoint.x = anchorPt.x + offset.x;
            m_tmpPoint.y = anchorPt.y + offset.y;
            setLabelPosition(m_label, m_tmpPoint);
            // Re-measured after the move, because the leader line ends on the box at its new
            // position.
            m_labelBox = calcLabelBox(m_label);
            m_anchorEnd.x = (float)m_labelBox.getCenterX();
            m_anchorEnd.y = (float)m_labelBox.getCenterY();
            m_anchorStart.setLocation(anchorPt.x, anchorPt.y);
            // True only when the line from the box centre toward the anchor crosses an edge of the
            // box. The selection drawing shows the leader line only in that case.
            m_drawAnchorSeg = calcClippedLabelBoxPoint(anchorPt, m_labelBox, m_anchorEnd);
        }

        /**
         * Reverses calcCentralAnchorOffsets. It removes the half-width push, projects onto n and
         * t, picks the side from the sign of the t projection, takes off the half-height extent,
         * maps back, and undoes the s_n[1] scaling unless that factor is near zero.
         */
        private void updateLocalCenterOffsets(float offset_x, float offset_y) {

            offset_x =
                    offset_x < 0f ? offset_x + m_labelBox.width / 2f : offset_x > 0f ? offset_x - m_labelBox.width / 2f
                        : offset_x;

            float pos_n = Vector2DUtil.dot(offset_x, offset_y, s_n[0], s_n[1]);
            float pos_t = Vector2DUtil.dot(offset_x, offset_y, s_t[0], s_t[1]);

            m_linkRelativePosition = pos_t < 0f ? AnchorPosition.LEFT : AnchorPosition.RIGHT;

            s_x_axis[0] = s_n[0];
            s_x_axis[1] = -s_n[1];
            s_y_axis[0] = s_n[1];
            s_y_axis[1] = s_n[0];

            float hx = 0f;
            float hy = m_labelBox.height / 2f;
            float n = Vector2DUtil.dot(hx, hy, s_n[0], s_n[1]);
            float t = Vector2DUtil.dot(hx, hy, s_t[0], s_t[1]);

            // The half height was added away from the line, so it is taken off towards it.
            n = pos_n - Math.signum(pos_n) * Math.abs(n);
            t = pos_t - Math.signum(pos_t) * Math.abs(t);

            offset_x = Vector2DUtil.dot(n, t, s_x_axis[0], s_x_axis[1]);
            offset_y = Vector2DUtil.dot(n, t, s_y_axis[0], s_y_axis[1]);

            float sin = Math.abs(s_n[1]);
            // Magnitudes are kept at GAP or more, with their signs preserved. Because
            // Math.signum(0) is 0, a zero component stays zero instead of becoming GAP.
            m_offset[0] =
                 sin < 0.001f ? GAP * Math.signum(offset_x) : Math.max(GAP, Math
                    .abs(offset_x / s_n[1])) * Math.signum(offset_x);
            m_offset[1] = Math.max(Math.abs(offset_y), GAP) * Math.signum(offset_y);
        }

        /**
         * Reverses calcSrcOrDstOffsets. The sign of the t projection sets the side, and the
         * half-box extents are taken off. The results are stored as magnitudes of at least GAP,
         * since the side is carried by m_linkRelativePosition.
         */
        private void updateLocalSrcOrDstOffsets(float offset_x, float offset_y) {
            float pos_t = Vector2DUtil.dot(offset_x, offset_y, s_t[0], s_t[1]);
            float pos_n = Vector2DUtil.dot(offset_x, offset_y, s_n[0], s_n[1]);
            m_linkRelativePosition = pos_t < 0f ? AnchorPosition.LEFT : AnchorPosition.RIGHT;
            float wx = m_labelBox.width / 2f;
            float wy = 0f;
            float hx = 0f;
            float hy = m_labelBox.height / 2f;
            float t =
                Vector2DUtil.dot(wx, wy, Math.abs(s_t[0]), Math.abs(s_t[1])) + Vector2DUtil
                    .dot(hx, hy, Math.abs(s_t[0]), Math.abs(s_t[1]));
            float n = Vector2DUtil.dot(wx, wy, Math.abs(s_n[0]), Math.abs(s_n[1])) + Vector2DUtil
                .dot(hx, hy, Math.abs(s_n[0]), Math.abs(s_n[1]));

            float dt = 0f;
            float dn = 0f;
            dt = Math.abs(pos_t) - t;
            dn = pos_n - n;
            get_xy_axis(s_n, s_x_axis, s_y_axis);
            m_offset[0] = Math.abs(Vector2DUtil.dot(dt, dn, s_x_axis[0], s_x_axis[1]));
            m_offset[1] = Math.abs(Vector2DUtil.dot(dt, dn, s_y_axis[0], s_y_axis[1]));

            m_offset[0] = Math.max(m_offset[0], GAP);
            m_offset[1] = Math.max(m_offset[1], GAP);
        }

        /**
         * The stored offset points at the box's top-left, so half the box is added to turn it into
         * the centre offset that the reverse calculations expect.
         */
        void updateLocalOffset(LinkDrawParams ldp) {
            IlvPoint offset = (IlvPoint)m_label.getProperty(LABEL_OFFSET);
            m_labelBox = calcLabelBox(m_label);
            float offset_x = offset.x + m_labelBox.width / 2f;
            float offset_y = offset.y + m_labelBox.height / 2f;
            Anchor anchorType = (Anchor)m_label.getProperty(LABEL_ANCHOR);
            ldp.getAnchorAxis(anchorType, s_t, s_n);

            if (anchorType == Anchor.SOURCE || anchorType == Anchor.DESTINATION) {
                updateLocalSrcOrDstOffsets(offset_x, offset_y);
            }
            else {
                updateLocalCenterOffsets(offset_x, offset_y);
            }
        }

        void setLabelPosition(IlvGraphic label, IlvPoint pos) {
            m_link.setLabelPosition(label, pos);
        }

        // Clip using the intersection of a line between the label box centre and where
        // the anchor point lies outside of the box. 
        // anchorPt is the label's anchor point. labelBox is the label box.
        // Return true if clippedPoint was set to a label-box-edge point.
        private boolean calcClippedLabelBoxPoint(IlvPoint anchorPt, IlvRect labelBox, IlvPoint clippedPoint) {

            float cx = (float)labelBox.getCenterX();
            float cy = (float)labelBox.getCenterY();
            float x1 = labelBox.x;
            float y1 = labelBox.y;
            float x2 = x1 + labelBox.width;
            float y2 = y1 + labelBox.height;
            float ux = anchorPt.x - cx;
            float uy = anchorPt.y - cy;
            // For a vertical direction ux is 0 and m is infinite, so (y - cy) / m gives 0 and x =
            // cx, which is correct. When the anchor is the box centre, m is NaN and no edge test
            // passes.
            float m = uy / ux;

            // compare to normal vector to top edge
            Vector2DUtil.unit(ux, uy, m_tmpVect1);
            m_tmpVect2[0] = 0f;
            m_tmpVect2[1] = -1f;
            // An edge is tried only if its outward normal faces the anchor direction, and it is
            // used only if the intersection lies within that edge's span.
            if (Vector2DUtil.dot(m_tmpVect1, m_tmpVect2) >= 0f) {
                float x = (y1 - cy) / m + cx;
                if (x >= x1 && x <= x2) {
                    clippedPoint.x = x;
                    clippedPoint.y = y1;
                    return true;
                }
            }
            // compare to normal vector to bottom edge
            m_tmpVect2[0] = 0f;
            m_tmpVect2[1] = 1f;
            if (Vector2DUtil.dot(m_tmpVect1, m_tmpVect2) >= 0f) {
                float x = (y2 - cy) / m + cx;
                if (x >= x1 && x <= x2) {
                    clippedPoint.x = x;
                    clippedPoint.y = y2;
                    return true;
                }
            }
            // compare to normal vector to left edge
            m_tmpVect2[0] = -1f;
            m_tmpVect2[1] = 0f;
            if (Vector2DUtil.dot(m_tmpVect1, m_tmpVect2) >= 0f) {
                float y = (x1 - cx) * m + cy;
                if (y >= y1 && y <= y2) {
                    clippedPoint.x = x1;
                    clippedPoint.y = y;
                    return true;
                }
            }
            // compare to normal vector to right edge
            m_tmpVect2[0] = 1f;
            m_tmpVect2[1] = 0f;
            if (Vector2DUtil.dot(m_tmpVect1, m_tmpVect2) >= 0f) {
                float y = (x2 - cx) * m + cy;
                if (y >= y1 && y <= y2) {
                    clippedPoint.x = x2;
                    clippedPoint.y = y;
                    return true;
                }
            }
            return false;
        }

        boolean isLabelChanging() {
            return m_labelIsChanging;
        }

        /**
         * Starting a change resets m_initialPosition to true.
         */
        void setLabelChanging(boolean changing) {
            m_labelIsChanging = changing;
            if (changing) {
                m_initialPosition = true;
            }
        }
    }

    /**
     * Point editing gets the first chance at a press, then label dragging, then segment moving.
     */
    protected class Selection extends IlvLinkImageSelection {

        public Selection(IlvPolyPointsInterface link) {
            super(link);
            setObjectInteractor(new MuxObjectInteractor(new UndoableLinkImageEditInteractor(),
                                                        new LabelBoxInteractor(),
                                                        new MoveLinkSegInteractor()));
        }

        public void draw(Graphics g, IlvTransformer t) {
            super.draw(g, t);
            // Label boxes are not outlined on a link in the ERROR state, matching draw, which
            // shows no labels then.
            if (getResolutionState() != State.ERROR)
                drawLabelSelectionBoxes(g, t);
        }

    }

    /**
     * Drags a label by changing its stored offset. Per-press state is set in mousePressed and
     * cleared in mouseReleased. The undo step is created on the first real movement.
     */
    protected static class LabelBoxInteractor extends IlvObjectInteractor {

        private boolean m_willHandleEvent;
        private LabelledLinkImage m_graphic;
        private IlvGraphic m_label;

        private IlvPoint m_startPt = new IlvPoint();
        private IlvPoint m_hitPt = new IlvPoint();
        private IlvPoint m_lastHitPt = new IlvPoint();
        private IlvPoint m_delta = new IlvPoint();
        private IlvPoint m_anchor;
        private IlvPoint m_savedOffset = new IlvPoint();
        private IlvRect m_tmpRect1 = new IlvRect();
        private IlvPoint m_tmpPoint = new IlvPoint();

        private UndoableStep _undoStep = null;
        private boolean m_readOnlyCheckRequired;
        private boolean m_readOnlyCheckFailed;
        private ApplyMove m_applyMove = new ApplyMove();

        IlvManager m_mgr;

        public LabelBoxInteractor() {
        }

        @Override
        public boolean processEvent(IlvGraphic g, AWTEvent awtEvent, IlvObjectInteractorContext context) {

            // No events are handled for a graphic its manager does not allow to be selected. The
            // manager must exist.
            if (!ManagerUtil.getManager(g).isSelectable(g)) {
                return false;
            }

            IlvGraphic target;
            // A selection object forwards its events here, so they are resolved to the link it
            // selects.
            if (g instanceof IlvSelection) {
                target = ((IlvSelection)g).getObject();
            }
            else {
                target = g;
            }
            switch (awtEvent.getID()) {
            case MouseEvent.MOUSE_PRESSED:
                return mousePressed((MouseEvent)awtEvent, target, context);
            case MouseEvent.MOUSE_RELEASED:
                return mouseReleased((MouseEvent)awtEvent, target, context);
            case MouseEvent.MOUSE_MOVED:
                return mouseMoved((MouseEvent)awtEvent, target, context);
            case MouseEvent.MOUSE_DRAGGED:
                return mouseDragged((MouseEvent)awtEvent, target, context);
            default:
                return false;
            }
        }

        /**
         * Shows a hand cursor over a label's padding margin and a text cursor over the label
         * itself. Returning true only over a label box lets the mux treat other moves as
         * unhandled.
         */
        protected boolean mouseMoved(MouseEvent event, IlvGraphic g, IlvObjectInteractorContext context) {
            m_tmpPoint.x = event.getX();
            m_tmpPoint.y = event.getY();
            IlvPoint p = new IlvPoint(m_tmpPoint);
            IlvTransformer t = context.getTransformer();

            IlvGraphic label = ((LabelledLinkImage)g).findLabelBox(m_tmpPoint, t, m_tmpRect1);

            if (label != null) {
                if (!label.contains(m_tmpPoint, p, t)) {
                    context.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
                }
                else {
                    context.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
                }
                return true;
            }
            else {
                return false;
            }
        }

        /**
         * Hit tests use the view point, and drag deltas use the point mapped into manager
         * coordinates. The anchor and the offset at press time are saved so the drag can add the
         * total displacement to them.
         */
        protected boolean mousePressed(MouseEvent event, IlvGraphic g, IlvObjectInteractorContext context) {
            _undoStep = null;
            m_willHandleEvent = false;
            m_readOnlyCheckRequired = false;
            m_readOnlyCheckFailed = false;

            if (g instanceof LabelledLinkImage) {
                IlvTransformer t = context.getTransformer();
                m_tmpPoint.setLocation(event.getX(), event.getY());
                m_startPt.setLocation(m_tmpPoint.x, m_tmpPoint.y);
                if (t != null) {
                    t.inverse(m_startPt);
                }
                m_hitPt.setLocation(m_startPt.x, m_startPt.y);
                m_lastHitPt.setLocation(m_startPt.x, m_startPt.y);
                m_graphic = (LabelledLinkImage)g;
                m_label = m_graphic.findLabelBox(m_tmpPoint, t, m_tmpRect1);
                m_mgr = ManagerUtil.getManager(m_graphic);
                SubSelectionManager selectionManager = SubSelectionManager.getInstance();
                boolean multiSelect = event.isControlDown();

                if (m_label != null && m_label.isVisible()) {
                    // remember the anchor point and the offset at the start of the drag
                    m_anchor = m_graphic.getAnchoredPoint((Anchor)m_label.getProperty(LABEL_ANCHOR));
                    IlvPoint offset = (IlvPoint)m_label.getProperty(LABEL_OFFSET);
                    m_savedOffset.setLocation(offset.x, offset.y);
                    // On the label itself: a label that is already selected, or cannot be
                    // selected, is left to the other interactors. Otherwise, unless Ctrl is held,
                    // other selections are cleared first, and then the label becomes a
                    // sub-selection.
                    if (m_label.contains(m_startPt, m_tmpPoint, t)) {
                        boolean selected = selectionManager.isSelected(m_graphic, m_label);
                        if (selected || !SubSelectionManager.isSelectable(m_label)) {
                            return false;
                        }
                        else if (!multiSelect) {
                            if (!m_mgr.isSelected(m_graphic)) {
                                m_mgr.deSelectAll(true);
                            }
                            selectionManager.deselectAll(m_mgr, true);
                        }
                        selectionManager.select(m_graphic, m_label, true, true);
                    }
                    else {
                        // On the padding margin the link itself is selected, clearing other
                        // selections first unless Ctrl is held.
                        if (!multiSelect) {
                            if (!m_mgr.isSelected(m_graphic)) {
                                m_mgr.deSelectAll(true);
                            }
                            selectionManager.deselectAll(m_mgr, true);
                        }
                        m_mgr.setSelected(m_graphic, true, true);

                    }
                    m_readOnlyCheckRequired = true;
                    m_willHandleEvent = true;
                }
            }
            return m_willHandleEvent;
        }

        /**
         * Commits the undo step only if the drag really moved the label, after capturing the final
         * state. References are cleared so the next press starts fresh.
         */
        protected boolean mouseReleased(MouseEvent event, IlvGraphic g, IlvObjectInteractorContext context) {

            m_graphic = null;
            m_label = null;
            m_anchor = null;

            if (_undoStep != null) {
                ModelerUndoableStepManager usm = ModelerContext.getContext(g).getExtension(ModelerUndoableStepManager.class);
                if (usm != null) {
                    _undoStep.storeRedoState();
                    usm.addUndoableStep(_undoStep, LABEL_MOVE_DESCRIPTION);
                }
                _undoStep = null;
            }
            m_mgr = null;
            return m_willHandleEvent;
        }

        /**
         * The dirty area is the union of the anchor pixel and the label box shifted by delta,
         * padded by one line width in view units, then mapped to view coordinates. It is written
         * into r, which is reused across calls.
         */
        protected IlvRect calcLabelRedrawArea(IlvPoint delta, IlvRect r, IlvTransformer t) {
            if (r == null) {
                r = new IlvRect();
            }
            if (m_anchor != null) {
                r.setRect(m_anchor.x, m_anchor.y, 1f, 1f);
            }
            IlvRect r2 = m_graphic.getLabelSelectionBox(m_label);
            r2.x += delta.x;
            r2.y += delta.y;

            // pad by the applied line width
            float lineWidth = TransformerUtil.getApplied(t, 1f);
            r2.x -= lineWidth / 2f;
            r2.y -= lineWidth / 2f;
            r2.width += lineWidth;
            r2.height += lineWidth;

            IlvRect rect = r;
            IlvRect.union(r, r2, r);
            if (t != null) {
                t.apply(r);
            }
            return r;
        }

        protected boolean mouseDragged(MouseEvent event, IlvGraphic g, IlvObjectInteractorContext context) {
            IlvRect dirtyRect;
            if (m_willHandleEvent && m_label != null && g == m_graphic) {
                IlvTransformer t = context.getTransformer();
                IlvPoint m_delta = this.m_delta;
                // Zeroed so that the first repaint covers the label at its current position before
                // it moves.
                this.m_delta.y = 0f;
                m_delta.x = 0f;

                m_hitPt.setLocation(event.getX(), event.getY());

                dirtyRect = calcLabelRedrawArea(m_delta, m_tmpRect1, t);
                context.repaint(dirtyRect);
                context.ensureVisible(m_hitPt);
                // Fetched again after ensureVisible, so the inverse mapping uses the transformer
                // in force after any scroll.
                t = context.getTransformer();
                if (t != null) {
                    t.inverse(m_hitPt);
                }
                m_delta.setLocation((m_hitPt.x - m_lastHitPt.x), (m_hitPt.y - m_lastHitPt.y));

                // Movements of 1 unit or less are ignored, and m_lastHitPt is left as it was, so
                // small steps add up until they pass the threshold.
                if (Math.abs(m_delta.x) > 1f || Math.abs(m_delta.y) > 1f) {

                    // The read-only check runs once per press, on the first real move. After a
                    // failure the rest of the drag is swallowed without moving anything.
                    if (m_readOnlyCheckRequired) {
                        m_readOnlyCheckRequired = false;
                        m_readOnlyCheckFailed =
                                !ReadOnlyUtil.checkWritableMoveGraphics(DiagramContext.getDiagramContext(context instanceof IlvManagerView ?
                                                                                                             (IlvManagerView)context :
                                                                                                             ((IdeObjectInteractorContext)context).getView()),
                                                                        new IlvGraphic[] { m_label });
                        if (m_readOnlyCheckFailed) {
                            return true;
                        }
                    }
                    else {
                        if (m_readOnlyCheckFailed) {
                            return true;
                        }
                    }
                    // The before-state is taken just before the first change, so a press without a
                    // move records no step.
                    if (_undoStep == null) {
                        _undoStep = new LabelMoveUndoableStep(m_graphic, m_label);
                        _undoStep.storeUndoState();
                    }
                    // The manager's applyToObject runs ApplyMove on the link, which moves the
                    // label and lays the labels out again.
                    m_mgr.applyToObject(m_graphic, m_applyMove, null, false);

                    dirtyRect = calcLabelRedrawArea(m_delta, m_tmpRect1, t);
                    context.repaint(dirtyRect);
                    m_lastHitPt.setLocation(m_hitPt.x, m_hitPt.y);
                }

                return true;

            }
            return false;
        }

        /**
         * The offset is the saved offset plus the total displacement since the press, not an
         * increment, so rounding does not build up over a long drag.
         */
        protected void moveLabel(float dx, float dy) {
            IlvPoint offset = (IlvPoint)m_label.getProperty(LABEL_OFFSET);
            if (offset != null) {
                offset.x = m_savedOffset.x + dx;
                offset.y = m_savedOffset.y + dy;
                m_graphic.updateLabelOffsets(m_label);
            }
        }

        class ApplyMove implements IlvApplyObject {
            public void apply(IlvGraphic graphic, Object object) {
                moveLabel(m_hitPt.x - m_startPt.x, m_hitPt.y - m_startPt.y);
                ((LabelledLinkImage)graphic).layoutLabels();
            }
        }
    }

    /**
     * On a press, each sub-interactor is offered the event in order, and the first to accept owns
     * every later event until the release. Without an owner, other events are offered in order
     * until one accepts.
     */
    protected class MuxObjectInteractor extends IlvObjectInteractor {

        private List<IlvObjectInteractor> m_secondaryInteractors = new LinkedList<IlvObjectInteractor>();
        private IlvObjectInteractor m_draggingInteractor;

        public MuxObjectInteractor(IlvObjectInteractor... interactors) {
            for (IlvObjectInteractor interactor : interactors) {
                m_secondaryInteractors.add(interactor);
            }
        }

        @Override
        public boolean processEvent(IlvGraphic graphic, AWTEvent awtEvent, IlvObjectInteractorContext context) {
            boolean handled = false;
            int eventID = awtEvent.getID();
            if (eventID == MouseEvent.MOUSE_PRESSED) {
                m_draggingInteractor = findHandlingInteractor(graphic, awtEvent, context);
                if (m_draggingInteractor != null) {
                    handled = true;
                }
            }
            else {
                if (m_draggingInteractor != null) {
                    handled = m_draggingInteractor.processEvent(graphic, awtEvent, context);
                    if (eventID == MouseEvent.MOUSE_RELEASED) {
                        m_draggingInteractor = null;
                    }
                }
                else {
                    handled = findHandlingInteractor(graphic, awtEvent, context) != null;
                }
            }
            return handled;
        }

        private IlvObjectInteractor findHandlingInteractor(IlvGraphic graphic, AWTEvent awtEvent, IlvObjectInteractorContext context) {
            for (IlvObjectInteractor interactor : m_secondaryInteractors) {
                if (interactor.processEvent(graphic, awtEvent, context)) {
                    return interactor;
                }
            }
            return null;
        }

        /**
         * Every sub-interactor gets the expose, not just the one that owns the drag.
         */
        @Override
        public void handleExpose(IlvGraphic obj, Graphics g, IlvObjectInteractorContext context) {
            for (IlvObjectInteractor interactor : m_secondaryInteractors) {
                interactor.handleExpose(obj, g, context);
            }
        }
    }

    /**
     * Wraps the library's point edits in undo steps registered with the modeler's undoable step
     * manager.
     */
    public static class UndoableLinkImageEditInteractor extends IlvLinkImageEditInteractor {
        private final IlvTransformer _ident = new IlvTransformer();

        @Override
        protected void movePoint(IlvPolyPointsInterface obj, IlvObjectInteractorContext context, IlvPoint p) {
            // The whole link is snapshotted before and after the move, including its style, points
            // and end graphics.
            ModelerUndoableStepManager usm = getUndoableStepManager((IlvGraphic)obj);
            LinkImageUndoableStep lius = ((LabelledLinkImage)obj).new LinkImageUndoableStep();
            lius.storeUndoState();
            super.movePoint(obj, context, p);
            lius.storeRedoState();
            usm.addUndoableStep(lius, MOVE_POINT_DESCRIPTION);
        }

        @Override
        protected void insertPoint(IlvPolyPointsInterface obj, IlvPoint p, IlvObjectInteractorContext context) {
            ModelerUndoableStepManager usm = getUndoableStepManager((IlvGraphic)obj);
            // The index and the transformer are copied before the library call, so undo can remove
            // the same index and redo can reinsert the same point with the same transformer.
            final int pointInserted = getIndex();
            final IlvPoint insertPoint = new IlvPoint(p);
            final IlvTransformer tx = new IlvTransformer(context.getTransformer());
            super.insertPoint(obj, p, context);
            usm.addUndoableStep(new AbstractApplyObjectUndoableStep((IlvGraphic)obj) {
                protected void undoImpl() {
                    obj.removePoint(pointInserted, tx);
                }

                protected void redoImpl() {
                    obj.insertPoint(pointInserted, insertPoint.x, insertPoint.y, tx);
                }
            }, INSERT_POINT_DESCRIPTION);
        }

        @Override
        protected void removePoint(IlvPolyPointsInterface obj, IlvObjectInteractorContext context) {
            ModelerUndoableStepManager usm = getUndoableStepManager((IlvGraphic)obj);
            final int pointRemoved = getIndex();
            final IlvTransformer tx = new IlvTransformer(context.getTransformer());
            // The removed point is read in manager coordinates, with the identity transformer,
            // before the removal. Undo therefore reinserts it with the identity transformer.
            final IlvPoint oldPoint = new IlvPoint(obj.getPointAt(pointRemoved, _ident));
            super.removePoint(obj, context);
            usm.addUndoableStep(new AbstractApplyObjectUndoableStep((IlvGraphic)obj) {
                protected void undoImpl() {
                    obj.insertPoint(pointRemoved, oldPoint.x, oldPoint.y, _ident);
                }

                protected void redoImpl() {
                    obj.removePoint(pointRemoved, tx);
                }
            }, REMOVE_POINT_DESCRIPTION);
        }

        protected ModelerUndoableStepManager getUndoableStepManager(IlvGraphic g) {
            return ModelerContext.getContext(g).getExtension(ModelerUndoableStepManager.class);
        }
    }

    /**
     * The anchor point is captured at construction. Both storeUndoState and storeRedoState must
     * run before undo or redo, because invalidate unions both saved boxes.
     */
    protected static class LabelMoveUndoableStep extends AbstractUndoableStep {
        private final LabelledLinkImage _link;
        private final IlvGraphic _label;
        private IlvPoint _anchor = null;
        private IlvRect _oldBox = null;
        private IlvRect _newBox = null;
        private IlvPoint _oldOffset = null;
        private IlvPoint _newOffset = null;

        public LabelMoveUndoableStep(LabelledLinkImage link, IlvGraphic label) {
            _link = link;
            _label = label;
            _anchor = _link.getAnchoredPoint((Anchor)_label.getProperty(LABEL_ANCHOR));
        }

        @Override
        public void undo() throws Exception {
            try {
                updateOffset(_oldOffset);
            }
            finally {
                _link.setLabelOffsetsChanged(_label);
                invalidate();
            }
        }

        public void redo() throws Exception {
            try {
                updateOffset(_newOffset);
            }
            finally {
                _link.setLabelOffsetsChanged(_label);
                invalidate();
            }
        }

        /**
         * Repaints the anchor pixel and both label boxes, mapped to top-level coordinates, within
         * one begin and end redraw batch on the top manager.
         */
        protected void invalidate() {
            IlvRect r = new IlvRect(_anchor.x, _anchor.y, 1f, 1f);
            IlvRect.union(r, _oldBox, r);
            IlvRect.union(r, _newBox, r);
            IlvTransformer tx = ManagerUtil.getTransformingManager(_label).getTopLevelTransformer();
            tx.apply(r);
            IlvManager mgr = ManagerUtil.getTopManager(_label);
            try {
                mgr.initReDraws();
                mgr.invalidateRegion(r);
            }
            finally {
                mgr.reDrawViews();
            }
        }

        @Override
        public void storeUndoState() {
            _oldBox = new IlvRect(_link.getLabelSelectionBox(_label));
            _oldOffset = new IlvPoint((IlvPoint)_label.getProperty(LABEL_OFFSET));
        }

        @Override
        public void storeRedoState() {
            _newBox = new IlvRect(_link.getLabelSelectionBox(_label));
            _newOffset = new IlvPoint((IlvPoint)_label.getProperty(LABEL_OFFSET));
        }

        protected void updateOffset(IlvPoint newOffset) {
            IlvPoint offset = (IlvPoint)_label.getProperty(LABEL_OFFSET);
            offset.setLocation(newOffset);
        }

    }

    /**
     * Snapshots the link style, the unclipped link points and the graphic at each end, found
     * through its pin, so the whole link can be restored.
     */
    protected class LinkImageUndoableStep extends AbstractApplyObjectUndoableStep {
        private int m_oldLinkStyle;
        private int m_newLinkStyle;

        private IlvPoint[] m_oldPoints;
        private IlvPoint[] m_newPoints;

        private IlvGraphic m_oldSrcGraphic;
        private IlvGraphic m_newSrcGraphic;
        private IlvGraphic m_oldDstGraphic;
        private IlvGraphic m_newDstGraphic;

        public LinkImageUndoableStep() {
            super(LabelledLinkImage.this);
        }

        @Override
        public void storeUndoState() {
            m_oldLinkStyle = getLinkStyle();
            m_oldPoints = getCurrentLinkPoints();
            GraphicPin srcPin = GraphicPin.findPin((LabelledLinkImage)getGraphic(), true);
            m_oldSrcGraphic = srcPin.getGraphic();
            GraphicPin dstPin = GraphicPin.findPin((LabelledLinkImage)getGraphic(), false);
            m_oldDstGraphic = dstPin.getGraphic();

        }

        @Override
        public void storeRedoState() {
            m_newLinkStyle = getLinkStyle();
            m_newPoints = getCurrentLinkPoints();
            GraphicPin srcPin = GraphicPin.findPin((LabelledLinkImage)getGraphic(), true);
            m_newSrcGraphic = srcPin.getGraphic();
            GraphicPin dstPin = GraphicPin.findPin((LabelledLinkImage)getGraphic(), false);
            m_newDstGraphic = dstPin.getGraphic();
        }

        protected void undoImpl() {
            undoRedo(m_oldLinkStyle, m_oldPoints, m_oldSrcGraphic, m_oldDstGraphic);

        }

        protected void redoImpl() {
            undoRedo(m_newLinkStyle, m_newPoints, m_newSrcGraphic, m_newDstGraphic);
        }

        /**
         * The policy is turned off while the points are rewritten, so it cannot reshape the link
         * in the middle of a restore. Ends are reconnected only if that end's graphic differed
         * between the two snapshots. Restoring the flag at the end re-invokes the policy if it was
         * enabled.
         */
        protected void undoRedo(int linkStyle, IlvPoint[] points, IlvGraphic src, IlvGraphic dst) {
            setLinkStyle(linkStyle);
            boolean policyEnabled = getPolicyEnabled();
            setPolicyEnabled(false);
            try {
                // Intermediate points are written from index 1, with a count of length - 2, so a
                // two-point link writes none and only its ends move.
                setIntermediateLinkPoints(points, 1, points.length - 2);
                movePoint(0, points[0].x, points[0].y, null);
                int len = points.length - 1;
                movePoint(len, points[len].x, points[len].y, null);
                if (m_oldSrcGraphic != m_newSrcGraphic) {
                    GraphicConnector gc = GraphicConnector.findConnector(src);
                    gc.connectLink((LabelledLinkImage)getGraphic(), points[0], true, null);
                }
                if (m_oldDstGraphic != m_newDstGraphic) {
                    GraphicConnector gc = GraphicConnector.findConnector(dst);
                    gc.connectLink((LabelledLinkImage)getGraphic(), points[points.length - 1], false, null);
                }
            }
            finally {
                setPolicyEnabled(policyEnabled);
            }
        }

        protected IlvPoint[] getCurrentLinkPoints() {
            return LinkUtil.getLinkPointsUnclipped(LabelledLinkImage.this, null);
        }
    }

    /**
     * Walks the points out and back as one zero-area path. Three points give five steps over
     * indices 0,1,2,1,0: a move, then line-tos.
     */
    private static class LinkPathIterator implements PathIterator {
        private IlvPoint[] m_points;

        private int m_numSegments;
        private int m_currSegment;
        private final static float[] PT = new float[] { 0f, 0f };

        private LinkPathIterator(IlvPoint[] points) {
            m_points = points;
            m_numSegments = points.length * 2 - 1;
            m_currSegment = 0;
        }

        public int getWindingRule() {
            return WIND_EVEN_ODD;
        }

        public boolean isDone() {
            return m_currSegment >= m_numSegments;
        }

        public void next() {
            m_currSegment++;
        }

        public int currentSegment(float[] coords) {

            // walk the points forward, then back to the start
            int index = 0;
            if (m_currSegment >= m_points.length) {
                index = (m_points.length - 1) * 2 - m_currSegment;
            }
            else {
                index = m_currSegment;
            }
            coords[0] = m_points[index].x;
            coords[1] = m_points[index].y;
            return m_currSegment == 0 ? PathIterator.SEG_MOVETO : PathIterator.SEG_LINETO;
        }

        public int currentSegment(double[] coords) {
            // The double version goes through the shared static PT buffer.
            int mode = currentSegment(PT);
            coords[0] = PT[0];
            coords[1] = PT[1];
            return mode;
        }

    }

    /**
     * Holds the labels for one anchor, with a separate stack per side. Each label's LABEL_DATA
     * property points back to its cache so it can be found on removal or update.
     */
    private class LabelAnchor {
        final static String LABEL_DATA = "LabelData";
        private final static float GAP = 4f;
        private EnumMap<AnchorPosition, List<LabelBoxDataCache>> m_labels =
            new EnumMap<AnchorPosition, List<LabelBoxDataCache>>(AnchorPosition.class);
        private Anchor m_anchor;

        LabelAnchor(Anchor anchor) {
            m_anchor = anchor;
        }

        public void invalidate() {
            for (Map.Entry<AnchorPosition, List<LabelBoxDataCache>> entry : m_labels.entrySet()) {
                List<LabelBoxDataCache> labels = entry.getValue();
                for (LabelBoxDataCache l : labels) {
                    l.invalidate();
                }
            }
        }

        public LabelBoxDataCache addLabel(IlvGraphic label) {
            int left_n = 0;
            int right_n = 0;
            List<LabelBoxDataCache> labels = m_labels.get(AnchorPosition.LEFT);
            if (labels != null) {
                left_n = labels.size();
            }
            labels = m_labels.get(AnchorPosition.RIGHT);
            if (labels != null) {
                right_n = labels.size();
            }

            // RIGHT is chosen only when LEFT holds strictly more labels. Counts 0/0 give LEFT, 1/0
            // give RIGHT, and 1/1 give LEFT.
            if (right_n != left_n && left_n >= right_n) {
                return addLabel(AnchorPosition.RIGHT, label);
            }
            return addLabel(AnchorPosition.LEFT, label);
        }

        public LabelBoxDataCache addLabel(AnchorPosition pos, IlvGraphic label) {

            List<LabelBoxDataCache> labels = m_labels.get(pos);
            if (labels == null) {
                labels = new LinkedList<LabelBoxDataCache>();
                m_labels.put(pos, labels);
            }

            LabelBoxDataCache labelBox = new LabelBoxDataCache(label, LabelledLinkImage.this, pos);
            int n = labels.size();
            IlvRect bounds = LabelBoxDataCache.calcLabelBox(label);
            float height = bounds.height;
            // Stacks the new label below the earlier ones on the same side, using its own padded
            // height. Example: the third label, 20 high, gets 4 + (20 + 4)·2 = 52.
            float ver_off = GAP + (height + GAP) * n;
            labelBox.setOffsets(GAP, ver_off);
            labels.add(labelBox);
            label.setProperty(LABEL_DATA, labelBox);
            return labelBox;
        }

        /**
         * Finds the cache through the label's property and removes it from whichever side holds
         * it. Returns null if no side holds it.
         */
        public LabelBoxDataCache removeLabel(IlvGraphic label) {
            LabelBoxDataCache labelBox = (LabelBoxDataCache)label.getProperty(LABEL_DATA);
            for (List<LabelBoxDataCache> labels : m_labels.values()) {
                if (labels.remove(labelBox)) {
                    label.removeProperty(LABEL_DATA);
                    return labelBox;
                }
            }
            return null;
        }

        @SuppressWarnings("unused")
        private void resetLabels() {
            for (Map.Entry<AnchorPosition, List<LabelBoxDataCache>> entry : m_labels.entrySet()) {
                List<LabelBoxDataCache> labels = entry.getValue();
                AnchorPosition anchorPosition = entry.getKey();
                resetLabels(anchorPosition, labels);
            }
        }

        /**
         * Restacks with cumulative heights and no extra gap between labels, and also resets each
         * label's side to the list it sits in.
         */
        private void resetLabels(AnchorPosition anchorPoistion, List<LabelBoxDataCache> labels) {
            float hor_gap = GAP;
            float ver_gap = GAP;
            for (LabelBoxDataCache l : labels) {
                l.m_linkRelativePosition = anchorPoistion;
                l.setOffsets(hor_gap, ver_gap);
                IlvRect bounds = LabelBoxDataCache.calcLabelBox(l.m_label);
                ver_gap += bounds.height;
            }
        }

        void updateLabels(LinkDrawParams params) {
            for (List<LabelBoxDataCache> labels : m_labels.values()) {
                for (LabelBoxDataCache labelBox : labels) {
                    labelBox.updateLabel(params);
                }
            }
        }

        /**
         * The cached anchor points and box are converted to view coordinates in place, so each
         * call needs a fresh layout first and a non-null transformer. Hidden labels are still
         * converted but not drawn.
         */
        void drawLabelSelectionBoxes(Graphics2D g2d, IlvTransformer t) {

            for (List<LabelBoxDataCache> labels : m_labels.values()) {
                for (LabelBoxDataCache labelBox : labels) {
                    boolean visible = labelBox.m_label.isVisible();
                    if (labelBox.m_drawAnchorSeg) {
                        t.apply(labelBox.m_anchorStart);
                        t.apply(labelBox.m_anchorEnd);
                        labelBox.m_anchorSeg.setLine(labelBox.m_anchorStart, labelBox.m_anchorEnd);
                        if (visible) {
                            g2d.draw(labelBox.m_anchorSeg);
                        }
                    }
                    t.apply(labelBox.m_labelBox);
                    if (visible)
                        g2d.draw(labelBox.m_labelBox);
                }
            }
        }
    }

    /**
     * Creates a LabelAnchor for each anchor the first time a label uses it. Layout, invalidation
     * and selection drawing fan out to every anchor group.
     */
    private class LabelManager {

        final static String LABEL_DATA = "LabelData";
        private final static float GAP = 4f;
        private EnumMap<Anchor, LabelAnchor> m_labels = new EnumMap<Anchor, LabelAnchor>(Anchor.class);

        private LabelAnchor getLabelAnchor(Anchor anchor) {
            LabelAnchor labelAnchor = m_labels.get(anchor);
            if (labelAnchor == null) {
                labelAnchor = new LabelAnchor(anchor);
                m_labels.put(anchor, labelAnchor);
            }
            return labelAnchor;
        }

        void addLabel(IlvGraphic label, Anchor anchor) {
            LabelAnchor labelAnchor = getLabelAnchor(anchor);
            labelAnchor.addLabel(label);
        }

        void addLabel(IlvGraphic label, Anchor anchor, AnchorPosition anchorPosition) {
            LabelAnchor labelAnchor = getLabelAnchor(anchor);
            labelAnchor.addLabel(anchorPosition, label);
        }

        void removeLabel(IlvGraphic label) {
            // The group is found from the label's LABEL_ANCHOR property, so a graphic without one
            // is ignored.
            Anchor anchor = (Anchor)label.getProperty(LABEL_ANCHOR);
            if (anchor != null) {
                LabelAnchor labelAnchor = m_labels.get(anchor);
                if (labelAnchor != null) {
                    labelAnchor.removeLabel(label);
                }
            }
        }

        void invalidateLabelLayout() {
            for (LabelAnchor labelAnchor : m_labels.values()) {
                labelAnchor.invalidate();
            }
        }

        void layoutLabels(LinkDrawParams linkDrawparams) {
            for (LabelAnchor labelAnchor : m_labels.values()) {
                labelAnchor.updateLabels(linkDrawparams);
            }
        }

        public void setLabelOffsetsChanged(IlvGraphic label) {
            LabelBoxDataCache labelBox = (LabelBoxDataCache)label.getProperty(LABEL_DATA);
            if (labelBox != null) {
                labelBox.m_needUpdateLabelOffsets = true;
            }
        }

        public void updateLabelOffsets(IlvGraphic label, LinkDrawParams ldp) {
            LabelBoxDataCache labelBox = (LabelBoxDataCache)label.getProperty(LABEL_DATA);
            if (labelBox != null) {
                labelBox.updateLocalOffset(ldp);
            }
        }

        protected void drawLabelSelectionBoxes(Graphics dst, IlvTransformer t) {
            Graphics2D g2d = (Graphics2D)dst;
            Paint oldPaint = g2d.getPaint();
            Stroke oldStroke = g2d.getStroke();
            g2d.setPaint(m_selGraphicColor);
            // The outline stroke is the link's line width, at least 1, scaled by the zoom's x
            // factor. The caller's paint and stroke are restored afterwards.
            float lineWidth = Math.max(getLineWidth(), 1);
            if ((t != null) && t.isScale()) {
                lineWidth = (float)(lineWidth * t.getx11());
            }
            g2d.setStroke(new BasicStroke(lineWidth));
            for (LabelAnchor labelAnchor : m_labels.values()) {
                labelAnchor.drawLabelSelectionBoxes(g2d, t);
            }
            g2d.setStroke(oldStroke);
            g2d.setPaint(oldPaint);
        }
    }
}
