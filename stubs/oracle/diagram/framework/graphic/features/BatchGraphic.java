// Stand-in for oracle.diagram.framework.graphic.features.BatchGraphic: one graphic of an align or distribute batch with its target bounds; holds only what this project calls.
package oracle.diagram.framework.graphic.features;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvRect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.diagram.core.context.DiagramContext;

public class BatchGraphic {
    private final IlvGraphic graphic;
    private final IlvRect bounds;

    public BatchGraphic(IlvGraphic graphic, IlvRect bounds) {
        this.graphic = graphic;
        this.bounds = new IlvRect(bounds);
    }

    public IlvGraphic getGraphic() {
        return graphic;
    }

    /** Where the graphic goes, in the coordinates of its own bag. */
    public IlvRect getBounds() {
        return new IlvRect(bounds);
    }

    /** The selected shapes (links excluded) of the context's view. */
    static List<IlvGraphic> selectedShapes(DiagramContext context) {
        List<IlvGraphic> l = new ArrayList<IlvGraphic>();
        IlvManagerView view = context == null ? null : context.getManagerView();
        IlvManager m = view == null ? null : view.getManager();
        if (m != null) {
            for (IlvGraphicEnumeration e = m.getSelectedObjects(true); e.hasMoreElements();) {
                IlvGraphic g = e.nextElement();
                if (!(g instanceof IlvLinkImage)) {
                    l.add(g);
                }
            }
        }
        return l;
    }

    /** Moves (and if needed resizes) each graphic of the batch to its target bounds through its bag. */
    static void apply(Collection<BatchGraphic> batch) {
        for (BatchGraphic bg : batch) {
            IlvGraphic g = bg.getGraphic();
            IlvRect to = bg.getBounds();
            IlvRect now = g.boundingBox();
            IlvGraphicBag bag = g.getGraphicBag();
            if (now.width == to.width && now.height == to.height) {
                if (bag != null) {
                    bag.moveObject(g, to.x, to.y, true);
                } else {
                    g.move(to.x, to.y);
                }
            } else if (bag != null) {
                bag.reshapeObject(g, to, true);
            } else {
                g.moveResize(to);
            }
        }
    }
}
