// Stand-in for oracle.diagram.framework.link.features.DefaultStraightenLinkPlugin: removes the bends of the selected links, with hooks to make each oblique and to record undo around the change; holds only what this project calls.
package oracle.diagram.framework.link.features;

import ilog.views.IlvApplyObject;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.plugin.AbstractPlugin;

public class DefaultStraightenLinkPlugin extends AbstractPlugin implements StraightenLinkPlugin {
    private final DiagramContext context;

    public DefaultStraightenLinkPlugin(DiagramContext context) {
        this.context = context;
    }

    public DiagramContext getDiagramContext() {
        return context;
    }

    private List<IlvLinkImage> selectedBentLinks() {
        List<IlvLinkImage> l = new ArrayList<IlvLinkImage>();
        IlvManagerView view = context == null ? null : context.getManagerView();
        IlvManager m = view == null ? null : view.getManager();
        if (m != null) {
            for (IlvGraphicEnumeration e = m.getSelectedObjects(true); e.hasMoreElements();) {
                IlvGraphic g = e.nextElement();
                if (g instanceof IlvLinkImage && ((IlvLinkImage) g).getPointsCardinal() > 2) {
                    l.add((IlvLinkImage) g);
                }
            }
        }
        return l;
    }

    public boolean canStraighten() {
        return !selectedBentLinks().isEmpty();
    }

    public void straighten() {
        final List<IlvLinkImage> links = selectedBentLinks();
        if (links.isEmpty()) {
            return;
        }
        storeUndoRequirements(enumerate(links));
        for (IlvLinkImage link : links) {
            changePolicyToOblique(link);
            IlvApplyObject straight = new IlvApplyObject() {
                public void apply(IlvGraphic g, Object arg) {
                    ((IlvLinkImage) g).setIntermediateLinkPoints(new IlvPoint[0], 0, 0);
                }
            };
            IlvGraphicBag bag = link.getGraphicBag();
            if (bag != null) {
                bag.applyToObject(link, straight, null, true);
            } else {
                straight.apply(link, null);
            }
        }
        completeUndoRequirements();
    }

    private static IlvGraphicEnumeration enumerate(List<IlvLinkImage> links) {
        final Iterator<IlvLinkImage> it = links.iterator();
        return new IlvGraphicEnumeration() {
            public boolean hasMoreElements() {
                return it.hasNext();
            }

            public IlvGraphic nextElement() {
                return it.next();
            }
        };
    }

    /** Called with the links before they change. */
    protected void storeUndoRequirements(IlvGraphicEnumeration links) {
    }

    /** Called after the links have changed. */
    protected void completeUndoRequirements() {
    }

    /** Called for each link before its bends are removed. */
    protected void changePolicyToOblique(IlvLinkImage link) {
    }
}
