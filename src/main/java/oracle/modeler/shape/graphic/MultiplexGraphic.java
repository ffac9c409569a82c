/*
 * Presents one diagram node in one of several interchangeable forms: itself, drawn with its frame
 * and composite contents, or a separate graphic registered for a Presentation and shown as the
 * collapsed graphic. Most geometry, hit-testing, drawing, selection and layout calls first ask
 * getPresentationGraphic which form is current. They then run the superclass behaviour for the
 * expanded self or forward to the other graphic. setPresentation switches forms while keeping the
 * top-left corner and repainting both the old and new areas, and createUndoableStep records that
 * switch. The colour and font setters cache the value and push it into every registered form and
 * the frame through the private VisualPropertySetter enum.
 */
package oracle.modeler.shape.graphic;

import ilog.views.IlvFontInterface;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;
import ilog.views.IlvManagerFrame;
import ilog.views.IlvManagerView;
import ilog.views.IlvObjectInteractor;
import ilog.views.IlvObjectInteractorContext;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvRegion;
import ilog.views.IlvSelection;
import ilog.views.IlvTransformer;
import ilog.views.graphic.composite.IlvCompositeGraphic;
import ilog.views.linkconnector.IlvClippingLinkConnector;
import ilog.views.linkconnector.IlvShapePath;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.PathIterator;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Set;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.Constants;
import oracle.diagram.framework.graphic.ContainerGraphic;
import oracle.diagram.framework.graphic.DiagramRenderingHints;
import oracle.diagram.framework.graphic.ExtendedGraphic;
import oracle.diagram.framework.graphic.undo.AbstractApplyObjectUndoableStep;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.shape.SubSelectableShape;
import oracle.diagram.framework.transformer.TransformerUtil;
import oracle.diagram.framework.undo.CompositeUndoableStep;
import oracle.diagram.framework.undo.Undoable;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.diagram.thumbnail.ThumbnailConstants;
import oracle.modeler.dif.Presentation;
import oracle.modeler.shape.graphic.interactor.MinimumSizeDrawSelection;
import oracle.modeler.shape.preference.VisualProperty;

/**
 * IlvShapePath lets the clipping connector attached in the constructor ask for the current
 * outline, and Undoable lets presentation switches take part in undo and redo.
 */
public class MultiplexGraphic extends ConstantModeGrapher implements ExtendedGraphic, SubSelectableShape,
                                                                    VisualProperty, IlvShapePath, ResolvableGraphic,
                                                                    Undoable {

    /**
     * Zoom factors below which tooltips come from the superclass rather than the current form;
     * with 1.0, any zoom-out such as a scale of 0.5 takes that path.
     */
    private final static double X_11_SCALE_TRHESHOLD = 1.0d;
    private final static double X_22_SCALE_TRHESHOLD = 1.0d;
    /**
     * Size given to the self form only on the first switch to EXPANDED; later expansions keep
     * whatever size the user left.
     */
    private final static DimensionFloat EXPANDED_DEFAULT_SIZE = new DimensionFloat(245.0f, 200.0f);

    /**
     * Changed only through setResolutionState, which refuses null, so this never becomes null.
     */
    private State m_state = State.UNRESOLVED;
    /**
     * Maps each registered presentation to its graphic; EXPANDED maps to this graphic itself,
     * while other keys map to separate graphics whose bag is this graphic.
     */
    private EnumMap<Presentation, IlvGraphic> m_presentations = new EnumMap<Presentation, IlvGraphic>(Presentation.class);
    /**
     * Null until setPresentation is first called; getPresentationGraphic treats null as the
     * expanded self.
     */
    private Presentation m_presentation;
    /**
     * Cached by setProperty and returned by the matching getters; the forms themselves receive the
     * value separately.
     */
    private Color m_fillColor;
    private Color m_lineColor;
    private Color m_fontColor;
    private Font m_font;
    /**
     * Set by the first switch to EXPANDED so that the default size and the initial frame graphic
     * width are applied only once.
     */
    private boolean m_alreadyExpandedOnce;

    /**
     * Starts uncollapsed with no chosen presentation, so getPresentationGraphic returns this; the
     * EXPANDED entry is registered only when a frame is given.
     */
    public MultiplexGraphic(final IlvManagerFrame frame) {
        super(frame);
        setCollapsed(false);
        if (frame != null) {
            setPresentationGraphic(Presentation.EXPANDED, this);
        }
        
        // The interactor installed before the replacement is captured so that the wrapper can
        // still use it whenever the expanded self is the current form.
        final IlvObjectInteractor currentInteractor = getObjectInteractor();
        setObjectInteractor(new IlvObjectInteractor() {
            // Forwards the event to the current form's interactor and passes that form, not the
            // wrapper's target, as the graphic. When expanded and the captured interactor is null,
            // the composite graphic's interactor gets the event instead. A false result means no
            // interactor handled it.
            public boolean processEvent(IlvGraphic ig, AWTEvent awtEvent, IlvObjectInteractorContext ioic) {
                IlvObjectInteractor ioi = null;
                IlvGraphic graphic = getPresentationGraphic();
                if (graphic == MultiplexGraphic.this) {
                    ioi = currentInteractor;
                } else {
                    ioi = graphic.getObjectInteractor();
                }
                if (ioi != null) {
                    return ioi.processEvent(graphic, awtEvent, ioic);
                }
                if (getPresentationGraphic() == MultiplexGraphic.this) {
                    ContainerGraphic co = getCompositeGraphic();
                    ioi = co.getObjectInteractor();
                    if (ioi != null) {
                        return ioi.processEvent(co, awtEvent, ioic);
                    }
                }
                
                return false;
            }

            // Unlike processEvent, when expanded both the captured interactor and the composite
            // graphic's interactor paint, in that order, so both kinds of feedback appear.
            public void handleExpose(IlvGraphic ig, Graphics g, IlvObjectInteractorContext ioic) {
                IlvObjectInteractor ioi = null;
                IlvGraphic graphic = getPresentationGraphic();
                if (graphic == MultiplexGraphic.this) {
                    ioi = currentInteractor;
                } else {
                    ioi = graphic.getObjectInteractor();
                }
                
                if (ioi != null) {
                    ioi.handleExpose(graphic, g, ioic);
                }
                if (getPresentationGraphic() == MultiplexGraphic.this) {
                    ContainerGraphic co = getCompositeGraphic();
                    ioi = co.getObjectInteractor();
                    if (ioi != null) {
                        ioi.handleExpose(co, g, ioic);
                    }
                }
            }
            
            private IlvObjectInteractor getCurrentInteractor() {
                IlvGraphic graphic = getPresentationGraphic();
                IlvObjectInteractor ioi = null;
                if (graphic == MultiplexGraphic.this) {
                    ioi = currentInteractor;
                } else {
                    ioi = graphic.getObjectInteractor();
                }
                
                return ioi;
            }
        });
        // Attaches a clipping link connector to this node; the instance is not kept, and clipping
        // uses the outline from getShapePath.
        new IlvClippingLinkConnector(this);
    }


    /**
     * A null frame leaves EXPANDED mapped to null, so setPresentation(EXPANDED) throws until a
     * frame is set again.
     */
    public void setFrame(IlvManagerFrame frame) {
        super.setFrame(frame);
        setPresentationGraphic(Presentation.EXPANDED, frame == null  ? null : this);
    }

    /**
     * Returns this while no presentation has been chosen; otherwise the registered graphic for the
     * current key.
     */
    public IlvGraphic getPresentationGraphic() {
        return (m_presentation == null)  ? this : m_presentations.get(m_presentation);
    }
    
    public boolean hasPresentation(Presentation presentation) {
        return m_presentations.containsKey(presentation);
    }

    /**
     * Non-expanded forms get this graphic as their bag and are flagged with the
     * FreeCollapsedGraphic__ property; a second call for the same key replaces the map entry.
     */
    public void setPresentationGraphic(Presentation presentation, IlvGraphic graphic) {
        assert ((presentation == Presentation.EXPANDED && graphic == this) || presentation != Presentation.EXPANDED) :  "Can only set self for expanded presentation";
        m_presentations.put(presentation, graphic);
        if (presentation != Presentation.EXPANDED) {
            graphic.setGraphicBag(this);
            graphic.setProperty("FreeCollapsedGraphic__", Boolean.TRUE);
        }
    }

    public IlvGraphic getPresentationGraphic(Presentation presentation) {
        return m_presentations.get(presentation);
    }

    /**
     * Order matters: the key must have a graphic, the old bounds are read before the switch, and
     * switching to the current presentation returns early without layout or repaint.
     */
    public void setPresentation(Presentation presentation) {
        if (m_presentations.get(presentation) == null) {
            throw new IllegalStateException("No graphic defined for presentation");
        }

        IlvGraphic oldGraphic = getPresentationGraphic();
        // Captured from the outgoing form so that the incoming form can be placed at the same
        // top-left corner and both areas repainted.
        IlvRect oldBounds = oldGraphic.boundingBox();
        if (presentation == m_presentation) {
            return;
        }

        m_presentation = presentation;
        IlvGraphic newGraphic = getPresentationGraphic();
        // The collapsed graphic is detached from its bag before setCollapsedGraphic receives it,
        // then reattached to this graphic, so it stays owned by this node.
        if (presentation != Presentation.EXPANDED) {
            newGraphic.setGraphicBag(null);
            setCollapsedGraphic(newGraphic);
            newGraphic.setGraphicBag(this);
            setCollapsed(true);
        } else {
            setCollapsed(false);
            // First expansion, including the one from the initial null presentation: the self form
            // is sized to 245 by 200 and the frame graphic takes the symbolic form's width.
            if (!m_alreadyExpandedOnce) {               
                m_alreadyExpandedOnce = true;
                newGraphic.resize(EXPANDED_DEFAULT_SIZE.width, EXPANDED_DEFAULT_SIZE.height);
                setInitialFrameGraphicSize();
            }
            // Runs on every expansion, after any default sizing, so a stored size smaller than the
            // contents is enlarged.
            ensureMinimumGrapherSize();
        }

        // force new size etc.
        doLayout();
        // Layout can move the shape, so the new form is moved back to the old top-left only after
        // doLayout.
        newGraphic.move(oldBounds.x, oldBounds.y);
        IlvManager mgr = ManagerUtil.getManager(this);
        if (mgr != null) {
            // The union of the old and new boxes is repainted, so leftovers of a larger old form
            // disappear as well as the new form appearing.
            IlvRegion r = new IlvRegion();
            r.add(oldBounds);
            r.add(newGraphic.boundingBox());
            mgr.reDrawRegion(r);
        }
    }

    public Presentation getPresentation() {
        return  m_presentation;
    }

    /**
     * EnumMap key view in enum order; it reflects later registrations and may contain EXPANDED
     * with a null graphic after setFrame(null).
     */
    public Set<Presentation> getAllPresentations() {
        return m_presentations.keySet();
    }

    public State getResolutionState() {
        return m_state;
    }
    
    /**
     * Returns the previous state so that the caller can restore it.
     */
    public State setResolutionState(State state) {
        if (state == null) {
            throw new IllegalArgumentException("Missing state");
        }

        State oldState = m_state;
        m_state = state;
        return oldState;
    }
    
    /**
     * Registered presentation graphics have this graphic as their bag but are excluded here, so
     * they are not treated as managed content.
     */
    @Override
    public boolean isManaged(IlvGraphic obj) {
        return super.isManaged(obj) && !m_presentations.containsValue(obj);
    }

    public IlvSelection makeSelection() {
        return new MinimumSizeDrawSelection(this);
    }

    public IlvGraphic copy() {
        throw new UnsupportedOperationException("TODO");
    }
    
    /**
     * Draws the shadow as four filled copies of the outline in the drop-shadow colour, each offset
     * further down and to the right; if the applied step is 2, the copies sit at offsets 2, 4, 6
     * and 8.
     */
    private final void drawShadow(Graphics2D g2d, Shape outerShape, IlvTransformer t) {
        
        Object shadowHint = g2d.getRenderingHint(DiagramRenderingHints.KEY_SHAPE_SHADOW);
        // Absent hint means draw the shadow; any value other than VALUE_SHAPE_SHADOW_ON suppresses
        // it.
        if (shadowHint != null && shadowHint != DiagramRenderingHints.VALUE_SHAPE_SHADOW_ON) {
            // don't draw shadow
            return;
        }
        
        AffineTransform transform = new AffineTransform();
        // One unit converted through the view transformer by TransformerUtil, so the shadow
        // spacing follows zoom.
        float shadowStep = TransformerUtil.getApplied(t, 1.0f);
        g2d.setColor(Constants.DROP_SHADOW_COLOR);
        for (int step = 0; step < 4; step++) {
            transform.setToTranslation(shadowStep * (step + 1), shadowStep * (step + 1));
            Shape s = transform.createTransformedShape(outerShape);
            g2d.fill(s);
        }
    }    

    /**
     * Only the expanded self gets a shadow, and only when its frame is a CompositeManagerFrame;
     * other forms draw themselves entirely.
     */
    @Override
    public void draw(Graphics graphics, IlvTransformer t) {
        // Shadows are skipped when the thumbnail constant equals TRUE.
        boolean thumbnail = Boolean.TRUE.equals(ThumbnailConstants.THUMBNAIL_RENDERING_HINT);
        IlvGraphic graphic = getPresentationGraphic();
        if (graphic == this) {
            if (!thumbnail) {
                IlvManagerFrame frame = getFrame();
                if (frame != null  && frame instanceof CompositeManagerFrame) {
                    CompositeManagerFrame cFrame = (CompositeManagerFrame)frame;
                    IlvRect boundingBox = boundingBox(t);
                    IlvRect frameBox = cFrame.getFrameGraphicBounds(t);
                    // The outer outline combines the transformed bounding box with the frame
                    // graphic's bounds, so the shadow follows the frame shape rather than a plain
                    // rectangle.
                    Shape outline = cFrame.calcOuterShape(t, boundingBox, frameBox);
                    drawShadow((Graphics2D)graphics, outline, t);
                }
            }
            // Drawn after the shadow so the shape covers it.
            super.draw(graphics, t);
        } else {
            graphic.draw(graphics, t);
        }
    }

    /**
     * This and the following geometry methods share one pattern: superclass behaviour for the
     * expanded self, otherwise the same call on the current form, so moves and resizes affect only
     * the visible form.
     */
    public IlvRect boundingBox(IlvTransformer t) {
        IlvGraphic graphic = getPresentationGraphic();
        if (graphic == this) {
            return super.boundingBox(t);
        }
        return graphic.boundingBox(t);
    }


    public void applyTransform(IlvTransformer t) {
        IlvGraphic graphic = getPresentationGraphic();
        if (graphic == this) {
            super.applyTransform(t);
        } else {
            graphic.applyTransform(t);
        }
    }


    public void moveResize(IlvRect rect) {
        IlvGraphic graphic = getPresentationGraphic();
        if (graphic == this) {
            super.moveResize(rect);
        } else {
            graphic.moveResize(rect);
        }
    }


    public boolean contains(IlvPoint p, IlvPoint q, IlvTransformer t) {
        IlvGraphic graphic = getPresentationGraphic();
        if (graphic == this) {
            return super.contains(p, q, t);
        }
        return graphic.contains(p, q, t);
    }

    /**
     * Zero offsets return early without touching either form.
     */
    public void translate(float dx, float dy) {
        if (dx == 0 && dy == 0) {
            return;
        }

        IlvGraphic graphic = getPresentationGraphic();
        if (graphic == this) {
            super.translate(dx, dy);
        } else {
            graphic.translate(dx, dy);
        }
    }

    public void move(IlvPoint point) {
        IlvGraphic graphic = getPresentationGraphic();
        if (graphic == this) {
            super.move(point);
        } else {
            graphic.move(point);
        }
    }

    public void move(float x, float y) {
        IlvGraphic graphic = getPresentationGraphic();
        if (graphic == this) {
            super.move(x, y);
        } else {
            graphic.move(x, y);
        }
    }


    public void resize(float width, float height) {
        IlvGraphic graphic = getPresentationGraphic();
        if (graphic == this) {
            super.resize(width, height);
        } else {
            graphic.resize(width, height);
        }
    }


    /**
     * Zoomed out, for example at scale 0.5, the superclass tooltip is used. At 1.0 or above, the
     * current form is asked first, and when expanded its composite graphic is asked.
     */
    public String getToolTipText(IlvPoint p, IlvTransformer t) {

        if (t.getx11() < X_11_SCALE_TRHESHOLD || t.getx22() < X_22_SCALE_TRHESHOLD) {
            return super.getToolTipText(p, t);
        }

        IlvGraphic presentationGraphic = getPresentationGraphic();
        if (presentationGraphic == this) {
            presentationGraphic = getCompositeGraphic();
        }

        String tooltip = presentationGraphic.getToolTipText(p, t);
        // A null or empty tooltip from the form falls back to the superclass text.
        return tooltip != null && tooltip.length() > 0 ? tooltip : super.getToolTipText(p, t);
    }


    /**
     * Outline priority: a collapsed form that is an IlvShapePath, then a ContainerManagerFrame's
     * path, then the bounding rectangle with an identity transform.
     */
    public PathIterator getShapePath(IlvTransformer t) {
        IlvGraphic graphic = getPresentationGraphic();
        if (graphic != this && graphic instanceof IlvShapePath) {
            return ((IlvShapePath)graphic).getShapePath(t);
        }
        
        IlvManagerFrame cFrame = getFrame();
        if (cFrame instanceof ContainerManagerFrame) {
            return ((ContainerManagerFrame)cFrame).getShapePath(t);
        }
        return boundingBox(t).getPathIterator(new AffineTransform());
    }
    
    /**
     * A collapsed form that is not a graphic bag has no named children, so null is returned.
     */
    public IlvGraphic getObject(String name) {
        IlvGraphic graphic = getPresentationGraphic();
        if (graphic == this) {
            return super.getObject(name);
        }
        if (graphic instanceof IlvGraphicBag) {
            return ((IlvGraphicBag)graphic).getObject(name);
        }
        return null;
    }
    

    /**
     * Searches from the composite graphic when expanded, or from the collapsed form, and returns a
     * new list that is empty when nothing matches or no names are given.
     */
    public List<IlvGraphic> findNamedGraphics(String ...names) {
        List<IlvGraphic> found = new ArrayList<IlvGraphic>();
        IlvGraphic root = null;
        IlvGraphic graphic = getPresentationGraphic();
        if (graphic == this) {
            root = getCompositeGraphic();
        } else {
            root = graphic;
        }        
        
        if (root != null) {
            findNamedGraphics(root, found, names);
        }
        
        return found;
    }

    /**
     * Depth-first and post-order: children of a bag are visited before the graphic itself, so
     * descendants come before their ancestors in the list.
     */
    private void findNamedGraphics(IlvGraphic rootGraphic, List<IlvGraphic> found, String ...names) {
        if (rootGraphic instanceof IlvGraphicBag) {
            IlvGraphicEnumeration graphics = ((IlvGraphicBag)rootGraphic).getObjects();
            while (graphics.hasMoreElements()) {
                IlvGraphic  g = graphics.nextElement();
                findNamedGraphics(g, found, names);
            }
        }
        
        // The break adds a graphic at most once even when the same name is passed twice or several
        // names match.
        for (String name : names) {
            String s = rootGraphic.getName();
            if (s != null && s.equals(name)) {
                found.add(rootGraphic);
                break;
            }
        }
    }
    
    /**
     * Collapsed forms are searched only when they are managers; otherwise no object is found.
     */
    public IlvGraphic getObject(IlvPoint point, IlvManagerView view) {
        IlvGraphic graphic = getPresentationGraphic();
        if (graphic == this) {
            return super.getObject(point, view);
        }
        if (graphic instanceof IlvManager) {
            return ((IlvManager)graphic).getObject(point, view);
        }
        return null;
    }
    
    public IlvGraphic getObject(IlvPoint point, IlvManagerView view, boolean flag) {
        IlvGraphic graphic = getPresentationGraphic();
        if (graphic == this) {
            return super.getObject(point, view, flag);
        }
        if (graphic instanceof IlvManager) {
            return ((IlvManager)graphic).getObject(point, view, flag);
        }
        return null;
    }
    
    public IlvGraphic getObject(IlvPoint point, int index, IlvManagerView view) {
        IlvGraphic graphic = getPresentationGraphic();
        if (graphic == this) {
            return super.getObject(point, index, view);
        }
        if (graphic instanceof IlvManager) {
            return ((IlvManager)graphic).getObject(point, index, view);
        }
        return null;
    }

    /**
     * Fills and returns the caller's object. When expanded, the width is the composite width plus
     * the computeBBox(null) width, and the height is the larger height plus 20: for 80×40 and
     * 150×60 this gives 230×80.
     */
    public DimensionFloat getMinimumSize(DimensionFloat minimum) {

        IlvGraphic graphic = getPresentationGraphic();
        if (graphic == this) {
            ContainerGraphic gc = getCompositeGraphic();
            IlvRect gcRect = gc.boundingBox();
            IlvRect bbox = computeBBox(null);
            minimum.height = Math.max(gcRect.height, bbox.height) + 20; 
            minimum.width = gcRect.width + bbox.width;
            return minimum;
        }
        // A collapsed form that is not an ExtendedGraphic reports its current box, so it cannot
        // shrink below its present size.
        if (graphic != this && graphic instanceof ExtendedGraphic) {
            return ((ExtendedGraphic)graphic).getMinimumSize(minimum);
        }
        
        IlvRect rect = graphic.boundingBox();
        minimum.width = rect.width;
        minimum.height = rect.height;
        return minimum;
    }

    /**
     * Mirrors getMinimumSize for collapsed forms; the expanded self uses the superclass preferred
     * size.
     */
    public DimensionFloat getPreferedSize(DimensionFloat prefered) {
        IlvGraphic graphic = getPresentationGraphic();
        if (graphic != this && graphic instanceof ExtendedGraphic) {
            return ((ExtendedGraphic)graphic).getPreferedSize(prefered);
        }
        if (graphic != this) {
            IlvRect rect = graphic.boundingBox();
            prefered.width = rect.width;
            prefered.height = rect.height;
            return prefered;
        }
        return super.getPreferedSize(prefered);
    }


    /**
     * Expanded: only the frame graphic is invalidated, and only for a CompositeManagerFrame; a
     * collapsed composite invalidates itself; other forms are left alone.
     */
    public void invalidate() {
        IlvGraphic graphic = getPresentationGraphic();
        if (graphic == this) {
            // invalidate frame graphic
            IlvManagerFrame frame = getFrame();
            if (frame instanceof CompositeManagerFrame) {
                CompositeManagerFrame cmf = (CompositeManagerFrame) getFrame();
                ContainerGraphic frameGraphic = (ContainerGraphic)cmf.getFrameGraphic();
                frameGraphic.invalidate();
            }
        } else if (graphic instanceof IlvCompositeGraphic) {
            ((IlvCompositeGraphic)graphic).invalidate();
        }
    }

    /**
     * Copies the symbolic form's width onto the frame graphic and keeps its height, so 120×40 and
     * 90×300 give 120×300; nothing happens without a symbolic form or a CompositeManagerFrame.
     */
    private void setInitialFrameGraphicSize() {

        IlvGraphic graphic = getPresentationGraphic(Presentation.SYMBOLIC);
        IlvManagerFrame frame = getFrame();
        if (frame instanceof CompositeManagerFrame) {
            CompositeManagerFrame cmf = (CompositeManagerFrame) getFrame();
            ContainerGraphic frameGraphic = (ContainerGraphic)cmf.getFrameGraphic();
            IlvRect currentBounds =  frameGraphic.boundingBox();
            if (graphic != null) {
                IlvRect bounds = graphic.boundingBox();
                
                float width = bounds.width;
                float height = currentBounds.height;
                
                frameGraphic.resize( width, height);
                frameGraphic.invalidate();
            }
        }
    }
    
    /**
     * Lays out the current form and then moves the node back to its box's top-left corner from
     * before layout, so layout never shifts the node.
     */
    public void doLayout() {
        IlvGraphic graphic = getPresentationGraphic();
        IlvRect bb = boundingBox();
        
        if (graphic == this) {
            // position frame graphic
            IlvManagerFrame frame = getFrame();
            if (frame instanceof CompositeManagerFrame) {
                CompositeManagerFrame cmf = (CompositeManagerFrame) getFrame();
                ContainerGraphic frameGraphic = (ContainerGraphic)cmf.getFrameGraphic();
                frameGraphic.doLayout();
                
                IlvRect currentBounds =  frameGraphic.boundingBox();
                // The frame's left margin leaves 10 units beyond the frame graphic, so a width of
                // 120 gives a margin of 130.
                cmf.setLeftMargin(currentBounds.width + 10);
            }
        } else if (graphic instanceof ExtendedGraphic) {
            ((ExtendedGraphic)graphic).doLayout();
        } else if (graphic instanceof IlvCompositeGraphic) {
            ((IlvCompositeGraphic)graphic).doLayout();
        }
        this.move(bb.x, bb.y);
    }

    /**
     * Always reports success without scrolling or changing anything.
     */
    public boolean ensureSubShapeIsVisible(IlvGraphic graphic) {
        return true;
    }

    /**
     * This and the following sub-selection methods use the composite graphic when expanded, the
     * collapsed form when it is a SubSelectableShape, and otherwise report nothing or do nothing.
     */
    public boolean hasSelectedSubShapes() {
        IlvGraphic graphic = getPresentationGraphic();
        if (graphic == this) {
            return getCompositeGraphic().hasSelectedSubShapes();
        } else if (graphic instanceof SubSelectableShape) {
            return ((SubSelectableShape)graphic).hasSelectedSubShapes();
        }
        return false;
    }


    public boolean isSubShapeSelected(IlvGraphic subshape) {
        IlvGraphic graphic = getPresentationGraphic();
        if (graphic == this) {
            return getCompositeGraphic().isSubShapeSelected(subshape);
        } else if (graphic instanceof SubSelectableShape) {
            return ((SubSelectableShape)graphic).isSubShapeSelected(subshape);
        }
        return false;
    }


    public void selectSubShape(IlvGraphic subshape) {
        IlvGraphic graphic = getPresentationGraphic();
        if (graphic == this) {
            getCompositeGraphic().selectSubShape(subshape);
        } else if (graphic instanceof SubSelectableShape) {
            ((SubSelectableShape)graphic).selectSubShape(subshape);
        }
    }


    public void deselectSubShape(IlvGraphic subshape) {
        IlvGraphic graphic = getPresentationGraphic();
        if (graphic == this) {
            getCompositeGraphic().deselectSubShape(subshape);
        } else if (graphic instanceof SubSelectableShape) {
            ((SubSelectableShape)graphic).deselectSubShape(subshape);
        }
    }


    public void clearSubShapeSelection() {
        IlvGraphic graphic = getPresentationGraphic();
        if (graphic == this) {
            getCompositeGraphic().clearSubShapeSelection();
        } else if (graphic instanceof SubSelectableShape) {
            ((SubSelectableShape)graphic).clearSubShapeSelection();
        }
    }


    public boolean canSelectSubShapeRange(IlvGraphic start, IlvGraphic end) {
        IlvGraphic graphic = getPresentationGraphic();
        if (graphic == this) {
            return getCompositeGraphic().canSelectSubShapeRange(start, end);
        } else if (graphic instanceof SubSelectableShape) {
            return ((SubSelectableShape)graphic).canSelectSubShapeRange(start, end);
        }
        return false;
    }


    public void selectSubShapeRange(IlvGraphic start, IlvGraphic end) {
        IlvGraphic graphic = getPresentationGraphic();
        if (graphic == this) {
            getCompositeGraphic().selectSubShapeRange(start, end);
        } else if (graphic instanceof SubSelectableShape) {
            ((SubSelectableShape)graphic).selectSubShapeRange(start, end);
        }
    }


    public void addSelectedSubShapesToList(List<IlvGraphic> list) {
        IlvGraphic graphic = getPresentationGraphic();
        if (graphic == this) {
            getCompositeGraphic().addSelectedSubShapesToList(list);
        } else if (graphic instanceof SubSelectableShape) {
            ((SubSelectableShape)graphic).addSelectedSubShapesToList(list);
        }
    }

    public void drawSelectedSubShapes(Graphics dst, IlvTransformer t) {
        IlvGraphic graphic = getPresentationGraphic();
        if (graphic == this) {
            getCompositeGraphic().drawSelectedSubShapes(dst, t);
        } else if (graphic instanceof SubSelectableShape) {
            ((SubSelectableShape)graphic).drawSelectedSubShapes(dst, t);
        }
    }

    public IlvGraphic getSubShape(IlvPoint point, IlvTransformer transformer) {
        IlvGraphic graphic = getPresentationGraphic();
        if (graphic == this) {
            return getCompositeGraphic().getSubShape(point, transformer);
        } else if (graphic instanceof SubSelectableShape) {
            return ((SubSelectableShape)graphic).getSubShape(point, transformer);
        }
        return null;
    }
    public IlvGraphic getSubShape(IlvPoint point, IlvManagerView view) {
        IlvGraphic graphic = getPresentationGraphic();
        if (graphic == this) {
            return getCompositeGraphic().getSubShape(point, view);
        } else if (graphic instanceof SubSelectableShape) {
            return ((SubSelectableShape)graphic).getSubShape(point, view);
        }
        return null;        
    }
   
    /**
     * False while no presentation has been chosen, even though the self form is shown then.
     */
    public boolean isExpanded() {
        return getPresentation() == Presentation.EXPANDED;
    }

    private void adjustGraphicSize(IlvGraphic g) {
        IlvManager mgr = ManagerUtil.getManager(g);
        IlvRect bounds = g.boundingBox();
        DimensionFloat minSize = null;
        if (g instanceof ExtendedGraphic) {
            minSize = ((ExtendedGraphic)g).getMinimumSize(new DimensionFloat());
            mgr.invalidateRegion(bounds);
            bounds.width = Math.max(minSize.width, bounds.width);
            bounds.height = Math.max(minSize.height, bounds.height);
            g.moveResize(bounds);
            mgr.invalidateRegion(bounds);
            if (g instanceof IlvCompositeGraphic) {
                ((IlvCompositeGraphic)g).doLayout();
            }
        }
    } 

    /**
     * Keeps hue and brightness but cuts saturation to 30 percent: pure red (255,0,0) becomes
     * (255,179,179).
     */
    protected Color createFrameFillColor(Color baseColor) {
        float[] hbs = Color.RGBtoHSB(baseColor.getRed(), baseColor.getGreen(), baseColor.getBlue(), null);
        hbs[1] = hbs[1] *.3f;
        int rgbValue = Color.HSBtoRGB(hbs[0], hbs[1], hbs[2]);
        // Masking rebuilds the colour from the RGB bytes only, so the result is always opaque.
        Color color2 = new Color((rgbValue >> 16) & 0xff,
                        (rgbValue >>  8) & 0xff,
                        rgbValue & 0xff);
        return color2;
    }    

    /**
     * Getters return the cached value, not a value read back from any form.
     */
    public Color getShapeFillColor() {
        return m_fillColor;
    }

    /**
     * Setters all go through setProperty, which both caches the value and distributes it.
     */
    public void setShapeFillColor(Color color) {
        setProperty(VisualPropertySetter.FILL_COLOR_SETTER, color);
    }

    public Font getShapeFont() {
        return m_font;
    }

    public void setShapeFont(Font font) {
        setProperty(VisualPropertySetter.FONT_SETTER, font);
    }

    public Color getShapeLineColor() {
        return m_lineColor;
    }

    public void setShapeLineColor(Color color) {
        setProperty(VisualPropertySetter.LINE_COLOR_SETTER, color);
    }

    public Color getShapeFontColor() {
        return m_fontColor;
    }

    public void setShapeFontColor(Color color) {
        setProperty(VisualPropertySetter.FONT_COLOR_SETTER, color);
    }

    /**
     * Caches the value in the matching field, then pushes it to every registered form. The self
     * entry is replaced by the frame, which receives its own mapping plus the value on its frame
     * graphic.
     */
    private void setProperty(VisualPropertySetter setter, Object value) {
        if (setter  == VisualPropertySetter.FILL_COLOR_SETTER) {
            m_fillColor = (Color)value;
        } else if (setter == VisualPropertySetter.LINE_COLOR_SETTER) {
            m_lineColor = (Color)value;
        } else if (setter == VisualPropertySetter.FONT_SETTER) {
            m_font = (Font)value;
        } else if (setter == VisualPropertySetter.FONT_COLOR_SETTER) {
            m_fontColor = (Color)value;
        }
        for (IlvGraphic g : m_presentations.values()) {
            if (g != this) {
                setter.set(g, value);
            } else {
                IlvManagerFrame frame = getFrame();
                if (frame instanceof ContainerManagerFrame) {
                    ContainerManagerFrame containerManagerFrame = (ContainerManagerFrame)frame;
                    // Font colour has no frame-level mapping; only the frame graphic receives it.
                    if (setter == VisualPropertySetter.LINE_COLOR_SETTER) {
                        containerManagerFrame.setForeground((Color)value);
                    } else if (setter == VisualPropertySetter.FONT_SETTER) {
                        containerManagerFrame.setFont((Font)value);
                    } else if (setter == VisualPropertySetter.FILL_COLOR_SETTER) {
                        // The frame background is a desaturated version of the fill colour, while
                        // the frame graphic below gets the fill colour unchanged.
                        containerManagerFrame.setBackground(createFrameFillColor((Color)value));
                    }
                    IlvGraphic frameGraphic = containerManagerFrame.getFrameGraphic();
                    if (frameGraphic != null) {
                        setter.set(frameGraphic, value);
                    }
                }
            }
            
        }        
    }

    /**
     * Returns null when the node is not in a bag. Otherwise the composite holds the presentation
     * step first, then the collapsed form's own step if it is Undoable, then the superclass step.
     */
    public UndoableStep createUndoableStep() {

        if (getGraphicBag() == null) {
            return null;
        }

        final CompositeUndoableStep er = new CompositeUndoableStep(true);

        // handle presentation change
        er.addUndoableStep(new AbstractApplyObjectUndoableStep(this, getParent(), this) {
            // The presentation before the edit comes from storeUndoState and the one after comes
            // from storeRedoState.
            private Presentation _oldPres = null;
            private Presentation _newPres = null;

            public void storeUndoState() {
                _oldPres = getPresentation();
            }

            public void storeRedoState() {
                _newPres = getPresentation();
            }

            protected void undoImpl() {
                // Skipping an equal presentation avoids a needless relayout and repaint.
                if (getPresentation() != _oldPres) {
                    setPresentation(_oldPres);
                }
            }

            protected void redoImpl() {
                if (getPresentation() != _newPres) {
                    setPresentation(_newPres);
                }
            }
        });
        
        // The expanded self is covered by the superclass step, so only a separate collapsed form
        // is asked for its own step.
        IlvGraphic pres =  getPresentationGraphic() != this ? getPresentationGraphic() : null;
        if (pres instanceof Undoable) {
            er.addUndoableStep(((Undoable)pres).createUndoableStep());            
        }

        er.addUndoableStep(super.createUndoableStep());    
        return er;
    }    
    
    /**
     * Applies one visual property to any graphic: typed setters for VisualProperty graphics,
     * recursion into composite children, and plain IlvGraphic calls otherwise.
     */
    private static enum VisualPropertySetter {
        FONT_SETTER {
            void setProperty(VisualProperty graphic, Object propValue) {
                graphic.setShapeFont((Font) propValue);
            }
            // Graphics without IlvFontInterface ignore the font.
            void setProperty(IlvGraphic graphic, Object propValue) {
                if (graphic instanceof IlvFontInterface) {
                    ((IlvFontInterface)graphic).setFont((Font)propValue);
                }
            }
        }, 
        FILL_COLOR_SETTER {
            void setProperty(VisualProperty graphic, Object propValue) {
                graphic.setShapeFillColor((Color) propValue);
            }
            void setProperty(IlvGraphic graphic, Object propValue) {
                graphic.setBackground((Color)propValue);
            }            
        }, 
        LINE_COLOR_SETTER {
            void setProperty(VisualProperty graphic, Object propValue) {
                graphic.setShapeLineColor((Color) propValue);
            }
            void setProperty(IlvGraphic graphic, Object propValue) {
                graphic.setForeground((Color)propValue);
            }            
        }, 
        FONT_COLOR_SETTER {
            void setProperty(VisualProperty graphic, Object propValue) {
                graphic.setShapeFontColor((Color) propValue);
            }
            // Font colour and line colour both end up as the foreground on plain graphics.
            void setProperty(IlvGraphic graphic, Object propValue) {
                graphic.setForeground((Color)propValue);
            }            
        };

        abstract void setProperty(VisualProperty graphic, Object propValue);
        abstract void setProperty(IlvGraphic graphic, Object propValue);

        /**
         * A VisualProperty graphic is trusted to spread the value itself, so its children are not
         * visited; a composite that is not one passes the value to each child, recursing through
         * nested composites.
         */
        public void set(IlvGraphic graphic, Object propValue) {
            if (graphic instanceof VisualProperty) {
                setProperty((VisualProperty)graphic, propValue);
            } else if (graphic instanceof IlvCompositeGraphic) {
                IlvGraphic[] children = ((IlvCompositeGraphic)graphic).getChildren();
                for (IlvGraphic child : children) {
                    set(child, propValue);
                }
            } else {
                setProperty(graphic, propValue);
            }
        }
    }    

}
