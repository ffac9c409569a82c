// Stand-in for ilog.views.IlvManager: a graphic bag of ordered layers with selection, per-graphic flags and content/selection listeners; itself a graphic, so managers nest; draws nothing; holds only what this project calls.
package ilog.views;

import ilog.views.event.ManagerContentChangedEvent;
import ilog.views.event.ManagerContentChangedListener;
import ilog.views.event.ManagerSelectionChangedEvent;
import ilog.views.event.ManagerSelectionListener;
import ilog.views.event.ObjectBBoxChangedEvent;
import ilog.views.event.ObjectInsertedEvent;
import ilog.views.event.ObjectRemovedEvent;
import ilog.views.event.ObjectVisibilityChangedEvent;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Graphics live in the layer lists, and an identity map from each graphic to its layer marks
 * membership, so a graphic sits in at most one layer. Selection and the unselectable and unmovable
 * flags are kept in side sets that removal clears. Content and selection changes go up the parent
 * chain to the tree listeners. Coordinates pass from a nested manager to the view by composing
 * each ancestor's transformer with the view's.
 */
public class IlvManager extends IlvGraphic implements IlvGraphicBag {
    private final List<IlvManagerLayer> layers = new ArrayList<>();
    private final Map<IlvGraphic, IlvManagerLayer> layerOf = new IdentityHashMap<>();
    private final Set<IlvGraphic> selected = new LinkedHashSet<>();
    private final Set<IlvGraphic> notSelectable = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Set<IlvGraphic> notMovable = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Map<IlvManagerView, Set<Integer>> hiddenLayers = new HashMap<>();
    private final List<ManagerContentChangedListener> contentListeners = new ArrayList<>();
    private final List<ManagerContentChangedListener> treeContentListeners = new ArrayList<>();
    private final List<ManagerSelectionListener> treeSelectionListeners = new ArrayList<>();
    final List<IlvManagerView> views = new ArrayList<>();
    private IlvTransformer transformer = new IlvTransformer();
    private IlvManagerFrame frame;
    private boolean collapsed;
    private IlvGraphic collapsedGraphic;
    private boolean contentsAdjusting;
    private boolean selectionAdjusting;
    // Source graphic to its copy, kept by the copy constructor for subclasses.
    Map<IlvGraphic, IlvGraphic> copies;

    public IlvManager() {
        layers.add(new IlvManagerLayer());
    }

    // Copies the contents (each graphic copied), layers and frame of the source.
    public IlvManager(IlvManager source) {
        super(source);
        for (int i = 0; i < source.layers.size(); i++) layers.add(new IlvManagerLayer());
        transformer = new IlvTransformer(source.transformer);
        collapsed = source.collapsed;
        if (source.frame != null) setFrame(source.frame.copy());
        copies = new IdentityHashMap<>();
        for (int i = 0; i < source.layers.size(); i++)
            for (IlvGraphic g : source.layers.get(i).objects) {
                IlvGraphic c = g.copy();
                copies.put(g, c);
                addObject(c, i, false);
                if (!source.isSelectable(g)) notSelectable.add(c);
                if (!source.isMovable(g)) notMovable.add(c);
            }
    }

    @Override
    public IlvGraphic copy() {
        return new IlvManager(this);
    }

    // ---- layers and contents ----

    public int getLayersCount() {
        return layers.size();
    }

    public void addLayer(int index) {
        addLayer(new IlvManagerLayer(), index);
    }

    public void addLayer(IlvManagerLayer layer, int index) {
        if (index < 0 || index > layers.size()) index = layers.size();
        layers.add(index, layer);
    }

    public int getLayer(IlvGraphic g) {
        IlvManagerLayer l = layerOf.get(g);
        return l == null ? -1 : layers.indexOf(l);
    }

    public void addObject(IlvGraphic g, boolean redraw) {
        addObject(g, 0, redraw);
    }

    /**
     * The redraw flag is ignored here and in the other methods that take it; JViews repaints the
     * object's area when it is true.
     */
    public void addObject(IlvGraphic g, int layer, boolean redraw) {
        if (g == null || layerOf.containsKey(g)) return;
        while (layer >= layers.size()) layers.add(new IlvManagerLayer());
        IlvManagerLayer l = layers.get(Math.max(0, layer));
        l.objects.add(g);
        layerOf.put(g, l);
        g.setGraphicBag(this);
        fireContent(new ObjectInsertedEvent(this, g, contentsAdjusting));
    }

    public void removeObject(IlvGraphic g, boolean redraw) {
        IlvManagerLayer l = layerOf.remove(g);
        if (l == null) return;
        if (selected.contains(g)) setSelected(g, false, redraw);
        l.objects.remove(g);
        notSelectable.remove(g);
        notMovable.remove(g);
        if (g.getGraphicBag() == this) g.setGraphicBag(null);
        fireContent(new ObjectRemovedEvent(this, g, contentsAdjusting));
    }

    public boolean isManaged(IlvGraphic g) {
        return g != null && layerOf.containsKey(g);
    }

    public int getCardinal() {
        return layerOf.size();
    }

    public int getCardinal(boolean traverse) {
        return list(traverse).size();
    }

    // Objects in layer order, bottom first; with traverse, each nested manager is followed by its own contents.
    public IlvGraphicEnumeration getObjects() {
        return getObjects(false);
    }

    public IlvGraphicEnumeration getObjects(boolean traverse) {
        return enumerate(list(traverse));
    }

    IlvManagerLayer layer(int index) {
        return layers.get(index);
    }

    List<IlvGraphic> layerObjects(int layer) {
        return new ArrayList<>(layers.get(layer).objects);
    }

    List<IlvGraphic> list(boolean traverse) {
        List<IlvGraphic> out = new ArrayList<>();
        for (IlvManagerLayer l : layers)
            for (IlvGraphic g : l.objects) {
                out.add(g);
                if (traverse && g instanceof IlvManager) out.addAll(((IlvManager) g).list(true));
            }
        return out;
    }

    static IlvGraphicEnumeration enumerate(List<IlvGraphic> items) {
        Iterator<IlvGraphic> it = items.iterator();
        return new IlvGraphicEnumeration() {
            public boolean hasMoreElements() {
                return it.hasNext();
            }

            public IlvGraphic nextElement() {
                return it.next();
            }
        };
    }

    public IlvGraphic getObject(String name) {
        if (name == null) return null;
        for (IlvGraphic g : list(false)) if (name.equals(g.getName())) return g;
        return null;
    }

    public boolean setObjectName(IlvGraphic g, String name) {
        if (name != null) {
            IlvGraphic other = getObject(name);
            if (other != null && other != g) return false;
        }
        g.setName(name);
        return true;
    }

    public IlvGraphic getObject(IlvPoint p, IlvManagerView view) {
        return getObject(p, view, false);
    }

    // The topmost visible graphic of one layer under p (view coordinates).
    public IlvGraphic getObject(IlvPoint p, int layer, IlvManagerView view) {
        if (layer < 0 || layer >= layers.size()) return null;
        IlvTransformer t = getDrawingTransformer(view);
        IlvPoint local = new IlvPoint(p);
        t.inverse(local);
        List<IlvGraphic> objs = layers.get(layer).objects;
        for (int j = objs.size() - 1; j >= 0; j--)
            if (objs.get(j).isVisible() && objs.get(j).contains(local, p, t)) return objs.get(j);
        return null;
    }

    // The topmost visible graphic under p (view coordinates), entering nested managers when traverse is set.
    public IlvGraphic getObject(IlvPoint p, IlvManagerView view, boolean traverse) {
        IlvTransformer t = getDrawingTransformer(view);
        IlvPoint local = new IlvPoint(p);
        t.inverse(local);
        Set<Integer> hidden = view == null ? null : hiddenLayers.get(view);
        for (int i = layers.size() - 1; i >= 0; i--) {
            IlvManagerLayer l = layers.get(i);
            if (!l.visible || (hidden != null && hidden.contains(i))) continue;
            for (int j = l.objects.size() - 1; j >= 0; j--) {
                IlvGraphic g = l.objects.get(j);
                if (!g.isVisible() || !g.contains(local, p, t)) continue;
                if (traverse && g instanceof IlvManager && !((IlvManager) g).isCollapsed()) {
                    IlvGraphic inner = ((IlvManager) g).getObject(p, view, true);
                    if (inner != null) return inner;
                }
                return g;
            }
        }
        return null;
    }

    public void moveObject(IlvGraphic g, float x, float y, boolean redraw) {
        IlvRect old = g.boundingBox(null);
        g.move(x, y);
        bboxChanged(g, old);
    }

    // Moves each graphic by dx, dy; the region, when given, collects the areas to repaint.
    public void translateObjects(IlvGraphicEnumeration e, float dx, float dy, IlvRegion region) {
        while (e.hasMoreElements()) {
            IlvGraphic g = e.nextElement();
            IlvGraphicBag bag = g.getGraphicBag();
            if (region != null) region.add(g.boundingBox(null));
            if (bag != null) bag.applyToObject(g, (gr, arg) -> gr.translate(dx, dy), null, true);
            else g.translate(dx, dy);
            if (region != null) region.add(g.boundingBox(null));
        }
    }

    public void reshapeObject(IlvGraphic g, IlvRect rect, boolean redraw) {
        IlvRect old = g.boundingBox(null);
        g.moveResize(rect);
        bboxChanged(g, old);
    }

    public void applyToObject(IlvGraphic g, IlvApplyObject f, Object arg, boolean redraw) {
        IlvRect old = g.boundingBox(null);
        f.apply(g, arg);
        bboxChanged(g, old);
    }

    private void bboxChanged(IlvGraphic g, IlvRect old) {
        IlvRect now = g.boundingBox(null);
        if (!now.equals(old) && isManaged(g)) fireContent(new ObjectBBoxChangedEvent(this, g, contentsAdjusting));
    }

    // ---- per-graphic flags ----

    public boolean isVisible(IlvGraphic g) {
        return g.isVisible();
    }

    public void setVisible(IlvGraphic g, boolean visible, boolean redraw) {
        if (g.isVisible() == visible) return;
        if (!visible && selected.contains(g)) setSelected(g, false, redraw);
        g.setVisible(visible);
        if (isManaged(g)) fireContent(new ObjectVisibilityChangedEvent(this, g, contentsAdjusting));
    }

    // Shows or hides a whole layer in one view.
    public void setVisible(IlvManagerView view, int layer, boolean visible, boolean redraw) {
        Set<Integer> hidden = hiddenLayers.computeIfAbsent(view, v -> new HashSet<>());
        if (visible) hidden.remove(layer);
        else hidden.add(layer);
    }

    public boolean isVisible(IlvManagerView view, int layer) {
        Set<Integer> hidden = hiddenLayers.get(view);
        return layer >= 0 && layer < layers.size() && layers.get(layer).visible && (hidden == null || !hidden.contains(layer));
    }

    public boolean isSelectable(IlvGraphic g) {
        return !notSelectable.contains(g);
    }

    public void setSelectable(IlvGraphic g, boolean selectable) {
        if (selectable) notSelectable.remove(g);
        else notSelectable.add(g);
    }

    public boolean isMovable(IlvGraphic g) {
        return !notMovable.contains(g);
    }

    public void setMovable(IlvGraphic g, boolean movable) {
        if (movable) notMovable.remove(g);
        else notMovable.add(g);
    }

    // ---- selection ----

    public boolean isSelected(IlvGraphic g) {
        return selected.contains(g);
    }

    /**
     * Selecting only records the graphic in the set. No selection object is made or added, unlike
     * JViews, where the manager creates one through makeSelection.
     */
    public void setSelected(IlvGraphic g, boolean select, boolean redraw) {
        if (select) {
            if (!isManaged(g) || !isSelectable(g) || !selected.add(g)) return;
            fireSelection(new ManagerSelectionChangedEvent(this, g, ManagerSelectionChangedEvent.SELECTED));
        } else if (selected.remove(g)) {
            fireSelection(new ManagerSelectionChangedEvent(this, g, ManagerSelectionChangedEvent.DESELECTED));
        }
    }

    public IlvGraphicEnumeration getSelectedObjects() {
        return getSelectedObjects(false);
    }

    public IlvGraphicEnumeration getSelectedObjects(boolean traverse) {
        return enumerate(selectedList(traverse));
    }

    private List<IlvGraphic> selectedList(boolean traverse) {
        List<IlvGraphic> out = new ArrayList<>(selected);
        if (traverse)
            for (IlvGraphic g : list(false))
                if (g instanceof IlvManager) out.addAll(((IlvManager) g).selectedList(true));
        return out;
    }

    public int getSelectedObjectsCount() {
        return selected.size();
    }

    public int getSelectedObjectsCount(boolean traverse) {
        return selectedList(traverse).size();
    }

    public void deSelectAll(boolean redraw) {
        for (IlvGraphic g : new ArrayList<>(selected)) setSelected(g, false, redraw);
    }

    public void deSelectAll(boolean traverse, boolean redraw) {
        deSelectAll(redraw);
        if (traverse)
            for (IlvGraphic g : list(false))
                if (g instanceof IlvManager) ((IlvManager) g).deSelectAll(true, redraw);
    }

    public void setSelectionAdjusting(boolean adjusting) {
        selectionAdjusting = adjusting;
    }

    // ---- listeners ----

    // Ending an adjustment sends one event of type 32 (adjustment ended).
    public void setContentsAdjusting(boolean adjusting) {
        if (contentsAdjusting == adjusting) return;
        contentsAdjusting = adjusting;
        if (!adjusting) fireContent(new ManagerContentChangedEvent(this, ManagerContentChangedEvent.ADJUSTMENT_END, false));
    }

    public void addManagerContentChangedListener(ManagerContentChangedListener l) {
        contentListeners.add(l);
    }

    public void removeManagerContentChangedListener(ManagerContentChangedListener l) {
        contentListeners.remove(l);
    }

    public void addManagerTreeContentChangedListener(ManagerContentChangedListener l) {
        treeContentListeners.add(l);
    }

    public void removeManagerTreeContentChangedListener(ManagerContentChangedListener l) {
        treeContentListeners.remove(l);
    }

    public void addManagerTreeSelectionListener(ManagerSelectionListener l) {
        treeSelectionListeners.add(l);
    }

    public void removeManagerTreeSelectionListener(ManagerSelectionListener l) {
        treeSelectionListeners.remove(l);
    }

    // Content events go to this manager's listeners, then to the tree listeners of it and its ancestors.
    private void fireContent(ManagerContentChangedEvent e) {
        for (ManagerContentChangedListener l : new ArrayList<>(contentListeners)) l.contentsChanged(e);
        for (IlvManager m = this; m != null; m = m.getParentManager())
            for (ManagerContentChangedListener l : new ArrayList<>(m.treeContentListeners)) l.contentsChanged(e);
    }

    private void fireSelection(ManagerSelectionChangedEvent e) {
        for (IlvManager m = this; m != null; m = m.getParentManager())
            for (ManagerSelectionListener l : new ArrayList<>(m.treeSelectionListeners)) l.selectionChanged(e);
    }

    // ---- nesting and coordinates ----

    // The manager this one is nested in, or null.
    public IlvManager getParent() {
        return getParentManager();
    }

    IlvManager getParentManager() {
        IlvGraphicBag b = getGraphicBag();
        return b instanceof IlvManager ? (IlvManager) b : null;
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }

    // The graphic shown in place of the contents while collapsed.
    public void setCollapsedGraphic(IlvGraphic g) {
        collapsedGraphic = g;
    }

    public IlvManagerFrame getFrame() {
        return frame;
    }

    public void setFrame(IlvManagerFrame frame) {
        this.frame = frame;
    }

    // Maps this manager's coordinates to its parent's (identity for a top-level manager); a copy.
    public IlvTransformer getTransformer() {
        return new IlvTransformer(transformer);
    }

    public void setTransformer(IlvTransformer t) {
        transformer = new IlvTransformer(t);
    }

    // Maps this manager's coordinates to those of the top-level manager.
    public IlvTransformer getTopLevelTransformer() {
        IlvTransformer t = new IlvTransformer();
        for (IlvManager m = this; m.getParentManager() != null; m = m.getParentManager()) t.compose(m.transformer);
        return t;
    }

    // Maps this manager's coordinates to the view's.
    public IlvTransformer getDrawingTransformer(IlvManagerView view) {
        IlvTransformer t = getTopLevelTransformer();
        if (view != null) t.compose(view.getTransformer());
        return t;
    }

    // The union of the visible contents' boxes, each under t; an empty manager gives an empty box at its origin.
    public IlvRect computeBBox(IlvTransformer t) {
        IlvRect r = null;
        for (IlvGraphic g : list(false)) {
            if (!g.isVisible()) continue;
            IlvRect b = g.boundingBox(t);
            if (r == null) r = b;
            else r.add(b);
        }
        if (r != null) return r;
        IlvPoint o = new IlvPoint();
        if (t != null) t.apply(o);
        return new IlvRect(o.x, o.y, 0, 0);
    }

    // As a graphic: its contents in the parent's coordinates, grown by the frame margins.
    @Override
    public IlvRect boundingBox(IlvTransformer t) {
        if (collapsed && collapsedGraphic != null) return collapsedGraphic.boundingBox(t);
        IlvRect r = computeBBox(transformer);
        if (frame != null) {
            float l = frame.getLeftMargin(this, null), top = frame.getTopMargin(this, null);
            r.setRect(r.x - l, r.y - top, r.width + l + frame.getRightMargin(this, null),
                      r.height + top + frame.getBottomMargin(this, null));
        }
        if (t != null) t.apply(r);
        return r;
    }

    @Override
    public boolean contains(IlvPoint p, IlvPoint tp, IlvTransformer t) {
        return frame != null ? frame.contains(this, p, tp, t) : super.contains(p, tp, t);
    }

    // Draws the frame, then the visible contents through this manager's transformer.
    @Override
    public void draw(Graphics g, IlvTransformer t) {
        if (collapsed) {
            if (collapsedGraphic != null) collapsedGraphic.draw(g, t);
            return;
        }
        if (frame != null) frame.draw(this, boundingBox(t), g, t);
        IlvTransformer inner = getTransformer();
        if (t != null) inner.compose(t);
        for (IlvGraphic o : list(false)) if (o.isVisible()) o.draw(g, inner);
    }

    // Moving or resizing a nested manager changes the transformer of its contents.
    @Override
    public void applyTransform(IlvTransformer t) {
        if (t != null) transformer.compose(t);
    }

    public Enumeration<IlvManagerView> getViews() {
        IlvManager top = this;
        while (top.getParentManager() != null) top = top.getParentManager();
        return Collections.enumeration(new ArrayList<>(top.views));
    }

    // ---- redraw requests: the views repaint as a whole ----

    public void initReDraws() {
    }

    public void reDrawViews() {
        for (Enumeration<IlvManagerView> e = getViews(); e.hasMoreElements();) e.nextElement().repaint();
    }

    public void reDraw() {
        reDrawViews();
    }

    /**
     * These invalidateRegion overloads record nothing, unlike JViews, which marks the region for
     * repainting at the next reDrawViews.
     */
    public void invalidateRegion(IlvRect r) {
    }

    public void invalidateRegion(IlvGraphic g) {
    }

    public void invalidateRegion(IlvManagerView view, IlvRect r) {
    }

    public void reDrawObj(IlvGraphic g) {
        reDrawViews();
    }

    public void reDrawRegion(IlvRegion region) {
        reDrawViews();
    }
}
