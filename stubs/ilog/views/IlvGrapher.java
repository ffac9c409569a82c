// Stand-in for ilog.views.IlvGrapher: a manager of nodes and links; a link lives in the lowest grapher holding both its ends (an inter-graph link when they sit in nested graphers); holds only what this project calls.
package ilog.views;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class IlvGrapher extends IlvManager {
    private final Set<IlvLinkImage> links = Collections.newSetFromMap(new IdentityHashMap<>());

    public IlvGrapher() {
    }

    // Copies nodes and links; copied links join the copied nodes.
    public IlvGrapher(IlvGrapher source) {
        super(source);
        for (IlvLinkImage l : source.links) {
            IlvGraphic c = copies.get(l);
            if (!(c instanceof IlvLinkImage)) continue;
            IlvLinkImage link = (IlvLinkImage) c;
            links.add(link);
            if (copies.containsKey(l.getFrom())) link.setFrom(copies.get(l.getFrom()));
            if (copies.containsKey(l.getTo())) link.setTo(copies.get(l.getTo()));
        }
        copies = null;
    }

    @Override
    public IlvGraphic copy() {
        return new IlvGrapher(this);
    }

    public void addNode(IlvGraphic node, boolean redraw) {
        addObject(node, redraw);
    }

    public void addLink(IlvLinkImage link, boolean redraw) {
        addLink(link, 0, redraw);
    }

    public void addLink(IlvLinkImage link, int layer, boolean redraw) {
        links.add(link);
        addObject(link, layer, redraw);
    }

    // Removing a node also removes the links attached to it.
    @Override
    public void removeObject(IlvGraphic g, boolean redraw) {
        if (!isManaged(g)) return;
        if (g instanceof IlvLinkImage) links.remove(g);
        else if (isNode(g))
            for (IlvGraphic l : collect(getLinks(g)))
                if (l.getGraphicBag() instanceof IlvManager) ((IlvManager) l.getGraphicBag()).removeObject(l, redraw);
        super.removeObject(g, redraw);
    }

    public boolean isLink(IlvGraphic g) {
        return g instanceof IlvLinkImage && links.contains(g) && isManaged(g);
    }

    public boolean isNode(IlvGraphic g) {
        return isManaged(g) && !isLink(g);
    }

    // True when an end of the link is not a node of this grapher.
    public boolean isInterGraphLink(IlvLinkImage link) {
        return isLink(link) && !(isNode(link.getFrom()) && isNode(link.getTo()));
    }

    // Links attached to a node, wherever in the grapher tree they are stored.
    private List<IlvLinkImage> linksOf(IlvGraphic node, boolean fromSide, boolean toSide) {
        List<IlvLinkImage> out = new ArrayList<>();
        for (IlvGraphicBag b = node == null ? null : node.getGraphicBag(); b != null; b = b.getGraphicBag()) {
            if (b instanceof IlvGrapher)
                for (IlvGraphic g : ((IlvGrapher) b).list(false))
                    if (g instanceof IlvLinkImage && ((IlvGrapher) b).links.contains(g)) {
                        IlvLinkImage l = (IlvLinkImage) g;
                        if ((fromSide && l.getFrom() == node) || (toSide && l.getTo() == node)) if (!out.contains(l)) out.add(l);
                    }
        }
        return out;
    }

    private static List<IlvGraphic> collect(IlvGraphicEnumeration e) {
        List<IlvGraphic> l = new ArrayList<>();
        while (e.hasMoreElements()) l.add(e.nextElement());
        return l;
    }

    public IlvGraphicEnumeration getLinks(IlvGraphic node) {
        return enumerate(new ArrayList<>(linksOf(node, true, true)));
    }

    public IlvGraphicEnumeration getLinksFrom(IlvGraphic node) {
        return enumerate(new ArrayList<>(linksOf(node, true, false)));
    }

    public IlvGraphicEnumeration getLinksTo(IlvGraphic node) {
        return enumerate(new ArrayList<>(linksOf(node, false, true)));
    }

    public int getLinksFromCount(IlvGraphic node) {
        return linksOf(node, true, false).size();
    }

    public int getLinksToCount(IlvGraphic node) {
        return linksOf(node, false, true).size();
    }

    // Inter-graph links that touch a node inside this grapher's tree but are stored in an ancestor.
    public IlvGraphicEnumeration getTreeExternalInterGraphLinks() {
        List<IlvGraphic> out = new ArrayList<>();
        List<IlvGraphic> tree = list(true);
        for (IlvGraphicBag b = getGraphicBag(); b != null; b = b.getGraphicBag()) {
            if (b instanceof IlvGrapher)
                for (IlvGraphic g : ((IlvGrapher) b).list(false))
                    if (g instanceof IlvLinkImage && ((IlvGrapher) b).links.contains(g)) {
                        IlvLinkImage l = (IlvLinkImage) g;
                        if (inTree(tree, l.getFrom()) || inTree(tree, l.getTo())) out.add(l);
                    }
        }
        return enumerate(out);
    }

    private boolean inTree(List<IlvGraphic> tree, IlvGraphic g) {
        if (g == this) return true;
        for (IlvGraphic t : tree) if (t == g) return true;
        return false;
    }

    // The lowest grapher that holds both graphics, directly or through nested managers.
    public static IlvGrapher getLowestCommonGrapher(IlvGraphic a, IlvGraphic b) {
        List<IlvGraphicBag> up = new ArrayList<>();
        for (IlvGraphicBag bag = a == null ? null : a.getGraphicBag(); bag != null; bag = bag.getGraphicBag()) {
            up.add(bag);
        }
        for (IlvGraphicBag bag = b == null ? null : b.getGraphicBag(); bag != null; bag = bag.getGraphicBag()) {
            if (bag instanceof IlvGrapher && up.contains(bag)) return (IlvGrapher) bag;
        }
        return null;
    }
}
