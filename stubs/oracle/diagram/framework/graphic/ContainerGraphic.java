// Stand-in for oracle.diagram.framework.graphic.ContainerGraphic: a composite graphic with named children, a layout, constraints and sizes; draws nothing itself; holds only what this project calls.
package oracle.diagram.framework.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvSelection;
import ilog.views.IlvTransformer;
import ilog.views.graphic.composite.IlvCompositeGraphic;
import ilog.views.graphic.composite.layout.IlvAttachableGraphic;
import ilog.views.graphic.composite.layout.IlvLayoutManager;

import java.awt.Graphics;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.layout.AbstractLayout;
import oracle.diagram.framework.graphic.layout.ExtendedLayoutManager;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.diagram.framework.shape.SubSelectableShape;
import oracle.diagram.framework.undo.CompositeUndoableStep;
import oracle.diagram.framework.undo.Undoable;
import oracle.diagram.framework.undo.UndoableStep;

public class ContainerGraphic extends FrameworkCompositeGraphic implements ExtendedGraphic, SubSelectableShape, Undoable {
    private IlvLayoutManager layout;
    private boolean laying;
    private boolean topLevel;
    private boolean editable = true;
    private Map<IlvGraphic, IlvSelection> selectedSubShapes = new LinkedHashMap<IlvGraphic, IlvSelection>();

    public ContainerGraphic() {
    }

    public ContainerGraphic(IlvLayoutManager layout) {
        setLayout(layout);
    }

    public IlvLayoutManager getLayout() {
        return layout;
    }

    /** Sets the layout; the children are laid out at once only when this graphic is already placed in a bag. */
    public void setLayout(IlvLayoutManager layout) {
        this.layout = layout;
        if (layout != null) {
            layout.attach(new IlvAttachableGraphic(this));
            if (getGraphicBag() != null) {
                doLayout();
            }
        }
    }

    /** Placed in a bag, the container lays out its children. */
    public void setGraphicBag(IlvGraphicBag bag) {
        IlvGraphicBag old = getGraphicBag();
        super.setGraphicBag(bag);
        if (bag != null && old == null) {
            doLayout();
        }
    }

    public IlvGraphic copy() {
        ContainerGraphic c = (ContainerGraphic) super.copy();
        c.selectedSubShapes = new LinkedHashMap<IlvGraphic, IlvSelection>();
        c.laying = false;
        return c;
    }

    public void addContent(IlvGraphic g) {
        addChild(g);
    }

    public void addContent(IlvGraphic g, Object constraint) {
        int i = addChild(g);
        setConstraints(i, constraint);
    }

    public boolean isTopLevel() {
        return topLevel;
    }

    public void setTopLevel(boolean topLevel) {
        this.topLevel = topLevel;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public ExtendedLayoutManager getExtendedLayout() {
        IlvLayoutManager l = getLayout();
        return l instanceof ExtendedLayoutManager ? (ExtendedLayoutManager) l : null;
    }

    /** The descendant with this name, searched depth first through nested composites. */
    public IlvGraphic getObject(String name) {
        if (name == null) {
            return null;
        }
        for (IlvGraphic c : getChildren()) {
            if (c != null && name.equals(c.getName())) {
                return c;
            }
        }
        for (IlvGraphic c : getChildren()) {
            IlvGraphic found = c instanceof ContainerGraphic ? ((ContainerGraphic) c).getObject(name) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private DimensionFloat size(DimensionFloat d, boolean minimum) {
        if (d == null) {
            d = new DimensionFloat();
        }
        ExtendedLayoutManager l = getExtendedLayout();
        if (l != null) {
            l.attach(new IlvAttachableGraphic(this));
            return minimum ? l.getMinimumSize(d, getAttachables()) : l.getPreferedSize(d, getAttachables());
        }
        float w = 0, h = 0;
        for (IlvGraphic c : getChildren()) {
            if (c == null || !c.isVisible()) {
                continue;
            }
            DimensionFloat cd;
            if (c instanceof ExtendedGraphic) {
                cd = minimum ? ((ExtendedGraphic) c).getMinimumSize(new DimensionFloat())
                    : ((ExtendedGraphic) c).getPreferedSize(new DimensionFloat());
            } else {
                IlvRect r = c.boundingBox();
                cd = new DimensionFloat(r.width, r.height);
            }
            w = Math.max(w, cd.width);
            h = Math.max(h, cd.height);
        }
        d.setSize(w, h);
        return d;
    }

    public DimensionFloat getMinimumSize(DimensionFloat minimum) {
        return size(minimum, true);
    }

    public DimensionFloat getPreferedSize(DimensionFloat prefered) {
        return size(prefered, false);
    }

    /** Lays out the children's contents, then places the children with the layout. */
    public void doLayout() {
        if (laying) {
            return;
        }
        laying = true;
        try {
            for (IlvGraphic c : getChildren()) {
                if (c instanceof ExtendedGraphic) {
                    ((ExtendedGraphic) c).doLayout();
                } else if (c instanceof IlvCompositeGraphic) {
                    ((IlvCompositeGraphic) c).doLayout();
                }
            }
            if (layout == null) {
                return;
            }
            IlvAttachableGraphic self = new IlvAttachableGraphic(this);
            layout.attach(self);
            layout.layoutGroup(self);
        } finally {
            laying = false;
        }
        if (layout instanceof AbstractLayout) {
            ((AbstractLayout) layout).fireLayoutPerformed(this);
        }
    }

    /** Structurally, a container whose bag is a frame (a bag but no graphic) has the graphic holding the frame lay out again. */
    public void invalidate(boolean structurally) {
        super.invalidate(structurally);
        IlvGraphicBag bag = getGraphicBag();
        if (structurally && bag != null && !(bag instanceof IlvGraphic) && bag.getGraphicBag() instanceof ExtendedGraphic) {
            ((ExtendedGraphic) bag.getGraphicBag()).doLayout();
        }
    }

    public boolean hasSelectedSubShapes() {
        return !selectedSubShapes.isEmpty();
    }

    public boolean isSubShapeSelected(IlvGraphic subshape) {
        return selectedSubShapes.containsKey(subshape);
    }

    public void selectSubShape(IlvGraphic subshape) {
        if (subshape != null && !selectedSubShapes.containsKey(subshape)) {
            selectedSubShapes.put(subshape, subshape.makeSelection());
        }
    }

    public void deselectSubShape(IlvGraphic subshape) {
        selectedSubShapes.remove(subshape);
    }

    public void clearSubShapeSelection() {
        selectedSubShapes.clear();
    }

    /** Both ends are children of this container. */
    public boolean canSelectSubShapeRange(IlvGraphic start, IlvGraphic end) {
        return getChildIndex(start) >= 0 && getChildIndex(end) >= 0;
    }

    /** Selects the selectable children from start to end, both included. */
    public void selectSubShapeRange(IlvGraphic start, IlvGraphic end) {
        int a = getChildIndex(start), b = getChildIndex(end);
        if (a < 0 || b < 0) {
            return;
        }
        for (int i = Math.min(a, b); i <= Math.max(a, b); i++) {
            IlvGraphic c = getChildren(i);
            if (c != null && c.isVisible() && SubSelectionManager.isSelectable(c)) {
                selectSubShape(c);
            }
        }
    }

    public void addSelectedSubShapesToList(List<IlvGraphic> list) {
        list.addAll(selectedSubShapes.keySet());
    }

    public void drawSelectedSubShapes(Graphics dst, IlvTransformer t) {
        for (Map.Entry<IlvGraphic, IlvSelection> e : selectedSubShapes.entrySet()) {
            if (e.getKey().isVisible() && e.getValue() != null) {
                e.getValue().draw(dst, t);
            }
        }
    }

    /** The innermost visible selectable part under the view point p (t maps to the view). */
    public IlvGraphic getSubShape(IlvPoint p, IlvTransformer t) {
        return getSubShapeImpl(p, t);
    }

    /** The part under a view point: the deepest selectable child containing it (subclasses find their own parts). */
    protected IlvGraphic getSubShapeImpl(IlvPoint p, IlvTransformer t) {
        IlvPoint mp = new IlvPoint(p);
        if (t != null) {
            t.inverse(mp);
        }
        IlvGraphic[] children = getChildren();
        for (int i = children.length - 1; i >= 0; i--) {
            IlvGraphic c = children[i];
            if (c == null || !c.isVisible() || !c.contains(mp, p, t)) {
                continue;
            }
            IlvGraphic inner = c instanceof SubSelectableShape ? ((SubSelectableShape) c).getSubShape(p, t) : null;
            if (inner != null) {
                return inner;
            }
            if (SubSelectionManager.isSelectable(c)) {
                return c;
            }
        }
        return null;
    }

    public IlvGraphic getSubShape(IlvPoint p, IlvManagerView view) {
        IlvGraphicBag bag = getGraphicBag();
        while (bag != null && !(bag instanceof IlvManager)) {
            bag = bag.getGraphicBag();
        }
        IlvTransformer t = bag != null ? ((IlvManager) bag).getDrawingTransformer(view) : view.getTransformer();
        return getSubShape(p, t);
    }

    /** The undo steps of the undoable children, in child order; null when there are none. */
    public UndoableStep createUndoableStep() {
        CompositeUndoableStep steps = new CompositeUndoableStep(true);
        for (IlvGraphic c : getChildren()) {
            if (c instanceof Undoable) {
                UndoableStep s = ((Undoable) c).createUndoableStep();
                if (s != null) {
                    steps.addUndoableStep(s);
                }
            }
        }
        return steps.hasSteps() ? steps : null;
    }
}
