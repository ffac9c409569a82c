// Stand-in for oracle.diagram.core.util.Translator: moves graphics by a set vector inside their manager; holds only what this project calls.
package oracle.diagram.core.util;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvTransformer;

public class Translator {
    private float m_dx;
    private float m_dy;

    public Translator() {
    }

    // The transformer, when given, maps the vector from view to manager coordinates (its scale).
    public void init(float dx, float dy, IlvTransformer t) {
        if (t != null && t.getx11() != 0 && t.getx22() != 0) {
            dx = (float)(dx / t.getx11());
            dy = (float)(dy / t.getx22());
        }
        m_dx = dx;
        m_dy = dy;
    }

    public void translateObj(IlvManager manager, IlvGraphic graphic, boolean redraw) {
        if (manager == null) {
            translateGraphic(graphic, m_dx, m_dy);
            return;
        }
        manager.applyToObject(graphic, (g, arg) -> translateGraphic(g, m_dx, m_dy), null, redraw);
    }

    protected void translateGraphic(IlvGraphic graphic, float dx, float dy) {
        graphic.translate(dx, dy);
    }
}
