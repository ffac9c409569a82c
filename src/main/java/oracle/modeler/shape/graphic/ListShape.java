package oracle.modeler.shape.graphic;

import ilog.views.IlvFontInterface;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.graphic.IlvRectangle;
import ilog.views.graphic.composite.layout.IlvLayoutManager;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.ContainerGraphic;
import oracle.diagram.framework.graphic.ParentBoundsSubNodePinLinkConnectorFactory;
import oracle.diagram.framework.graphic.SubNodeLinkUtil;
import oracle.diagram.framework.graphic.SubNodePinLinkConnectorFactory;
import oracle.diagram.framework.graphic.layout.AbstractLayout;
import oracle.diagram.framework.graphic.layout.Anchor;
import oracle.diagram.framework.graphic.layout.Fill;
import oracle.diagram.framework.graphic.layout.LayoutListener;
import oracle.diagram.framework.graphic.layout.ListConstraint;
import oracle.diagram.framework.graphic.layout.ListLayout;
import oracle.diagram.framework.graphic.undo.AbstractApplyObjectUndoableStep;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.diagram.framework.undo.CompositeUndoableStep;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.diagram.thumbnail.ThumbnailConstants;
import oracle.modeler.shape.config.MultiColumnShapeStructure;
import oracle.modeler.shape.preference.VisualProperty;

/**
 * Children are kept in a fixed order: index 0 is the invisible bounding rectangle, members follow
 * from index 1, and the create shape, when present, is always last. Member indexes are therefore
 * child indexes minus one, and most methods below rely on this order.
 */
public class ListShape extends ContainerGraphic implements VisualProperty, ScrollableGraphic {
    /**
     * One shared factory connects pinned links to the parent's bounds for every list shape.
     */
    private static final SubNodePinLinkConnectorFactory PIN_FACTORY = new ParentBoundsSubNodePinLinkConnectorFactory();
    private static final int[] MARGINS = { 1, 1, 1, 1 };

    /**
     * boundingBox() delegates to this child, so the list's bounds come from this rectangle rather
     * than from the union of its members.
     */
    private IlvRectangle m_boundingChild = new IlvRectangle(); // Empty shape to provide ListShape's bounding box
    private IlvGraphic m_createMemberShape;
    private Color m_fontColor = null;                       //Hold the font color
    private Font m_font = null;                       //Hold the font default value used across every child
    private boolean m_isScrollable;
    private MultiColumnShapeStructure m_MCShapeStructure;
    private LayoutListener _layoutListener =  null;
    /**
     * The create row is recognised by type only, not by identity with m_createMemberShape.
     */
    public static boolean isCreateMemberShape(IlvGraphic g) {
        return g instanceof ListShapeMemberCreate;
    }

    /**
     * Returns the nearest {@link ListShape} instance containing the specified object.
     *
     * @param obj object
     * @return nearest {@link ListShape} instance containing the specified object.
     */
    public static ListShape getNearestListShape(IlvGraphic obj) {
        // The search starts at the object's bag, so obj itself is never returned even when it is a
        // ListShape; null when no enclosing ListShape exists.
        IlvGraphicBag bag = obj.getGraphicBag();
        for (; bag != null; bag = bag.getGraphicBag()) {
            if (bag instanceof ListShape) {
                return (ListShape)bag;
            }
        }
        return null;
    }

    public ListShape() {
        super(new ListLayout(MARGINS[0], MARGINS[1], MARGINS[2], MARGINS[3]));
        m_isScrollable=false;
        ListLayout layout = (ListLayout)getLayout();
        layout.setLineSpacing(1); // Add one pixel to account for boundary since shape is closed
        // The bounding child must occupy index 0 before any member is added; getMemberIndex and
        // getMembers assume it is there.
        m_boundingChild.setVisible(false);
        setChildren(0, m_boundingChild);
        SubNodePinLinkConnectorFactory.Util.setFactory(this, PIN_FACTORY);
    }

    @Override
    public final boolean isScrollable() {
        return m_isScrollable;
    }

    public final void setScrollable(boolean isScrollable){
        m_isScrollable=isScrollable;
    }

    /**
     * Without a structure the create shape is single-column; with one, rows added via
     * addRow(String[]) and the create shape use it.
     */
    public ListShape(MultiColumnShapeStructure mcShapeStructure) {
        super(new ListLayout(MARGINS[0], MARGINS[1], MARGINS[2], MARGINS[3]));
        m_MCShapeStructure = mcShapeStructure;
        ListLayout layout = (ListLayout)getLayout();
        layout.setLineSpacing(1); // Add one pixel to account for boundary since shape is closed
        m_boundingChild.setVisible(false);
        setChildren(0, m_boundingChild);
        SubNodePinLinkConnectorFactory.Util.setFactory(this, PIN_FACTORY);
    }

    @Override
    public Color getShapeFillColor() {
        // List shapes have no fill color
        return null;
    }

    @Override
    public void setShapeFillColor(Color color) {
        // List shapes have no fill color
    }

    @Override
    public Font getShapeFont() {
       return m_font;
    }

    @Override
    public void setShapeFont(Font font) {
        // The font is stored so that rows added later get it through setFontDefaults.
        m_font=font;
        for (IlvGraphic graphic : getChildren()) {
            if (graphic instanceof IlvFontInterface) {
                ((IlvFontInterface)graphic).setFont(font);
            }
        }
    }

    @Override
    public Color getShapeLineColor() {
        // List shapes have no line color
        return null;
    }

    @Override
    public void setShapeLineColor(Color color) {
        // List shapes have no line color
    }

    @Override
    public Color getShapeFontColor() {
       return m_fontColor;
    }

    @Override
    public void setShapeFontColor(Color color) {
        m_fontColor=color;
        for (IlvGraphic graphic : getChildren()) {
            if (graphic instanceof ListShapeMember) {
                ((ListShapeMember)graphic).setFontColor(color);
            }
        }
        // The create shape is assumed to implement ListShapeMemberCreate; its dotted box follows
        // the font color.
        if (m_createMemberShape != null) {
            ((ListShapeMemberCreate)m_createMemberShape).setDottedBoxColor(color);
        }
    }



    @Override
    public int addChild(IlvGraphic child) {
        // After the superclass adds the child, nulls are compacted out while each constraint stays
        // paired with its child.
        super.addChild(child);

        IlvGraphic[] children = getChildren();
        ArrayList<IlvGraphic> newChildren = new ArrayList<>(children.length);
        ArrayList<Object> newConstraints = new ArrayList<>(children.length);
        for (int i = 0; i < children.length; i++) {
            IlvGraphic g = children[i];
            if (g != null) {
                newChildren.add(g);
                newConstraints.add(getConstraints(i));
            }
        }
        children = newChildren.toArray(new IlvGraphic[newChildren.size()]);
        Object[] constraints = newConstraints.toArray(new Object[newChildren.size()]);
        int index = newChildren.size() - 1;
        // Keeps the create shape last: the new child and the create shape swap places, as do their
        // constraints, so the create shape keeps its constraint and the new child gets none.
        // Example: [box, a, create] plus b becomes [box, a, b, create] and 2 is returned. This
        // assumes the create shape was last before the call.
        if (m_createMemberShape != null && m_createMemberShape != children[children.length - 1]) {
            index--;
            children[children.length - 2] = children[children.length - 1];
            children[children.length - 1] = m_createMemberShape;
            constraints[constraints.length - 1] = constraints[constraints.length - 2];
            constraints[constraints.length - 2] = null;
        }
        setChildren(children);
        setConstraints(constraints);
        // The returned value is the child index of the new child after any swap, not its member
        // index.
        return index;
    }

    @Override
    public IlvRect boundingBox(IlvTransformer t) {
        return m_boundingChild.boundingBox(t);
    }

    public void removeMembers() {
        // Selection is cleared before the members are dropped, so that no removed member stays
        // selected.
        clearSelection();
        setChildren(new IlvGraphic[] { m_boundingChild });
        // The create shape is re-added as the only row, with its left-anchored, horizontally
        // filling constraint.
        if (m_createMemberShape != null) {
            addChild(m_createMemberShape);
            setConstraints(getChildCount() - 1, ListConstraint.create(Anchor.LEFT, Fill.HORIZONTAL));
        }
    }

    private void clearSelection() {
        IlvManager mgr = ManagerUtil.getManager(this);
        if (mgr != null) {
            IlvGraphic[] children = getChildren();
            SubSelectionManager selManager = SubSelectionManager.getInstance();
            // Starts at 1 to skip the bounding rectangle; the create row is not unselected.
            for (int i = 1; i < children.length; i++) {
                IlvGraphic child = children[i];
                if (child != null && !(child instanceof ListShapeMemberCreate)) {
                    if (selManager.isSelected(mgr, child)) {
                        selManager.select(mgr, child, false, false);
                    }
                }
            }
        }
    }
    
    /**
     * Either value may be null when no list-wide font or color has been set.
     */
    private void setFontDefaults(ListShapeMember lsm){
        lsm.setFont(m_font);
        lsm.setFontColor(m_fontColor);
    }
    
    public ListShapeMember addRow(List<String> iconURLs, String displayData) {
        ListShapeMember lsm = ListShapeMemberFactory.createListShapeMember(iconURLs, displayData);
        // Rows are always inserted before the create shape; the font defaults are applied after
        // insertion.
        addChild(lsm);        
        setFontDefaults(lsm);
        return lsm;
    }


    public ListShapeMember addRow(String[] displayData) {
        ListShapeMember lsm = ListShapeMemberFactory.createListShapeMember(displayData, m_MCShapeStructure);
        addChild(lsm);
        setFontDefaults(lsm);
        return lsm;
    }
    
    public ListShapeMember addRow(MultiColumnShapeStructure mcShapeStructure){
        ListShapeMember lsm = ListShapeMemberFactory.createListShapeMember(mcShapeStructure);
        addChild(lsm);        
        setFontDefaults(lsm);
        return lsm;
    }

    public void setCreateShape(String name) {
        if (m_createMemberShape != null) {
            // Removal drops the last child, relying on the create shape always being last. A null
            // name with no create shape does nothing.
            if (name == null) {
                m_createMemberShape = null;
                IlvGraphic[] children = getChildren();
                IlvGraphic[] newChildren = new IlvGraphic[children.length - 1];
                System.arraycopy(children, 0, newChildren, 0, newChildren.length);
                setChildren(newChildren);
            }
            else {
                m_createMemberShape.setName(name);
            }
        }
        else if (name != null) {
            if (m_MCShapeStructure!=null)
                m_createMemberShape = ListShapeMemberFactory.createMultipleColumnCreateShape(m_MCShapeStructure);
            else
                m_createMemberShape = ListShapeMemberFactory.createSingleColumnCreateShape();
            m_createMemberShape.setName(name);
            SubSelectionManager.setSelectable(m_createMemberShape, true);
            // The create shape is the last child at this point, so addChild performs no swap and
            // the constraint applies to it.
            addChild(m_createMemberShape);
            setConstraints(getChildCount() - 1, ListConstraint.create(Anchor.LEFT, Fill.HORIZONTAL));
        }
    }

    public boolean canCreate() {
        return m_createMemberShape != null;
    }

    /**
     * Returns a list of the members between the start and end indexes. The start
     * index must be greater than or equal to zero and the end index must be
     * less than the number of list shape members.
     *
     * @param start start index
     * @param end end index
     * @return list of the members between the start and end indexes
     */
    public List<IlvGraphic> getMembers(int start, int end) {
        List<IlvGraphic> allMembers = getMembers();
        List<IlvGraphic> members = new ArrayList<>(allMembers.size());
        for (IlvGraphic graphic : allMembers) {
            int index = getMemberIndex(graphic);
            // Both bounds are inclusive member indexes; out-of-range bounds simply select fewer
            // members.
            if (index >= start && index <= end) {
                members.add(graphic);
            }
        }
        return members;
    }

    /**
     * Get the index of a member. Returns -1 if the entry is not a member.
     * <p>
     * @param member member
     * @return the index of the member. Returns -1 if the entry is not a member.
     */
    public int getMemberIndex(IlvGraphic member) {
        if (member == null) {
            throw new IllegalArgumentException("Missing member");
        }
        int index = getChildIndex(member);
        // The bounding rectangle at child 0 also maps to -1, so it never counts as a member.
        return index == -1 ? -1 : index - 1;
    }

    /**
     * Returns a list of the members.
     * <p>
     * The create member shape is filtered from the list.
     *
     * @return the members
     */
    public List<IlvGraphic> getMembers() {
        List<IlvGraphic> members = new ArrayList<>();
        IlvGraphic[] children = getChildren();
        // Skips child 0 and, when present, the trailing create shape. Example: [box, a, b, create]
        // gives [a, b].
        int size = children.length - (canCreate() ? 1 : 0);
        for (int i = 1; i < size; i++) {
            members.add(children[i]);
        }
        return members;
    }

    /**
     * Returns the number of items in the list shape.
     * <p>
     * @return the number of items in the list shape
     */
    public int getMembersCount(boolean includeCreateMember) {
        // Minus one for the bounding rectangle, and one more for the create row unless it is
        // included. Example: [box, a, b, create] gives 3 with it, 2 without.
        int count = getChildren().length - 1;
        if (canCreate() && !includeCreateMember)
            count--;
        return count;
    }

    /**
     * Set the members contained by this list shape to those in the specified
     * array.
     * <p>
     * The create shape is kept after the new members.
     *
     * @param members new members
     */
    public void setMembers(IlvGraphic[] members) {
        // members must hold neither the bounding rectangle nor the create shape; both are added
        // here around a copy of the array.
        IlvGraphic[] newChildren = new IlvGraphic[members.length + (canCreate() ? 2 : 1)];
        newChildren[0] = m_boundingChild;
        System.arraycopy(members, 0, newChildren, 1, members.length);
        if (canCreate())
            newChildren[newChildren.length - 1] = m_createMemberShape;
        setChildren(newChildren);
    }

    @Override
    public UndoableStep createUndoableStep() {
        // Order matters: the list step restores the member array first, then each member's own
        // step, then the superclass step.
        CompositeUndoableStep undoStep = new CompositeUndoableStep(true);
        //Undo state of the member list and the fonts
        undoStep.addUndoableStep(new ListShapeMembersUndoableStep());
        //Undo state of each member
        List<IlvGraphic> members = getMembers();
        if (members != null) {
            for (IlvGraphic member : members) {
                if (member instanceof ListShapeMember) {
                    UndoableStep lsmus = ((ListShapeMember)member).createUndoableStep();
                    if (lsmus != null) {
                        undoStep.addUndoableStep(lsmus);
                    }
                }
            }
        }
        UndoableStep tmp = super.createUndoableStep();
        if (tmp != null) {
            undoStep.addUndoableStep(tmp);
        }
        // Null when there is nothing to undo.
        return undoStep.hasSteps()?undoStep:null;
    }
    /**
     * {@inheritDoc}
     * <p>
     * Overriding to keep the preferred size at least as large as the minimum size.
     * 
     */
    @Override
    public DimensionFloat getPreferedSize(DimensionFloat dim) {
        DimensionFloat minSize = getMinimumSize(new DimensionFloat());
        DimensionFloat prefSize = super.getPreferedSize(dim);
        // dim receives, in each direction, the larger of the preferred and minimum size.
        dim.width = Math.max(prefSize.width, minSize.width);
        dim.height = Math.max(prefSize.height, minSize.height);
        return prefSize;
    }

    /**
     * Calculates the size of the shape if all members were visible
     * <p>
     * @param size return param with the maximum size (can be null)
     * <p>
     * @return the preferred size
     */
    private DimensionFloat calcExpandedSize(DimensionFloat size) {
        if (size == null) {
            size = new DimensionFloat();
        }
        DimensionFloat expandedSize = getPreferedSize(size);
        return expandedSize;
    }

    /**
     * Computes the size that must be added to the shape to show all members
     * according to the preferred size, or scrolls to the last member.
     *
     * @param deltaSize reference of DimensionFloat to store the total added size
     * (can be null)
     * @param horizontal true to grow the shape horizontally
     * @param vertical true to grow the shape vertically
     * @param redraw unused
     * <p>
     * @return return param i.e.: the shape total added size
     */
    public DimensionFloat ensureMembersVisible(DimensionFloat deltaSize, boolean horizontal, boolean vertical, boolean redraw) {
        if (deltaSize == null) {
            deltaSize = new DimensionFloat();
        }
        else {
            // A reused deltaSize is reset, so a direction that does not grow reports 0.
            deltaSize.setSize(0, 0);
        }

        // Grow only when the first row is shown and all members fit;
        // otherwise scroll a scrollable list to its last member
        ListLayout layout = (ListLayout)getLayout();
        int firstVisibleRow = layout.getFirstVisibleIndex();
        int maxVisibleMembers = layout.getPreferredSizeMaxNumRows();
        int numMembers = getMembersCount(true);
        // numMembers includes the create row. Growth is only reported when it is positive: a
        // preferred height of 120 against a current height of 100 gives deltaSize.height 20.
        if ((firstVisibleRow == 0) && (numMembers <= maxVisibleMembers)) {
            IlvRect currBounds = boundingBox();
            DimensionFloat prefSize = calcExpandedSize(new DimensionFloat());
            float dh = prefSize.width - currBounds.width;
            float dv = prefSize.height - currBounds.height;
            if (horizontal && dh > 0) {
                currBounds.width += dh;
                deltaSize.width = dh;
            }
            if (vertical && dv > 0) {
                currBounds.height += dv;
                deltaSize.height = dv;
            }
        }
        else if (vertical && this.isScrollable()) {
            // Scrolls so the last row is the first visible one, clamped to 0 for an empty list.
            int firstVisibleIndex = Math.max(0, numMembers - 1);
            layout.setFirstVisibleIndex(firstVisibleIndex);
        }
        return deltaSize;
    }

    private void reshape(IlvRect r, boolean redraw) {
        // Reshape via manager if in one
        IlvGraphicBag bag = getGraphicBag();
        if (bag != null) {
            bag.reshapeObject(this, r, redraw);
        }
        else {
            moveResize(r);
        }
    }

    /**
     * @param graphic List shape member of this list shape
     * <p>
     * @return true if the shape is viewable in the scrolled list shape.
     */
    public boolean ensureSubShapeIsVisible(IlvGraphic graphic) {
        int index = getMemberIndex(graphic);
        if (index == -1)
            return false;
        ListLayout layout = (ListLayout)getLayout();
        if (isScrollable()) {
            if (index < layout.getFirstVisibleIndex()) {
                layout.setFirstVisibleIndex(index);
                invalidate(false);
                doLayout();
            } else if (index >= layout.getFirstVisibleIndex() + layout.getVisibleExtent()) {
                layout.setFirstVisibleIndex(index - layout.getVisibleExtent() + 1);
                invalidate(false);
                doLayout();
            }
        }
        // The row just past the visible window counts as visible only if it overlaps the shape's
        // bounds, that is, if it is partly shown.
        if (index == layout.getFirstVisibleIndex() + layout.getVisibleExtent())
            return boundingBox().intersects(graphic.boundingBox());
        else
            return index >= layout.getFirstVisibleIndex() && index < layout.getFirstVisibleIndex() + layout.getVisibleExtent();
    }

    /* (non-Javadoc)
     * Please look at {@code IlvGraphicContainer.draw(java.awt.Graphics, IlvTransformer)} for details.
     * 
     */
    @Override
    public void draw(Graphics g, IlvTransformer t) {
        // Disable drawing in Thumbnail image renders
        Graphics2D g2d = (Graphics2D)g;
        if ((Boolean.TRUE.equals(g2d.getRenderingHint(ThumbnailConstants.THUMBNAIL_RENDERING_HINT)))){
            return;
        }
        super.draw(g, t);
    }
    /**
     * Returns true if {@code vertPartialVisible} is false; otherwise returns true only
     * for the member just before the first visible one.
     */
    protected boolean canDrawPartialVisibleChild(IlvGraphic child, boolean vertPartialVisible, boolean horzPartialVisible) {
        // A partly visible row is only drawn when it is the row directly above the first visible
        // one; non-members give -1 and are not drawn.
        if(vertPartialVisible) {
            int memberIndex = getMemberIndex(child);
            return memberIndex >= 0 && memberIndex == (((ListLayout)getLayout()).getFirstVisibleIndex()-1);
        } else {
            return true;
        }    
    }
    /* (non-Javadoc)
     * Moves the listener that updates the sub node links after each layout to the new layout
     * @see oracle.diagram.framework.graphic.ContainerGraphic#setLayout(ilog.views.composite.layout.IlvLayoutManager)
     */
    @Override
    public void setLayout(IlvLayoutManager layout){
        // The listener is created once and reused so the same instance can be removed from the old
        // layout when the layout is replaced.
        if(this._layoutListener==null){
            this._layoutListener = new LayoutListener(){
                @Override
                public void layoutPerformed(IlvGraphic container) {
                    // Sub-node links are updated later on the event thread, after the layout pass
                    // that triggered this call has finished.
                    SwingUtilities.invokeLater(new Runnable(){
                        @Override
                        public void run() {
                            SubNodeLinkUtil.updateSubNodeLinks(container);
                        }
                        
                    });
                }
            };
        }
        IlvLayoutManager oldLayout=getLayout();
        if(oldLayout!=null && oldLayout instanceof AbstractLayout){
            ((AbstractLayout)oldLayout).removeLayoutListener(this._layoutListener);
        }
        super.setLayout(layout);
        if(layout!=null && layout instanceof AbstractLayout){
            ((AbstractLayout)layout).addLayoutListener(this._layoutListener);
        }
    }
    /* (non-Javadoc)
     * @see oracle.modeler.shape.graphic.ScrollableGraphic#getFirstVisibleIndex()
     */
    @Override
    public int getFirstVisibleIndex(){
       // These accessors assume the layout is a ListLayout; any other layout causes a
       // ClassCastException.
       ListLayout layout=(ListLayout)getLayout();
       return layout.getFirstVisibleIndex();
    }
   /* (non-Javadoc)
     * @see oracle.modeler.shape.graphic.ScrollableGraphic#setFirstVisibleIndex(int)
     */
    @Override
    public void setFirstVisibleIndex(int index){
       ListLayout layout=(ListLayout)getLayout();
       layout.setFirstVisibleIndex(index);
       // Invalidated and laid out again so the new first row takes effect at once.
       invalidate();
       doLayout();
    }
   /* (non-Javadoc)
     * @see oracle.modeler.shape.graphic.ScrollableGraphic#getVisibleExtent()
     */
    @Override
    public int getVisibleExtent(){
       ListLayout layout=(ListLayout)getLayout();
       return layout.getVisibleExtent();
    }
   /* (non-Javadoc)
     * @see oracle.modeler.shape.graphic.ScrollableGraphic#getSize()
     */
    @Override
    public int getSize(){
       // The size includes the create row.
       return getMembersCount(true);
    }
   /* (non-Javadoc)
     * @see oracle.modeler.shape.graphic.ScrollableGraphic#removeLayoutListener(oracle.diagram.framework.graphic.layout.LayoutListener)
     */
    @Override
    public void removeLayoutListener(LayoutListener listener){
       ListLayout layout=(ListLayout)getLayout();
       layout.removeLayoutListener(listener);
    }
   /* (non-Javadoc)
     * @see oracle.modeler.shape.graphic.ScrollableGraphic#addLayoutListener(oracle.diagram.framework.graphic.layout.LayoutListener)
     */
    @Override
    public void addLayoutListener(LayoutListener listener){
       ListLayout layout=(ListLayout)getLayout();
       layout.addLayoutListener(listener);
    }
    
   /* (non-Javadoc)
     * @see oracle.modeler.shape.graphic.ScrollableGraphic#getScrollableRect()
     */
    @Override
    public IlvRect getScrollableRect() {
        ListLayout layout=(ListLayout)getLayout();
        // A copy is taken so the bounding child's rectangle is not changed. With margins of 1, a
        // 100x50 box gives x+1, y+1 and 98x48.
        IlvRect r = new IlvRect(boundingBox(null));
        r.x += layout.getLeftMargin();
        r.y += layout.getTopMargin();
        r.width -= layout.getLeftMargin() + layout.getRightMargin();
        r.height -= layout.getTopMargin() + layout.getBottomMargin();
        return r;
    }
   /* (non-Javadoc)
     * @see ilog.views.IlvAbstractGraphic#contains(ilog.views.IlvPoint)
     */
    @Override
    public boolean contains(IlvPoint p) {
        IlvManager mgr = ManagerUtil.getTransformingManager(this);
        // Only a visible, scrollable list inside a transforming manager can report a hit;
        // otherwise this method always returns false.
        if (mgr != null && isVisible() && isScrollable()) {
            IlvTransformer topLevelTransformer = mgr.getTopLevelTransformer();
            // Test the point against the bounding box in top level coordinates
            IlvRect bbox = boundingBox(null);
            topLevelTransformer.apply(bbox);
            if (bbox.contains(p))
               return true;
        }
        return false;
    }
    

    /**
     * Records the member array and the list's font and color before and after an edit.
     */
    private class ListShapeMembersUndoableStep extends AbstractApplyObjectUndoableStep {
        private IlvGraphic[] _oldMembers = null;
        private IlvGraphic[] _newMembers = null;
        private Color m_oldFontColor;
        private Color m_newFontColor;
        private Font m_oldFont;
        private Font m_newFont;

        public ListShapeMembersUndoableStep() {
            super(ListShape.this);
        }

        @Override
        public void storeUndoState() {
            _oldMembers = getCurrentMembers();
            m_oldFont=ListShape.this.getShapeFont();
            m_oldFontColor=ListShape.this.getShapeFontColor();
        }

        @Override
        public void storeRedoState() {
            _newMembers = getCurrentMembers();
            m_newFont=ListShape.this.getShapeFont();
            m_newFontColor=ListShape.this.getShapeFontColor();
        }

        protected void undoImpl() {
            ListShape.this.setMembers(_oldMembers);
            // Font and color are applied again after the members are restored, so every restored
            // child gets them.
            ListShape.this.setShapeFont(m_oldFont);
            ListShape.this.setShapeFontColor(m_oldFontColor);
        }

        protected void redoImpl() {
            ListShape.this.setMembers(_newMembers);
            ListShape.this.setShapeFont(m_newFont);
            ListShape.this.setShapeFontColor(m_newFontColor);
        }

        private IlvGraphic[] getCurrentMembers() {
            List<IlvGraphic> l = ListShape.this.getMembers();
            return l.toArray(new IlvGraphic[l.size()]);
        }
    }
}
