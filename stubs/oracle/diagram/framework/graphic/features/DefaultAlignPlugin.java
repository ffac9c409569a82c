// Stand-in for oracle.diagram.framework.graphic.features.DefaultAlignPlugin: aligns the selected shapes on the edges or centre of their joint bounds; holds only what this project calls.
package oracle.diagram.framework.graphic.features;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.plugin.AbstractPlugin;

public class DefaultAlignPlugin extends AbstractPlugin implements AlignPlugin {
    private final DiagramContext context;

    public DefaultAlignPlugin(DiagramContext context) {
        this.context = context;
    }

    public DiagramContext getDiagramContext() {
        return context;
    }

    public boolean canAlign() {
        return BatchGraphic.selectedShapes(context).size() >= 2;
    }

    public void align(Alignment alignment) {
        List<IlvGraphic> shapes = BatchGraphic.selectedShapes(context);
        if (shapes.size() < 2) {
            return;
        }
        IlvRect all = null;
        for (IlvGraphic g : shapes) {
            if (all == null) {
                all = g.boundingBox();
            } else {
                all.add(g.boundingBox());
            }
        }
        Collection<BatchGraphic> batch = new ArrayList<BatchGraphic>();
        for (IlvGraphic g : shapes) {
            IlvRect r = g.boundingBox();
            switch (alignment) {
            case LEFT: r.x = all.x; break;
            case CENTER: r.x = all.x + (all.width - r.width) / 2; break;
            case RIGHT: r.x = all.x + all.width - r.width; break;
            case TOP: r.y = all.y; break;
            case MIDDLE: r.y = all.y + (all.height - r.height) / 2; break;
            case BOTTOM: r.y = all.y + all.height - r.height; break;
            }
            batch.add(new BatchGraphic(g, r));
        }
        applyChanges(batch);
    }

    /** Moves each graphic to its target bounds; subclasses wrap this to record undo. */
    protected void applyChanges(Collection<BatchGraphic> batch) {
        BatchGraphic.apply(batch);
    }
}
