// Stand-in for oracle.diagram.framework.selection.SubSelectionManager: the selection of parts inside shapes (whether a graphic is a selectable part, what is selected, listeners per manager); holds only what this project calls.
package oracle.diagram.framework.selection;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;
import ilog.views.IlvTransformer;
import ilog.views.graphic.composite.IlvCompositeGraphic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.diagram.framework.shape.SubSelectableShape;

public class SubSelectionManager {
    private static final String SELECTABLE = "SubSelectionManager.selectable";
    private static final SubSelectionManager INSTANCE = new SubSelectionManager();
    // selected part -> the shape holding it, in selection order
    private final Map<IlvGraphic, IlvGraphic> selection = new LinkedHashMap<>();
    private final Map<IlvManager, List<SubSelectionListener>> listeners = new IdentityHashMap<>();
    private final Set<IlvManager> adjusting = Collections.newSetFromMap(new IdentityHashMap<>());

    protected SubSelectionManager() {
    }

    public static SubSelectionManager getInstance() {
        return INSTANCE;
    }

    public static void setSelectable(IlvGraphic g, boolean selectable) {
        if (g != null) {
            g.setProperty(SELECTABLE, selectable ? null : Boolean.FALSE);
        }
    }

    /** Parts are selectable unless setSelectable(g, false) was called. */
    public static boolean isSelectable(IlvGraphic g) {
        return g != null && g.getProperty(SELECTABLE) == null;
    }

    /** The outermost sub-selectable shape holding the part, else the graphic directly in a manager. */
    private static IlvGraphic containerOf(IlvGraphic sub) {
        IlvGraphic found = null, last = sub;
        for (IlvGraphicBag b = sub.getGraphicBag(); b != null; b = b.getGraphicBag()) {
            if (b instanceof SubSelectableShape && b instanceof IlvGraphic) {
                found = (IlvGraphic) b;
            } else if (b instanceof IlvManager) {
                break;
            }
            if (b instanceof IlvGraphic) {
                last = (IlvGraphic) b;
            }
        }
        return found != null ? found : last;
    }

    private static boolean isAncestor(IlvGraphicBag ancestor, IlvGraphic g) {
        for (IlvGraphicBag b = g.getGraphicBag(); b != null; b = b.getGraphicBag()) {
            if (b == ancestor) {
                return true;
            }
        }
        return false;
    }

    /** Whether the part is selected (the first argument, a container or a manager, is not needed to tell). */
    public boolean isSelected(IlvGraphic containerOrManager, IlvGraphic sub) {
        return selection.containsKey(sub);
    }

    /** Selects (or, with selected false, deselects) a part of a shape. */
    public void select(IlvGraphic containerOrManager, IlvGraphic sub, boolean selected, boolean redraw) {
        if (sub == null || selected == selection.containsKey(sub)) {
            return;
        }
        IlvGraphic container = selected ? containerOf(sub) : selection.get(sub);
        if (container == null) {
            container = containerOrManager;
        }
        if (selected) {
            selection.put(sub, container);
            if (container instanceof SubSelectableShape) {
                ((SubSelectableShape) container).selectSubShape(sub);
            }
        } else {
            selection.remove(sub);
            if (container instanceof SubSelectableShape) {
                ((SubSelectableShape) container).deselectSubShape(sub);
            }
        }
        IlvGraphicBag bag = container.getGraphicBag();
        if (redraw && bag != null && !adjusting.contains(bag)) {
            bag.reDrawObj(container);
        }
        SubSelectionChangedEvent e = new SubSelectionChangedEvent(this, selected
            ? SubSelectionChangedEvent.EventType.OBJECT_SELECTED : SubSelectionChangedEvent.EventType.OBJECT_DESELECTED,
            sub, container);
        for (Map.Entry<IlvManager, List<SubSelectionListener>> en : new ArrayList<>(listeners.entrySet())) {
            if (en.getKey() == container || isAncestor(en.getKey(), sub)) {
                for (SubSelectionListener l : new ArrayList<>(en.getValue())) {
                    l.selectionChanged(e);
                }
            }
        }
    }

    private List<IlvGraphic> selectedIn(IlvGraphicBag m) {
        List<IlvGraphic> l = new ArrayList<>();
        for (IlvGraphic sub : selection.keySet()) {
            if (m == null || isAncestor(m, sub)) {
                l.add(sub);
            }
        }
        return l;
    }

    public void deselectAll(IlvManager m, boolean redraw) {
        for (IlvGraphic sub : selectedIn(m)) {
            select(m, sub, false, redraw);
        }
    }

    /** Deselects every part held by this shape. */
    public void deselectAllSubObjects(IlvGraphic container, boolean redraw) {
        IlvGraphicBag asBag = container instanceof IlvGraphicBag ? (IlvGraphicBag) container : null;
        for (Map.Entry<IlvGraphic, IlvGraphic> e : new ArrayList<>(selection.entrySet())) {
            if (e.getValue() == container || (asBag != null && isAncestor(asBag, e.getKey()))) {
                select(container, e.getKey(), false, redraw);
            }
        }
    }

    public IlvGraphicEnumeration getSelectedSubObjects(IlvManager m) {
        final Iterator<IlvGraphic> it = selectedIn(m).iterator();
        return new IlvGraphicEnumeration() {
            public boolean hasMoreElements() {
                return it.hasNext();
            }

            public IlvGraphic nextElement() {
                return it.next();
            }
        };
    }

    /** The innermost selectable part of the graphic under a view point, or null. */
    public IlvGraphic getSubObject(IlvGraphic g, IlvPoint p, IlvManagerView view) {
        if (g instanceof SubSelectableShape) {
            return ((SubSelectableShape) g).getSubShape(p, view);
        }
        IlvTransformer t = view == null ? null : view.getTransformer();
        return hit(g, p, t);
    }

    private static IlvGraphic hit(IlvGraphic g, IlvPoint p, IlvTransformer t) {
        if (!(g instanceof IlvCompositeGraphic)) {
            return null;
        }
        IlvGraphic[] children = ((IlvCompositeGraphic) g).getChildren();
        for (int i = children.length - 1; i >= 0; i--) {
            IlvGraphic c = children[i];
            if (c == null || !c.isVisible()) {
                continue;
            }
            IlvPoint mp = new IlvPoint(p);
            if (t != null) {
                t.inverse(mp);
            }
            if (c.contains(mp, p, t)) {
                IlvGraphic inner = hit(c, p, t);
                if (inner != null) {
                    return inner;
                }
                if (isSelectable(c)) {
                    return c;
                }
            }
        }
        return null;
    }

    /** While adjusting, changes do not redraw. */
    public void setAdjusting(IlvManager m, boolean value) {
        if (value) {
            adjusting.add(m);
        } else {
            adjusting.remove(m);
        }
    }

    public void addSubSelectionListener(IlvManager m, SubSelectionListener l) {
        listeners.computeIfAbsent(m, k -> new ArrayList<>()).add(l);
    }

    public void removeSubSelectionListener(IlvManager m, SubSelectionListener l) {
        List<SubSelectionListener> ls = listeners.get(m);
        if (ls != null) {
            ls.remove(l);
        }
    }
}
