// Stand-in for ilog.views.IlvRegion: a set of rectangles to repaint; holds only what this project calls.
package ilog.views;

import java.util.ArrayList;
import java.util.List;

public class IlvRegion {
    private final List<IlvRect> rects = new ArrayList<>();

    public void add(IlvRect r) {
        if (r != null) rects.add(new IlvRect(r));
    }

    // The union of the rectangles, or null for an empty region.
    public IlvRect boundingBox() {
        IlvRect u = null;
        for (IlvRect r : rects) {
            if (u == null) u = new IlvRect(r);
            else u.add(r);
        }
        return u;
    }
}
