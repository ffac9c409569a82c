// Stand-in for oracle.diagram.framework.graphic.features.DefaultDistributePlugin: spreads the selected shapes with equal gaps between the outermost two; holds only what this project calls.
package oracle.diagram.framework.graphic.features;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.core.plugin.AbstractPlugin;

public class DefaultDistributePlugin extends AbstractPlugin implements DistributePlugin {
    private final DiagramContext context;

    public DefaultDistributePlugin(DiagramContext context) {
        this.context = context;
    }

    public DiagramContext getDiagramContext() {
        return context;
    }

    public boolean canDistribute() {
        return BatchGraphic.selectedShapes(context).size() >= 3;
    }

    public void distribute(final boolean horizontal) {
        List<IlvGraphic> shapes = BatchGraphic.selectedShapes(context);
        if (shapes.size() < 3) {
            return;
        }
        shapes.sort(Comparator.comparingDouble(g -> horizontal ? g.boundingBox().getCenterX() : g.boundingBox().getCenterY()));
        IlvRect first = shapes.get(0).boundingBox(), last = shapes.get(shapes.size() - 1).boundingBox();
        float start = horizontal ? first.x : first.y;
        float end = horizontal ? last.x + last.width : last.y + last.height;
        float used = 0;
        for (IlvGraphic g : shapes) {
            used += horizontal ? g.boundingBox().width : g.boundingBox().height;
        }
        float gap = (end - start - used) / (shapes.size() - 1);
        Collection<BatchGraphic> batch = new ArrayList<BatchGraphic>();
        float pos = start;
        for (IlvGraphic g : shapes) {
            IlvRect r = g.boundingBox();
            if (horizontal) {
                r.x = pos;
                pos += r.width + gap;
            } else {
                r.y = pos;
                pos += r.height + gap;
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
