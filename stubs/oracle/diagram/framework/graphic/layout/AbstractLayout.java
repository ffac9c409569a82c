// Stand-in for oracle.diagram.framework.graphic.layout.AbstractLayout: base of the framework's layouts (constraints per child, margins, layout listeners); holds only what this project calls.
package oracle.diagram.framework.graphic.layout;

import ilog.views.IlvGraphic;
import ilog.views.graphic.composite.layout.IlvAttachable;
import ilog.views.graphic.composite.layout.IlvAttachableGraphic;
import ilog.views.graphic.composite.layout.IlvLayoutManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractLayout implements IlvLayoutManager {
    protected float _leftMargin;
    protected float _rightMargin;
    protected float _topMargin;
    protected float _bottomMargin;
    private final List<LayoutListener> listeners = new ArrayList<LayoutListener>();
    // keyed by the child graphic (or the attachable itself), so fresh wrappers of the same child match
    private final Map<Object, Object> constraints = new LinkedHashMap<Object, Object>();
    private final Map<Object, IlvAttachable> attachables = new LinkedHashMap<Object, IlvAttachable>();

    private static Object key(IlvAttachable a) {
        return a instanceof IlvAttachableGraphic && ((IlvAttachableGraphic) a).getGraphic() != null
            ? ((IlvAttachableGraphic) a).getGraphic() : a;
    }

    public void setConstraints(IlvAttachable child, Object constraint) {
        Object k = key(child);
        constraints.put(k, constraint);
        attachables.put(k, child);
    }

    public void removeConstraints(IlvAttachable child) {
        Object k = key(child);
        constraints.remove(k);
        attachables.remove(k);
    }

    protected Object getConstraints(IlvAttachable child) {
        return constraints.get(key(child));
    }

    public void attach(IlvAttachable parent) {
        IlvAttachable[] children = parent.getAttachables();
        Object[] cs = parent.getConstraints();
        for (int i = 0; children != null && i < children.length; i++) {
            if (children[i] != null) {
                Object c = cs != null && i < cs.length ? cs[i] : null;
                if (c != null) {
                    setConstraints(children[i], c);
                } else {
                    attachables.put(key(children[i]), children[i]);
                }
            }
        }
    }

    public void reset() {
        constraints.clear();
        attachables.clear();
    }

    /** The child whose constraint equals the given one, or null. */
    protected IlvAttachable getAttachable(Object constraint) {
        for (Map.Entry<Object, Object> e : constraints.entrySet()) {
            if (constraint == null ? e.getValue() == null : constraint.equals(e.getValue())) {
                return attachables.get(e.getKey());
            }
        }
        return null;
    }

    /** The child graphics this layout has seen. */
    protected List<IlvGraphic> attachedGraphics() {
        List<IlvGraphic> l = new ArrayList<IlvGraphic>();
        for (Object k : attachables.keySet()) {
            if (k instanceof IlvGraphic) {
                l.add((IlvGraphic) k);
            }
        }
        return l;
    }

    public void setMargins(float left, float right, float top, float bottom) {
        _leftMargin = left;
        _rightMargin = right;
        _topMargin = top;
        _bottomMargin = bottom;
    }

    public void setLeftRightMargins(float left, float right) {
        _leftMargin = left;
        _rightMargin = right;
    }

    public float getLeftMargin() {
        return _leftMargin;
    }

    public float getRightMargin() {
        return _rightMargin;
    }

    public float getTopMargin() {
        return _topMargin;
    }

    public float getBottomMargin() {
        return _bottomMargin;
    }

    public void addLayoutListener(LayoutListener l) {
        if (l != null && !listeners.contains(l)) {
            listeners.add(l);
        }
    }

    public void removeLayoutListener(LayoutListener l) {
        listeners.remove(l);
    }

    /** Called by the container after this layout has placed its children. */
    public void fireLayoutPerformed(IlvGraphic container) {
        for (LayoutListener l : new ArrayList<LayoutListener>(listeners)) {
            l.layoutPerformed(container);
        }
    }
}
