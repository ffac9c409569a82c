// Stand-in for oracle.diagram.framework.graphic.features.ZOrderPlugin: brings the selected graphics to the front of their manager or sends them to the back, keeping their order among themselves; holds only what this project calls.
package oracle.diagram.framework.graphic.features;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvGrapher;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;

import java.util.ArrayList;
import java.util.List;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.plugin.AbstractPlugin;

public class ZOrderPlugin extends AbstractPlugin {
    private final DiagramContext context;

    public ZOrderPlugin(DiagramContext context) {
        this.context = context;
    }

    public DiagramContext getDiagramContext() {
        return context;
    }

    private List<IlvGraphic> selection() {
        List<IlvGraphic> l = new ArrayList<IlvGraphic>();
        IlvManagerView view = context == null ? null : context.getManagerView();
        IlvManager m = view == null ? null : view.getManager();
        if (m != null) {
            // In stacking order, so the selected graphics keep their order among themselves.
            for (IlvGraphicEnumeration e = m.getObjects(true); e.hasMoreElements();) {
                IlvGraphic g = e.nextElement();
                if (((IlvManager) g.getGraphicBag()).isSelected(g)) {
                    l.add(g);
                }
            }
        }
        return l;
    }

    public boolean canBringToFront() {
        return !selection().isEmpty();
    }

    public boolean canSendToBack() {
        return !selection().isEmpty();
    }

    public void bringToFront() {
        for (IlvGraphic g : selection()) {
            IlvManager m = (IlvManager) g.getGraphicBag();
            restack(m, g, m.getLayersCount() - 1);
        }
    }

    public void sendToBack() {
        List<IlvGraphic> sel = selection();
        for (int i = sel.size() - 1; i >= 0; i--) {
            IlvGraphic g = sel.get(i);
            IlvManager m = (IlvManager) g.getGraphicBag();
            boolean alone = true;
            for (IlvGraphicEnumeration e = m.getObjects(); e.hasMoreElements();) {
                IlvGraphic o = e.nextElement();
                alone &= o == g || m.getLayer(o) != 0;
            }
            if (!alone) {
                m.addLayer(0);
            }
            restack(m, g, 0);
        }
    }

    /** Takes g out and puts it back last in the layer; the links of a node are put back as they were. */
    private static void restack(IlvManager m, IlvGraphic g, int layer) {
        boolean selected = m.isSelected(g);
        List<IlvLinkImage> links = new ArrayList<IlvLinkImage>();
        List<Integer> linkLayers = new ArrayList<Integer>();
        if (m instanceof IlvGrapher && ((IlvGrapher) m).isNode(g)) {
            for (IlvGraphicEnumeration e = ((IlvGrapher) m).getLinks(g); e.hasMoreElements();) {
                IlvLinkImage l = (IlvLinkImage) e.nextElement();
                links.add(l);
                IlvManager lm = (IlvManager) l.getGraphicBag();
                linkLayers.add(lm == null ? 0 : lm.getLayer(l));
            }
        }
        List<IlvManager> linkBags = new ArrayList<IlvManager>();
        for (IlvLinkImage l : links) {
            linkBags.add((IlvManager) l.getGraphicBag());
        }
        m.removeObject(g, false);
        m.addObject(g, layer, false);
        for (int i = 0; i < links.size(); i++) {
            IlvManager lm = linkBags.get(i);
            if (lm instanceof IlvGrapher && !lm.isManaged(links.get(i))) {
                ((IlvGrapher) lm).addLink(links.get(i), linkLayers.get(i), false);
            }
        }
        if (selected) {
            m.setSelected(g, true, false);
        }
        m.reDraw();
    }
}
