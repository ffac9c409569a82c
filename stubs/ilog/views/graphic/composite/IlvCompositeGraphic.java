// Stand-in for ilog.views.graphic.composite.IlvCompositeGraphic: a graphic set whose children (addressed by index, null slots allowed) carry layout constraints and are placed by a layout manager; transforms move or stretch the children and then lay them out again; holds only what this project calls.
package ilog.views.graphic.composite;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.graphic.IlvGraphicSet;
import ilog.views.graphic.composite.layout.IlvAttachable;
import ilog.views.graphic.composite.layout.IlvAttachableGraphic;
import ilog.views.graphic.composite.layout.IlvLayoutManager;
import java.util.IdentityHashMap;
import java.util.Map;

public class IlvCompositeGraphic extends IlvGraphicSet {
    private IlvLayoutManager layout;
    private Map<IlvGraphic, Object> constraints = new IdentityHashMap<>();
    private Map<IlvGraphic, IlvAttachableGraphic> attachables = new IdentityHashMap<>();
    private IlvAttachableGraphic self = new IlvAttachableGraphic(this);
    // 0: the children keep their size (only the translation of a transform applies); 1: they stretch with it.
    private int resizingPolicy = 1;
    private boolean laying;

    public IlvCompositeGraphic() {
    }

    // The copy shares the layout manager and gives the copied children the same constraints.
    @Override
    public IlvGraphic copy() {
        IlvCompositeGraphic c = (IlvCompositeGraphic) super.copy();
        c.constraints = new IdentityHashMap<>();
        c.attachables = new IdentityHashMap<>();
        c.self = new IlvAttachableGraphic(c);
        c.laying = false;
        for (int i = 0; i < getCardinal(); i++) {
            Object k = constraints.get(getObject(i));
            if (k != null && c.getObject(i) != null) {
                c.constraints.put(c.getObject(i), k);
            }
        }
        if (layout != null) {
            layout.attach(c.self);
        }
        return c;
    }

    public int addChild(IlvGraphic child) {
        addObject(child, false);
        return getCardinal() - 1;
    }

    public IlvGraphic[] getChildren() {
        IlvGraphic[] a = new IlvGraphic[getCardinal()];
        for (int i = 0; i < a.length; i++) {
            a[i] = getObject(i);
        }
        return a;
    }

    public IlvGraphic getChildren(int index) {
        return index < getCardinal() ? getObject(index) : null;
    }

    public int getChildCount() {
        return getCardinal();
    }

    public int getChildIndex(IlvGraphic child) {
        for (int i = 0; i < getCardinal(); i++) {
            if (getObject(i) == child) {
                return i;
            }
        }
        return -1;
    }

    // Puts child in slot index, padding with empty slots; the slot's constraint stays.
    public void setChildren(int index, IlvGraphic child) {
        while (getCardinal() <= index) {
            addObjectAt(null, getCardinal(), false);
        }
        IlvGraphic old = getObject(index);
        if (old == child) {
            return;
        }
        Object c = old == null ? null : constraints.get(old);
        removeObjectAt(index, false);
        addObjectAt(child, index, false);
        if (c != null && child != null) {
            setConstraints(index, c);
        }
    }

    // Replaces all children; graphics that stay keep their constraints.
    public void setChildren(IlvGraphic[] children) {
        Map<IlvGraphic, Object> kept = new IdentityHashMap<>(constraints);
        removeAll(false);
        for (IlvGraphic g : children) {
            addObject(g, false);
            if (g != null && kept.containsKey(g)) {
                setConstraints(getCardinal() - 1, kept.get(g));
            }
        }
    }

    public Object getConstraints(int index) {
        IlvGraphic g = getChildren(index);
        return g == null ? null : constraints.get(g);
    }

    public Object[] getConstraints() {
        Object[] a = new Object[getCardinal()];
        for (int i = 0; i < a.length; i++) {
            a[i] = getConstraints(i);
        }
        return a;
    }

    public void setConstraints(int index, Object constraint) {
        IlvGraphic g = getChildren(index);
        if (g == null) {
            return;
        }
        if (constraint == null) {
            constraints.remove(g);
            if (layout != null) {
                layout.removeConstraints(attachableOf(g));
            }
        } else {
            constraints.put(g, constraint);
            if (layout != null) {
                layout.setConstraints(attachableOf(g), constraint);
            }
        }
    }

    public void setConstraints(Object[] constraints) {
        for (int i = 0; i < constraints.length && i < getCardinal(); i++) {
            setConstraints(i, constraints[i]);
        }
    }

    // The children's attachables, by slot (null for an empty slot).
    public IlvAttachable[] getAttachables() {
        IlvAttachable[] a = new IlvAttachable[getCardinal()];
        for (int i = 0; i < a.length; i++) {
            IlvGraphic g = getObject(i);
            a[i] = g == null ? null : attachableOf(g);
        }
        return a;
    }

    private IlvAttachableGraphic attachableOf(IlvGraphic g) {
        return attachables.computeIfAbsent(g, IlvAttachableGraphic::new);
    }

    @Override
    public void removeObjectAt(int index, boolean redraw) {
        IlvGraphic g = getObject(index);
        super.removeObjectAt(index, redraw);
        if (g != null && getChildIndex(g) < 0) {
            IlvAttachableGraphic a = attachables.remove(g);
            constraints.remove(g);
            if (layout != null) {
                layout.removeConstraints(a != null ? a : new IlvAttachableGraphic(g));
            }
        }
    }

    public IlvLayoutManager getLayout() {
        return layout;
    }

    public void setLayout(IlvLayoutManager layout) {
        this.layout = layout;
        if (layout != null) {
            layout.attach(self);
        }
    }

    public void setResizingPolicy(int policy) {
        resizingPolicy = policy;
    }

    // Nested composites first (their sizes feed this layout), then this one's children.
    public void doLayout() {
        if (laying) {
            return;
        }
        laying = true;
        try {
            for (IlvGraphic g : getChildren()) {
                if (g instanceof IlvCompositeGraphic) {
                    ((IlvCompositeGraphic) g).doLayout();
                }
            }
            if (layout != null && getCardinal() > 0) {
                layout.layoutGroup(self);
            }
        } finally {
            laying = false;
        }
    }

    public void invalidate() {
        invalidate(false);
    }

    // Lays the children out again; structurally also the enclosing composite, since this one's size may change.
    public void invalidate(boolean structurally) {
        doLayout();
        IlvGraphicBag bag = getGraphicBag();
        if (structurally && bag instanceof IlvCompositeGraphic) {
            ((IlvCompositeGraphic) bag).invalidate(true);
        }
    }

    // Layout is never left pending here (invalidate lays out at once); this lays out again.
    public void validate() {
        doLayout();
    }

    @Override
    public void applyTransform(IlvTransformer t) {
        if (t == null) {
            return;
        }
        if (resizingPolicy == 0) {
            IlvRect b = boundingBox(null);
            IlvPoint p = new IlvPoint(b.x, b.y);
            t.apply(p);
            super.applyTransform(new IlvTransformer(1, 0, 0, 1, p.x - b.x, p.y - b.y));
        } else {
            super.applyTransform(t);
        }
        doLayout();
    }
}
