/*
 * Wraps a composite graphic in a side box that the manager frame shows as a tab on its left edge,
 * and builds the frame's outline around both. The constructor hands the box to the superclass, and
 * resizeGraphic lays the box out and widens the left margin to clear it. getShapePath measures the
 * wrapped child so that calcOuterShape can trace a rounded outline with the tab jutting out. The
 * side box also carries three divider lines, whose handles drawSelection and the box's own
 * selection paint. createUndoableStep pairs the box's own undo step with a step that records and
 * restores all four margins.
 */
package oracle.modeler.shape.graphic;

import ilog.views.IlvDrawSelection;
import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvManagerFrame;
import ilog.views.IlvRect;
import ilog.views.IlvSelection;
import ilog.views.IlvTransformer;
import ilog.views.graphic.IlvRectangle;
import ilog.views.graphic.composite.IlvCompositeGraphic;
import ilog.views.linkconnector.IlvShapePath;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

import oracle.diagram.framework.graphic.ContainerGraphic;
import oracle.diagram.framework.graphic.undo.AbstractApplyObjectUndoableStep;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.diagram.framework.transformer.TransformerUtil;
import oracle.diagram.framework.undo.CompositeUndoableStep;
import oracle.diagram.framework.undo.Undoable;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.diagram.thumbnail.ThumbnailConstants;
import oracle.modeler.shape.graphic.interactor.CompositeObjectInteractor;
import oracle.modeler.shape.graphic.interactor.ContainerManagerDividerInteractor;
import oracle.modeler.shape.graphic.interactor.DividerInteractor;
import oracle.modeler.shape.graphic.interactor.DividerInteractor.DividerLine;
import oracle.modeler.shape.graphic.layout.GraphicBorderLayout;

/**
 * This class is prepared to hold a Frame Text element with an attached GraphicComposite.
 */
public class ContainerManagerFrame extends CompositeManagerFrame implements Undoable {

    /**
     * The left margin is not set here; resizeGraphic derives it from the width of the side box.
     */
    public ContainerManagerFrame(IlvCompositeGraphic compositeGraphic, IlvManager parent) {
        super(createSideBox(compositeGraphic), parent);
        setRightMargin(14);
        setTopMargin(10);
        setBottomMargin(14);
    }

    /**
     * The copy gets its own copy of the wrapped composite, or none if this frame had none, and is
     * attached to the same graphic bag, cast to IlvManager.
     */
    public IlvManagerFrame copy() {
        IlvCompositeGraphic contained = ((SideBox) this.getFrameGraphic()).m_compositeGraphic;
        return new ContainerManagerFrame(contained == null ? null : (IlvCompositeGraphic) contained.copy(),
                                          (IlvManager) getGraphicBag());
    }

    /**
     * A null composite still yields a SideBox, holding a placeholder, but the box is hidden;
     * either way the box cannot be sub-selected on its own.
     */
    private static IlvCompositeGraphic createSideBox(IlvCompositeGraphic compositeGraphic) {
        IlvCompositeGraphic box = new SideBox(compositeGraphic);
        if (compositeGraphic == null) {
            box.setVisible(false);
        }
        SubSelectionManager.setSelectable(box, false);
        return box;
    }

    /**
     * Returns an empty path while the frame has no graphic bag. Otherwise the tab is sized from
     * the child at index 1, the same one getContainedGraphic returns, using its shape path when it
     * has one and its bounding box otherwise.
     */
    public PathIterator getShapePath(IlvTransformer ilvTransformer) {
        IlvGraphic graphicBag = (IlvGraphic) this.getGraphicBag();
        if (graphicBag == null)
            return new GeneralPath().getPathIterator(new AffineTransform());

        IlvCompositeGraphic frameGraphic = (IlvCompositeGraphic) getFrameGraphic();
        IlvGraphic g = (IlvGraphic) frameGraphic.getChildren(1);
        IlvRect bounds = null;
        if (g instanceof IlvShapePath) {
            PathIterator pi = ((IlvShapePath) g).getShapePath(ilvTransformer);
            bounds = getPathBBox(pi);
        } else {
            bounds = g.boundingBox(ilvTransformer);
        }

        Shape shape =
            (Shape) calcOuterShape(ilvTransformer, graphicBag.boundingBox(ilvTransformer), bounds);

        return shape.getPathIterator(new AffineTransform());
    }
    
    /**
     * Return the corner rounding in model coordinates that can be optionally overridden by subclass
     */
    protected float getCornerRounding() {
    	return 8.0f;
    }

    /**
     * Traces one closed path. The main box is the bounding box with its left edge moved right by
     * half the tab width. The tab has frameBox's size, sits flush with the bounding box's left
     * edge and is centred vertically. Example: a 100 by 60 box at 0,0 with a 20 by 30 frameBox
     * gives a tab spanning y 15 to 45 and a main box from x 10 to 100, so the tab juts 10 units
     * left of it.
     */
    protected Shape calcOuterShape(IlvTransformer t, Rectangle2D.Float boundingBox, Rectangle2D.Float frameBox) {
        Rectangle2D.Float mainBox = new Rectangle2D.Float(boundingBox.x, boundingBox.y, boundingBox.width, boundingBox.height);
        Rectangle2D.Float sideBar =
            new Rectangle2D.Float(boundingBox.x, boundingBox.y + (boundingBox.height - frameBox.height) / 2.0f, frameBox.width, frameBox.height);
        mainBox.x += sideBar.width / 2f;
        mainBox.width -= sideBar.width / 2f;


        // Each rounded corner cuts half the transformed rounding along each edge, so with the
        // default 8 and a transformer that leaves it at 8, the corners span 4 units.
        float transformedCornerSize = TransformerUtil.getApplied(t, this.getCornerRounding());
        
        GeneralPath path = new GeneralPath();
        path.reset();
        // The path starts on the main box's left edge at the tab's top, so that the tab, if any,
        // is traced first and the walk then carries on down that same edge.
        path.moveTo(mainBox.x, sideBar.y);
        // An empty tab is skipped and the left edge runs straight down, as when the measured child
        // is the placeholder, whose bounding box is always empty.
        if (sideBar.width > 0 && sideBar.height > 0) {
            path.lineTo(sideBar.x + transformedCornerSize / 2.0f, sideBar.y);
            path.quadTo(sideBar.x, sideBar.y, sideBar.x, sideBar.y + transformedCornerSize / 2.0f);
            path.lineTo(sideBar.x, sideBar.y + sideBar.height - transformedCornerSize / 2.0f);
            path.quadTo(sideBar.x, sideBar.y + sideBar.height, sideBar.x + transformedCornerSize / 2.0f,
                   sideBar.y + sideBar.height);
            path.lineTo(mainBox.x, sideBar.y + sideBar.height);
        }
        // From here the path runs down the left edge, along the bottom, up the right side and back
        // along the top. Each corner is a quadratic curve whose control point is the true corner.
        path.lineTo(mainBox.x, mainBox.y + mainBox.height - transformedCornerSize / 2.0f);
        path.quadTo(mainBox.x, mainBox.y + mainBox.height, mainBox.x + transformedCornerSize / 2.0f,
                mainBox.y + mainBox.height);
        path.lineTo(mainBox.x + mainBox.width - transformedCornerSize / 2.0f, mainBox.y + mainBox.height);
        path.quadTo(mainBox.x + mainBox.width, mainBox.y + mainBox.height, mainBox.x + mainBox.width,
                mainBox.y + mainBox.height - transformedCornerSize / 2.0f);
        path.lineTo(mainBox.x + mainBox.width, mainBox.y + transformedCornerSize / 2.0f);
        path.quadTo(mainBox.x + mainBox.width, mainBox.y, mainBox.x + mainBox.width - transformedCornerSize / 2.0f,
                mainBox.y);
        path.lineTo(mainBox.x + transformedCornerSize / 2.0f, mainBox.y);
        path.quadTo(mainBox.x, mainBox.y, mainBox.x, mainBox.y + transformedCornerSize / 2.0f);
        path.closePath();
        return path;
    }

    /**
     * Paints only the side box's divider handles, not a standard selection outline.
     */
    public void drawSelection(Graphics g, IlvTransformer t) {
        SideBox sideBox = (SideBox) this.getFrameGraphic();
        if (sideBox != null) {
            sideBox.drawDividerHandles(g, t);
        }
    }

    /**
     * The box is laid out at the requested size before its width is read, so the margin uses the
     * width after layout: a box 40 wide gives a left margin of 50.
     */
    public void resizeGraphic(float neww, float newh) {
        IlvCompositeGraphic frameGraphic = (IlvCompositeGraphic) this.getFrameGraphic();
        frameGraphic.moveResize(new IlvRect(0.0f, 0.0f, neww, newh));
        frameGraphic.doLayout();

        float frameWidth = frameGraphic.boundingBox().width;

        setLeftMargin(frameWidth + 10.0f);
    }

    public void setForeground(Color f) {
        super.setForeground(f);
    }

    /**
     * This is the child that getShapePath measures: the wrapped composite, or the placeholder when
     * the frame was built without one.
     */
    public IlvGraphic getContainedGraphic() {
        IlvCompositeGraphic container = (IlvCompositeGraphic) getFrameGraphic();
        return container.getChildren(1);
    }

    /**
     * The box's own step, added when the frame graphic is Undoable, comes before the margin step,
     * so both parts of a resize are undone and redone together.
     */
    public UndoableStep createUndoableStep() {
        CompositeUndoableStep steps = new CompositeUndoableStep(true);
        // keep the children's undoable step (resize)
        IlvGraphic g = this.getFrameGraphic();
        if (g != null && g instanceof Undoable) {
            steps.addUndoableStep(((Undoable) g).createUndoableStep());
        }
        // keep the margin undoable step (resize)
        steps.addUndoableStep(new MarginUndoableStep());

        return steps;
    }

    /**
     * Border-layout container holding a hidden sizing rectangle and, in the centre, either the
     * wrapped composite with dividers on three sides or a placeholder. When it wraps nothing it
     * neither draws, resizes nor offers a selection.
     */
    private static class SideBox extends ContainerGraphic {
        /**
         * Null when the box holds the placeholder; copy reads this field directly.
         */
        IlvCompositeGraphic m_compositeGraphic;
        /**
         * Filled by addDivider with the three divider lines whose handles drawDividerHandles
         * paints.
         */
        private ArrayList<DividerLine> m_dividers = new ArrayList<DividerLine>(3);

        SideBox() {
        }

        SideBox(IlvCompositeGraphic compositeGraphic) {
            super(new GraphicBorderLayout());
            m_compositeGraphic = compositeGraphic;
            IlvRect r =
                compositeGraphic != null ? compositeGraphic.boundingBox() : new IlvRect(0, 0, 0,
                                                                                        0);
            // The hidden rectangle takes the composite's bounds, or zero size when there is none,
            // and is added before the centre content.
            IlvRectangle rect = new IlvRectangle(r);
            this.addContent(rect);
            SubSelectionManager.setSelectable(rect, false);
            rect.setVisible(false);
            if (compositeGraphic != null) {
                addContent(compositeGraphic, "Center");
                SubSelectionManager.setSelectable(compositeGraphic, false);

                // add dividers
                addDivider("North");
                addDivider("East");
                addDivider("South");

                // Gestures go through a combined interactor built from the composite's own
                // interactor and one that handles the dividers.
                setObjectInteractor(new CompositeObjectInteractor(compositeGraphic.getObjectInteractor(),
                                                                  new ContainerManagerDividerInteractor()));
            } else {
                // The placeholder gets a zero-sized rectangle as its first child.
                Placeholder g = new Placeholder();
                IlvRectangle path = new IlvRectangle(new IlvRect(0, 0, 0, 0));
                g.setChildren(0, path);
                addContent(g, "Center");
            }
        }

        /**
         * Resizing is ignored when the box holds only the placeholder.
         */
        public void resize(float neww, float newh) {
            if (m_compositeGraphic != null) {
                super.resize(neww, newh);
            }
        }

        /**
         * Each divider goes into the given border slot and is remembered so that its handles can
         * be drawn later.
         */
        private void addDivider(String borderConstraint) {
            DividerLine divider = DividerInteractor.createDivider(true, false);
            divider.setProperty("NonEllipsisShape", Boolean.TRUE);
            // do not render divider in thumbnail
            divider.setProperty("ThumbnailHidden", Boolean.TRUE);
            addContent(divider, borderConstraint);
            m_dividers.add(divider);
        }

        /**
         * No selection object when the box is empty; otherwise a Selection that also paints the
         * divider handles.
         */
        public IlvSelection makeSelection() {
            return m_compositeGraphic == null ? null : new Selection(this);
        }

        public void draw(Graphics dst, IlvTransformer t) {
            if (m_compositeGraphic != null) {
                super.draw(dst, t);
            }
        }


        /**
         * The graphics must be a Graphics2D, because it is cast to read the thumbnail hint.
         */
        private void drawDividerHandles(Graphics g, IlvTransformer t) {
            // do not render handle in thumbnail
            if (Boolean.TRUE.equals(((Graphics2D) g).getRenderingHint(ThumbnailConstants.THUMBNAIL_RENDERING_HINT))) {
                return;
            }
            for (DividerLine line : m_dividers) {
                line.drawHandles(g, t);
            }
        }
    }

    /**
     * Empty content for a frame with no composite: it draws nothing, ignores resizing, has no
     * selection and always reports a zero bounding box, so it adds no size to the tab.
     */
    private static class Placeholder extends ContainerGraphic {

        public Placeholder() {
            super();
        }

        public IlvSelection makeSelection() {
            return null;
        }

        public void draw(Graphics dst, IlvTransformer t) {
            return;
        }

        public IlvRect boundingBox(IlvTransformer t) {
            return new IlvRect(0, 0, 0, 0);
        }

        public void resize(float neww, float newh) {
            return;
        }

    }

    /**
     * Standard drawn selection with the box's divider handles painted on top; the selected object
     * must be a SideBox because of the cast in draw.
     */
    private static class Selection extends IlvDrawSelection {
        public Selection(IlvGraphic graphic) {
            super(graphic);
        }

        public void draw(Graphics g, IlvTransformer t) {
            super.draw(g, t);
            SideBox sb = (SideBox) this.getObject();
            sb.drawDividerHandles(g, t);
        }

    }

    /**
     * Records the frame's four margins before and after an edit. storeUndoState reads the old
     * values and storeRedoState the new ones, and undoImpl and redoImpl write them back through
     * the frame's setters. As an inner class, it always acts on the frame that created it.
     */
    protected class MarginUndoableStep extends AbstractApplyObjectUndoableStep {

        private float _oldLeft;
        private float _oldTop;
        private float _oldRight;
        private float _oldBottom;

        private float _newLeft;
        private float _newTop;
        private float _newRight;
        private float _newBottom;

        /**
         * The frame's graphic bag is passed in all three roles and its manager is looked up from
         * it, so the frame must already sit in a bag that is an IlvGraphic.
         */
        public MarginUndoableStep() {
            super((IlvGraphic) ContainerManagerFrame.this.getGraphicBag(),
                  ManagerUtil.getManager((IlvGraphic) ContainerManagerFrame.this.getGraphicBag()),
                  (IlvGraphic) ContainerManagerFrame.this.getGraphicBag());
        }

        protected void undoImpl() {
            ContainerManagerFrame.this.setLeftMargin(_oldLeft);
            ContainerManagerFrame.this.setTopMargin(_oldTop);
            ContainerManagerFrame.this.setRightMargin(_oldRight);
            ContainerManagerFrame.this.setBottomMargin(_oldBottom);
        }

        protected void redoImpl() {
            ContainerManagerFrame.this.setLeftMargin(_newLeft);
            ContainerManagerFrame.this.setTopMargin(_newTop);
            ContainerManagerFrame.this.setRightMargin(_newRight);
            ContainerManagerFrame.this.setBottomMargin(_newBottom);
        }

        public void storeUndoState() {

            _oldLeft = ContainerManagerFrame.this.getLeftMargin();
            _oldRight = ContainerManagerFrame.this.getRightMargin();
            _oldTop = ContainerManagerFrame.this.getTopMargin();
            _oldBottom = ContainerManagerFrame.this.getBottomMargin();

        }

        public void storeRedoState() {
            _newLeft = ContainerManagerFrame.this.getLeftMargin();
            _newRight = ContainerManagerFrame.this.getRightMargin();
            _newTop = ContainerManagerFrame.this.getTopMargin();
            _newBottom = ContainerManagerFrame.this.getBottomMargin();
        }

    } // MarginUndoableStep
}
