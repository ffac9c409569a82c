// Stand-in for ilog.views.IlvManagerLayer: one ordered layer of a manager's graphics, with its visibility; holds only what this project calls.
package ilog.views;

import java.util.ArrayList;
import java.util.List;

public class IlvManagerLayer {
    final List<IlvGraphic> objects = new ArrayList<>();
    boolean visible = true;

    public IlvManagerLayer() {
    }

    // Applies f to each graphic of the layer whose box under t meets trect (rect is the same area untransformed).
    public void mapIntersects(IlvRect rect, IlvRect trect, IlvApplyObject f, Object arg, IlvTransformer t) {
        mapIntersects(rect, trect, f, arg, t, false);
    }

    // With traverse, also visits the contents of nested managers.
    public void mapIntersects(IlvRect rect, IlvRect trect, IlvApplyObject f, Object arg, IlvTransformer t, boolean traverse) {
        for (IlvGraphic g : new ArrayList<>(objects)) {
            if (g.boundingBox(t).intersects(trect)) f.apply(g, arg);
            if (traverse && g instanceof IlvManager) {
                IlvManager m = (IlvManager) g;
                IlvTransformer inner = m.getTransformer();
                if (t != null) inner.compose(t);
                for (int i = 0; i < m.getLayersCount(); i++) m.layer(i).mapIntersects(rect, trect, f, arg, inner, true);
            }
        }
    }
}
